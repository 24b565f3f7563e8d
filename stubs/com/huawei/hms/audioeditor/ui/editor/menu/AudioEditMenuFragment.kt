// Stand-in for the Huawei HMS Audio Editor Kit UI menu
// com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.menu

import android.view.View
import androidx.fragment.app.Fragment

class AudioEditMenuFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClicked(fragment: AudioEditMenuFragment, view: View?) {
        }

        @JvmStatic
        fun onListChanged(fragment: AudioEditMenuFragment, list: List<*>?) {
        }
    }
}
