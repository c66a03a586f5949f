/*
 * Lays a list out as pages in one row (or column) that are swiped one at a time, as the job
 * detail pager does. Each page is the list's size less childPeekSize on both sides, so the edge
 * of the next and the previous page shows; the page in the middle is drawn at maxScale and a
 * page one step away at minScale. Only the page in view and offscreenCount pages on each side are
 * attached, the page in view first, so getChildAt(0) is the page shown. ScrollLeftAndRightSnapHelper
 * settles the pages through getFixedScrollPosition and calculateDistanceToPosition.
 */
package dorvovia.app1111.Utils;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PageSwipeLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private float maxScale = 1f;
    private float minScale = 1f;
    private int offscreenCount = 1;
    private int orientation = RecyclerView.HORIZONTAL;
    private int childPeekSize = 0;

    /**
     * How far the list has scrolled, in pixels from the first page.
     */
    private int scrollOffset = 0;

    private int pendingPosition = RecyclerView.NO_POSITION;

    /**
     * The scale of the page in view and of a page one step away, how many pages stay attached on
     * each side, and the direction of the row.
     */
    public void setData(float maxScale, float minScale, int offscreenCount, int orientation) {
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.offscreenCount = Math.max(offscreenCount, 0);
        this.orientation = orientation;
        requestLayout();
    }

    /**
     * How much of the neighbouring pages shows on each side, in pixels.
     */
    public void setChildPeekSize(int childPeekSize) {
        this.childPeekSize = Math.max(childPeekSize, 0);
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    private int getTotalSpace() {
        return orientation == RecyclerView.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The size of one page along the row.
     */
    private int getPageSize() {
        return Math.max(getTotalSpace() - 2 * childPeekSize, 1);
    }

    private int getMaxOffset() {
        return Math.max(getItemCount() - 1, 0) * getPageSize();
    }

    /**
     * The page in view, as a fraction: 1.3 is 30% of the way from page 1 to page 2.
     */
    private float getCurrentFraction() {
        return scrollOffset / (float) getPageSize();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = Math.min(pendingPosition, state.getItemCount() - 1) * getPageSize();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, getMaxOffset()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) return;
        int current = Math.round(getCurrentFraction());
        current = Math.max(0, Math.min(current, count - 1));
        int first = Math.max(0, current - offscreenCount);
        int last = Math.min(count - 1, current + offscreenCount);
        layoutPage(recycler, current);
        for (int position = first; position <= last; position++) {
            if (position != current) layoutPage(recycler, position);
        }
        // Views left in the scrap are no longer in view.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void layoutPage(RecyclerView.Recycler recycler, int position) {
        View child = recycler.getViewForPosition(position);
        addView(child);
        int pageSize = getPageSize();
        int start = childPeekSize + position * pageSize - scrollOffset;
        if (orientation == RecyclerView.HORIZONTAL) {
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            child.measure(View.MeasureSpec.makeMeasureSpec(pageSize, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + start;
            layoutDecorated(child, left, getPaddingTop(), left + pageSize, getPaddingTop() + height);
        } else {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(pageSize, View.MeasureSpec.EXACTLY));
            int top = getPaddingTop() + start;
            layoutDecorated(child, getPaddingLeft(), top, getPaddingLeft() + width, top + pageSize);
        }
        float distance = Math.min(Math.abs(position - getCurrentFraction()), 1f);
        float scale = maxScale - (maxScale - minScale) * distance;
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) return 0;
        int target = Math.max(0, Math.min(scrollOffset + delta, getMaxOffset()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return orientation == RecyclerView.HORIZONTAL ? -calculateDistanceToPosition(getPosition(view)) : 0;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return orientation == RecyclerView.VERTICAL ? -calculateDistanceToPosition(getPosition(view)) : 0;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getItemCount() == 0) return null;
        float direction = targetPosition * getPageSize() < scrollOffset ? -1f : 1f;
        return orientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0f) : new PointF(0f, direction);
    }

    /**
     * How far the list must scroll for the page at the position to be in view; negative scrolls
     * back.
     */
    public int calculateDistanceToPosition(int position) {
        return position * getPageSize() - scrollOffset;
    }

    /**
     * The page to settle on after a swipe. Swiping forward (velocity above 0) turns the page once
     * more than 1 - percent of the way is done; swiping back returns once less than percent is
     * done; without velocity the page nearer than percent wins. So a fling with percent 0.8 needs
     * only a fifth of the way, a plain drag with 0.5 needs half.
     */
    public int getFixedScrollPosition(int velocity, float percent) {
        int count = getItemCount();
        if (count == 0) return RecyclerView.NO_POSITION;
        float fraction = getCurrentFraction();
        int base = (int) Math.floor(fraction);
        float part = fraction - base;
        int target;
        if (velocity > 0) {
            target = part > 1 - percent ? base + 1 : base;
        } else if (velocity < 0) {
            target = part < percent ? base : base + 1;
        } else {
            target = part > percent ? base + 1 : base;
        }
        return Math.max(0, Math.min(target, count - 1));
    }
}
