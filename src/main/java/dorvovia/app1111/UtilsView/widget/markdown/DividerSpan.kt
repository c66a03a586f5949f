/*
 * Draws a light gray horizontal rule that spans the whole canvas width and is one dp thick,
 * centred vertically in the line it replaces. getSize returns 0, so the replaced characters take
 * no horizontal space.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.android.designsystem.extension.getDP

class DividerSpan : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val height = 1f.getDP()
        // The paint is shared with the surrounding text rendering, so its color and style are
        // saved here and put back after drawing.
        val oldColor = paint.color
        val oldStyle = paint.style

        paint.color = Color.LTGRAY
        paint.style = Paint.Style.FILL

        // For a line with top 0 and bottom 40, and a height of 3, the bar runs from 18.5 to 21.5.
        val centerY = (top + bottom) / 2f
        val halfHeight = height / 2f
        val rect = RectF(
            0f,
            centerY - halfHeight,
            canvas.width.toFloat(),
            centerY + halfHeight
        )
        canvas.drawRect(rect, paint)

        paint.color = oldColor
        paint.style = oldStyle
    }
}
