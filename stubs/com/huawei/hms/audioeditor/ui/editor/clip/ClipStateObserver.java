// Stand-in for a Huawei HMS Audio Editor Kit UI observer of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

/** The clip is ready (or not): the play controls are enabled accordingly. */
public class ClipStateObserver implements Observer<Boolean> {
    private final AudioClipsPlayController controller;

    public ClipStateObserver(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Boolean ready) {
        AudioClipsPlayController.getPlayControlView(controller).setControlsEnabled(Boolean.TRUE.equals(ready));
    }
}
