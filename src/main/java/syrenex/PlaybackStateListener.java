/*
 * Turns AudioPlayer events into icon changes on the floating panel. Start loads the pause icon,
 * while completion and stop both load the play icon, and each hands its drawable to a
 * PlayIconRunnable.
 */
package syrenex;

import android.graphics.drawable.Drawable;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.PlayIconRunnable;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.utils.AudioPlayer;

public final class PlaybackStateListener implements AudioPlayer.PlaybackCallback {
    public final SyreNex panel;

    public PlaybackStateListener(SyreNex panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
        Drawable drawable = panel.activity.getDrawable(R.mipmap.float_pause_icon);
        // The bounds are fixed to the drawable's minimum size before it is handed on, and
        // runOnUiThread keeps the icon work on the UI thread whichever thread reports the event.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        panel.activity.runOnUiThread(new PlayIconRunnable(2, PlaybackStateListener.this, drawable));
    }

    @Override
    public void onComplete() {
        Drawable drawable = panel.activity.getDrawable(R.mipmap.float_play_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        panel.activity.runOnUiThread(new PlayIconRunnable(1, PlaybackStateListener.this, drawable));
    }

    @Override
    public void onStop() {
        Drawable drawable = panel.activity.getDrawable(R.mipmap.float_play_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        panel.activity.runOnUiThread(new PlayIconRunnable(1, PlaybackStateListener.this, drawable));
    }
}
