/*
 * Handles dialog button clicks and picks the target by kind: 5 casts it to the record dialog and
 * every other kind to the float alert dialog. Both branches end by dismissing the dialog, after
 * their own cleanup or callback.
 */
package com.welsalia.base.arch;

import android.view.View;

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;
import com.velnerel.vocalchanger.module.dialog.UseFloatAlertDialog;
import com.velnerel.vocalchanger.utils.AudioRecordManager;

/**
 * Click listener that dispatches on {@code kind}: 5 closes the record dialog (recording and its
 * clock stop), 6 is the float alert's open button (the listener's open(), then dismiss).
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            RecordAudioDialog dialog = (RecordAudioDialog) target;
            // The timer may be null, so it is cancelled only when present. This stops further
            // ticks before the dialog goes away.
            if (dialog.timer != null) {
                dialog.timer.cancel();
            }
            // Only states 1 and 2 have a recording under way, so only they stop the shared
            // recorder. The reset to 0 leaves the dialog idle if it is shown again.
            if (dialog.recordState == 1 || dialog.recordState == 2) {
                AudioRecordManager.getInstance().stopRecord();
            }
            dialog.recordState = 0;
            dialog.dismiss();
        } else {
            UseFloatAlertDialog dialog = (UseFloatAlertDialog) target;
            if (dialog.alertListener != null) {
                dialog.alertListener.open();
            }
            dialog.dismiss();
        }
    }
}
