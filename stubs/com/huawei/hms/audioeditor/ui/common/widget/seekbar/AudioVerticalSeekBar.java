// Stand-in for the Huawei HMS Audio Editor Kit UI class
// com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar (not available here):
// only its obfuscated value listener is used.
package com.huawei.hms.audioeditor.ui.common.widget.seekbar;

public class AudioVerticalSeekBar {
    /** Told the new value of the seek bar. */
    public interface a_2 {
        void a(int value);
    }
}
