package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * Shows the playback state on the page's ivMenuPlay button: pause while playing, play otherwise.
 */
class PlayerStateListener2(private val fragment: VoiceChangeFragment) :
    AudioPlayer.PlaybackCallback {
    override fun onStart() {
        fragment.mViewBinding.ivMenuPlay.setImageResource(R.drawable.pause)
    }

    override fun onComplete() {
        fragment.mViewBinding.ivMenuPlay.setImageResource(android.R.drawable.ic_media_play)
    }

    override fun onStop() {
        fragment.mViewBinding.ivMenuPlay.setImageResource(android.R.drawable.ic_media_play)
    }
}
