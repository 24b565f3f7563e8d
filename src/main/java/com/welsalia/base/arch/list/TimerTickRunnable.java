/*
 * One tick of the recording page's clock: it adds 1000 ms to the fragment's elapsed time and shows
 * it formatted. It shares the fragment's timer and state with the record button listener. At the
 * limit it cancels that timer and sets state 3, which the button then ignores.
 */
package com.welsalia.base.arch.list;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment;
import com.velnerel.vocalchanger.utils.AudioRecordManager;

import util.TimeFormatter;

/**
 * Runnable that dispatches on {@code kind}: 1 advances the recording page's clock by a second and
 * stops recording at the page's time limit.
 */
public final class TimerTickRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TimerTickRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        VoiceRecordingFragment fragment = (VoiceRecordingFragment) target;
        fragment.setRecordStartTime(fragment.getRecordStartTime() + 1000L);
        fragment.mViewBinding.tvRecordTime.setText(TimeFormatter.formatMillis(fragment.getRecordStartTime()));
        // Example: with a 60000 ms limit, the 60th tick brings the time to 60000 and stops.
        // Because the check is >=, a limit that is not a multiple of 1000 stops on the first tick
        // past it.
        if (fragment.getRecordStartTime() >= fragment.getMaxRecordMillis()) {
            fragment.getTimer().cancel();
            AudioRecordManager.getInstance().stopRecord();
            fragment.setRecordState(3);
            VoiceRecordingFragment.recordingState = 3;
            fragment.mViewBinding.ivMenuRecord.setImageResource(R.mipmap.record_audio_start);
        }
    }
}
