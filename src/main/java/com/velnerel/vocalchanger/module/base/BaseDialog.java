/*
 * Extends the dialog base with one option: when showBottom is set, the created dialog's window is
 * pinned to the bottom edge.
 */
package com.velnerel.vocalchanger.module.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the share, delay and two-button dialogs: module.dialog.BaseDialog with the same
 * settings, plus showBottom, which places the dialog at the bottom of the screen.
 */
public abstract class BaseDialog extends com.velnerel.vocalchanger.module.dialog.BaseDialog {
    // 显示在底部
    public boolean showBottom = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // showBottom is read only here, so it must be set before the dialog is created; changing
        // it later has no effect on a dialog already made.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window keeps this gravity when onStart writes its size back.
        if (showBottom) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }
}
