/*
 * Starts a delayed preview when a voice-package item is tapped. If the adapter is not already
 * counting down, it marks the adapter busy, cancels and drops any stored countdown, and stops the
 * shared AudioPlayer. It then replaces the play icon with a "3s" label and starts a
 * VoicePackageCountdownTimer for the voice's url, storing it in the adapter.
 */
package syrenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerel.vocalchanger.data.bean.VoiceBean;
import com.velnerel.vocalchanger.utils.AudioPlayer;
import com.velnerel.vocalchanger.widget.MyFloatVoicePackageListAdapter;

public final class VoicePackageItemClickListener implements View.OnClickListener {
    public final MyFloatVoicePackageListAdapter adapter;
    public final TextView countdownText;
    public final ImageView playIcon;
    public final VoiceBean voice;

    public VoicePackageItemClickListener(MyFloatVoicePackageListAdapter adapter, TextView countdownText, ImageView playIcon, VoiceBean voice) {
        this.adapter = adapter;
        this.countdownText = countdownText;
        this.playIcon = playIcon;
        this.voice = voice;
    }

    @Override
    public void onClick(View v) {
        // VoicePackageCountdownTimer.onFinish clears isCounting, so taps made during a countdown
        // are ignored.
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
            countdownText.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
        }

        // Once started, the timer handles the swap back: its onFinish hides countdownText and
        // shows playIcon.
        String url = voice.getUrl();
        playIcon.setVisibility(View.GONE);
        countdownText.setVisibility(View.VISIBLE);
        countdownText.setText("3s");
        // 启动倒计时
        adapter.countDownTimer = new VoicePackageCountdownTimer(adapter, countdownText, playIcon, url).start();
    }
}
