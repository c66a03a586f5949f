/*
 * Draws its text at its own size (in sp) and colour, centred on the line's text, so a smaller
 * part of a line sits in the middle rather than on the baseline.
 */
package dorvovia.app1111.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.annotation.ColorInt

class CenterVerticalSpan(
    context: Context,
    textSizeSp: Int,
    @ColorInt private val color: Int,
) : ReplacementSpan() {

    private val textSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        textSizeSp.toFloat(),
        context.resources.displayMetrics
    )

    private fun spanPaint(paint: Paint): Paint = Paint(paint).apply {
        textSize = textSizePx
        color = this@CenterVerticalSpan.color
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return spanPaint(paint).measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val own = spanPaint(paint)
        val outer = paint.fontMetrics
        val inner = own.fontMetrics
        // Both texts share the centre line y + (ascent + descent) / 2 of the surrounding text.
        val centre = y + (outer.ascent + outer.descent) / 2
        val baseline = centre - (inner.ascent + inner.descent) / 2
        canvas.drawText(text, start, end, x, baseline, own)
    }
}
