/*
 * Playback callback for one row: start, completion and stop all write isPlayFlag of the item at
 * position and redraw that row.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * Keeps isPlayFlag of the voice at [position] in step with the shared player and redraws its row.
 */
class PlayListener(private val position: Int, private val fragment: VoiceTransformerListFragment) :
    AudioPlayer.PlaybackCallback {
    override fun onStart() = setPlaying(true)

    override fun onComplete() = setPlaying(false)

    override fun onStop() = setPlaying(false)

    private fun setPlaying(playing: Boolean) {
        val adapter = fragment.getPageAdapter()
        // getOrNull skips the flag when the list no longer has this position, for example after it
        // shrinks; the row is still notified.
        adapter.currentList.getOrNull(position)?.isPlayFlag = playing
        adapter.notifyItemChanged(position)
    }
}
