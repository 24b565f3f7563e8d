/*
 * Gives fixed answers to callers that gate ads and VIP locks. isAdEnabled returns false and
 * getAdExtraCount returns null for every key passed.
 */
package com.welsalia.common.util

import androidx.annotation.VisibleForTesting

/**
 * Remote-config switches by key (ad places, home dialogs) and free mode. There is no remote
 * config here: every switch is off and free mode is off unless a test sets it.
 */
object AdOptionUtil {

    @VisibleForTesting
    var freeMode = false

    fun isAdEnabled(key: String): Boolean = false

    /** How many clicks pass before the ad of [key] shows; null when not configured. */
    fun getAdExtraCount(key: String): Int? = null

    /** Free mode lifts the VIP locks. */
    fun isFreeMode(): Boolean = freeMode
}
