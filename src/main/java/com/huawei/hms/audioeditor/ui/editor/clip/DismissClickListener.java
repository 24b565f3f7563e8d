/*
 * Dismisses the ShareVoiceDialog passed as target when the view it is set on is clicked; any other
 * target type makes the cast throw.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog;

/**
 * Click listener dispatching on kind; kind 1 (the only one used) is the close button of
 * ShareVoiceDialog, which dismisses it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The clicked view is not read, so every view using this listener dismisses the same dialog.
     */
    @Override
    public void onClick(View view) {
        ((ShareVoiceDialog) target).dismiss();
    }
}
