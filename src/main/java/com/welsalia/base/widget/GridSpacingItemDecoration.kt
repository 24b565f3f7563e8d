/*
 * Computes each cell's offsets from its adapter position and the grid's span count, splitting
 * every gap between the two neighbours so all cells lose the same width.
 */
package com.welsalia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the cells of a grid (none at the outer edges). Other layout
 * managers count as one column.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example: spacing 30 and 3 columns give column 0 left 0 and right 20, column 1 left 10
        // and right 10, column 2 left 20 and right 0. Every gap is 30 and every cell loses 20.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Every row but the first gets spacing above it. With a span count of 1 that is every item
        // after the first.
        if (position >= spanCount) outRect.top = spacing
    }
}
