/*
 * Draws a divider drawable between the items of a linear list, none after the last. size is the
 * divider's thickness; left, top, right and bottom are its margins. In a VERTICAL list the line
 * runs across, inset by left and right, with top above and bottom below it; in a HORIZONTAL list
 * it runs down, inset by top and bottom, with left before and right after it.
 */
package dorvovia.app1111.core_lib.utils.recyclerView_decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.core_lib.enumeration.Direction

/**
 * DividerItemDecoration - 與RecycleView linear 使用
 * direction: 列表方向
 * size: 分隔線粗細
 * left / top / right / bottom: 分隔線邊距
 * drawable: 分隔線圖樣
 */
class DividerItemDecoration(
    private val direction: Direction,
    private val size: Int,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val drawable: Drawable,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        when (direction) {
            Direction.VERTICAL -> outRect.set(0, 0, 0, top + size + bottom)
            Direction.HORIZONTAL -> outRect.set(0, 0, left + size + right, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, state)) continue
            when (direction) {
                Direction.VERTICAL -> {
                    // translationY keeps the line with its item while items animate.
                    val lineTop = child.bottom + child.translationY.toInt() + top
                    drawable.setBounds(
                        parent.paddingLeft + left,
                        lineTop,
                        parent.width - parent.paddingRight - right,
                        lineTop + size
                    )
                }
                Direction.HORIZONTAL -> {
                    val lineLeft = child.right + child.translationX.toInt() + left
                    drawable.setBounds(
                        lineLeft,
                        parent.paddingTop + top,
                        lineLeft + size,
                        parent.height - parent.paddingBottom - bottom
                    )
                }
            }
            drawable.draw(canvas)
        }
    }
}
