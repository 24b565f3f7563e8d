package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.c
import toast.ToastUtils

/**
 * a shows a toast and stays put; b opens the record dialog.
 */
class StoragePermissionCallback(private val fragment: VoiceTransformerFragment) : c {
    override fun a(permission: Array<String>) {
        ToastUtils.show(fragment, "需要同意存储权限才能使用该功能")
    }

    override fun b(permission: Array<String>) {
        VoiceTransformerFragment.showRecordDialog(fragment)
    }
}
