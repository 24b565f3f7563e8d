/*
 * Finishes the fragment's activity, if it is attached, and posts a RefreshEvent to the default
 * EventBus.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import org.greenrobot.eventbus.EventBus
import event.RefreshEvent

internal class FinishActivitySuspend(
    private val fragment: VoiceChangeFragment
) {
    internal suspend operator fun invoke(value: Long) {
        fragment.activity?.finish()
        EventBus.getDefault().post(RefreshEvent())
    }
}
