/*
 * Saves the chosen delay, then either asks for storage permission or builds a local cache path for
 * the voice and hands it to a download task. The path is the external cache directory, or the
 * internal cache directory when there is none, plus the last "/" segment of bean.url. If that file
 * already exists it is saved or shared at once by type. VoiceDownloadTask is then launched on the
 * IO dispatcher and the dialog is dismissed.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.content.Context
import androidx.fragment.app.Fragment
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import helper.FileActionHelper

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

/**
 * 保存操作
 */
class DelayedSaveAction(private val delaySeconds: Int, private val type: Int, private val bean: VoiceBean, private val dialog: SetDelayedDialog,
                        private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // The delay is stored in milliseconds: 3 seconds store 3000.
        fragment.requireContext().getSharedPreferences(fragment.requireContext().packageName, Context.MODE_PRIVATE)
            .edit().putInt("sp_delayed_time", delaySeconds * 1000).apply()
    // Without both permissions, only the write permission is requested (code 101), and the dialog
    // stays open.
    if (!EasyPermissions.hasPermissions(
            fragment.requireContext(),
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    ) {
        EasyPermissions.requestPermissions(
            fragment,
            "需要同意存储权限才能使用该功能",
            101,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    } else {
        val stringBuilder = StringBuilder()
        // Example: cache path "/x/cache" and url "a/b/voice.mp3" give "/x/cache/voice.mp3".
        stringBuilder.append(
            if (fragment.activity?.externalCacheDir?.path != null) fragment.activity?.externalCacheDir?.path else fragment.activity?.cacheDir?.path
        )
        stringBuilder.append('/')
        val strings = Pattern.compile("/").split(bean.url)
        // A url with no "/" splits into one element, so the whole url becomes the file name.
        stringBuilder.append(if (strings.isNotEmpty()) strings[strings.size - 1] else null)
        val sb = stringBuilder.toString()
        // 本地已有该文件时先按类型处理
        if (com.velnerel.vocalchanger.utils.FileUtils.exists(sb)) {
            // Type 1 saves and type 2 shares; any other type does nothing with an existing file.
            if (type != 1) {
                if (type == 2) {
                    FileActionHelper.shareAudio(fragment.activity, sb)
                }
            } else {
                FileActionHelper.saveAudio(fragment.activity, sb)
            }
        }
        MainScope().launch(Dispatchers.IO, block = VoiceDownloadTask(bean, fragment, type, sb))
        dialog.dismiss()
    }
    }
}
