// Stand-in for the Huawei HMS Audio Editor Kit UI class
// com.huawei.hms.audioeditor.ui.common.listener.OnClickRepeatedListener (not available here).
package com.huawei.hms.audioeditor.ui.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless the last one it passed on was less than
 * intervalMs ago.
 */
public class OnClickRepeatedListener implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final long intervalMs;
    private long lastClickTime = -1;

    public OnClickRepeatedListener(View.OnClickListener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime >= 0 && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        listener.onClick(view);
    }
}
