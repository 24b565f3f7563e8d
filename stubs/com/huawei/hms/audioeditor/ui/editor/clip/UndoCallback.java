// Stand-in for a Huawei HMS Audio Editor Kit UI history callback of the clip screen (not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import com.huawei.hms.audioeditor.sdk.history.HistoryManager;

/** An undo went through: the clip view model reports the operation. */
public class UndoCallback implements HistoryManager.HistoryCallback {
    private final PlayControlListener listener;

    public UndoCallback(PlayControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String operationName) {
        AudioClipsPlayController.getClipViewModel(listener.controller).setUndoState(operationName, true);
    }

    @Override
    public void onFail() {
    }
}
