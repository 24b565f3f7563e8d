package syrenex;

import androidx.constraintlayout.helper.widget.a_2;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final SyreNex panel;

    public RefreshTask(SyreNex panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // Runs on the Timer thread, so the work is posted to the panel's handler instead of
        // touching views here.
        panel.handler.post(new a_2(RefreshTask.this, 6));
    }
}
