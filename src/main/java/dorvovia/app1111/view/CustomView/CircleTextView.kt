/*
 * A TextView that paints a filled circle centred in its bounds behind its text. The circle's
 * colour comes from the circleColor XML attribute, or red when none is given.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import dorvovia.app1111.R

class CircleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private var circleColor: Int = Color.RED
    /**
     * Created once and reconfigured in each onDraw, rather than allocated on every frame.
     */
    private val paint: Paint = Paint()

    init {
        // 取得xml中的 circleColor 属性，若無指定，預設為紅色
        context.obtainStyledAttributes(
            attrs, R.styleable.CircleTextView
        ).apply {
            circleColor = getColor(R.styleable.CircleTextView_circleColor, circleColor)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 設定圓心
        val cx: Float = width / 2.0f
        val cy: Float = height / 2.0f

        // 設定半徑，取長寬較小的那個，再除以二為半徑
        val radius: Float = minOf(width, height) / 2.0f

        // 設定畫筆
        paint.color = circleColor   // 顏色
        paint.style = Paint.Style.FILL  // 實心還是空心
        paint.isAntiAlias = true    // 是否抗鋸齒

        // 畫圓
        canvas.drawCircle(cx, cy, radius, paint)

        // The superclass draws the text after the circle, which keeps the text on top. Calling it
        // first would let the circle cover the text.
        super.onDraw(canvas)
    }


}
