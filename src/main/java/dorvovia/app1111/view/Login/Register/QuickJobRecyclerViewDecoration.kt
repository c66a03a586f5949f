/*
 * Draws one rounded, outlined band behind the quick-apply list. It takes its height from the item
 * at adapter position 0 and its horizontal edges from offsets set from outside.
 */
package dorvovia.app1111.view.Login.Register

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/**
 * 處理快速應徵 RecyclerView 相關裝飾
 */
class QuickJobRecyclerViewDecoration : RecyclerView.ItemDecoration() {

    private val backgroundPaint = Paint().apply {
        color = Color.parseColor(SELECTED_COLOR_BG)
        style = Paint.Style.FILL
    }
    private val selectionBorderPaint = Paint().apply {
        color = Color.parseColor(SELECTED_COLOR_OUTLINE)
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }

    /**
     * Eight values give an x and y radius for each of the four corners.
     */
    private val corners =
        floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f) // 四個角的圓角半徑

    /**
     * Both offsets start at 0, so the band has no width until the setters are called.
     */
    private var leftOffset: Float = 0f
    private var rightOffset: Float = 0f

    fun setLeftOffset(left: Float) {
        leftOffset = left
    }

    fun setRightOffset(right: Float) {
        rightOffset = right
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn while item 0 has no attached view holder, for example after it scrolls
        // out.
        val firstView = parent.findViewHolderForAdapterPosition(0)?.itemView ?: return
        val top = firstView.top.toFloat()
        val bottom = firstView.bottom.toFloat()
        val rect = RectF(leftOffset, top, rightOffset, bottom)

        val path = Path().apply {
            addRoundRect(rect, corners, Path.Direction.CW)
        }

        // The fill is drawn after the 10px stroke, so it covers the stroke's inner half and only
        // the outer part shows as the border.
        c.drawPath(path, selectionBorderPaint)
        c.drawPath(path, backgroundPaint)
    }
}
