package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentVoiceChangeBinding
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * The binding is cast to FragmentVoiceChangeBinding, so the fragment must inflate that layout or
 * every callback throws.
 */
class PlayerStateListener(private val fragment: VoiceChangeFragment) :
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
