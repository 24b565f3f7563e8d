package com.velnerel.vocalchanger.module.voicetransformer.recording;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final  View.OnCreateContextMenuListener dialog;

    public DismissDialogListener( View.OnCreateContextMenuListener dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws ClassCastException on click unless a Dialog was passed; null passes the cast and
        // is skipped.
        Dialog dialog = (Dialog) this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
