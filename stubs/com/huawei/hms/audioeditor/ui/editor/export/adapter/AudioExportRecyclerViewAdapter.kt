// Stand-in for the Huawei HMS Audio Editor Kit UI adapter
// com.huawei.hms.audioeditor.ui.editor.export.adapter.AudioExportRecyclerViewAdapter (not available
// here); only the member the app's dispatch classes call, which does nothing here.
package com.huawei.hms.audioeditor.ui.editor.export.adapter

import android.view.View

class AudioExportRecyclerViewAdapter {
    class ViewHolder {
        companion object {
            @JvmStatic
            fun handleClick(holder: ViewHolder, view: View?) {
            }
        }
    }
}
