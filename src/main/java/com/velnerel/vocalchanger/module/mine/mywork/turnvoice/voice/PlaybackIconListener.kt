package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.widget.ImageView
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * Complete and stop set the same image, so the icon resets however playback ends.
 */
class PlaybackIconListener(val imageView: ImageView) : AudioPlayer.PlaybackCallback {
    override fun onComplete() {
        imageView.setImageResource(2131558420)
    }
    override fun onStart() {
        imageView.setImageResource(2131558421)
    }
    override fun onStop() {
        imageView.setImageResource(2131558420)
    }
}
