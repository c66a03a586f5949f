/*
 * Stops a RecyclerView's parent from taking over a gesture once the finger moves, so the drag
 * keeps scrolling the list.
 */
package dorvovia.app1111.view.CompanyDetail

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ScrollTouchListener: RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves every event with the RecyclerView itself, so its own scrolling
        // and item taps still work.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
