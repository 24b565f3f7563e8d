/*
 * Configures the more-actions bottom sheet for one voice item: full width, the popup_action_more
 * layout, and click handlers on its views. Close dismisses the sheet, while rename and delete each
 * get a listener holding the sheet, the fragment and the item.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.PopupActionMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import entity.VoiceEntity

// 通用更多操作点击处理
class BottomDialogConfigurer(
    private val fragment: TextFragment,
    private val item: VoiceEntity
) : (CommonBottomDialog<PopupActionMoreBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<PopupActionMoreBinding>) {
        dialog.apply {
            widthScale = 1f
            displayMode = 1
            layoutId = R.layout.popup_action_more
            // action runs with the inflated binding, and its second argument is ignored.
            action = { binding, _ ->
                binding.ivDialogClose.setOnClickListener {
                    dismiss()
                }
                binding.rename.setOnClickListener(RenameOptionClickListener(dialog, fragment, item))
                binding.delete.setOnClickListener(DeleteOptionClickListener(dialog, fragment, item))
            }
        }
    }
}
