package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionsUtil

class RequestFileAccess(private val fragment: VoiceTransformerFragment) : () -> Unit {
    override fun invoke() {
        // With the permissions held, go straight to checkOverlayPermission; else the request runs with
        // FileAccessPermissionCallback, whose permissionGranted continues there.
        if (PermissionsUtil.hasPermission(
                fragment.requireContext(),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        ) {
            fragment.checkOverlayPermission()
        } else {
            PermissionsUtil.requestPermission(
                fragment.requireContext(),
                FileAccessPermissionCallback(fragment),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        }
    }
}
