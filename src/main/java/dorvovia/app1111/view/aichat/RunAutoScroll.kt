/*
 * Scrolls a chat LazyColumn toward its newest message, unless the list holds only Welcome/Last_
 * entries, the user has scrolled up, or the newest message is already the last visible item. It
 * takes one layout snapshot, pauses, then starts four scroll attempts at once on the given scope:
 * the helper, a scroll by twice the viewport height, and an animated and an instant jump to the
 * last index.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import timber.log.Timber

suspend fun runAutoScroll(
    lastMarkdownSize: MutableState<IntSize>,
    isAutoScrolling: MutableState<Boolean>,
    scope: CoroutineScope,
    messages: State<List<AIChatMessage>>,
    listState: LazyListState,
    hasScrolledUpTrigger: MutableState<Boolean>
) {
    Timber.d("markdown target " + lastMarkdownSize.value.toString())
    val list = messages.value
    if (list.isEmpty()) return

    // Only scroll once there is a message other than the "Welcome" / "Last_" ones
    if (list.all { it.id.startsWith("Welcome") || it.id.startsWith("Last_") }) return

    // first() suspends until the flow emits the current layout info; every later check uses this
    // one snapshot, taken before the pause.
    val snapshot = snapshotFlow { listState.layoutInfo }.first()
    // Returning here also keeps visibleItemsInfo.last() below from throwing.
    if (snapshot.visibleItemsInfo.isEmpty()) return
    // True means the user moved away from the bottom, so the position is left alone.
    if (hasScrolledUpTrigger.value) {
        Timber.d("Skip is autoScroll " + isAutoScrolling.value)
        return
    }

    Timber.d(
        "Message Last: "
                + (messages.value.lastIndex).toString()
                + ", visible last: "
                + snapshot.visibleItemsInfo.last().index.toString()
                + ", autoscroll: "
                + isAutoScrolling.value
    )
    val lastMsgIndex = messages.value.lastIndex
    val lastVisibleIndex = snapshot.visibleItemsInfo.last().index
    // Example: 10 messages give lastIndex 9; if item 9 is the last one drawn, the newest message
    // is already on screen.
    if (lastMsgIndex == lastVisibleIndex) {
        Timber.d(
            "Skip last "
                    + messages.value.lastIndex.toString()
                    + " == "
                    + snapshot.visibleItemsInfo.last().index.toString()
        )
        return
    }

    hasScrolledUpTrigger.value = false

    Timber.d(
        "LayoutInfo "
                + snapshot.visibleItemsInfo.size.toString()
                + ", "
                + snapshot.visibleItemsInfo.last().index.toString()
                + ", "
                + messages.value.lastIndex.toString()
    )

    // Viewport height in pixels; start 0 and end 1800 gives 1800, so the offset scroll requests
    // 3600.
    val totalHeight = snapshot.viewportEndOffset - snapshot.viewportStartOffset
    // Lets queued coroutines run, then waits 200 ms before any scroll starts.
    yield()
    delay(200)
    val offsetRef = kotlin.jvm.internal.Ref.IntRef()
    offsetRef.element = -1

    // Neither awaited nor logged, unlike the three async attempts.
    scope.launch {
        scrollToLastVisibleItem(snapshot, offsetRef, listState)
    }

    // A scroll that throws, including by cancellation, is logged and reported as false instead of
    // propagating.
    val byOffsetSuccess = scope.async {
        try {
            listState.animateScrollBy(totalHeight * 2f)
            true
        } catch (e: Exception) {
            Timber.e("LayoutInfo: scroll by offset failed " + e)
            false
        }
    }

    val animateByItemSuccess = scope.async {
        try {
            // A -50 offset places the item's top 50 px past the viewport start.
            listState.animateScrollToItem(
                messages.value.lastIndex, -50
            )
            true
        } catch (e: Exception) {
            Timber.e("LayoutInfo: animate scroll by item failed " + e)
            false
        }
    }

    val scrollToSuccess = scope.async {
        try {
            listState.scrollToItem(
                messages.value.lastIndex, -50
            )
            true
        } catch (e: Exception) {
            Timber.e("LayoutInfo: requestScrollToItem failed " + e)
            false
        }
    }

    // Each await suspends, so this function returns only after all three async scrolls end.
    Timber.e(
        "LayoutInfo: Scroll result "
                + byOffsetSuccess.await().toString()
                + ", "
                + animateByItemSuccess.await().toString()
                + ", "
                + scrollToSuccess.await().toString()
                + ",autoScroll "
                + isAutoScrolling
    )
}

/**
 * Brings the bottom of the last item drawn in the snapshot into view. offsetRef receives how many
 * pixels that item reached past the viewport end, 0 when it already fitted.
 */
private suspend fun scrollToLastVisibleItem(
    snapshot: LazyListLayoutInfo,
    offsetRef: kotlin.jvm.internal.Ref.IntRef,
    listState: LazyListState
) {
    val last = snapshot.visibleItemsInfo.last()
    offsetRef.element = (last.offset + last.size - snapshot.viewportEndOffset).coerceAtLeast(0)
    if (offsetRef.element > 0) listState.animateScrollBy(offsetRef.element.toFloat())
}
