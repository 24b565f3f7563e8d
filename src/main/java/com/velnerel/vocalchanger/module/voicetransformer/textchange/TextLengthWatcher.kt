/*
 * Text watcher that keeps the counter label at length/500 and trims input past 500 characters.
 * Only afterTextChanged acts: it writes the counter and records the caret range. When the text is
 * over the limit it deletes from one before the selection start to the selection end, then shows a
 * toast. The other two callbacks are empty.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import toast.ToastUtils

class TextLengthWatcher(val fragment: TextChangeFragment) : TextWatcher {
    /**
     * Rewritten on every afterTextChanged, including the nested call that the delete below causes.
     */
    var selectionStart: Int = 0
    var selectionEnd: Int = 0

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        try {
            val length = editable!!.length
            fragment.mViewBinding.tvWordsSize.setText("${length}/500")
            this.selectionStart = fragment.mViewBinding.editCont.selectionStart
            this.selectionEnd = fragment.mViewBinding.editCont.selectionEnd
            // Drop the character just typed once the limit of 500 is exceeded
            if (editable.length <= 500) {
            } else {
                // Editing the Editable here re-enters afterTextChanged. For example, typing a
                // 501st character with the caret at 501 deletes [500, 501). The nested call then
                // sets the label to 500/500 and moves selectionEnd to 500 before setSelection
                // reads it.
                editable.delete(selectionStart - 1, selectionEnd)
                fragment.mViewBinding.editCont.setSelection(selectionEnd)
            }
            // Uses the length from before trimming, so the toast still shows after the extra
            // character has been removed.
            if (length > 500) {
                ToastUtils.show(fragment, "最多只能输入500个汉字~")
            }
        } catch (e: java.lang.Exception) {
            // A null editable throwing at !! lands here, as does any range error from delete or
            // setSelection, so nothing escapes the watcher.
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
    ) {
    }

    override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
    ) {
    }
}
