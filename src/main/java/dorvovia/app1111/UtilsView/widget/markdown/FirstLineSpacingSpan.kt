/*
 * Adds extra space above the first line the span covers by raising that line's ascent and top
 * metrics, leaving later lines unchanged.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class FirstLineSpacingSpan(
    private val spacing: Int
) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanStartV: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        if (!isFirstLine(start, text)) return

        // Ascent is negative, so subtracting grows the gap. For example, -20 with spacing 8
        // becomes -28.
        fm.ascent -= spacing
        fm.top -= spacing
    }

    private fun isFirstLine(start: Int, text: CharSequence): Boolean {
        val spanStart = (text as? Spanned)?.getSpanStart(this) ?: -1
        return spanStart == start || spanStart == start + 1
    }
}
