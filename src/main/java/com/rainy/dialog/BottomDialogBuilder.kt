/*
 * Builds a bottom-sheet dialog: the lambda sets fields on a fresh instance, which is returned
 * unshown.
 */
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object BottomDialogBuilder {

    /** Builds a [CommonBottomDialog] set up by [init]; show it with `show(activity)`. */
    fun <VB : ViewDataBinding> build(init: CommonBottomDialog<VB>.() -> Unit): CommonBottomDialog<VB> =
        CommonBottomDialog<VB>().apply(init)
}
