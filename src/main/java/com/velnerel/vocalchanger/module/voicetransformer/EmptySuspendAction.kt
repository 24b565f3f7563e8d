/*
 * Suspend error handler that ignores both the scope and the throwable.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

class EmptySuspendAction {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) = Unit
}
