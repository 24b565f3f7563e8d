package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentTextChnageBinding
import com.velnerel.vocalchanger.module.dialog.TwoBtnDialog

class ClearTextClickListener(
        val fragment: TextChangeFragment,
        val dialog: TwoBtnDialog
        ) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the confirm button clears the text and resets the counter to 0/500; every button
        // dismisses the dialog.
        if (view.id == R.id.tv_confirm) {
            val vb: FragmentTextChnageBinding = fragment.mViewBinding
            vb.editCont.setText("")
            val vb1: FragmentTextChnageBinding = fragment.mViewBinding
            vb1.tvWordsSize.setText("0/500")
        }
        dialog.dismiss()
    }
}
