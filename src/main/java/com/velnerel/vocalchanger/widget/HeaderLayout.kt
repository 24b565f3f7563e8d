/*
 * Builds the title bar in code inside a RelativeLayout, then reads the layout's attributes once to
 * fill it; after construction only the click listener changes it. The three views are public, so
 * pages can also change their text or images directly.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velnerel.vocalchanger.R

/**
 * Title bar: a left (back) image, a centred title and a right text, set from the layout's
 * center_text, center_textcolor, head_back (show the left image), left_image, right_image
 * (drawn beside the right text) and right_text.
 */
class HeaderLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * A fun interface, so Kotlin and Java callers can pass a lambda.
     */
    fun interface OnBackClickListener {
        fun onClick()
    }

    val leftImageView = ImageView(context)
    val centerTextView = TextView(context)
    val rightTextView = TextView(context)

    init {
        val padding = dp(12)
        leftImageView.setPadding(padding, 0, padding, 0)
        addView(leftImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
        })
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        centerTextView.gravity = Gravity.CENTER
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            // Centred on the whole bar rather than between the side views, so a long title can run
            // under them.
            addRule(CENTER_IN_PARENT)
        })
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightTextView.gravity = Gravity.CENTER_VERTICAL
        rightTextView.setPadding(padding, 0, padding, 0)
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
        })

        val a = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout)
        centerTextView.text = a.getString(R.styleable.HeaderLayout_center_text)
        // Only set when given; a default of 0 would make the title transparent.
        if (a.hasValue(R.styleable.HeaderLayout_center_textcolor)) {
            centerTextView.setTextColor(a.getColor(R.styleable.HeaderLayout_center_textcolor, 0))
        }
        // Shown unless head_back is false.
        leftImageView.visibility = if (a.getBoolean(R.styleable.HeaderLayout_head_back, true)) VISIBLE else GONE
        leftImageView.setImageDrawable(a.getDrawable(R.styleable.HeaderLayout_left_image))
        // Placed at the relative end, so the icon follows the text in right-to-left layouts too.
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.HeaderLayout_right_image), null)
        rightTextView.text = a.getString(R.styleable.HeaderLayout_right_text)
        // Returns the TypedArray for reuse; nothing may read it afterwards.
        a.recycle()
    }

    fun setOnLeftImageViewClickListener(listener: OnBackClickListener) {
        // Replaces any earlier click listener on the image.
        leftImageView.setOnClickListener { listener.onClick() }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
