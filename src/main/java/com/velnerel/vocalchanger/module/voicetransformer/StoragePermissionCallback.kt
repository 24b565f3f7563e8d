package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionListener
import toast.ToastUtils

/**
 * Denied shows a toast and stays put; granted opens the record dialog.
 */
class StoragePermissionCallback(private val fragment: VoiceTransformerFragment) : PermissionListener {
    override fun permissionDenied(permission: Array<String>) {
        ToastUtils.show(fragment, "需要同意存储权限才能使用该功能")
    }

    override fun permissionGranted(permission: Array<String>) {
        VoiceTransformerFragment.showRecordDialog(fragment)
    }
}
