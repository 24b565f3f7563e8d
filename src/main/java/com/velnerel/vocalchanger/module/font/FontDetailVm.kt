/*
 * State for the font detail screen. Three strings are read from the argument bundle by key and are
 * null when a key is missing. Two flags, downloaded and ad-unlocked, both start as false.
 */
package com.velnerel.vocalchanger.module.font

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

class FontDetailVm(
    app: Application,
    bundle: Bundle,
) : MYBaseViewModel(app) {

    val title = bundle.getString("intent_font_list_title")
    val familyName = bundle.getString("intent_font_family_name")
    val poem = bundle.getString("intent_font_poem")

    val isDownloaded = MutableLiveData(false)
    val isAdUnlocked = MutableLiveData(false)

}
