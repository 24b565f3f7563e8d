package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.velnerel.vocalchanger.databinding.FragmentTextChnageBinding
import toast.ToastUtils

/**
 * Shows the editCont length as "n/500" in tvWordsSize and trims input that goes past 500
 * characters.
 */
class TextLengthWatcher(val fragment: TextChangeFragment) : TextWatcher {
    var selectionStart: Int = 0
    var selectionEnd: Int = 0

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        // Any exception in this method is printed and swallowed instead of reaching the input
        // pipeline.
        try {
            val vb: FragmentTextChnageBinding = fragment.mViewBinding
            val length = editable!!.length
            // Editing the editable below calls this watcher again, so the counter is then
            // refreshed with the trimmed length.
            vb.tvWordsSize.setText("${length}/500")
            val vb1: FragmentTextChnageBinding = fragment.mViewBinding
            // Read after the change, so selectionStart sits just past the typed character. For
            // example, typing at the end of 500 characters gives 501.
            val start = vb1.editCont.selectionStart
            this.selectionStart = start
            val vb2: FragmentTextChnageBinding = fragment.mViewBinding
            val end = vb2.editCont.selectionEnd
            this.selectionEnd = end
            // Drop the character just typed once the limit of 500 is exceeded
            if (editable.length <= 500) {
            } else {
                // With cursor 501, this deletes range 500..501, the character just typed.
                editable.delete(selectionStart - 1, selectionEnd)
                val selection = selectionEnd
                val vb3: FragmentTextChnageBinding = fragment.mViewBinding
                vb3.editCont.setSelection(selection)
            }
            if (length > 500) {
                ToastUtils.show(fragment, "最多只能输入500个汉字~")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
    ) {
    }

    override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
    ) {
    }
}
