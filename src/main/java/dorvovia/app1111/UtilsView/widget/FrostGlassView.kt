/*
 * Draws a frosted-glass panel over the lower-right corner of a RecyclerView. It takes a snapshot
 * of the list, crops the area that matches its own size, blurs it with RenderScript, and paints
 * the blurred copy inside a curved path and the sharp copy outside it. setTargetView attaches the
 * list; each scroll then recaptures and invalidates, and onDraw draws nothing until both bitmaps
 * exist. onSizeChanged rebuilds the path for the new size, and destroy detaches the scroll
 * listener and frees RenderScript and the bitmaps.
 */
package dorvovia.app1111.UtilsView.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.R

/**
 * 磨砂視圖
 */
class FrostGlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * ScriptIntrinsicBlur accepts radii up to 25, so this is the strongest blur it allows.
     */
    private var blurRadius = 25f
    private var targetView: RecyclerView? = null
    private val rs = RenderScript.create(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var blurredBitmap: Bitmap? = null
    private var originalBitmap: Bitmap? = null
    private val path = Path()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            drawBlur()
        }
    }

    /**
     * Returns a new bitmap of the same size and leaves the input untouched. The script and both
     * allocations are destroyed on every call, so nothing is reused between captures.
     */
    private fun blurBitmap(bitmap: Bitmap): Bitmap {
        val outputBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createFromBitmap(rs, outputBitmap)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(blurRadius)
        script.setInput(input)
        script.forEach(output)
        output.copyTo(outputBitmap)
        script.destroy()
        input.destroy()
        output.destroy()
        return outputBitmap
    }

    private fun captureAndBlur() {
        targetView?.let { target ->
            val targetWidth = target.width
            val targetHeight = target.height
            val viewWidth = width
            val viewHeight = height

            // A zero size means a view is not laid out yet, and Bitmap.createBitmap rejects zero
            // sizes. In that case the capture is skipped and the previous bitmaps stay.
            if (targetWidth <= 0 || targetHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                return
            }

            // 計算需要截圖的區域
            val xOffset = ((targetWidth - viewWidth).coerceAtLeast(0))
            val yOffset = ((targetHeight - viewHeight).coerceAtLeast(0))

            // 從 RecyclerView 的底部截圖
            val fullCapture = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(fullCapture)
            target.draw(canvas)

            // 裁切出與 FrostGlassView 相同大小的區域
            originalBitmap?.recycle()
            // Each old bitmap is recycled just before it is replaced; onDraw checks isRecycled, so
            // it never draws a freed bitmap.
            originalBitmap = Bitmap.createBitmap(fullCapture, xOffset, yOffset, viewWidth, viewHeight)

            // 對裁切後的區域進行模糊
            val croppedForBlur = Bitmap.createBitmap(fullCapture, xOffset, yOffset, viewWidth, viewHeight)
            blurredBitmap?.recycle()
            blurredBitmap = blurBitmap(croppedForBlur)
        }
    }

    //公開function
    fun setTargetView(target: RecyclerView) {
        this@FrostGlassView.targetView = target
        // Posting waits until the list has been laid out, so the first capture gets real sizes.
        // Removing the listener before adding it keeps a single registration when the same list is
        // set again.
        target.post {
            drawBlur()
            target.removeOnScrollListener(onScrollListener)
            target.addOnScrollListener(onScrollListener)
        }
    }

    /**
     * Shared by the first posted capture and every scroll: it recaptures, and invalidate then
     * schedules onDraw with the new bitmaps.
     */
    private fun drawBlur() {
        targetView?.let { target ->
            if (target.width > 0 && target.height > 0) {
                captureAndBlur()
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupPath(w, h)
    }

    private fun setupPath(w: Int, h: Int) {
        path.reset()
        // The shape is laid out on a 34 by 86 grid scaled to the view; for example, a 68x172 view
        // gives unitX and unitY of 2. It is a strip from x 18 to 34 with a rounded bulge to the
        // left centred at y 43, plus curves that reach x 44 on the right, beyond the view's width.
        val unitX = w / 34f
        val unitY = h / 86f

        path.apply {
            moveTo(unitX * 34f, 0f)
            lineTo(unitX * 18f, 0f)
            lineTo(unitX * 18f, unitY * 15.531f)
            cubicTo(unitX * 18f, unitY * 18.91f, unitX * 15.516f, unitY * 21.7f, unitX * 12.472f, unitY * 23.165f)
            cubicTo(unitX * 5.093f, unitY * 26.716f, 0f, unitY * 34.263f, 0f, unitY * 43f)
            cubicTo(0f, unitY * 51.737f, unitX * 5.093f, unitY * 59.284f, unitX * 12.472f, unitY * 62.835f)
            cubicTo(unitX * 15.516f, unitY * 64.3f, unitX * 18f, unitY * 67.09f, unitX * 18f, unitY * 70.469f)
            lineTo(unitX * 18f, unitY * 86f)
            lineTo(unitX * 34f, unitY * 86f)
            lineTo(unitX * 34f, unitY * 61.442f)
            cubicTo(unitX * 40.02f, unitY * 57.517f, unitX * 44f, unitY * 50.723f, unitX * 44f, unitY * 43f)
            cubicTo(unitX * 44f, unitY * 35.277f, unitX * 40.02f, unitY * 28.483f, unitX * 34f, unitY * 24.558f)
            lineTo(unitX * 34f, 0f)
            close()
        }
    }

    /**
     * Call once when the view is discarded; afterwards onDraw finds recycled bitmaps and draws
     * nothing.
     */
    public fun destroy() {
        targetView?.removeOnScrollListener(onScrollListener)
        rs.destroy()
        blurredBitmap?.recycle()
        originalBitmap?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val blurred = blurredBitmap ?: return // 如果 blurredBitmap 為 null 則返回
        if (blurred.isRecycled) return

        val original = originalBitmap ?: return // 如果 originalBitmap 為 null 則返回
        if (original.isRecycled) return

        // 繪製模糊背景
        canvas.save()
        // Inside the path the white mask is painted first and the blurred bitmap over it, so the
        // mask shows only where the blurred copy is transparent.
        canvas.clipPath(path)
        canvas.drawPath(path, maskPaint)
        canvas.drawBitmap(blurred, 0f, 0f, paint)
        canvas.restore()

        // 繪製原始內容（無模糊）
        canvas.save()
        // Outside the path the unblurred crop is drawn; both bitmaps are exactly view-sized and
        // drawn at 0,0, so they line up pixel for pixel.
        canvas.clipOutPath(path)
        canvas.drawBitmap(original, 0f, 0f, paint)
        canvas.restore()
    }
}
