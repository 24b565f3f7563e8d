/*
 * Action that selects a speaker and plays it once the fragment's PERMISSIONS are held. Otherwise
 * it requests them and defers the same call to SpeakerPermissionCallback, which keeps the item and
 * position until the result arrives.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionsUtil
import com.velnerel.vocalchanger.data.bean.CustomSpeakerBean

class SpeakerPermissionLambda(
        private val fragment: TextChangeFragment,
        private val item: CustomSpeakerBean,
        private val position: Int
        ) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        // Permissions are checked when the action runs, not when it is built, so a grant given in
        // between takes the direct path.
        if (PermissionsUtil.hasPermission(activity, *TextChangeFragment.PERMISSIONS)) {
            fragment.selectSpeakerAndSpeak(item, position)
        } else {
            PermissionsUtil.requestPermission(
                    fragment.requireActivity(),
                    SpeakerPermissionCallback(fragment, item, position),
                    *TextChangeFragment.PERMISSIONS
            )
        }
    }
}
