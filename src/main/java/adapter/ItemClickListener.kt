/*
 * Lets an adapter report a tap with the row, item and position.
 */
package adapter

import android.view.View

/** Click on a list row: [view] is the clicked view inside the row [itemView]. */
interface ItemClickListener {
    fun onItemClick(itemView: View, view: View, item: Any, position: Int)
}
