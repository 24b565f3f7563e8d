/*
 * Focus listener that hides the soft keyboard when its view loses focus, using the activity's
 * InputMethodManager and the fragment view's window token.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardFocusListener(val fragment: TextChangeFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(
            view: View,
            hasFocus: Boolean
    ) {
        if (!hasFocus) {
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(fragment.view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
