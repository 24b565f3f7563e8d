// Stand-in for the Huawei HMS Audio Editor Kit UI class
// com.huawei.hms.audioeditor.ui.common.utils.TextUtil (not available here).
package com.huawei.hms.audioeditor.ui.common.utils;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
