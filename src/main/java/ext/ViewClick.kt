/*
 * Adapts a lambda into the view's click listener, replacing any earlier one.
 */
package ext

import android.view.View

/** Runs [action] with the view on each click. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
