/*
 * A VideoView that scales itself up to cover the space it is given. It then lays out centred
 * horizontally with its bottom edge on the bottom of its bounds, so any overflow is cut off at the
 * top and the sides.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import kotlin.math.max

class BottomAlignedVideoView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {
  
  /** 底部對齊實現方式: 先水平置中,再上移直到底部對齊*/
  override fun layout(l: Int, t: Int, r: Int, b: Int) {
    val xAdjust = (measuredWidth - (r - l)) / 2
    super.layout(l - xAdjust, b - measuredHeight, l - xAdjust + measuredWidth, b)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val videoWidth = measuredWidth
    val videoHeight = measuredHeight
    val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    
    if (videoWidth > 0 && videoHeight > 0) {
      // max picks the larger factor so that both sides cover the view: a 1080x1920 spec over a
      // 1080x608 measure gives a scale of about 3.16, measuring 3410x1920.
      val scale = max(viewWidth / videoWidth.toFloat(),viewHeight / videoHeight.toFloat())
      setMeasuredDimension((videoWidth * scale).toInt(), (videoHeight * scale).toInt())
    }
  }
}
