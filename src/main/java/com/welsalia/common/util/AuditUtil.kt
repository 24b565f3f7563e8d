/*
 * Reads one mutable flag; AvatarUtil hides the VIP display while it is true.
 */
package com.welsalia.common.util

import androidx.annotation.VisibleForTesting

/** Whether the build is under store review; off unless a test sets it. */
object AuditUtil {

    @VisibleForTesting
    var auditing = false

    fun isAuditing(): Boolean = auditing
}
