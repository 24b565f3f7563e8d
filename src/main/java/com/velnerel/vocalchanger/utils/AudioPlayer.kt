/*
 * Wraps a single MediaPlayer: play creates a fresh one per clip and prepares it asynchronously,
 * and every way out (completion, error or a later play) releases it and clears the stored
 * callback.
 */
package com.velnerel.vocalchanger.utils

import android.media.MediaPlayer

/**
 * The one shared player: starting a clip stops the one before it, whose callback gets onStop.
 * Callbacks run on the looper of the thread that called play (the main thread in the app).
 */
object AudioPlayer {
    interface PlaybackCallback {
        fun onStart()
        fun onComplete()
        fun onStop()
    }

    @JvmField
    val instance: AudioPlayer = this

    private var player: MediaPlayer? = null
    private var callback: PlaybackCallback? = null

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    /** Plays a local path or a URL; a null path (nothing recorded yet) fails into onStop. */
    fun play(path: String?, callback: PlaybackCallback?) {
        // Ends the clip before it first, so that clip's callback gets onStop before this callback
        // replaces it.
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        this.callback = callback
        mediaPlayer.setOnPreparedListener {
            it.start()
            callback?.onStart()
        }
        mediaPlayer.setOnCompletionListener {
            release()
            callback?.onComplete()
        }
        // Returning true marks the error handled, so the completion listener is not also called.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    fun stop() {
        if (player == null) return
        // Saved before release clears the field, so onStop still reaches it.
        val stopped = callback
        release()
        stopped?.onStop()
    }

    private fun release() {
        player?.release()
        player = null
        callback = null
    }
}
