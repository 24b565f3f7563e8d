/*
 * Refreshes two adapters of a floating view from the server, once per call from the polling loop.
 */
package com.velnerel.vocalchanger.utils

import android.view.View
import api.MainApiService
import org.koin.java.KoinJavaComponent

/**
 * One poll of the floating collect list: while it is on screen, reloads the user's collected
 * voices and packages from the server. A failed request keeps the rows shown.
 */
class PollCallback(private val view: MyFloatCollectView) {
    suspend fun poll() {
        // A hidden view makes no request at all.
        if (view.visibility != View.VISIBLE) return
        val api = KoinJavaComponent.inject<MainApiService>(MainApiService::class.java).value
        try {
            // Only the first page of up to 100 rows; if this call fails, the second is skipped
            // too.
            view.collectAdapter?.setData(api.getCollectedVoices(PAGE_SIZE, 1))
            view.voicesAdapter?.setData(api.getCollectedPackages(PAGE_SIZE, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
