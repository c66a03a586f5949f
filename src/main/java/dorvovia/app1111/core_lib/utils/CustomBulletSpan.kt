/*
 * Draws a filled circle in a paragraph's leading margin and reserves room for it plus a gap before
 * the text. Only the first line of each paragraph gets a bullet.
 */
package dorvovia.app1111.core_lib.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class CustomBulletSpan(
    private val gapWidth: Int,
    private val color: Int,
    private val bulletRadius: Float
) : LeadingMarginSpan {

    /**
     * This is the diameter plus the gap, truncated. A radius of 4.5 and a gap of 8 give 17 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        (2 * bulletRadius + gapWidth).toInt()

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout
    ) {
        if (!first) return
        // dir is -1 for right-to-left text, so the centre always sits one radius inward from x.
        // The color and style of the shared Paint are saved and put back after drawing.
        val bulletX = x + dir * bulletRadius
        val oldColor = p.color
        val oldStyle = p.style
        p.color = color
        p.style = Paint.Style.FILL
        val bulletY = (top + bottom) / 2f
        c.drawCircle(bulletX, bulletY, bulletRadius, p)
        p.color = oldColor
        p.style = oldStyle
    }
}
