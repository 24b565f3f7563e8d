package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.c

/**
 * a has no effect; b continues to the overlay permission check.
 */
class FileAccessPermissionCallback(private val fragment: VoiceTransformerFragment) : c {
    override fun a(permission: Array<String>) {

    }

    override fun b(permission: Array<String>) {
        fragment.checkOverlayPermission()
    }
}
