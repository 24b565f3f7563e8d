/*
 * Runs on its Timer's background thread and only posts a PanelClockRunnable to the panel's
 * handler, so the real work runs on that handler's thread.
 */
package syrenex;

import androidx.constraintlayout.helper.widget.PanelClockRunnable;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final SyreNex panel;

    public RefreshTask(SyreNex panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.handler.post(new PanelClockRunnable(RefreshTask.this, 6));
    }
}
