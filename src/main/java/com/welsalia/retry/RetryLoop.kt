/*
 * Calls RetryHelper.retry at a fixed interval and stops only when the calling coroutine is
 * cancelled.
 */
package com.welsalia.retry

import logging.AppLogger
import kotlinx.coroutines.delay

/**
 * Runs a retry pass every [retryGap] milliseconds, forever.
 */
internal suspend fun retryLoop(retryGap: Long) {
    while (true) {
        // The delay comes first, so even the first pass waits a full gap. A failed pass does not
        // end the loop.
        delay(retryGap)
        runCatching {
            RetryHelper.retry()
        }.onSuccess {
            AppLogger.debug("retry success")
        }.onFailure {
            AppLogger.debug("retry fail: ${it.message}")
        }
    }
}
