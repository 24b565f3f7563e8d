/*
 * Handles the rename action from the more-actions sheet. It closes the sheet, opens an
 * EditNameDialog given the item's current name, and hands that dialog's clicks to
 * EditNameClickListener.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.os.Bundle
import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.PopupActionMoreBinding
import com.velnerel.vocalchanger.module.dialog.EditNameDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import entity.VoiceEntity

// 重命名选项点击监听器
class RenameOptionClickListener(
    private val bottomDialog: CommonBottomDialog<PopupActionMoreBinding>,
    private val fragment: TextFragment,
    private val item: VoiceEntity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The sheet is dismissed first, so only the name dialog stays on screen.
        bottomDialog.dismiss()
        val dialog = EditNameDialog()
        val bundle = Bundle()
        bundle.putString("name", item.name)
        dialog.arguments = bundle
        dialog.animationRes = R.style.EditNameDialogAnimation
        dialog.horizontalMarginDp = 45
        dialog.cancelable = false
        // It is shown in the fragment's child manager, tagged by class name, so it is tied to
        // TextFragment's lifecycle.
        dialog.show(fragment.childFragmentManager, EditNameDialog::class.java.name)
        // 设置点击回调
        dialog.clickListener = EditNameClickListener(dialog, fragment, item)
    }
}
