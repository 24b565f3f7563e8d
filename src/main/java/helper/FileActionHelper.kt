/*
 * Does the file work behind the save and share buttons: saving copies the audio into the shared
 * Music directory and reports in a toast where it went or that it failed; sharing wraps the file
 * in a content URI for other apps. Neither method returns a status.
 */
package helper

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Save and share actions on an audio file. Both may be called off the main thread; their
 * messages are shown on it. A null activity (a page already closed) does nothing.
 */
object FileActionHelper {

    /** Copies [path] into the public Music folder and says where it went. */
    @JvmStatic
    fun saveAudio(activity: Activity?, path: String) {
        activity ?: return
        val source = File(path)
        // The copy keeps the source's file name, so saving /x/voice.wav twice writes
        // Music/voice.wav both times, the second copy overwriting the first.
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), source.name)
        val message = try {
            target.parentFile?.mkdirs()
            source.copyTo(target, overwrite = true)
            "已保存至：${target.path}"
        } catch (e: IOException) {
            "保存失败"
        }
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Opens the share chooser for [path]. The file is handed out through the app's FileProvider
     * (authority: package name + ".fileprovider").
     */
    @JvmStatic
    fun shareAudio(activity: Activity?, path: String) {
        activity ?: return
        // A file outside the provider's configured paths makes getUriForFile throw, and nothing
        // here catches it.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
