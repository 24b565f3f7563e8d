package com.velnerel.vocalchanger.utils

import android.content.Context
import java.io.File

/**
 * Resolves the folder where recordings and downloads are kept.
 */
object AudioFileUtils {
    /** The app's audio folder (created if missing), ending with "/" so a file name can follow. */
    @JvmStatic
    fun getAudioDir(context: Context): String {
        // Falls back to internal files when external storage gives no directory.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "audio")
        dir.mkdirs()
        return dir.absolutePath + "/"
    }
}
