// Stand-in for the Huawei HMS Audio Editor Kit UI play-control callback of the clip screen (not
// available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import com.huawei.hms.audioeditor.sdk.HAETimeLine;
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;

/**
 * What DefaultPlayControlView's buttons do, through the controller's editor: play/pause, one step
 * forward (add time) or back (reduce time), also repeated while a time button is held.
 */
public class PlayControlListener implements DefaultPlayControlView.PlaybackCallback {
    /** How far one press of a time button moves, in ms. */
    public static final long STEP_MS = 1000L;

    public final AudioClipsPlayController controller;

    public PlayControlListener(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    /** Plays from the current position to the end of the time line (from the start when at the end), or pauses. */
    public void onPlayingChanged(boolean playing) {
        HuaweiAudioEditor editor = AudioClipsPlayController.getEditor(controller);
        if (editor == null) {
            return;
        }
        if (!playing) {
            AudioClipsPlayController.pauseTimeLine(controller);
            return;
        }
        HAETimeLine timeLine = editor.getTimeLine();
        long position = AudioClipsPlayController.getPlaybackPosition(controller);
        if (position >= timeLine.getEndTime()) {
            position = timeLine.getStartTime();
        }
        editor.playTimeLine(position, AudioClipsPlayController.setPlayEndTime(controller, timeLine.getEndTime()));
        ClipViewModel viewModel = AudioClipsPlayController.getClipViewModel(controller);
        viewModel.setPlaying(true);
        viewModel.setPlayButtonState(true);
    }

    /** Add time: one step forward from currentTime. */
    public void onSeek(long currentTime) {
        moveTo(currentTime + STEP_MS);
    }

    /** Reduce time: one step back from currentTime. */
    public void onReplay(long currentTime) {
        moveTo(currentTime - STEP_MS);
    }

    /** Reduce time held down: one step back per tick. */
    public void onHoldTick(long currentTime) {
        moveTo(currentTime - STEP_MS);
    }

    private void moveTo(long time) {
        HuaweiAudioEditor editor = AudioClipsPlayController.getEditor(controller);
        if (editor == null) {
            return;
        }
        HAETimeLine timeLine = editor.getTimeLine();
        long position = Math.max(timeLine.getStartTime(), Math.min(time, timeLine.getEndTime()));
        AudioClipsPlayController.setPlaybackPosition(controller, position);
        editor.seekTimeLine(position);
        AudioClipsPlayController.updatePlayPosition(controller, position);
    }
}
