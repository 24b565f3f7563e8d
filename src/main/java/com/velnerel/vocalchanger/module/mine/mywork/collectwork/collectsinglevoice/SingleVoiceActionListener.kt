/*
 * Handles the delete entry in a voice work's bottom sheet by replacing the sheet with the delete
 * confirmation dialog that DeleteDialogConfigurator builds.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice

import android.view.View
import com.rainy.dialog.bindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.velnerel.vocalchanger.databinding.PopupActionMoreBinding
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.DeleteDialogConfigurator
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceFragment
import entity.VoiceEntity

/**
 * Delete (kind 1, the only kind callers pass) in the "more" sheet of a voice work: opens the
 * delete confirm dialog, then closes the sheet.
 */
class SingleVoiceActionListener(
    private val bottomDialog: CommonBottomDialog<PopupActionMoreBinding>,
    private val fragment: VoiceFragment,
    private val item: VoiceEntity,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each click builds a new dialog. The fragment and the row's VoiceEntity go to
     * DeleteDialogConfigurator, and the dialog is shown on the activity that hosts the sheet.
     */
    override fun onClick(v: View) {
        bindDialog<DialogAdBinding>(DeleteDialogConfigurator(fragment, item))
            .show(bottomDialog.requireActivity())
        // show() needs the sheet's activity, so the sheet is dismissed only after that call.
        bottomDialog.dismiss()
    }
}
