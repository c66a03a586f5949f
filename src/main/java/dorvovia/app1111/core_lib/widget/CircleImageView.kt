/*
 * An image view clipped to a circle, background included, that can draw a short text centred on
 * top of its image; the badges use it to show a count, e.g. setCircleImageCenterText("3").
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var centerText: String = ""

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        // The oval outline clips the background and the image alike, so a colour set with
        // setBackgroundColor shows as a disc.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    /**
     * 設定圓形中央文字
     */
    fun setCircleImageCenterText(text: String) {
        centerText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (centerText.isEmpty()) return
        // The text takes half the smaller side, so "12" on a 20 px badge is drawn 10 px high.
        textPaint.textSize = minOf(width, height) / 2f
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(centerText, width / 2f, baseline, textPaint)
    }
}
