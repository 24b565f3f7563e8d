/*
 * Configures a CommonBindDialog with the dialog_goto_vip_or_wait layout, lets it close on back
 * press or an outside touch, sets a width scale of 0.9, and attaches click handlers that run once
 * the dialog supplies its binding and window.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.ActionClickListener
import com.velnerel.vocalchanger.module.voicetransformer.recording.DismissDialogListener
import com.rainy.dialog.CommonBindDialog

class ConfigureTransformDialogAction(
    private val fragment: TextChangeFragment,
) : (CommonBindDialog<DialogGotoVipOrWaitBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogGotoVipOrWaitBinding>) {
        dialog.setLayoutId(R.layout.dialog_goto_vip_or_wait)
        dialog.setCancelable(true)
        dialog.setCancelOutside(true)
        dialog.setWidthScale(0.9f)

        // The window goes to all three listeners; ivThree and downAction also receive the fragment
        // and the dialog itself.
        dialog.action = { binding, dialogWindow ->
            binding.apply {
                ivThree.setOnClickListener(ActionClickListener(1, fragment, dialogWindow, dialog))
                cancel.setOnClickListener(DismissDialogListener(dialogWindow))
                downAction.setOnClickListener(ConvertConfirmClickListener(dialogWindow, fragment, dialog))
            }
        }
    }
}
