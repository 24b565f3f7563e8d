// Stand-in for the Huawei HMS Audio Editor Kit UI panel
// com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVolumePanelFragment (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments

import android.view.View
import androidx.fragment.app.Fragment

class AudioVolumePanelFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClicked(fragment: AudioVolumePanelFragment, view: View?) {
        }
    }
}
