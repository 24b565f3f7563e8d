// Stand-in for the Huawei HMS Audio Editor Kit UI fragment
// com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment (not available here);
// only the members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.trackview.fragment

import androidx.fragment.app.Fragment

class EditPreviewFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onScrolled(fragment: EditPreviewFragment) {
        }

        @JvmStatic
        fun onBooleanChanged(fragment: EditPreviewFragment, value: Boolean?) {
        }
    }
}
