/*
 * Handles a tap on a whine-list item. While the adapter is counting down, the tap does nothing.
 * Otherwise it marks the adapter busy, cancels any stored countdown and stops the shared
 * AudioPlayer. It then asks the adapter to start a countdown for the item's file path, using this
 * row's title text and play icon.
 */
package syrenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import entity.VoiceEntity;

import com.velnerel.vocalchanger.utils.AudioPlayer;
import com.velnerel.vocalchanger.utils.FileUtils;
import com.velnerel.vocalchanger.widget.MyFloatWhineListAdapter;

public final class WhineItemClickListener implements View.OnClickListener {
    public final MyFloatWhineListAdapter adapter;
    public final VoiceEntity item;
    public final TextView titleText;
    public final ImageView playIcon;

    public WhineItemClickListener(MyFloatWhineListAdapter adapter, VoiceEntity item, TextView titleText, ImageView playIcon) {
        this.adapter = adapter;
        this.item = item;
        this.titleText = titleText;
        this.playIcon = playIcon;
    }

    @Override
    public void onClick(View v) {
        // Nothing in this class clears isCounting again, so further taps work only after the
        // adapter's countdown clears it, as the other lists' timers do in onFinish.
        if (adapter.isCounting) return;
        adapter.isCounting = true;

        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }

        // Playback of the previous item stops before the new countdown begins, so two previews
        // never overlap through this path.
        AudioPlayer.INSTANCE.stop();

        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }

        if (FileUtils.exists(item.path)) {
            adapter.startCountDown(titleText, playIcon, item.path);
        } else {
            adapter.startCountDown(titleText, playIcon, item.path);
        }
    }
}
