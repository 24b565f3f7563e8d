/*
 * Changes the typeface of an activity's existing text views by walking its view tree from the
 * window's root.
 */
package com.velnerel.vocalchanger.utils

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object FontUtils {
    /** Sets the font read from the file [familyName] on every text view of [activity]. */
    fun applyFont(activity: Activity, familyName: String?) {
        val typeface = Typeface.createFromFile(familyName)
        applyTo(activity.window.decorView, typeface)
    }

    private fun applyTo(view: View, typeface: Typeface) {
        // Checked before ViewGroup, so any TextView subclass is set too; views added later keep
        // their own font.
        if (view is TextView) {
            view.typeface = typeface
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) applyTo(view.getChildAt(i), typeface)
        }
    }
}
