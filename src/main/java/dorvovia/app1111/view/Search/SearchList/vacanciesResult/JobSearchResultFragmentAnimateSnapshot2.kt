/*
 * Cleans up a snapshot overlay once its animation stops. Whether the animator ends or is
 * cancelled, the snapshot ImageView is removed from the item view's root, the bitmap is recycled
 * and the caller's callback runs.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class JobSearchResultFragmentAnimateSnapshot2(
    private val itemView: View,
    private val snapshotView: ImageView,
    private val bitmap: Bitmap,
    private val onAnimateEndListener: () -> Unit
) : AnimatorListenerAdapter() {

    private var cleanedUp = false

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        if (cleanedUp) return
        cleanedUp = true
        (itemView.rootView as ViewGroup).removeView(snapshotView)
        // After recycling, the bitmap can no longer be drawn, so it is recycled only once the view
        // showing it has been removed.
        bitmap.recycle()
        onAnimateEndListener.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cleanedUp) return
        cleanedUp = true
        (itemView.rootView as ViewGroup).removeView(snapshotView)
        bitmap.recycle()
        onAnimateEndListener.invoke()
    }
}
