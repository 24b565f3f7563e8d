/*
 * Adds two public helpers over FloatWorksListView for the panel.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.util.AttributeSet

/** The list opened while recording: the user's text-to-voice works (type 2), played after a countdown. */
class MyFloatWhineView(context: Context, attrs: AttributeSet?) : FloatWorksListView(context, attrs, 2) {
    /**
     * true puts the arrow at 91 dp from the start, false at 151 dp.
     */
    fun setArrowSeat(right: Boolean) = placeArrow(right)

    /** Ends a countdown or playback started from this list. */
    fun resetState() = adapter.reset()
}
