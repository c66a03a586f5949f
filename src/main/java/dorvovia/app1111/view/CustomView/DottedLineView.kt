/*
 * Draws a row of ten evenly spaced grey dots and can replace one of them with a black number.
 * showNumber(n) stores n and redraws, so the dot at position n is drawn as the number's text
 * instead. reset stores -1 so every position is a dot again. onMeasure uses a 200dp width and a
 * height of 1.3 text lines for any dimension set to wrap_content.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.utils.DimensionUtil

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils

class DottedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray_lite_gray)
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = Utils.spToPx(context, 26f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val dotCount = 10
    private val dotSize = DimensionUtil.dip2px(context, 6f)
    private val padding = DimensionUtil.dip2px(context, 4f)
    /**
     * Full line height of the 26sp text. It is used both to centre the number vertically and to
     * size the default height.
     */
    private val textHeight = textPaint.fontMetrics.run { bottom - top }

    /**
     * A value of -1 matches no dot index, and neither do 0 or values above 10, so in all those
     * cases only dots are drawn.
     */
    private var number = -1

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val availableWidth = width - padding * 2

        val totalDotsWidth = dotSize * dotCount
        val space = (availableWidth - totalDotsWidth) / dotCount

        // Centres the row within availableWidth. For example, at a density where padding is 4 and
        // dotSize is 6, a width of 208 gives availableWidth 200. Space is then (200 − 60) / 10 =
        // 14, and startX is 4 + (200 − (20 × 9 + 6)) / 2 = 11.
        var startX = padding + (availableWidth - ((dotSize + space) * (dotCount - 1) + dotSize)) / 2

        for (i in 0 until dotCount) {
            if (i == number - 1) {
                val text = number.toString()
                canvas.drawText(text, startX + dotSize / 2f, (height + textHeight / 2f) / 2f, textPaint)
            } else {
                canvas.drawCircle(
                    startX + dotSize / 2f,
                    (height - dotSize) / 2 + dotSize / 2f,
                    dotSize / 2f,
                    dotPaint
                )
            }
            startX += dotSize + space
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val defaultWidth = DimensionUtil.dip2px(context, 200f)
        // For example, a textHeight of 40 gives a default height of 52.
        val defaultHeight = textHeight.toInt() * 13 / 10
        // When neither dimension is wrap_content, the size measured by the superclass is kept.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defaultWidth, defaultHeight)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defaultWidth, height)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, defaultHeight)
        }
    }

    fun reset() {
        number = -1
        invalidate()
    }

    fun showNumber(number: Int) {
        this.number = number
        invalidate()
    }
}
