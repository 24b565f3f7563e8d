/*
 * Builds the download dialog's content: sets the title, ties the binding's lifecycle to the
 * dialog's activity, and wires the download and cancel buttons.
 */
package com.velnerel.vocalchanger.module.font

import android.app.Dialog
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import ext.click

class FontDownloadConfirmAction(
    private val fragment: FontDetailFragment,
    private val bindDialog: CommonBindDialog<DialogAdBinding>
) : Function2<DialogAdBinding, Dialog, Unit> {

    override fun invoke(binding: DialogAdBinding, dialog: Dialog) {
        binding.textTitle.text = "是否下载字体?"
        binding.lifecycleOwner = bindDialog.requireActivity()
        // The download listener gets the fragment, the dialog and its wrapper, while the cancel
        // listener gets only the dialog.
        binding.downAction.click(LookFontClickListener(fragment, dialog, bindDialog))
        binding.cancel.click(DismissClickListener(dialog))
    }
}
