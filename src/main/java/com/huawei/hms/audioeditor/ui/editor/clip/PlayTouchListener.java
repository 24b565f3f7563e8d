package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class PlayTouchListener implements View.OnTouchListener {
    final DefaultPlayControlView playControlView;

    public PlayTouchListener(DefaultPlayControlView defaultPlayControlView) {
        this.playControlView = defaultPlayControlView;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // While the controls are disabled, touches are ignored and no ticker is started; one
        // still running from a press before that is stopped.
        if (!DefaultPlayControlView.isControlsEnabled(this.playControlView)) {
            if (this.playControlView.clickHandler != null) {
                this.playControlView.clickHandler.removeCallbacks(this.playControlView.clickRunnable);
            }
            return false;
        }
        this.playControlView.notifyUserAction();
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN. A new Handler is created on each press, and the first tick
        // comes 100 ms after it.
        if (action == 0) {
            DefaultPlayControlView defaultPlayControlView = this.playControlView;
            defaultPlayControlView.clickHandler = new Handler();
            DefaultPlayControlView defaultPlayControlView2 = this.playControlView;
            defaultPlayControlView2.clickRunnable = new ProgressTicker(this);
            DefaultPlayControlView defaultPlayControlView3 = this.playControlView;
            defaultPlayControlView3.clickHandler.postDelayed(defaultPlayControlView3.clickRunnable, 100);
        } else if (action == 1 || action == 3) {
            // ACTION_UP, or ACTION_CANCEL when a parent takes the gesture over.
            DefaultPlayControlView defaultPlayControlView4 = this.playControlView;
            defaultPlayControlView4.clickHandler.removeCallbacks(defaultPlayControlView4.clickRunnable);
        }
        // Returning false lets the view's own click handling still receive the event.
        return false;
    }
}
