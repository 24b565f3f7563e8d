/*
 * Wraps AudioPlayer.play so that its start, complete and stop callbacks drive one tone's isPlay
 * flag.
 */
package com.velnerel.vocalchanger.module.dialog

import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * Plays one tone ([audioInfo]) through the shared AudioPlayer; its isPlay is true from the start
 * of playback until it ends or another clip takes the player.
 */
class AudioPlayController(var audioInfo: AudioInfo?) {

    /** Told after each play click (AudioPlayClickListener). */
    var playStateListener: PlayStateListener? = null

    fun play(path: String) {
        // The tone is taken when play is called, so this playback's callbacks reach that tone even
        // if audioInfo is replaced later. With no tone, the sound still plays and no flag changes.
        val info = audioInfo
        AudioPlayer.play(path, object : AudioPlayer.PlaybackCallback {
            override fun onStart() {
                info?.isPlay?.set(true)
            }

            override fun onComplete() {
                info?.isPlay?.set(false)
            }

            override fun onStop() {
                info?.isPlay?.set(false)
            }
        })
    }

    fun interface PlayStateListener {
        fun onStateChanged()
    }
}
