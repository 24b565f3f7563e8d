/*
 * Reacts to audio focus changes for the shared player.
 */
package com.velnerel.vocalchanger.utils

import android.media.AudioManager

/** Stops the shared player when another app takes the audio focus for good. */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        // Short losses, including ones that allow ducking, leave playback running.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) AudioPlayer.stop()
    }
}
