/*
 * Suspend callback for a successful rename that shows a toast, then calls refresh on the
 * fragment's viewModel.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class RenameSuccessHandler(private val fragment: VoiceFragment) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: Unit) {
        ToastUtils.show(fragment, "已修改成功")
        fragment.viewModel.refresh()
    }
}
