/*
 * Base for bottom sheets that adds a show(activity) shortcut, which tags the fragment with its
 * class name in the activity's fragment manager.
 */
package com.rainy.dialog.buttom

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet shown over an activity. */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)
}
