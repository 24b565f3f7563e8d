/*
 * Click handler that cancels the given dialog and does nothing when it is null.
 */
package com.velnerel.vocalchanger.module.font

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog?) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog?.cancel()
    }
}
