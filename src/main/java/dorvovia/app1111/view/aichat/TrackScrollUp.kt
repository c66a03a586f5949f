/*
 * Raises the scrolled-up flag whenever the list's first visible position moves toward the top,
 * comparing each snapshot with the previous one.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun trackScrollUp(listState: LazyListState, hasScrolledUpTrigger: MutableState<Boolean>) {
    var lastIndex = listState.firstVisibleItemIndex
    var lastOffset = listState.firstVisibleItemScrollOffset

    snapshotFlow {
        val currentIndex = listState.firstVisibleItemIndex
        val currentOffset = listState.firstVisibleItemScrollOffset
        // Up means an earlier first item or the same item scrolled less; index 5 offset 40 then
        // index 5 offset 10 counts as up.
        val isScrolledUp = (currentIndex < lastIndex) || (currentIndex == lastIndex && currentOffset < lastOffset)
        // Updated inside the block so each reread compares against the position just before it.
        lastIndex = currentIndex
        lastOffset = currentOffset
        isScrolledUp
    }.collect(ScrollTriggerCollector(hasScrolledUpTrigger))
}
