/*
 * Lets a caller show any data-binding layout in a BaseDialog without writing a subclass. The
 * builder sets the layout and callback, and onCreateView inflates the layout and hands the binding
 * over before the view is returned.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing the data-binding layout set with [setLayoutId]; [action] fills the binding
 * once the view is made.
 */
class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    var action: ((VB, Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layoutRes must be set before showing. The view is not attached to the container, because
        // the fragment adds the returned root itself.
        val binding: VB = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // requireDialog works here because the dialog is created before onCreateView. The callback
        // runs before the root is attached to anything.
        action?.invoke(binding, requireDialog())
        return binding.root
    }
}

/** Builds a [CommonBindDialog] set up by [init]; show it with `show(activity)`. */
fun <VB : ViewDataBinding> bindDialog(init: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(init)
