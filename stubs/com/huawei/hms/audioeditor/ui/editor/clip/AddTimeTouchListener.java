// Stand-in for a Huawei HMS Audio Editor Kit UI touch listener of the play control (not available
// here); the counterpart of PlayTouchListener for the add-time button.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/** While the add-time button is held, steps forward every 100 ms (first step 100 ms after the press). */
class AddTimeTouchListener implements View.OnTouchListener {
    private final DefaultPlayControlView playControlView;

    AddTimeTouchListener(DefaultPlayControlView playControlView) {
        this.playControlView = playControlView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!DefaultPlayControlView.isControlsEnabled(playControlView)) {
            if (playControlView.touchHandler != null) {
                playControlView.touchHandler.removeCallbacks(playControlView.touchRunnable);
            }
            return false;
        }
        playControlView.notifyUserAction();
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            playControlView.touchHandler = new Handler();
            playControlView.touchRunnable = new Runnable() {
                @Override
                public void run() {
                    ((PlayControlListener) DefaultPlayControlView.getCallback(playControlView))
                            .onSeek(DefaultPlayControlView.getCurrentTime(playControlView));
                    playControlView.touchHandler.postDelayed(this, 100);
                }
            };
            playControlView.touchHandler.postDelayed(playControlView.touchRunnable, 100);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            playControlView.touchHandler.removeCallbacks(playControlView.touchRunnable);
        }
        return false;
    }
}
