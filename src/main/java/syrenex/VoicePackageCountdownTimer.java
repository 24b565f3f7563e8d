/*
 * Runs the roughly four-second delay before a voice-package item plays. Each second it writes the
 * remaining whole seconds into countdownText. On finishing, it shows the play icon again, clears
 * the adapter's isCounting flag and plays url through AudioPlayer. The playback callbacks switch
 * the icon to the playing image on start and back on completion or stop.
 * VoicePackageItemClickListener creates and starts it.
 */
package syrenex;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.utils.AudioPlayer;
import com.velnerel.vocalchanger.widget.MyFloatVoicePackageListAdapter;

public final class VoicePackageCountdownTimer extends CountDownTimer {
    public final MyFloatVoicePackageListAdapter adapter;
    public final TextView countdownText;
    public final ImageView playIcon;
    public final String url;

    public VoicePackageCountdownTimer(MyFloatVoicePackageListAdapter adapter, TextView countdownText, ImageView playIcon, String url) {
        // 4000 ms in total, ticking every 1000 ms, so three ticks after the start read 3, 2 and 1.
        super(4000L, 1000L);
        this.adapter = adapter;
        this.countdownText = countdownText;
        this.playIcon = playIcon;
        this.url = url;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncating division: about 2998 ms left reads "2s后播放".
        countdownText.setText((millisUntilFinished / 1000) + "s后播放");
    }

    @Override
    public void onFinish() {
        countdownText.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
        // Clearing the flag lets VoicePackageItemClickListener accept taps again.
        adapter.isCounting = false;
        AudioPlayer.INSTANCE.play(url, new AudioPlayer.PlaybackCallback() {
            @Override
            public void onStart() {
                playIcon.setImageResource(R.drawable.ic_float_list_playing);
            }

            @Override
            public void onComplete() {
                playIcon.setImageResource(R.drawable.ic_float_list_play);
            }

            @Override
            public void onStop() {
                playIcon.setImageResource(R.drawable.ic_float_list_play);
            }
        });
    }
}
