/*
 * Deferred play action for a locked voice. When invoked, it plays the voice's url with a
 * PlayListener, so its row shows the playing state.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.utils.AudioPlayer

/**
 * Runs once the login and VIP check passes: plays the locked voice.
 */
class VipPlayCallback(
    private val fragment: VoiceTransformerListFragment,
    private val voiceBean: VoiceBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        AudioPlayer.play(voiceBean.url, PlayListener(position, fragment))
    }
}
