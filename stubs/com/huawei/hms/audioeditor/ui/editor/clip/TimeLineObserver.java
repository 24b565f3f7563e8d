// Stand-in for a Huawei HMS Audio Editor Kit UI observer of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;

/** A new editor: the controller takes it and registers for its playback. */
public class TimeLineObserver implements Observer<HuaweiAudioEditor> {
    private final AudioClipsPlayController controller;

    public TimeLineObserver(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(HuaweiAudioEditor editor) {
        AudioClipsPlayController.setEditor(controller, editor);
        controller.attachPlayCallback();
    }
}
