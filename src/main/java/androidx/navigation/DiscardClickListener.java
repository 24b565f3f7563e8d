/*
 * Resets the record dialog to its starting state: cancels its timer, stops the recorder if it is
 * running, deletes the recorded file and restores the idle views and the start icon. Target must
 * be a RecordAudioDialog or the cast throws.
 */
package androidx.navigation;

import android.view.View;

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;
import com.velnerel.vocalchanger.utils.AudioRecordManager;

import java.io.File;

/**
 * Click listener that dispatches on {@code kind}: 4 is the record dialog's discard button, which
 * stops recording, deletes the file and returns the dialog to idle.
 */
public final class DiscardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DiscardClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RecordAudioDialog dialog = (RecordAudioDialog) target;
        // Cancelling and nulling the timer before resetting the state leaves no timer behind for a
        // later discard to find.
        if (dialog.timer != null) {
            dialog.timer.cancel();
            dialog.timer = null;
        }
        // Only states 1 and 2 call stopRecord; state 0 and state 3, which RecordLimitRunnable sets
        // at the time limit, skip it.
        if (dialog.recordState == 1 || dialog.recordState == 2) {
            AudioRecordManager.getInstance().stopRecord();
        }
        // The file is deleted in every state; File.delete returns false on a missing file, and
        // that result is ignored here.
        if (dialog.outputPath != null) {
            new File(dialog.outputPath).delete();
            dialog.outputPath = null;
        }
        // startTimeMs goes back to 0, and the button is enabled again because RecordLimitRunnable
        // disables it.
        dialog.recordState = 0;
        dialog.startTimeMs = 0L;
        dialog.elapsedText.setVisibility(View.INVISIBLE);
        dialog.waveContainer.setVisibility(View.VISIBLE);
        dialog.stopButton.setEnabled(true);
        dialog.stopButton.setImageResource(com.velnerel.vocalchanger.R.mipmap.record_audio_start);
    }
}
