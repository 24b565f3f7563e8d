/*
 * A Runnable that sets a play icon and label on one of two text views owned by a SyreNex instance,
 * reached through an AudioPlayerPanelReceiver, choosing the view by that owner's isPlaying flag
 * when it runs.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import syrenex.SyreNex;
import syrenex.SyreNex.AudioPlayerPanelReceiver;

public final class StrictModePlayRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public StrictModePlayRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only a default branch exists, so kind never changes the outcome.
        switch (kind) {
            default:
                AudioPlayerPanelReceiver audioPlayerPanelReceiver = (AudioPlayerPanelReceiver) target;
                Drawable drawable = (Drawable) argument;
                SyreNex syreNex = audioPlayerPanelReceiver.owner;
                // isPlaying is read when run() executes, not when the runnable is built, so the
                // choice follows the state at that moment.
                if (syreNex.isPlaying) {
                    // The drawable goes in the top slot; setCompoundDrawables uses the drawable's
                    // existing bounds, so the icon shows only if those bounds were set.
                    syreNex.recordStatusText.setCompoundDrawables(null, drawable, null, null);
                    syreNex.recordStatusText.setText("播放");
                    return;
                } else {
                    // This branch applies the same icon and label as the other one, but to the
                    // other view.
                    syreNex.whineButtonText.setCompoundDrawables(null, drawable, null, null);
                    syreNex.whineButtonText.setText("播放");
                    return;
                }
        }
    }
}
