// Stand-in for a Huawei HMS Audio Editor Kit UI click listener of the play control
// (not available here): the branches DefaultPlayControlView's buttons use.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

/** kind 0: reduce-time button; kind 1: play button. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            DefaultPlayControlView.forwardPlayClick((DefaultPlayControlView) target, view);
        } else {
            DefaultPlayControlView.forwardReplayClick((DefaultPlayControlView) target, view);
        }
    }
}
