/*
 * Builds a list row in code rather than inflating a layout: a horizontal row of title, countdown
 * and play icon, with white 14 sp text. bind resets a recycled row to the idle look. The icon ids
 * in the companion are shared with the adapters that switch them during playback.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.R

/** A row of the floating panel's lists: title, countdown text (hidden) and play icon. */
class FloatItemHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
    val titleText = TextView(context)
    val countdownText = TextView(context)
    val playIcon = ImageView(context)

    init {
        val row = itemView as LinearLayout
        // 8 dp in pixels, for example 16 at density 2.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)
        for (text in listOf(titleText, countdownText)) {
            text.setTextColor(Color.WHITE)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        titleText.maxLines = 1
        countdownText.visibility = View.GONE
        // Zero width with weight 1 lets the title take the space left over by the countdown and
        // the icon.
        row.addView(titleText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(countdownText)
        row.addView(playIcon)
    }

    /** Shows [title] with the idle play icon and no countdown. */
    fun bind(title: String?) {
        titleText.text = title
        // Hidden again because a recycled row may still show another row's countdown.
        countdownText.visibility = View.GONE
        playIcon.visibility = View.VISIBLE
        playIcon.setImageResource(ICON_PLAY)
    }

    companion object {
        /** Play icons of the panel's lists (the ones the countdown timers in syrenex set). */
        val ICON_PLAY = R.drawable.ic_float_list_play
        val ICON_PLAYING = R.drawable.ic_float_list_playing
    }
}
