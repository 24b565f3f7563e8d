package com.welsalia.common.util

import androidx.annotation.VisibleForTesting

/**
 * Remote-config switches by key (ad places, home dialogs) and free mode. There is no remote
 * config here: every switch is off and free mode is off unless a test sets them.
 */
object AdOptionUtil {

    private val switches = HashMap<String, Boolean>()
    private val extraCounts = HashMap<String, Int>()

    @VisibleForTesting
    var freeMode = false

    fun isAdEnabled(key: String): Boolean = switches[key] == true

    /** How many clicks pass before the ad of [key] shows; null when not configured. */
    fun getAdExtraCount(key: String): Int? = extraCounts[key]

    /** Free mode lifts the VIP locks. */
    fun isFreeMode(): Boolean = freeMode

    @VisibleForTesting
    fun setSwitch(key: String, enabled: Boolean, extraCount: Int? = null) {
        switches[key] = enabled
        if (extraCount == null) extraCounts.remove(key) else extraCounts[key] = extraCount
    }
}
