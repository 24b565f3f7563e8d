/*
 * Fills in the save prompt once its layout is bound. It sets the title and the two button labels,
 * wires the click listeners, and then sets how the dialog is shown.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import android.app.Dialog

import com.welsalia.common.module.wechatlogin.ActionClickListener
import com.huawei.hms.audioeditor.ui.editor.clip.ClipClickListener
import com.huawei.hms.audioeditor.ui.editor.clip.MultiClickListener
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.rainy.dialog.CommonBindDialog

internal class SaveDialogBindingLambda(
    private val fragment: VoiceChangeFragment,
    private val bindDialog: CommonBindDialog<DialogGotoVipOrWaitBinding>
) :
    (DialogGotoVipOrWaitBinding, Dialog?) -> Unit {
    /**
     * Fills in the save prompt. ivThree and cancel close the dialog; downAction saves the work
     * after the login and VIP check (ActionClickListener).
     */
    override fun invoke(dialogGotoVipBinding: DialogGotoVipOrWaitBinding, dialog: Dialog?) {
        dialogGotoVipBinding.run {
            ivThree.text = "取消"
            downAction.text = "确定"
            textTitle.text = "是否保存作品"
            ivThree.setOnClickListener(MultiClickListener(dialog, 3))
            cancel.setOnClickListener(ClipClickListener(dialog, 8))
            // The confirm listener gets both the fragment and the wrapping dialog, so the save
            // step can reach each of them.
            downAction.setOnClickListener(
                ActionClickListener(
                    2, fragment, bindDialog
                )
            )
        }
        // These settings go to the CommonBindDialog wrapper rather than to the Dialog passed in.
        // The dialog can be dismissed with back or an outside tap, its width scale is 0.8 and its
        // dim is 0.6.
        bindDialog.setCancelable(true)
        bindDialog.setCancelOutside(true)
        bindDialog.setWidthScale(0.8f)
        bindDialog.setDimAmount(0.6f)
    }
}
