/*
 * Tells the user, with a short toast, that the download cannot go ahead.
 */
package com.velnerel.vocalchanger.utils

import android.content.Context
import android.widget.Toast

/** Run when the storage permission is refused: nothing is downloaded. */
class PermissionCallback(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "未获得存储权限，无法下载音频", Toast.LENGTH_SHORT).show()
    }
}
