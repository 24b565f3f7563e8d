/*
 * Permission result for picking a speaker: a grant calls selectSpeakerAndSpeak with the stored
 * speaker and position, and a denial does nothing, so that selection is dropped without notice.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionListener
import com.velnerel.vocalchanger.data.bean.CustomSpeakerBean

class SpeakerPermissionCallback(
        val fragment: TextChangeFragment,
        val speaker: CustomSpeakerBean,
        val position: Int
        ) : PermissionListener {
    override fun permissionGranted(strings: Array<out String>) {
        fragment.selectSpeakerAndSpeak(speaker, position)
    }

    override fun permissionDenied(strings: Array<out String>) {
    }
}
