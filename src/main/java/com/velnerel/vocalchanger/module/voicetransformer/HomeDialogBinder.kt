/*
 * Wires both close controls of the home dialog binding so either one dismisses the given dialog.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.app.Dialog
import com.velnerel.vocalchanger.databinding.DialogHomeBinding

object HomeDialogBinder : (DialogHomeBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogHomeBinding, dialog: Dialog) {
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.cancelAction.setOnClickListener { dialog.dismiss() }
    }
}
