/*
 * Forwards a click to one of four targets held as a plain Object, with the kind set at
 * construction picking the branch.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 call each screen's static click handler with the view; every other kind
        // dismisses the target, which must then be a SetDelayedDialog.
        switch (kind) {
            case 0:
                AudioClipsActivity.onViewClicked((AudioClipsActivity) target, view);
                return;
            case 1:
                AudioExportActivity.onViewClicked((AudioExportActivity) target, view);
                return;
            case 2:
                AudioEditMenuFragment.onViewClicked((AudioEditMenuFragment) target, view);
                return;
            default:
                ((SetDelayedDialog) target).dismiss();
                return;
        }
    }
}
