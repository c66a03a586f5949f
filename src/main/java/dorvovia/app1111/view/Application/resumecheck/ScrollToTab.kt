/*
 * Animates the pager to page tab, suspending until the animation ends or is cancelled.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.scrollToTab(tab: Int) {
    animateScrollToPage(tab)
}
