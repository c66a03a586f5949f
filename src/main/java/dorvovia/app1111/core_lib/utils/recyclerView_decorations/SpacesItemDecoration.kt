/*
 * Puts even gaps between the items of a linear list and extra space at its edges. space goes
 * between neighbouring items along the list's direction. In a VERTICAL list top is added above the
 * first item and bottom below the last, while left and right pad every item; in a HORIZONTAL list
 * left goes before the first item and right after the last, while top and bottom pad every item.
 */
package dorvovia.app1111.core_lib.utils.recyclerView_decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.core_lib.enumeration.Direction

/**
 * SpacesItemDecoration - 與RecycleView linear 使用
 * direction: 列表方向
 * space: item彼此間距
 * left / top / right / bottom: 列表邊緣空間
 */
class SpacesItemDecoration(
    private val direction: Direction,
    private val space: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val top: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed reports NO_POSITION; it keeps no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1

        when (direction) {
            Direction.VERTICAL -> {
                outRect.left = left
                outRect.right = right
                outRect.top = if (isFirst) top else 0
                // For example, 3 items with space 10 and bottom 16 give bottoms of 10, 10 and 16.
                outRect.bottom = if (isLast) bottom else space
            }
            Direction.HORIZONTAL -> {
                outRect.top = top
                outRect.bottom = bottom
                outRect.left = if (isFirst) left else 0
                outRect.right = if (isLast) right else space
            }
        }
    }
}
