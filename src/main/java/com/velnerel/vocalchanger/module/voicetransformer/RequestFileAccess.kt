package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionsUtil

class RequestFileAccess(private val fragment: VoiceTransformerFragment) : () -> Unit {
    override fun invoke() {
        // If the a check passes, go straight to checkOverlayPermission; otherwise b runs with
        // FileAccessPermissionCallback, whose b continues there.
        if (PermissionsUtil.a(
                fragment.requireContext(),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        ) {
            fragment.checkOverlayPermission()
        } else {
            PermissionsUtil.b(
                fragment.requireContext(),
                FileAccessPermissionCallback(fragment),
                VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        }
    }
}
