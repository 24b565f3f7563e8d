// Stand-in for an obfuscated Huawei HMS Audio Editor Kit UI dialog class
// com.huawei.hms.audioeditor.ui.common.widget.dialog.a_2 (not available here): only its click
// listener interface is used.
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.view.View;

public class a_2 {
    /** Told which dialog view was clicked. */
    public interface a_3 {
        void a(View view);
    }
}
