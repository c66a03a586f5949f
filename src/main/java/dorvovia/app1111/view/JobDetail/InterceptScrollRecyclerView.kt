/*
 * Stops this RecyclerView from taking over a touch gesture when the finger moves from its press
 * point at more than a set angle. ACTION_DOWN records the press position. Each ACTION_MOVE
 * compares the current position with it through MathUtils.angleBetweenTwoPoint. Every other case
 * falls back to the normal RecyclerView interception.
 */
package dorvovia.app1111.view.JobDetail

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Utils.MathUtils

class InterceptScrollRecyclerView : RecyclerView {

    private var startPoint = Point()

    companion object {
        const val MOVE_ANGLE_THRESHOLD = 30
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-based, so the reference point stays fixed even if the
                // list scrolls during the gesture.
                startPoint = Point(ev.rawX.toInt(), ev.rawY.toInt())
            }

            MotionEvent.ACTION_MOVE -> {
                val currentPoint = Point(ev.rawX.toInt(), ev.rawY.toInt())
                val angle: Double = MathUtils.angleBetweenTwoPoint(startPoint, currentPoint)

                // Leave steep moves to the parent instead of scrolling this list
                if (angle > MOVE_ANGLE_THRESHOLD) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
