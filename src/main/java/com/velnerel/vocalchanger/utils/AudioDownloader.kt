/*
 * Fire-and-forget download: each call starts its own thread, and the only result is the shared
 * success action, run with the file's absolute path. Any failure is printed and ends the call
 * without telling the caller.
 */
package com.velnerel.vocalchanger.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads an online clip into the audio folder on a background thread, then hands the saved
 * path to [successAction] on the main thread.
 */
object AudioDownloader {
    /**
     * One slot for all downloads: it is read when a copy finishes, so the action set last is the
     * one that runs.
     */
    var successAction: ((String) -> Unit)? = null

    private val client = OkHttpClient()

    fun download(context: Context, url: String, fileName: String) {
        // An existing file of the same name is overwritten.
        val file = File(AudioFileUtils.getAudioDir(context) + fileName)
        Thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
                    file.outputStream().use { response.body()!!.byteStream().copyTo(it) }
                }
                Handler(Looper.getMainLooper()).post { successAction?.invoke(file.absolutePath) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
