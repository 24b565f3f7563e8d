/*
 * A DialogFragment base that keeps a layout id, width fraction, height mode, dim, gravity and
 * outside-touch rule, and applies them to the window in onStart, once the dialog exists. The
 * setters only store values, so they take effect if called before show or before the next onStart.
 * Subclasses inflate the stored layout id themselves.
 */
package com.rainy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog whose window is sized against the screen: [setWidthScale] of its width and, with
 * [displayMode] 1, [heightScale] of its height (mode 0 wraps the content).
 */
open class BaseDialog : DialogFragment() {

    /** The application context, kept after the dialog is gone (for messages from late callbacks). */
    var appContext: Context? = null
        private set

    protected var layoutRes = 0
    private var widthRatio = 0.8f
    var heightScale = 0f
    var displayMode = 0
    private var dim = 0.5f
    private var windowGravity = Gravity.CENTER
    private var cancelOutside = true

    fun setWidthScale(scale: Float) {
        widthRatio = scale
    }

    fun setDimAmount(amount: Float) {
        dim = amount
    }

    fun setGravity(gravity: Int) {
        windowGravity = gravity
    }

    fun setLayoutId(layoutId: Int) {
        layoutRes = layoutId
    }

    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

    /**
     * The class name is the fragment tag, so two dialogs of the same class share a tag; the
     * Fragment overload uses the child fragment manager instead.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE with theme 0 drops the title bar and keeps the default dialog theme, so
        // the window holds only the content.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelOutside)
        // Without a window nothing is sized, but the outside-touch rule above has already been
        // applied.
        val window = dialog.window ?: return
        val metrics = resources.displayMetrics
        // With a transparent background, only the inflated layout draws the dialog's look.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: on a 1080 by 2340 screen with width scale 0.8, display mode 1 and height scale
        // 0.5, the window is 864 by 1170 pixels. Any mode other than 1 wraps the height.
        window.setLayout(
            (metrics.widthPixels * widthRatio).toInt(),
            if (displayMode == 1) (metrics.heightPixels * heightScale).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(windowGravity)
        window.setDimAmount(dim)
    }
}
