/*
 * Ties job list scrolling to two behaviours. The assistant view enters embedded mode while the
 * list is dragged or settling, and is told to auto-exit once the list goes idle. When the list can
 * no longer scroll down, the view model's search state decides whether lazy loading is closed or
 * another fetch starts. Both callbacks wrap their work in runCatching, so any exception is
 * swallowed.
 */
package dorvovia.app1111.view.home

import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.UiState

private class JobListScrollListener(
    private val fragment: FastOnJobHomeFragment
) : RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        runCatching {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING,RecyclerView.SCROLL_STATE_SETTLING -> {
                    fragment.binding.aiAssistantView.setEnterEmbeddedMode()
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    fragment.binding.aiAssistantView.setAutoExitEmbeddedMode(1)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        runCatching {
            // Reached the bottom of the list: stop or load the next page
            if (!recyclerView.canScrollVertically(1)) {
                // If state held anything other than a UiState, the cast would throw and
                // runCatching would drop it, so nothing would happen.
                val jobListState = fragment.viewModel.state.value.jobListState
                // Any search state other than these two leaves the bottom of the list untouched.
                if (jobListState.searchState == SearchState.IS_FINISHED) {
                    fragment.closeLazyLoad()
                } else if (jobListState.searchState == SearchState.IS_SEARCHED_RESULT) {
                    fragment.fetchJobList(true)
                }
            }
        }
    }
}
