/*
 * Reacts to a delay chosen in SetDelayedDialog for one voice. It stores the delay, then saves or
 * shares the audio file if storage permissions are held, or asks for them otherwise. Type 1 saves
 * and type 2 shares; any other type closes the dialog and does nothing else.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.content.Context
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import entity.VoiceEntity
import helper.FileActionHelper
import pub.devrel.easypermissions.EasyPermissions

class SetDelayedCallback(
    private val fragment: VoiceFragment,
    private val dialog: SetDelayedDialog,
    private val voiceBean: VoiceEntity,
    private val type: Int
) : SetDelayedDialog.OnDelaySelectedListener {
    override fun onDelaySelected(seconds: Int) {
        val context = fragment.requireContext()
        // The delay is stored in milliseconds, e.g. 3 seconds become 3000. It is saved before the
        // permission check, so it persists even when sharing does not happen.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putInt("sp_delayed_time", seconds * 1000).apply()
        // Both write and read storage permissions must be granted for the file action to run.
        if (EasyPermissions.hasPermissions(
                fragment.requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ) {
            // The dialog closes only on the permitted path; without permission it stays open.
            dialog.dismiss()
            // A voice with a null path closes the dialog without saving or sharing.
            voiceBean.path?.let { originPath ->
                if (type == 1) {
                    FileActionHelper.saveAudio(fragment.activity, originPath)
                } else if (type == 2) {
                    FileActionHelper.shareAudio(fragment.activity, originPath)
                }
            }
        } else {
            // Only write permission is requested, under request code 101; nothing here retries the
            // action after a grant, so the user must pick a delay again.
            EasyPermissions.requestPermissions(
                fragment,
                "需要同意存储权限才能使用该功能",
                101,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
    }
}
