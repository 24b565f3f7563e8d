/*
 * Handles a tap on an audio item's play control. When the controller's audio info is marked
 * online, it checks for both storage permissions and then downloads the file. Otherwise it checks
 * that the local path exists and passes it straight to onReady, or shows a toast if it does not.
 * The callback is stored in AudioDownloader.successAction before either branch, so a finished
 * download hands its path to the same onReady. After every branch, the play-state listener is told
 * that state changed.
 */
package com.velnerel.vocalchanger.module.dialog

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.PermissionsUtil
import com.welsalia.permission.PermissionHelper
import com.velnerel.vocalchanger.utils.AudioDownloader
import com.velnerel.vocalchanger.utils.DownloadSuccessCallback
import com.velnerel.vocalchanger.utils.PermissionCallback
import java.io.File

/**
 * Play click: online audio goes through permission and download, anything else plays from its
 * local path. [onReady] gets the path (after the download); by default it plays it.
 */
class AudioPlayClickListener(
    private val controller: AudioPlayController,
    private val context: FragmentActivity,
    private val url: String?,
    private val fileName: String,
    private val onReady: (String) -> Unit = AudioDownloadSuccess(controller),
): (View) -> Unit {

    override fun invoke(view: View) {
        AudioDownloader.successAction = onReady
        // An online item must come with a non-null url, because it is force-unwrapped here.
        if (controller.audioInfo?.cType == "C_TYPE_ONLINE") {
            requestPermission(context, url!!, fileName)
        } else {
            val audioPath = controller.audioInfo?.audioPath
            if (File(controller.audioInfo?.audioPath).exists()) {
                onReady(audioPath!!)
            } else {
                Toast.makeText(context, "该音频不存在", Toast.LENGTH_SHORT).show()
            }
        }
        // This runs even when the file is missing or a download has only started, so listeners
        // cannot assume playback has begun.
        controller.playStateListener?.onStateChanged()
    }

    private fun requestPermission(context: FragmentActivity, url: String, fileName: String) {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (PermissionsUtil.hasPermission(context, *permissions)) {
            AudioDownloader.download(context, url, fileName)
        } else {
            // If permission is granted later, these callbacks receive the same url and fileName,
            // so the download can continue.
            val permissionCallback = PermissionCallback(context)
            val downloadSuccessCallback = DownloadSuccessCallback(context, url, fileName)

            // 未授权时先弹出提示框
            PermissionHelper.requestPermissions(context, permissions.toList(), "存储权限:用于下载并保存音频文件,无权限则无法正常使用此功能。",
                permissionCallback, downloadSuccessCallback)
        }
    }
}
