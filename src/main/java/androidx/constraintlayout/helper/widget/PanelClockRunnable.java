/*
 * Ticks the floating panel's recording clock: each run formats the panel's elapsedTime, then adds
 * one second to it, and hands the text to a UiUpdateRunnable on the UI thread, which writes it
 * into the label for the side the panel is snapped to.
 */
package androidx.constraintlayout.helper.widget;

import com.huawei.hms.audioeditor.ui.editor.clip.UiUpdateRunnable;

import syrenex.RefreshTask;
import syrenex.SyreNex;
import util.TimeFormatter;

/**
 * Runnable that dispatches on {@code kind}: 6 is the floating panel's recording clock, run once a
 * second by RefreshTask; it shows the elapsed time (from 00:00) on the panel's stop button and
 * advances it by a second.
 */
public final class PanelClockRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PanelClockRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyreNex panel = ((RefreshTask) target).panel;
        // Formatting before adding means each run shows the value it found, e.g. 0 on the first
        // run while the next run reads 1000.
        String time = TimeFormatter.formatMillis(panel.elapsedTime);
        panel.elapsedTime += 1000L;
        // UiUpdateRunnable with kind 2 takes its last branch, which casts owner to SyreNex and
        // payload to a nullable String.
        panel.activity.runOnUiThread(new UiUpdateRunnable(2, panel, time));
    }
}
