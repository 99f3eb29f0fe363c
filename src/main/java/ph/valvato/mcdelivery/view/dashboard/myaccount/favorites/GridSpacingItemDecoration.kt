/*
 * Spaces the cells of a grid RecyclerView, assuming each item fills one span. Each gap is split
 * across columns so every cell keeps the same width, and includeEdge chooses whether the outer
 * edges also get spacing.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // Item position
        val column = position % spanCount // Item column

        if (includeEdge) {
            // For example, with spanCount 3 and spacing 30, left is 30, 20, 10 and right is 10,
            // 20, 30, so each cell loses 40 and neighbouring sides add up to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // Top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // Item bottom
        } else {
            // In the same case, left is 0, 10, 20 and right is 20, 10, 0, so the outer edges stay
            // flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get top spacing, so no space is added above or below the
            // grid.
            if (position >= spanCount) { // Below the first row
                outRect.top = spacing
            }
        }
    }
}
