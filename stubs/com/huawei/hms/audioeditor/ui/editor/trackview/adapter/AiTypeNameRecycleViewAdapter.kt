// Stand-in for the Huawei HMS Audio Editor Kit UI adapter
// com.huawei.hms.audioeditor.ui.editor.trackview.adapter.AiTypeNameRecycleViewAdapter (not
// available here); only its obfuscated item listener is used.
package com.huawei.hms.audioeditor.ui.editor.trackview.adapter

import android.view.View

class AiTypeNameRecycleViewAdapter {
    /** Told the clicked item view and its position. */
    interface a_2 {
        fun a(view: View?, index: Int)
    }
}
