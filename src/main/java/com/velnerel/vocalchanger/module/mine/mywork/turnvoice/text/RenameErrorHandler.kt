/*
 * Shows a fixed rename-failure toast on the given TextFragment whenever a coroutine error reaches
 * it, ignoring both the scope and the throwable.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class RenameErrorHandler(private val fragment: TextFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, th: Throwable) {
        ToastUtils.show(fragment, "修改名称失败")
    }
}
