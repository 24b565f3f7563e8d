// Stand-in for the Huawei HMS Audio Editor Kit UI panel
// com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent

class AudioMaterialPanelFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClicked(fragment: AudioMaterialPanelFragment, view: View?) {
        }

        @JvmStatic
        fun applyMaterial(fragment: AudioMaterialPanelFragment, content: MaterialsCutContent?) {
        }
    }
}
