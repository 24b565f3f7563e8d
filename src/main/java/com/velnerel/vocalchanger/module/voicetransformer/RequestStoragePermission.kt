package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionsUtil

class RequestStoragePermission(private val fragment: VoiceTransformerFragment) : () -> Unit {
    override fun invoke() {
        // With the permissions held, the record dialog opens at once; else the request runs with
        // StoragePermissionCallback, whose permissionGranted opens it.
        if (PermissionsUtil.hasPermission(
                fragment.requireContext(),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        ) {
            VoiceTransformerFragment.showRecordDialog(fragment)
        } else {
            PermissionsUtil.requestPermission(
                fragment.requireContext(),
                StoragePermissionCallback(fragment),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        }
    }
}
