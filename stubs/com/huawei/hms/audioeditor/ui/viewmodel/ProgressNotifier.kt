// Stand-in for the Huawei HMS Audio Editor Kit UI view model that the play control reports to
// (not available here). It holds the play progress, the last user action, the audio
// assets on the time line and the selected asset's uuid.
package com.huawei.hms.audioeditor.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset
import com.huawei.hms.audioeditor.ui.editor.clip.DefaultPlayControlView

class ProgressNotifier : ViewModel() {
    var playControlView: DefaultPlayControlView? = null
        private set

    val progressData = MutableLiveData<Long>()

    val actionData = MutableLiveData<Int>()

    val audioAssets: MutableList<HAEAudioAsset> = ArrayList()

    val selectedUuid = MutableLiveData<String>()

    fun bindPlayControlView(view: DefaultPlayControlView?) {
        playControlView = view
    }

    fun updateProgress(progress: Long) {
        progressData.value = progress
    }

    /** A user action on the play control (1 = a control was used). */
    fun notifyAction(action: Int) {
        actionData.value = action
    }

    fun setSelectedUuid(uuid: String?) {
        selectedUuid.value = uuid
    }

    override fun onCleared() {
        playControlView = null
    }
}
