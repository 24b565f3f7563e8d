/*
 * Lets the floating panel be dragged and tapped. A press records where the finger landed inside
 * the view and cancels any running snap. Moves beyond 2 px reposition the window so that point
 * stays under the finger. On release, a drag snaps the panel to the nearer side with an animation
 * applied by PanelAnimatorListener, while a short still press calls the view's own click listener.
 * It reads and writes the panel's shared layoutParams, moveAnimator and snappedRight.
 */
package syrenex;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Touch point inside the view at ACTION_DOWN, kept as the offset between the finger and the
     * window's top-left corner.
     */
    public int downX;
    public int downY;
    public long downTime;
    /** Set once the finger moves past the 2 px jitter during a press. */
    public boolean moved;
    /**
     * Target x of the edge snap: 0 for the left edge, or screen width minus panel width for the
     * right.
     */
    public int snapX;
    public final SyreNex panel;

    public DragTouchListener(SyreNex panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                moved = false;
                // A snap still running would keep overwriting x under the finger.
                if (panel.moveAnimator != null) {
                    panel.moveAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(downX - event.getX()) > 2 || Math.abs(downY - event.getY()) > 2) {
                    // Example: pressed 30 px into the panel with the finger now at raw x 500, the
                    // window's left edge goes to 470.
                    panel.layoutParams.x = (int) (event.getRawX() - downX);
                    panel.layoutParams.y = (int) (event.getRawY() - downY);
                    moved = true;
                    SyreNex.updateLayout(panel);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a press of at most 100 ms that did not move the panel.
                boolean isClick = !moved && System.currentTimeMillis() - downTime <= 100;
                if (!isClick) {//拖动事件
                    //悬浮框的X轴坐标+view一半宽  >= 屏幕一半  靠右  否则靠左

                    if (panel.layoutParams.x + (panel.floatLayout.getMeasuredWidth() / 2) >= panel.windowManager.getDefaultDisplay().getWidth() / 2) {
                        // Example: screen 1080 px, panel 200 px, x 500: the centre at 600 is at
                        // least 540, so snapX is 880 and the panel ends flush with the right edge.
                        snapX = panel.windowManager.getDefaultDisplay().getWidth() - panel.floatLayout.getMeasuredWidth();
                        panel.snappedRight = true;
                    } else {
                        snapX = 0;
                        panel.snappedRight = false;
                    }
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(panel.layoutParams.x, snapX);
                    // The duration equals the distance in pixels, one pixel per millisecond, so
                    // 500 to 880 takes 380 ms; setDuration returns the same animator, so
                    // moveAnimator is the object the next press cancels.
                    panel.moveAnimator = valueAnimator.setDuration(Math.abs(panel.layoutParams.x - snapX));
                    valueAnimator.addUpdateListener(new PanelAnimatorListener(DragTouchListener.this));
                    panel.moveAnimator.start();
                } else {
                    // onTouch consumes every event, so the view never runs its own click handling;
                    // the listener registered with setOnClickListener is read from View's private
                    // fields by reflection and called directly. A missing field or a null
                    // listenerInfo throws, is printed, and the tap does nothing.
                    try {
                        Field field = View.class.getDeclaredField("mListenerInfo");
                        field.setAccessible(true);
                        Object listenerInfo = field.get(view);
                        Class<?> infoClass = listenerInfo.getClass();
                        Field listenerField = infoClass.getDeclaredField("mOnClickListener");
                        listenerField.setAccessible(true);
                        Object listener = listenerField.get(listenerInfo);
                        if (listener instanceof View.OnClickListener) {
                            ((View.OnClickListener) listener).onClick(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return true;// 返回true 需要自己处理点击事件
    }
}
