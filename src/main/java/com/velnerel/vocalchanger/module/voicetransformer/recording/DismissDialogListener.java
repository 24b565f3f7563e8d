/*
 * Dismisses the given dialog when the view it is attached to is clicked.
 */
package com.velnerel.vocalchanger.module.voicetransformer.recording;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null dialog makes the click do nothing, with no exception.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
