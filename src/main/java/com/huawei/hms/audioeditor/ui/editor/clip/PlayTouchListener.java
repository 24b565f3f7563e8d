package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class PlayTouchListener implements View.OnTouchListener {
    final DefaultPlayControlView playControlView;

    public PlayTouchListener(DefaultPlayControlView defaultPlayControlView) {
        this.playControlView = defaultPlayControlView;
    }

    @Override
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
        // A new Handler is created on each press, and the first tick comes 100 ms after it.
        if (action == MotionEvent.ACTION_DOWN) {
            this.playControlView.clickHandler = new Handler();
            this.playControlView.clickRunnable = new ProgressTicker(this);
            this.playControlView.clickHandler.postDelayed(this.playControlView.clickRunnable, 100);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // ACTION_CANCEL comes when a parent takes the gesture over.
            this.playControlView.clickHandler.removeCallbacks(this.playControlView.clickRunnable);
        }
        // Returning false lets the view's own click handling still receive the event.
        return false;
    }
}
