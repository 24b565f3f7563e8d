/*
 * Only fixes the work type; the base class does the rest.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.util.AttributeSet

/** The panel's "my works" list: the user's changed voices (type 1). */
class MyFloatWorksView(context: Context, attrs: AttributeSet?) : FloatWorksListView(context, attrs, 1) {
    /**
     * Forwards to placeArrow.
     */
    fun setViewRight(right: Boolean) = placeArrow(right)
}
