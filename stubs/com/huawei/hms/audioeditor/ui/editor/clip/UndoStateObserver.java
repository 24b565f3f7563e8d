// Stand-in for a Huawei HMS Audio Editor Kit UI observer of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

/** An operation was undone or redone: toast it. */
public class UndoStateObserver implements Observer<ClipViewModel.UndoState> {
    private final AudioClipsPlayController controller;

    public UndoStateObserver(AudioClipsPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(ClipViewModel.UndoState state) {
        AudioClipsPlayController.showUndoRedoToast(controller, state.operation, state.undo);
    }
}
