/*
 * Serves two unrelated click cases chosen by kind. Kind 0 opens a rename dialog for a voice row
 * from a bottom sheet, and any other value runs a login and VIP check before a text transform.
 * What owner, first and second hold depends on kind, and each is cast only on click, so a
 * mismatched combination throws ClassCastException at click time rather than at construction.
 */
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

class ActionClickListener(
    private val kind: Int,
    val owner: Fragment,
    private val first: Any?,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Kind 0 expects owner to be a CommonBottomDialog, first a VoiceFragment and second a
        // VoiceEntity.
        if (kind == 0) {
            val dialog = owner as CommonBottomDialog<*>
            val fragment = first as VoiceFragment
            val voiceBean = second as VoiceEntity
            // The bottom sheet closes before the rename dialog opens on the fragment's child
            // manager, with the current name passed under the "name" argument.
            dialog.dismiss()
            val editNameDialog = EditNameDialog()
            val bundle = Bundle()
            bundle.putString("name", voiceBean.name)
            editNameDialog.arguments = bundle
            editNameDialog.animationRes = R.style.EditNameDialogAnimation
            editNameDialog.horizontalMarginDp = 45
            editNameDialog.cancelable = false
            editNameDialog.show(fragment.childFragmentManager, EditNameDialog::class.java.name)
            // The listener is assigned after show() and holds this same VoiceEntity, so confirming
            // edits that object in place.
            editNameDialog.clickListener = EditNameClickListener(editNameDialog, fragment, voiceBean)
            return
        }
        val textChangeFragment = owner as TextChangeFragment
        // For any other kind, first may be null, so the dialog is dismissed only when one was
        // given.
        val dialog = first as Dialog?
        val commonBindDialog = second as CommonBindDialog<DialogGotoVipOrWaitBinding>
        AutoLoginAndVipUtil.checkLoginAndVip(textChangeFragment.requireActivity(),
            TransformClickAction(
                textChangeFragment, commonBindDialog
            ))
        // The dismiss comes after the login and VIP check has been started.
        dialog?.dismiss()
    }
}
