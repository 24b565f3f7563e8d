/*
 * Handles the taps on a dialog's buttons according to kind; every tap closes the dialog first.
 */
package com.welsalia.common.module.wechatlogin

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velnerel.vocalchanger.R

/**
 * Click listener of a two-button dialog, by [kind]: 1 is the home page's floating panel reminder,
 * whose confirm ("现在开启") asks for the overlay permission; either button closes the dialog.
 */
class DialogButtonListener(
    private val kind: Int,
    private val dialog: DialogFragment,
    private val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // Only the confirm view of kind 1 goes on to the overlay settings; the other button and
        // every other kind only close the dialog.
        if (kind == 1 && view.id == R.id.tv_confirm) {
            com.google.gson.internal.OverlaySettings.open(fragment.requireActivity())
        }
    }
}
