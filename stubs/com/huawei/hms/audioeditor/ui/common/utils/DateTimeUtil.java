// Stand-in for the Huawei HMS Audio Editor Kit UI class
// com.huawei.hms.audioeditor.ui.common.utils.DateTimeUtil (not available here).
package com.huawei.hms.audioeditor.ui.common.utils;

import java.util.Locale;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /** Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; negative values show as 0. */
    public static String formatLocalTime(long timeMs) {
        long seconds = Math.max(0L, timeMs) / 1000L;
        if (seconds >= 3600L) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
