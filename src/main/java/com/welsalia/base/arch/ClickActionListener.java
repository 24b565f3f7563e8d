/*
 * Routes a click by kind to one of two targets: for kind 2 the target is a bottom sheet, which is
 * dismissed, and for any other kind it is the recording fragment, whose record button steps
 * through states kept on that fragment. States 0 (idle) and 2 (paused) both start recording with a
 * fresh one-second Timer and the shared AudioRecordManager singleton. State 1 cancels the timer
 * and pauses the recorder. After every click the fragment's state is copied to the static
 * VoiceRecordingFragment.recordingState, which keeps the static field in step with the instance.
 */
package com.welsalia.base.arch;

import android.view.View;

import com.rainy.dialog.buttom.CommonBottomDialog;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.voicetransformer.recording.RecordingTimerTask;
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment;
import com.velnerel.vocalchanger.utils.AudioFileUtils;
import com.velnerel.vocalchanger.utils.AudioRecordManager;

import java.util.Timer;

/**
 * Click listener that dispatches on {@code kind}: 2 closes a bottom sheet; 3 is the recording
 * page's record button, idle -> recording -> paused -> recording, as the record dialog's button.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 falls through to the recording branch, so the target must then be
        // a VoiceRecordingFragment or the cast fails.
        if (kind == 2) {
            ((CommonBottomDialog<?>) target).dismiss();
            return;
        }
        VoiceRecordingFragment fragment = (VoiceRecordingFragment) target;
        AudioRecordManager recordManager = AudioRecordManager.getInstance();
        int state = fragment.getRecordState();
        // State 3, set by the tick runnable when the time limit is reached, matches neither
        // branch, so a click then only re-copies the state.
        if (state == 0 || state == 2) {
            if (state == 0) {
                // Only a start from idle names a new file (audio dir plus current millis plus
                // .mp3) and zeroes the elapsed time. Resuming from 2 keeps both, so the clock
                // continues from where it paused.
                recordManager.filePath = AudioFileUtils.getAudioDir(fragment.requireContext())
                    + System.currentTimeMillis() + ".mp3";
                recordManager.status = AudioRecordManager.RecordStatus.READY;
                fragment.setRecordStartTime(0L);
            }
            // A cancelled java.util.Timer cannot be scheduled again, so each start or resume makes
            // a new one. The task runs at once and then every 1000 ms.
            fragment.setTimer(new Timer());
            fragment.getTimer().schedule(new RecordingTimerTask(fragment), 0L, 1000L);
            fragment.setRecordState(1);
            fragment.mViewBinding.ivMenuRecord.setImageResource(R.mipmap.record_audio_pause);
            recordManager.start();
        } else if (state == 1) {
            fragment.setRecordState(2);
            fragment.getTimer().cancel();
            // The recorder is paused only when the manager reports START. In any other status only
            // the page state and icon change.
            if (recordManager.status == AudioRecordManager.RecordStatus.START) {
                recordManager.recorder.pause();
                recordManager.status = AudioRecordManager.RecordStatus.PAUSE;
            }
            fragment.mViewBinding.ivMenuRecord.setImageResource(R.mipmap.record_audio_start);
        }
        VoiceRecordingFragment.recordingState = fragment.getRecordState();
    }
}
