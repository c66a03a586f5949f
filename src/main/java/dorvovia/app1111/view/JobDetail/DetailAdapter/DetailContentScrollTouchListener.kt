/*
 * Stops the RecyclerView's parent from intercepting the gesture once a finger moves. It returns
 * false, so the RecyclerView still handles every event itself.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class DetailContentScrollTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // ACTION_DOWN is not matched, so the parent may still act on the initial touch until the
        // first move arrives.
        if (e.action == MotionEvent.ACTION_MOVE) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
