/*
 * Handles the convert-confirm click. It closes the optional dialog and stops with a toast if the
 * text or the speaker is missing. Only then does it ask the fragment to show a reward ad, passing
 * a RequestImportPermissionAction that carries the text.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.app.Dialog
import android.view.View
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class ConvertConfirmClickListener(
        val dialog: Dialog?,
        val fragment: TextChangeFragment,
        val bindDialog: CommonBindDialog<DialogGotoVipOrWaitBinding>
        ) : View.OnClickListener {
    override fun onClick(view: View) {
        // The safe call skips dismissal when no dialog was supplied.
        dialog?.dismiss()
        // The text is read once, and that string goes on to the ad action, so edits made while the
        // ad shows do not change what is converted.
        val editContStr = fragment.mViewBinding.editCont.getText().toString()
        // Missing text or speaker shows a toast and starts no reward ad.
        if (FileUtils.isEmpty(editContStr)) {
            ToastUtils.show(bindDialog, "请输入要转声的文本内容！~")
            return
        }
        if (fragment.speakerDesc == "") {
            ToastUtils.show(bindDialog, "请选择变声发音人！~")
            return
        }
        fragment.showRewardAd("look_voice_reward_ad", RequestImportPermissionAction(fragment, bindDialog, editContStr))
    }
}
