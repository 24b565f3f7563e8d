/*
 * Suspend callback for a failed rename that ignores the scope and the Throwable and only shows a
 * toast.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class RenameFailureHandler(private val fragment: VoiceFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
        ToastUtils.show(fragment, "修改名称失败")
    }
}
