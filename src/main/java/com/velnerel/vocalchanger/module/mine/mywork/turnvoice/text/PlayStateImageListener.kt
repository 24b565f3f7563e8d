/*
 * Switches one ImageView's icon to follow AudioPlayer playback, showing pause while playing and
 * the play icon after a stop or completion.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.widget.ImageView
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.utils.AudioPlayer

class PlayStateImageListener(
    val imageView: ImageView,
) : AudioPlayer.PlaybackCallback {

    override fun onStart() {
        imageView.setImageResource(R.drawable.pause)
    }

    override fun onStop() {
        imageView.setImageResource(R.drawable.lin_play2)
    }

    /**
     * Completion sets the same icon as stop.
     */
    override fun onComplete() {
        imageView.setImageResource(R.drawable.lin_play2)
    }
}
