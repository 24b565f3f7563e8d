// Stand-in for the Huawei HMS Audio Editor Kit UI view
// com.huawei.hms.audioeditor.ui.editor.trackview.view.BaseTrackView (not available here): a plain
// view; its deferred work does nothing here.
package com.huawei.hms.audioeditor.ui.editor.trackview.view

import android.content.Context
import android.view.View

open class BaseTrackView(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun runDeferred(view: BaseTrackView) {
        }
    }
}
