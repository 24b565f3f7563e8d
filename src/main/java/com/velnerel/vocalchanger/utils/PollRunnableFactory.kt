/*
 * Turns a PollCallback into a coroutine body to launch.
 */
package com.velnerel.vocalchanger.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object PollRunnableFactory {
    /** A coroutine body that runs [callback] every [intervalSeconds] seconds, [times] times. */
    fun createPollEverySecond(
        intervalSeconds: Int,
        times: Int,
        callback: PollCallback
    ): suspend CoroutineScope.() -> Unit = {
        repeat(times) {
            callback.poll()
            // Polls first, then waits: with interval 5 and times 3, it polls at 0, 5 and 10 s and
            // ends at 15 s.
            delay(intervalSeconds * 1000L)
        }
    }
}
