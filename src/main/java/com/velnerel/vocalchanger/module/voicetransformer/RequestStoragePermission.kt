package com.velnerel.vocalchanger.module.voicetransformer

import com.github.dfqin.grantor.PermissionsUtil

class RequestStoragePermission(private val fragment: VoiceTransformerFragment) : () -> Unit {
    override fun invoke() {
        // When the a check passes, the record dialog opens at once; otherwise b runs with
        // StoragePermissionCallback, whose b opens it.
        if (PermissionsUtil.a(
                fragment.requireContext(),
                *VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        ) {
            VoiceTransformerFragment.showRecordDialog(fragment)
        } else {
            PermissionsUtil.b(
                fragment.requireContext(),
                StoragePermissionCallback(fragment),
                VoiceTransformerFragment.REQUIRED_PERMISSIONS,
            )
        }
    }
}
