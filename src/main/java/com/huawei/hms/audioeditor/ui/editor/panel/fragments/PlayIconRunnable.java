/*
 * Puts the drawable passed as argument on top of one of the floating panel's two labels and clears
 * the other three compound drawables. The target must be a PlaybackStateListener, whose panel
 * field leads to the views.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import syrenex.PlaybackStateListener;
import syrenex.SyreNex;

/**
 * Runnable that dispatches on {@code kind}: with a PlaybackStateListener target, 2 (playback
 * started) and 1 (playback ended) put the drawable, its bounds already set, on the panel's play
 * button (the same button StrictModePlayRunnable picks).
 */
public final class PlayIconRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PlayIconRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        SyreNex panel = ((PlaybackStateListener) target).panel;
        // isPlaying is read when the runnable runs, not when it was created: while playing the
        // icon goes on recordStatusText, otherwise on whineButtonText.
        TextView playButton = panel.isPlaying ? panel.recordStatusText : panel.whineButtonText;
        // setCompoundDrawables draws with the drawable's own bounds, so bounds that were never set
        // leave the icon at zero size.
        playButton.setCompoundDrawables(null, (Drawable) argument, null, null);
    }
}
