/*
 * Walks a lazy list toward its last item one item per pass, animating each step, until the bottom
 * is reached or nothing new appears. The caller's IntRef keeps the item count seen on the last
 * pass, so a later call can tell whether items were added since. Each pass produces a (last
 * visible, target) pair, and -1 in the first slot means stop.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.yield
import timber.log.Timber

suspend fun keepScrollingToEnd(
    layoutInfo: LazyListLayoutInfo,
    listState: LazyListState,
    lastObservedItems: Ref.IntRef
) {
    while (true) {
        listState.layoutInfo
            .let {
                val isSameAsObserved = it.totalItemsCount == lastObservedItems.element
                val canScrollForward = listState.canScrollForward
                // Nothing to do when the count is unchanged and the list is already at the bottom.
                if (isSameAsObserved && !canScrollForward) return@let (-1 to 0)

                lastObservedItems.element = it.totalItemsCount
                // Requires at least one visible item, because last() throws on an empty list.
                val currentLastIndex = it.visibleItemsInfo.last().index
                // One past the last visible item, capped at the final index: last visible 7 of 10
                // items gives 8, last visible 9 gives 9 and stops.
                val targetIndex = minOf(currentLastIndex + 1, it.totalItemsCount - 1)

                if (targetIndex <= currentLastIndex) return@let (-1 to 0)

                currentLastIndex to targetIndex
            }
            .let { (currentLast, targetIndex) ->
                // -1 marks that there is nothing more to scroll
                if (currentLast == -1) return
                Timber.d("LayoutInfo: scroll from $currentLast to item $targetIndex")
                // The negative offset stops the target 50 px short, leaving part of the preceding
                // item visible.
                listState.animateScrollToItem(targetIndex, scrollOffset = -50)
                // Lets the list settle and other coroutines run before checking whether more
                // scrolling is possible.
                yield()
                if (!listState.canScrollForward) return
            }
    }

}
