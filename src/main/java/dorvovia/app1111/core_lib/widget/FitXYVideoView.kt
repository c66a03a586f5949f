/*
 * Sizes a VideoView to exactly the space its parent offers and skips aspect-ratio sizing, so the
 * video is stretched to fill.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class FitXYVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 強制鋪滿 Parent 空間
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
