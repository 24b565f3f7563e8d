package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.dialog.EditNameDialog
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeFragment
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TransformClickAction
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import entity.VoiceEntity

/**
 * Handles two flows chosen by kind. Kind 0: owner is a CommonBottomDialog, first a VoiceFragment,
 * second a VoiceEntity. Any other kind: owner is a TextChangeFragment, first an optional Dialog,
 * second a CommonBindDialog.
 */
class ActionClickListener(
    private val kind: Int,
    val owner: Fragment,
    private val first: Any?,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {

        if (kind == 0) {
            val dialog = owner as CommonBottomDialog<*>
            val fragment = first as VoiceFragment
            val voiceBean = second as VoiceEntity
            dialog.dismiss()
            val fragment1 = fragment
            val fragment2 = voiceBean
            val name = fragment2.name
            val editNameDialog = EditNameDialog()
            val resId = R.style.EditNameDialogAnimation
            val voiceName = editNameDialog
            val voiceName1 = voiceName
            // The current name goes in under the "name" key and is set before show() so the dialog
            // can prefill it.
            val bundle = Bundle()
            bundle.putString("name", name)
            editNameDialog.arguments = bundle
            val voiceName2 = voiceName1
            val voiceName3 = voiceName2
            voiceName3.animationRes = resId
            val marginDp = 45
            val voiceName4 = voiceName3
            val voiceName5 = voiceName4
            voiceName5.horizontalMarginDp = (marginDp)
            val cancelable = false
            val voiceName6 = voiceName5
            val voiceName7 = voiceName6
            voiceName7.cancelable = (cancelable)
            val fragment4 = fragment1
            val voiceName8 = voiceName7
            val dlgFragmentManager = fragment4.childFragmentManager
            val name1 = EditNameDialog::class.java.name
            val voiceName9 = voiceName8
            voiceName9.show(dlgFragmentManager, name1)
            // Confirm and cancel are wired to EditNameClickListener, which renames through the
            // fragment's view model.
            voiceName9.clickListener = (EditNameClickListener(voiceName9, fragment4, voiceBean))
            return
        }
        val textChangeFragment = owner as TextChangeFragment
        val dialog = first as Dialog?
        val commonBindDialog = second as CommonBindDialog<DialogGotoVipOrWaitBinding>
        // The transform runs through the login and VIP check. The optional dialog is closed either
        // way.
        AutoLoginAndVipUtil.checkLoginAndVip(textChangeFragment.requireActivity(),
            TransformClickAction(
                textChangeFragment, commonBindDialog
            ))
        dialog?.dismiss()
    }
}
