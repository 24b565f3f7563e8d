/*
 * Draws a popup in code: a small triangle on top of a rounded, translucent list, both in one
 * colour so they read as one shape. Its adapter is refilled from the local database whenever the
 * view itself becomes visible, so each opening shows current works. Subclasses only choose the
 * work type and call placeArrow for the panel side.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.db.VoiceDataBase

/**
 * A popup list of the floating panel: an arrow pointing at the panel's button over a list of
 * the works of [workType], read again each time the view is shown.
 */
abstract class FloatWorksListView(context: Context, attrs: AttributeSet?, private val workType: Int) :
    LinearLayout(context, attrs) {

    val arrowView = ImageView(context)
    val listView = RecyclerView(context)
    val adapter = MyFloatWhineListAdapter()

    init {
        orientation = VERTICAL
        // A 20 × 10 triangle with its tip at the top centre; PathShape's 20 × 10 size matches it,
        // so it scales evenly to 20 × 10 dp.
        val arrowPath = Path().apply {
            moveTo(0f, 10f)
            lineTo(10f, 0f)
            lineTo(20f, 10f)
            close()
        }
        arrowView.setImageDrawable(ShapeDrawable(PathShape(arrowPath, 20f, 10f)).apply {
            paint.color = BACKGROUND
            intrinsicWidth = dp(20)
            intrinsicHeight = dp(10)
        })
        addView(arrowView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        listView.background = GradientDrawable().apply {
            setColor(BACKGROUND)
            cornerRadius = dp(8).toFloat()
        }
        addView(listView, LayoutParams(dp(220), dp(240)))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The changedView test ignores calls caused by a parent's visibility change; the query
        // runs on the UI thread.
        if (changedView == this && visibility == VISIBLE) adapter.setData(VoiceDataBase.get(context).voiceDao().queryByType(workType))
    }

    /** Moves the arrow under the panel's button: the panel sits on the right or on the left. */
    protected fun placeArrow(right: Boolean) {
        arrowView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // With a 20 dp arrow, its centre sits 101 dp from the start when the panel is on the
            // right and 161 dp when it is on the left.
            marginStart = dp(if (right) 91 else 151)
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        // The leading CC is the alpha, so the background is partly transparent.
        private val BACKGROUND = Color.parseColor("#CC1E1E2A")
    }
}
