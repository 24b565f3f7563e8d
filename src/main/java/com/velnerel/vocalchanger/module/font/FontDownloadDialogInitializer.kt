/*
 * Sets up the download dialog: full width and height, no dimming, centred, using the dialog_ad
 * layout, then attaches FontDownloadConfirmAction to fill the bound view.
 */
package com.velnerel.vocalchanger.module.font

import android.view.Gravity
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class FontDownloadDialogInitializer(
    private val fragment: FontDetailFragment
) : Function1<CommonBindDialog<DialogAdBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogAdBinding>) {
        bindDialog.setWidthScale(1f)
        bindDialog.heightScale = 1f
        bindDialog.displayMode = 1
        bindDialog.setDimAmount(0f)
        bindDialog.setGravity(Gravity.CENTER)
        bindDialog.setLayoutId(com.velnerel.vocalchanger.R.layout.dialog_ad)
        // The action is attached last, after the layout it binds against has been chosen.
        bindDialog.action = FontDownloadConfirmAction(fragment, bindDialog)
    }
}
