package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import bus.EventDispatcher
import event.RefreshEvent

internal class FinishActivitySuspend(
    private val fragment: VoiceChangeFragment
) {
    /**
     * Closes the host activity only if the fragment is attached. RefreshEvent is posted either
     * way.
     */
    internal suspend operator fun invoke(value: Long) {
        fragment.activity?.finish()
        EventDispatcher.getDefault().post(RefreshEvent())
    }
}
