/*
 * Holds the text screen's isConverting flag, which starts false; ConvertTextLambda and
 * ConvertTextPermissionCallback set it true before speaking.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

class TextChangeViewModel(app: Application) : MYBaseViewModel(app) {
    val isConverting: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
}
