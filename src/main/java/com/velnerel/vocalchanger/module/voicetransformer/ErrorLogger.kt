/*
 * Suspend error handler logging the throwable's message; a null message logs "null".
 */
package com.velnerel.vocalchanger.module.voicetransformer

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class ErrorLogger {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.debug(e.message.toString())
    }
}
