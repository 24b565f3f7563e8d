/*
 * Polls [condition] while advancing the Robolectric main looper and sleeping, so other threads can
 * finish, and fails with the label after 200 rounds.
 */
package com.velnerel.vocalchanger

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper and waits for work on other threads (the local server) until [condition] holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out: $what")
}
