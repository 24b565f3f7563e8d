/*
 * Sets up the full-width bottom sheet of extra actions for one VoiceEntity. Its close, rename and
 * delete views each get their own click listener holding the dialog. The rename and delete
 * listeners also get the fragment and the item.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import com.welsalia.base.arch.ClickActionListener
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.PopupActionMoreBinding
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice.SingleVoiceActionListener
import com.rainy.dialog.buttom.CommonBottomDialog
import entity.VoiceEntity

class MoreActionsConfigurator(
    private val fragment: VoiceFragment,
    private val item: VoiceEntity
) : Function1<CommonBottomDialog<PopupActionMoreBinding>, Unit> {

    override fun invoke(dialog: CommonBottomDialog<PopupActionMoreBinding>) {
        // 仅控制布局属性
        dialog.widthScale = 1f
        dialog.displayMode = 1
        // Listeners are attached inside action, which receives the binding for this layout.
        dialog.layoutId = R.layout.popup_action_more

        // 其他效果
        dialog.action = { binding, _ ->
            binding.ivDialogClose.setOnClickListener(ClickActionListener(dialog, 2))
            binding.rename.setOnClickListener(ActionClickListener(0, dialog, fragment, item))
            binding.delete.setOnClickListener(SingleVoiceActionListener(dialog, fragment, item, 1))
        }
    }
}
