/*
 * Builder callback for the save prompt. It gives the dialog its layout and attaches
 * SaveDialogBindingLambda to fill in the views, passing the same dialog so the settings can be
 * applied.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.rainy.dialog.CommonBindDialog

internal class SaveDialogLambda(
    private val fragment: VoiceChangeFragment
) :
    (CommonBindDialog<DialogGotoVipOrWaitBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogGotoVipOrWaitBinding>) {
        commonBindDialog.run {
            setLayoutId(R.layout.dialog_goto_vip_or_wait)
            action = SaveDialogBindingLambda(
                fragment, commonBindDialog
            )
        }
    }
}
