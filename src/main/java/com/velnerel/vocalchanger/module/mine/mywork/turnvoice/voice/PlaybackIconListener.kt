/*
 * Keeps an ImageView's icon in step with AudioPlayer playback: voice_list_play_icon on start, and
 * voice_list_play_stop_icon both on completion and on stop.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.widget.ImageView
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.utils.AudioPlayer

class PlaybackIconListener(val imageView: ImageView) : AudioPlayer.PlaybackCallback {
    override fun onComplete() {
        imageView.setImageResource(R.mipmap.voice_list_play_stop_icon)
    }
    override fun onStart() {
        imageView.setImageResource(R.mipmap.voice_list_play_icon)
    }
    override fun onStop() {
        imageView.setImageResource(R.mipmap.voice_list_play_stop_icon)
    }
}
