/*
 * One mutable flag read through isEnabled; nothing in this object changes it.
 */
package com.welsalia.common.util

import androidx.annotation.VisibleForTesting

/** The remote-config switch without a key that the font page reads; off unless a test sets it. */
object ConfigUtil {

    @VisibleForTesting
    var enabled = false

    fun isEnabled(): Boolean = enabled
}
