/*
 * Dispatches by a kind fixed at construction. Kinds 0 and 1 run deferred work on a clips activity
 * or a track view. Any other kind runs one tick of a recording dialog's timer. Each tick adds one
 * second to the dialog's time and shows it in the elapsed label until the maximum duration is
 * reached. From then on, if the time has also reached the tick-interval field, recording stops and
 * a follow-up runnable is posted to the UI thread; otherwise a short toast is shown.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.widget.Toast;

import com.huawei.hms.audioeditor.ui.editor.export.RecordLimitRunnable;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.BaseTrackView;
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;
import com.velnerel.vocalchanger.module.dialog.RecordTimerTask;
import com.velnerel.vocalchanger.utils.AudioRecordManager;

import java.util.Timer;

import util.TimeFormatter;

public final class ClipTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ClipTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioClipsActivity.runDeferred((AudioClipsActivity) target);
                return;
            case 1:
                BaseTrackView.runDeferred((BaseTrackView) target);
                return;
            default:
                {
                    RecordTimerTask timerTask = (RecordTimerTask) target;
                    RecordAudioDialog dialog = timerTask.recordDialog;
                    // Adds exactly one second per run whatever the real time gap. For example,
                    // 4000 becomes 5000; with maxDurationMs at 5000 this tick enters the stop
                    // branch instead of updating the label.
                    dialog.startTimeMs = dialog.startTimeMs + 1000L;
                    if (dialog.startTimeMs >= dialog.maxDurationMs) {
                        try {
                            // When the time is below tickIntervalMs, only the toast is shown and
                            // the timer is left running.
                            if (dialog.startTimeMs >= dialog.tickIntervalMs) {
                                dialog.elapsedSeconds = 0;
                                // The timer is cancelled and cleared before stopping, so later
                                // code sees no timer to cancel.
                                Timer timer = dialog.timer;
                                if (timer != null) {
                                    timer.cancel();
                                    dialog.timer = null;
                                }
                                AudioRecordManager.getInstance().stopRecord();
                                // The follow-up step is handed to the UI thread as kind 1 of
                                // RecordLimitRunnable.
                                dialog.hostActivity.runOnUiThread(new RecordLimitRunnable(dialog, 1));
                            } else {
                                Toast.makeText(dialog.hostContext, "录制时间太短了~", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception in the stop path is printed and swallowed, so the tick
                            // ends normally.
                            e.printStackTrace();
                        }
                    } else {
                        // Below the limit, only the label changes, formatted from the accumulated
                        // milliseconds.
                        dialog.elapsedText.setText(TimeFormatter.formatMillis(dialog.startTimeMs));
                    }
                    return;
                }
        }
    }
}
