/*
 * Shows a frosted backdrop behind this layout's children: it draws its parent without itself,
 * crops the area it covers, blurs and darkens that area, and shows it in a full-size ImageView.
 * Setup runs from layout once the view is visible and sized; becoming visible forces a layout, and
 * detaching removes the image view and recycles the bitmap, so setup runs again after reattaching.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import timber.log.Timber


class BlurConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_BLUR_RADIUS = 10f
        private const val DEFAULT_BACKGROUND_COLOR = 0x66000000
    }

    /**
     * Created on each attach and inserted at index 0, so it is drawn beneath every other child.
     */
    private var backgroundView: ImageView? = null
    private var blurBitmap: Bitmap? = null
    /**
     * Set only after a successful setupBackground and cleared on detach; while false, every layout
     * of a visible, non-empty view retries the capture.
     */
    private var setupDone = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (backgroundView == null) {
            backgroundView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                
                // 添加默認的半透明黑色背景
                setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
                
                // 空的點擊監聽，攔截點擊事件
                setOnClickListener { }
            }
            // The image view's empty click listener consumes taps on the backdrop, so they do not
            // reach views behind this layout.
            addView(backgroundView, 0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The image view is removed and setup is marked undone, so the next attach adds a fresh
        // backdrop and the next layout captures a new bitmap instead of drawing the recycled one.
        removeView(backgroundView)
        setupDone = false
        backgroundView = null
        blurBitmap?.recycle()
        blurBitmap = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (visibility == View.VISIBLE && !setupDone && width > 0 && height > 0) {
            setupBackground()
        }
    }

    override fun setVisibility(visibility: Int) {
        val oldVisibility = this.visibility
        super.setVisibility(visibility)
        val newVisibility = this.visibility
        // Only a change into VISIBLE requests layout, which lets onLayout run setup for a view
        // that was hidden when it was first laid out.
        if (oldVisibility != VISIBLE && newVisibility == VISIBLE) {
            requestLayout()
        }
    }

    private fun setupBackground() {
        try {
            val parentView = parent as? View ?: throw Exception("找不到 parent view")
            val bitmap = captureParentBitmap(parentView)
            // Below API S the pixels are blurred through RenderScript before they are shown; from
            // S on, the crop is left sharp and the image view blurs it at draw time.
            val finalBitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                blurBitmap(bitmap)
            } else {
                bitmap
            }
            blurBitmap = addOverlayColor(finalBitmap)
            backgroundView?.setImageDrawable(
                blurBitmap?.let { BitmapDrawable(resources, it) }
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                backgroundView?.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        DEFAULT_BLUR_RADIUS,
                        DEFAULT_BLUR_RADIUS,
                        Shader.TileMode.DECAL
                    )
                )
            }
            setupDone = true
        } catch (e: Exception) {
            Timber.e(e, "模糊背景設定錯誤")
        }
    }

    private fun captureParentBitmap(parentView: View): Bitmap {
        val parentLoc = IntArray(2)
        parentView.getLocationInWindow(parentLoc)

        val selfLoc = IntArray(2)
        getLocationInWindow(selfLoc)

        // Window-coordinate difference gives this view's position inside the parent, used as the
        // crop origin in the parent bitmap.
        val offsetX = selfLoc[0] - parentLoc[0]
        val offsetY = selfLoc[1] - parentLoc[1]

        val parentWidth = parentView.width
        val parentHeight = parentView.height
        val parentBitmap = Bitmap.createBitmap(parentWidth, parentHeight, Bitmap.Config.ARGB_8888)
        val parentCanvas = Canvas(parentBitmap)

        // Hiding this view while the parent draws keeps its own children and old backdrop out of
        // the capture; alpha is restored right after.
        this.alpha = 0f
        parentView.draw(parentCanvas)
        this.alpha = 1f

        // Right and bottom edges are clamped to the parent bitmap: a 500-wide view at offsetX 800
        // in a 1080-wide parent gives a 280-wide crop.
        val clippedRight = (offsetX + width).coerceAtMost(parentWidth)
        val clippedBottom = (offsetY + height).coerceAtMost(parentHeight)
        val croppedWidth = clippedRight - offsetX
        val croppedHeight = clippedBottom - offsetY

        return if (croppedWidth > 0 && croppedHeight > 0) {
            Bitmap.createBitmap(parentBitmap, offsetX, offsetY, croppedWidth, croppedHeight)
        } else {
            throw Exception("Blur region out of bounds or invalid")
        }
    }

    private fun addOverlayColor(src: Bitmap): Bitmap {
        // A mutable copy is needed to draw on; a bitmap with no reported config is copied as
        // ARGB_8888.
        val bitmap = src.copy(src.config ?: Bitmap.Config.ARGB_8888, true)
        Canvas(bitmap).apply {
            drawRect(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
                Paint().apply { color = DEFAULT_BACKGROUND_COLOR }
            )
        }
        return bitmap
    }

    @Suppress("DEPRECATION")
    private fun blurBitmap(src: Bitmap): Bitmap {
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, src)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(DEFAULT_BLUR_RADIUS)
        script.setInput(input)
        script.forEach(output)
        // The blurred pixels are written back over src, which is returned, and the RenderScript
        // context is destroyed after each call.
        output.copyTo(src)
        rs.destroy()
        return src
    }
}
