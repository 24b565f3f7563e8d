/*
 * Click handler for the clear-text dialog: confirming empties the text field and resets the
 * counter to 0/500, and any other button only closes the dialog.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.dialog.TwoBtnDialog

class ClearTextClickListener(
        val fragment: TextChangeFragment,
        val dialog: TwoBtnDialog
        ) : View.OnClickListener {
    override fun onClick(view: View) {
        if (view.id == R.id.tv_confirm) {
            fragment.mViewBinding.editCont.setText("")
            fragment.mViewBinding.tvWordsSize.setText("0/500")
        }
        // Runs for every clicked view, confirm included.
        dialog.dismiss()
    }
}
