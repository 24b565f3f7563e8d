// Stand-in for the Huawei HMS Audio Editor Kit UI view
// com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView (not available here);
// only its obfuscated scroll listener is used.
package com.huawei.hms.audioeditor.ui.editor.trackview.view

class MainHorizontalScrollView {
    /** Told that the scroll view scrolled. */
    interface c {
        fun a()
    }
}
