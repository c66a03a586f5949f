/*
 * Shrinks a multi-line TextView's measured width down to its widest line. When the horizontal
 * gravity is right or center, it also shifts drawing left by the unused width so the text still
 * lands inside the narrower box. onMeasure and onDraw each compute the widest line from the same
 * layout. drawShifted translates the canvas and overrides the right compound padding while
 * super.onDraw runs.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * 多行文字時，將排版寬度中超出最長一行的空白從量測寬度扣除，
 * 以免外層版面覺得整段比較寬；靠右或置中時繪製會相應向左位移。
 *
 * 實作：繪製期間以 translate 位移畫布，並透過 [getCompoundPaddingRight] 暫時改寫右側 inset。
 */
class TightMultilineTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  enum class Align { LEFT, CENTER, RIGHT }

  /** 非 null 時由 [getCompoundPaddingRight] 回傳此值。 */
  private var extraPaddingRight: Int? = null

  override fun getCompoundPaddingRight(): Int {
    extraPaddingRight?.let { return it }
    return super.getCompoundPaddingRight()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val layout = layout ?: return
    if (layout.lineCount < 2) return

    val trimmedLineMaxWidth = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
    // Example: a layout width of 300 and a widest line of 241.2 give a ceiling of 242, so 58 px
    // are trimmed from the measured width.
    val trailingUnused = layout.width - ceil(trimmedLineMaxWidth).toInt()
    if (trailingUnused > 0) {
      setMeasuredDimension(measuredWidth - trailingUnused, measuredHeight)
    }
  }

  private fun drawShifted(canvas: Canvas, dx: Int, block: (Canvas) -> Unit) {
    // Set before drawing so that getCompoundPaddingRight returns dx while the block runs, and
    // reset to null after the canvas is restored.
    extraPaddingRight = dx
    val restore = canvas.save()
    canvas.translate(dx.toFloat(), 0f)
    try {
      block(canvas)
    } finally {
      canvas.restoreToCount(restore)
    }
    extraPaddingRight = null
  }

  /** 對齊 TextView，透過 [gravity] 推論排版看到的左／中／右效果。 */
  private fun explicitAlignment(): Align = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
    Gravity.RIGHT -> Align.RIGHT
    Gravity.CENTER_HORIZONTAL -> Align.CENTER
    else -> Align.LEFT
  }

  override fun onDraw(canvas: Canvas) {
    val layout = layout ?: run {
      super.onDraw(canvas)
      return
    }
    // Single-line text takes the default path, matching onMeasure, which also leaves it unchanged.
    if (layout.lineCount < 2) {
      super.onDraw(canvas)
      return
    }

    val renderWidth = layout.width
    val trimmedLineMaxWidth = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
    val contentWidth = ceil(trimmedLineMaxWidth).toInt()
    if (renderWidth == contentWidth) {
      super.onDraw(canvas)
      return
    }

    when (explicitAlignment()) {
      Align.RIGHT -> drawShifted(canvas, -(renderWidth - contentWidth)) {
        super.onDraw(it)
      }
      // Centered text shifts by half the unused width: 58 unused px gives dx = -29, with integer
      // division dropping any odd pixel.
      Align.CENTER -> drawShifted(canvas, -(renderWidth - contentWidth) / 2) {
        super.onDraw(it)
      }
      else -> super.onDraw(canvas)
    }
  }
}
