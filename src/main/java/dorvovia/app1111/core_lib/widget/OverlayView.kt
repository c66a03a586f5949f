/*
 * Dims everything outside a rectangular crop region and outlines the region, over a camera
 * preview. The region is given as fractions of the view's size through setInitialRegion, so it
 * follows the view when it is laid out. Unless setIsFixed(true) is called, the user can drag the
 * region around inside the view. getCropRect returns the region in this view's pixels.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.designsystem.extension.getDP

class OverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fractions of width and height: left, top, right, bottom.
     */
    private val region = RectF(0f, 0f, 1f, 1f)
    private var isFixed = false
    private var lastX = 0f
    private var lastY = 0f

    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f.getDP()
    }
    private val dimPath = Path()

    fun setInitialRegion(left: Float, top: Float, right: Float, bottom: Float) {
        region.set(left, top, right, bottom)
        invalidate()
    }

    fun setIsFixed(isFixed: Boolean) {
        this.isFixed = isFixed
    }

    fun getCropRect(): RectF = RectF(
        region.left * width,
        region.top * height,
        region.right * width,
        region.bottom * height
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val crop = getCropRect()
        // Even-odd filling leaves the crop rectangle clear inside the dimmed full rectangle.
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        dimPath.addRect(crop, Path.Direction.CW)
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawRect(crop, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isFixed || width == 0 || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!getCropRect().contains(event.x, event.y)) return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The move is clamped so the region stays inside the view.
                val dx = ((event.x - lastX) / width).coerceIn(-region.left, 1f - region.right)
                val dy = ((event.y - lastY) / height).coerceIn(-region.top, 1f - region.bottom)
                region.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }
}
