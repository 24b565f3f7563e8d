/*
 * Shows a save-failed toast for any error, without looking at the throwable.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import toast.ToastUtils

internal class SaveFailedSuspend(
    private val fragment: VoiceChangeFragment
) {
    internal suspend operator fun invoke(e: Throwable) {
        ToastUtils.show(fragment, "保存失败")
    }
}
