/*
 * Claims the gesture for the RecyclerView from ACTION_DOWN onward, so no ancestor can take any
 * part of it. Returning false still leaves all handling to the RecyclerView itself.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class JobDetailScrollTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
