/*
 * Snaps a RecyclerView to positions picked by PageSwipeLayoutManager after a fling or an ordinary
 * scroll. On a fling, findTargetSnapPosition stores the fling velocity in mDirection. When
 * scrolling stops, findSnapView reads that value to choose a 0.8 or 0.5 factor and then clears it.
 * calculateDistanceToFinalSnap then asks the layout manager for the distance to the chosen view
 * and puts it on the scrolling axis.
 */
package dorvovia.app1111.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class ScrollLeftAndRightSnapHelper extends SnapHelper {

    /**
     * Velocity of the last fling on the scroll axis; it stays non-zero only until the next
     * findSnapView call.
     */
    private int mDirection;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Any other layout manager gets null, so no snap scroll happens.
        if (layoutManager instanceof PageSwipeLayoutManager) {
            int[] distances = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                distances[0] = ((PageSwipeLayoutManager)layoutManager).calculateDistanceToPosition
                        (layoutManager.getPosition(targetView));
                distances[1] = 0;
            } else {
                distances[0] = 0;
                distances[1] = ((PageSwipeLayoutManager)layoutManager).calculateDistanceToPosition
                        (layoutManager.getPosition(targetView));
            }
            return distances;
        }
        return null;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {

        if (layoutManager instanceof PageSwipeLayoutManager) {
            PageSwipeLayoutManager lm = ((PageSwipeLayoutManager) layoutManager);
            // After a fling (mDirection of, say, -1200) the factor is 0.8; after a plain drag it
            // is 0.5.
            float velocityPrecent = mDirection != 0 ? 0.8f : 0.5f;
            int position = lm.getFixedScrollPosition(mDirection, velocityPrecent);
            // Clearing the value means a later drag that is not a fling is not judged by an old
            // velocity.
            mDirection = 0; // reset

            if (position != RecyclerView.NO_POSITION) {
                return layoutManager.findViewByPosition(position);
            }
        }

        return null;
    }


    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager.canScrollHorizontally()) { // left, right
            mDirection = velocityX;
            float velocityPrecent = velocityX!=0?0.8f:0.5f;
            return ((PageSwipeLayoutManager) layoutManager).getFixedScrollPosition(velocityX, velocityPrecent);
        }

        // Vertical scrolling returns NO_POSITION, so the fling runs normally, but the velocity
        // still sets the factor for the snap when scrolling stops.
        mDirection = velocityY;
        return RecyclerView.NO_POSITION;
    }
}
