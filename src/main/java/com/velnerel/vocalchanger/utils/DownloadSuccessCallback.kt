/*
 * Carries a download request until the permission check can run it.
 */
package com.velnerel.vocalchanger.utils

import android.content.Context

/** Run once the storage permission is granted: starts the download it was asked for. */
class DownloadSuccessCallback(
    private val context: Context,
    private val url: String,
    private val fileName: String
) : () -> Unit {
    /**
     * Its result arrives through AudioDownloader.successAction, not here.
     */
    override fun invoke() {
        AudioDownloader.download(context, url, fileName)
    }
}
