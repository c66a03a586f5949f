/*
 * Supplies a page index from a Compose PagerState through Function0.invoke, boxing the int result
 * as an Integer. Type 0 is the page syncSelectedTab follows and any other value the one
 * syncVisitedPages follows; both are the settled page. Both read the pager state when invoke runs,
 * not when the action was made.
 */
package dorvovia.app1111.view.Application.resumecheck;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class ResumeCheckPagerAction implements Function0 {
    // Selects which pager lambda runs in invoke.
    public final int type;
    public final PagerState pagerState;

    public ResumeCheckPagerAction(PagerState pagerState, int type) {
        this.type = type;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Integer.valueOf reuses cached instances for values from -128 to 127, so typical
                // page indexes box without new allocations.
                return Integer.valueOf(pagerState.getSettledPage());
            default:
                return Integer.valueOf(pagerState.getSettledPage());
        }
    }
}
