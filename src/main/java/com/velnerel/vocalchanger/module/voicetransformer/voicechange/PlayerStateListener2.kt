package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentVoiceChangeBinding
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * The binding is cast to FragmentVoiceChangeBinding, so this listener only works while the
 * fragment uses that layout.
 */
class PlayerStateListener2(private val fragment: VoiceChangeFragment) :
    AudioPlayer.PlaybackCallback {
    override fun onStart() {
        (fragment.mViewBinding as FragmentVoiceChangeBinding).ivMenuPlay.setImageResource(R.drawable.pause)
    }

    override fun onComplete() {
        (fragment.mViewBinding as FragmentVoiceChangeBinding).ivMenuPlay.setImageResource(android.R.drawable.ic_media_play)
    }

    override fun onStop() {
        (fragment.mViewBinding as FragmentVoiceChangeBinding).ivMenuPlay.setImageResource(android.R.drawable.ic_media_play)
    }
}
