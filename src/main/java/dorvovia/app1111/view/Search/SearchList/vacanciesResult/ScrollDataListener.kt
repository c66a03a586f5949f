/*
 * Listens to scrolling on the fragment's result list. On every change of scroll state it saves the
 * list's position and offset into the fragment and switches the assistant view's embedded mode. On
 * every scroll step it extends or shrinks the application button by comparing this step with the
 * previous one.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import androidx.recyclerview.widget.RecyclerView

class ScrollDataListener(
    private val fragment: JobSearchResultFragment
) : RecyclerView.OnScrollListener() {

    companion object {
        @JvmStatic
        fun saveScrollPosition(
            fragment: JobSearchResultFragment,
            offset: Int,
            position: Int
        ) {
            fragment.mLastOffset = offset
            fragment.mLastPosition = position
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // canScrollVertically(-1) returning false means the list is at its top, so the button is
        // always extended there whatever the previous scroll steps were.
        if (fragment.binding?.customStickyRecyclerView?.getmRecyclerView()?.canScrollVertically(-1) == false) {
            fragment.binding?.applicationBoxButton?.extend()
        }

        recyclerView.apply {
            if (layoutManager != null) {
                fragment.dataHelper.getPositionAndOffset(this) { offset, position ->
                    saveScrollPosition(fragment, offset, position)
                }
            }
        }

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                fragment.binding?.aiAssistantView?.setAutoExitEmbeddedMode(1)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.binding?.aiAssistantView?.setEnterEmbeddedMode()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.binding?.applicationBoxButton?.apply {
            // oldDy holds the previous step. For example, oldDy -20 and dy -5 give -15, so the
            // button extends. oldDy 0 and dy 5 give -5, so it shrinks. oldDy is stored only when
            // the button exists.
            if (dy < 0 && fragment.oldDy - dy <= -10) {
                extend()
            } else if (dy > 0 && fragment.oldDy - dy >= -10) {
                shrink()
            }
            fragment.oldDy = dy
        }
    }
}
