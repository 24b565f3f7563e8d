/*
 * Holds one process-wide panel object and a visibility flag, shared by every caller through the
 * same object.
 */
package com.velnerel.vocalchanger.utils

import syrenex.SyreNex

/**
 * App-wide state of the floating panel: the panel is built once and kept here across toggles.
 */
object AppState {
    /** Java reads it as `AppState.getInstance()`. */
    @JvmStatic
    val instance: AppState
        get() = this

    /**
     * Null until assigned.
     */
    @JvmField
    var syreNex: SyreNex? = null

    /** True while the panel is on screen. */
    @JvmField
    var floatNormal: Boolean = false
}
