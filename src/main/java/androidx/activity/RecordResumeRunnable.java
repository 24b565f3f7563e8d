/*
 * Turns the record dialog's stop button to the pause icon when run; target must be a
 * RecordAudioDialog or the cast throws, and it changes a view, so it belongs on the main thread.
 */
package androidx.activity;

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;

/** Runnable that dispatches on {@code kind}: 7 shows the record dialog as recording again. */
public final class RecordResumeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RecordResumeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordAudioDialog dialog = (RecordAudioDialog) target;
        // The pause icon marks an active recording, the opposite of the record_audio_start icon
        // that DialogUpdateRunnable and DiscardClickListener set.
        dialog.stopButton.setImageResource(com.velnerel.vocalchanger.R.mipmap.record_audio_pause);
    }
}
