/*
 * Flips the floating panel on or off per call. The stored flag sp_window_float_status is read, its
 * inverse goes into the view model's loading value, which picks the branch and is saved back. The
 * panel and its shown flag floatNormal live in AppState.instance. The preference is saved before
 * the window change, whose exceptions are only printed.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import com.velnerel.vocalchanger.utils.AppState
import logging.AppLogger
import syrenex.SyreNex
import prefs.SpUtil

class FloatWindowToggle(private val fragment: VoiceTransformerFragment) : () -> Unit {
    override fun invoke() {
        val isOpen =
            SpUtil.prefs(fragment.requireActivity())
                .getBoolean("sp_window_float_status", false)
        fragment.getViewModel().loading.value = !isOpen
        // Example: stored false gives loading true, so this branch opens the panel.
        if (fragment.getViewModel().loading.value == true) {
            SpUtil.prefs(fragment.requireActivity())
                .edit()
                .putBoolean("sp_window_float_status", true)
                .apply()
            val appState = AppState.instance
            // create the floating panel lazily and show it if it is not shown yet
            try {
                // Created only once, then reused by later toggles.
                if (appState.syreNex == null) {
                    appState.syreNex = SyreNex(fragment.activity)
                }
                AppLogger.debug("当前floatNormal状态：" + appState.floatNormal)
                // floatNormal keeps the same view from being added twice.
                if (!appState.floatNormal) {
                    appState.syreNex!!.addToWindow()
                    appState.floatNormal = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            SpUtil.prefs(fragment.requireActivity())
                .edit()
                .putBoolean("sp_window_float_status", false)
                .apply()
            val appState = AppState.instance
            // remove the floating view from the window if it is shown
            try {
                val panel = appState.syreNex
                // Nothing is removed unless a panel exists and is marked shown.
                if (panel != null && appState.floatNormal) {
                    val manager = panel.windowManager
                    if (manager != null) {
                        manager.removeView(panel.rootView)
                        AppState.instance.floatNormal = false
                    }
                    appState.floatNormal = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
