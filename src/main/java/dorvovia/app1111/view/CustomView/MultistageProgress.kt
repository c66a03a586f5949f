/*
 * A progress bar split into equal stages with small gaps between them. The stages up to the
 * current one are drawn in the progress colour and the rest in the background colour.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.android.designsystem.extension.getDP

class MultistageProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var stageCount = 0
    private var progress = 0
    private val gap = 4f.getDP()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stageRect = RectF()

    /**
     * Sets the number of stages and both colours, and redraws.
     */
    fun setMultistagProgress(stageCount: Int, @ColorInt progressColor: Int, @ColorInt backgroundColor: Int) {
        this.stageCount = stageCount.coerceAtLeast(0)
        progressPaint.color = progressColor
        backgroundPaint.color = backgroundColor
        invalidate()
    }

    /**
     * The number of completed stages; for example, 2 of 5 fills the first two.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stageCount <= 0) return
        val stageWidth = (width - gap * (stageCount - 1)) / stageCount
        val radius = height / 2f
        for (i in 0 until stageCount) {
            val left = i * (stageWidth + gap)
            stageRect.set(left, 0f, left + stageWidth, height.toFloat())
            canvas.drawRoundRect(stageRect, radius, radius, if (i < progress) progressPaint else backgroundPaint)
        }
    }
}
