// Stand-in for a Huawei HMS Audio Editor Kit UI observer of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

/**
 * Whether the time line plays: kept in the controller's flag that pauseIfPlaying reads.
 */
public class PlayingObserver implements Observer<Boolean> {
    private final AudioClipsPlayController controller;

    public PlayingObserver(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Boolean playing) {
        AudioClipsPlayController.setTimelinePlaying(controller, Boolean.TRUE.equals(playing));
    }
}
