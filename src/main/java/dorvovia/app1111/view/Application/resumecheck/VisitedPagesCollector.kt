/*
 * On the first emission of each page index, scrolls that page's list to its first item and records
 * the index. Later visits skip the reset and keep their scroll position.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class VisitedPagesCollector(
    private val visitedPages: MutableState<List<Int>>,
    private val workListState: LazyListState,
    private val autobiographyListState: LazyListState,
    private val skillListState: LazyListState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Reset a page's list to the top the first time that page is shown
        if (visitedPages.value.contains(value).not()) {
            val state = listStateForPage(workListState, autobiographyListState, skillListState, value)
            state.scrollToItem(0)
            // The index is recorded only after the scroll. Assigning a new list, not mutating the
            // old one, makes the state change observable.
            visitedPages.value = visitedPages.value + value
        }
    }
}
