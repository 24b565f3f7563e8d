// Stand-in for the Huawei HMS Audio Editor Kit UI panel
// com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments

import androidx.fragment.app.Fragment

class AudioBalancePanelFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onValueChanged(fragment: AudioBalancePanelFragment, value: Int) {
        }
    }
}
