/*
 * Listener of SetDelayedDialog. Each picked delay builds a new DelayedSaveAction from the delay,
 * type, voice, dialog and fragment, and runs it at once.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import androidx.fragment.app.Fragment
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog

/**
 * The delay pick of a voice row: saves (type 1) or shares (type 2) the voice after the picked
 * delay, through DelayedSaveAction.
 */
class DelayedDialogCallback(
    private val fragment: Fragment,
    private val voiceBean: VoiceBean,
    private val type: Int,
    private val dialog: SetDelayedDialog
) : SetDelayedDialog.OnDelaySelectedListener {
    override fun onDelaySelected(value: Int) {
        DelayedSaveAction(value, type, voiceBean, dialog, fragment)()
    }
}
