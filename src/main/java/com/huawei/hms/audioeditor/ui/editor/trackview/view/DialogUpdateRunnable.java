/*
 * Sets the record dialog's stop button back to the start icon, the same icon DiscardClickListener
 * and RecordLimitRunnable use for a dialog that is not recording.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;

/** Runnable that dispatches on {@code kind}: 2 shows the record dialog as paused. */
public final class DialogUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DialogUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordAudioDialog dialog = (RecordAudioDialog) target;
        dialog.stopButton.setImageResource(com.velnerel.vocalchanger.R.mipmap.record_audio_start);
    }
}
