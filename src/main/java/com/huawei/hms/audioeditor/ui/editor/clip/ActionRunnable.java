/*
 * Runs one of three deferred actions on a target held as a plain Object, with the kind fixed at
 * construction choosing the action.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import com.huawei.hms.audioeditor.ui.editor.trackview.view.BaseTrackView;
import com.huawei.hms.network.embedded.o9;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the default branch, and a target of the wrong type
        // throws ClassCastException at its cast.
        switch (kind) {
            case 0:
                AudioClipsActivity.handlePostedAction((AudioClipsActivity) target);
                return;
            case 1:
                ((BaseTrackView) target).invalidate();
                return;
            default:
                o9.a((o9) target);
                return;
        }
    }
}
