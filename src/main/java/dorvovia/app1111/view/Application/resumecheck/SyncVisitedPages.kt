/*
 * Feeds each newly settled pager page to a VisitedPagesCollector until the calling coroutine is
 * cancelled. The starting page is emitted at once and so counts as visited immediately. A repeated
 * page value is not re-emitted, and collect never returns normally, so launch this from a
 * screen-scoped coroutine.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.syncVisitedPages(
    visitedPages: MutableState<List<Int>>,
    workListState: LazyListState,
    autobiographyListState: LazyListState,
    skillListState: LazyListState,
) {
    snapshotFlow { settledPage }
        .collect(
            VisitedPagesCollector(
                visitedPages = visitedPages,
                workListState = workListState,
                autobiographyListState = autobiographyListState,
                skillListState = skillListState
            )
        )
}
