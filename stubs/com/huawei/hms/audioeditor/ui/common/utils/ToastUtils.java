// Stand-in for the Huawei HMS Audio Editor Kit UI class
// com.huawei.hms.audioeditor.ui.common.utils.ToastUtils (not available here).
package com.huawei.hms.audioeditor.ui.common.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
