/*
 * Handles a tap on a collect-list item. If the adapter is not already counting down, it marks the
 * adapter busy, cancels and drops any stored countdown, and stops the shared AudioPlayer. It then
 * replaces the play icon with a countdown label and starts a CollectCountdownTimer for the voice's
 * url.
 */
package syrenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerel.vocalchanger.data.bean.VoiceBean;
import com.velnerel.vocalchanger.utils.AudioPlayer;
import com.velnerel.vocalchanger.widget.MyFloatCollectListAdapter;

public final class CollectItemClickListener implements View.OnClickListener {
    public final MyFloatCollectListAdapter adapter;
    public final TextView countdownText;
    public final ImageView playIcon;
    public final VoiceBean voice;

    public CollectItemClickListener(MyFloatCollectListAdapter adapter, TextView countdownText, ImageView playIcon, VoiceBean voice) {
        this.adapter = adapter;
        this.countdownText = countdownText;
        this.playIcon = playIcon;
        this.voice = voice;
    }

    @Override
    public void onClick(View v) {
        // isCounting stays set until CollectCountdownTimer.onFinish clears it, so taps during a
        // countdown are ignored.
        if (adapter.isCounting) return;
        adapter.isCounting = true;

        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }

        AudioPlayer.INSTANCE.stop();

        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }

        String url = voice.getUrl();
        playIcon.setVisibility(View.GONE);
        countdownText.setVisibility(View.VISIBLE);
        // The label shows "3s" until the first tick replaces it; start() returns the timer itself,
        // so the adapter's field ends up holding the running countdown for the next tap to cancel.
        countdownText.setText("3s");
        // 启动倒计时
        adapter.countDownTimer = new CollectCountdownTimer(adapter, countdownText, playIcon, url).start();
    }
}
