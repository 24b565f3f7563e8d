package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionListener

/**
 * Denied has no effect; granted continues to the overlay permission check.
 */
class FileAccessPermissionCallback(private val fragment: VoiceTransformerFragment) : PermissionListener {
    override fun permissionDenied(permission: Array<String>) {

    }

    override fun permissionGranted(permission: Array<String>) {
        fragment.checkOverlayPermission()
    }
}
