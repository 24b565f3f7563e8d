/*
 * Applies each frame of the edge-snap animation: it writes the animated int into the panel's
 * layoutParams.x and pushes the change to the window, leaving y where the drag put it.
 */
package syrenex;

import android.animation.ValueAnimator;

public final class PanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragTouchListener touchListener;

    public PanelAnimatorListener(DragTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation != null) {
            SyreNex panel = touchListener.panel;
            panel.layoutParams.x = (int) animation.getAnimatedValue();
            SyreNex.updateLayout(panel);
        }
    }
}
