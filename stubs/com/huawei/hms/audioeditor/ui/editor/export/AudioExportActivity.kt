// Stand-in for the Huawei HMS Audio Editor Kit UI export screen
// com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.export

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty

class AudioExportActivity : FragmentActivity() {
    companion object {
        @JvmStatic
        fun onViewClicked(activity: AudioExportActivity, view: View?) {
        }

        @JvmStatic
        fun applyAudioProperty(activity: AudioExportActivity, property: HAEAudioProperty?) {
        }
    }
}
