/*
 * Holds the index of the pager page TurnVoiceFragment last allowed, starting at 0.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

class TurnVoiceViewModel(app: Application) : MYBaseViewModel(app) {

    val selectedTab = MutableLiveData(0)


}
