package com.huawei.hms.audioeditor.ui.editor.clip;

/**
 * Repeats every 100 ms while the play control is held, reporting the current time.
 */
class ProgressTicker implements Runnable {
    final PlayTouchListener touchListener;

    public ProgressTicker(PlayTouchListener playTouchListener) {
        this.touchListener = playTouchListener;
    }

    @Override
    public void run() {
        ((PlayControlListener) DefaultPlayControlView.getCallback(this.touchListener.playControlView)).onHoldTick(
                DefaultPlayControlView.getCurrentTime(this.touchListener.playControlView));
        // The ticker reposts itself every 100 ms. It stops only when PlayTouchListener removes it
        // on ACTION_UP or ACTION_CANCEL, or on a touch while the controls are disabled.
        this.touchListener.playControlView.clickHandler.postDelayed(this, 100);
    }
}
