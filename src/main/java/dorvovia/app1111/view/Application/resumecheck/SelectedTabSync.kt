/*
 * Suspends until cancelled, mirroring the pager's settled page into the given state. snapshotFlow
 * emits the current page first, then only when it changes.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.syncSelectedTab(
    selectedTab: MutableIntState
) {
    snapshotFlow { settledPage }
        .collect(SelectedTabCollector(selectedTab = selectedTab))
}
