/*
 * A RecyclerView whose constructors add a touch listener that stops the parent from intercepting
 * on touch-down and gives interception back only when movement turns mostly vertical.
 */
package dorvovia.app1111.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class NestedHorizontalRecyclerView : RecyclerView {
	/**
	 * Coordinates of the previous event, so each move is compared with the last step, not with the
	 * gesture's start.
	 */
	private var preX = 0f
	private var preY = 0f

	constructor(context: Context) : this(context, null) {
		addOnItemTouchListener()
	}

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
		addOnItemTouchListener()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		addOnItemTouchListener()
	}

	private fun addOnItemTouchListener() {
		addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
				when (e.action) {
					MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
					// E.g. from (100,200) to (110,203): 10 > 3, so the parent stays blocked.
					MotionEvent.ACTION_MOVE -> if (abs(e.x - preX) > abs(e.y - preY)) {
						rv.parent.requestDisallowInterceptTouchEvent(true)
					} else if (abs(e.y - preY) > 0) {
						rv.parent.requestDisallowInterceptTouchEvent(false)
					}
				}
				preX = e.x
				preY = e.y
				// Returning false leaves the RecyclerView's own scrolling untouched.
				return false
			}

			override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
			override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
		})
	}
}
