/*
 * Marks the record dialog finished at the time limit: it sets recordState to 3, shows the recorded
 * length from startTimeMs with a fixed label after it, restores the start icon and disables the
 * stop button. Target must be a RecordAudioDialog.
 */
package com.huawei.hms.audioeditor.ui.editor.export;

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;

import util.TimeFormatter;

/**
 * Runnable that dispatches on {@code kind}: 1 shows that recording finished at the time limit; the
 * record button no longer reacts, save and discard stay.
 */
public final class RecordLimitRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RecordLimitRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordAudioDialog dialog = (RecordAudioDialog) target;
        // State 3 is neither of the states 1 and 2 that make DiscardClickListener call stopRecord,
        // so a discard after this only deletes the file and resets the views.
        dialog.recordState = 3;
        dialog.elapsedText.setText(TimeFormatter.formatMillis(dialog.startTimeMs) + " 录制完成");
        dialog.stopButton.setImageResource(com.velnerel.vocalchanger.R.mipmap.record_audio_start);
        dialog.stopButton.setEnabled(false);
    }
}
