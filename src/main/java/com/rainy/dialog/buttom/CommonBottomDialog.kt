/*
 * Shows a data-binding layout as a bottom sheet without a subclass. onCreateView inflates the
 * layout and passes the binding and dialog to the callback, then onStart resizes the sheet and may
 * expand it. The fields are read only in those callbacks, so they must be set before showing.
 */
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet showing the data-binding layout [layoutId]; [action] fills the binding. The
 * sheet is [widthScale] of the screen wide; with [displayMode] 1 it opens fully expanded.
 */
class CommonBottomDialog<VB : ViewDataBinding> : BaseBottomSheetDialog() {

    var widthScale = 1f
    var displayMode = 0
    var layoutId = 0
    var action: ((VB, Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VB = DataBindingUtil.inflate(inflater, layoutId, container, false)
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet is the parent the dialog puts this view in.
        val sheet = requireView().parent as View
        // Example: widthScale 0.9 on a 1080-pixel-wide screen gives a 972-pixel sheet; the default
        // of 1 fills the width.
        sheet.layoutParams.width = (resources.displayMetrics.widthPixels * widthScale).toInt()
        sheet.requestLayout()
        if (displayMode == 1) {
            val behavior = (requireDialog() as BottomSheetDialog).behavior
            // Skipping the collapsed state means a sheet opened fully expanded closes when dragged
            // down instead of stopping halfway.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
