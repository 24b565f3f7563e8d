// Stand-in for a Huawei HMS Audio Editor Kit UI observer of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

/**
 * Play progress: the position and the time text follow it; -1 (finished) puts them back at the
 * start position.
 */
public class PlayProgressObserver implements Observer<Long> {
    private final AudioClipsPlayController controller;

    public PlayProgressObserver(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Long progress) {
        long position = progress < 0 ? AudioClipsPlayController.getStartPosition(controller) : progress;
        AudioClipsPlayController.setPlaybackPosition(controller, position);
        AudioClipsPlayController.updatePlayPosition(controller, position);
    }
}
