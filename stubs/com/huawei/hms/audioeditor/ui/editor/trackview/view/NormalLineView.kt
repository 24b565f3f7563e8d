// Stand-in for the Huawei HMS Audio Editor Kit UI view
// com.huawei.hms.audioeditor.ui.editor.trackview.view.NormalLineView (not available here): a plain
// view; the value update the app's dispatch class calls does nothing here.
package com.huawei.hms.audioeditor.ui.editor.trackview.view

import android.content.Context
import android.view.View

class NormalLineView(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun onValueChanged(view: NormalLineView, value: Double?) {
        }
    }
}
