// Stand-in for the Huawei HMS Audio Editor Kit UI panel
// com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment (not available here); only the
// members the app's dispatch classes call, which do nothing here.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments

import androidx.fragment.app.Fragment
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent

class AudioMaterialSearchPanelFragment : Fragment() {
    companion object {
        @JvmStatic
        fun applyMaterial(fragment: AudioMaterialSearchPanelFragment, content: MaterialsCutContent?) {
        }
    }
}
