/*
 * Runs on the Timer's background thread and only forwards each tick to the dialog's uiHandler, so
 * the posted work runs on the handler's thread.
 */
package com.velnerel.vocalchanger.module.dialog;

import com.huawei.hms.audioeditor.ui.editor.clip.ClipTaskRunnable;

import java.util.TimerTask;

public final class RecordTimerTask extends TimerTask {
    public final RecordAudioDialog recordDialog;

    public RecordTimerTask(RecordAudioDialog dialog) {
        this.recordDialog = dialog;
    }

    @Override
    public final void run() {
        // 切换到弹窗的 Handler 所在线程执行
        recordDialog.uiHandler.post(new ClipTaskRunnable(this, 2));
    }
}
