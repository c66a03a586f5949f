/*
 * Dispatches clicks on the job home screen's controls to static handlers on its fragment, picking
 * the handler by a selector fixed when the listener is built. Each control gets its own instance,
 * and all instances point at the same fragment and pass the clicked view through.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.FastOnJobHomeFragment;

public final class FastOnJobHomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 map to named handlers, and 9 or any other value goes to the search record
     * handler.
     */
    public final int selector;
    public final FastOnJobHomeFragment fragment;

    public FastOnJobHomeClickListener(FastOnJobHomeFragment fastOnJobHomeFragment, int selector) {
        this.selector = selector;
        this.fragment = fastOnJobHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        FastOnJobHomeFragment fastOnJobHomeFragment = this.fragment;
        // The full-time switch (0) and the part-time switch (5) use separate selectors, so one
        // instance cannot serve both.
        switch (selector) {
            case 0:
                FastOnJobHomeFragment.onFullTimeSwitchClick(fastOnJobHomeFragment, view);
                return;
            case 1:
                FastOnJobHomeFragment.onJobRecommendClick(fastOnJobHomeFragment, view);
                return;
            case 2:
                FastOnJobHomeFragment.onWorkAreaClick(fastOnJobHomeFragment, view);
                return;
            case 3:
                FastOnJobHomeFragment.onSalaryFilterClick(fastOnJobHomeFragment, view);
                return;
            case 4:
                FastOnJobHomeFragment.onWorkTimeClick(fastOnJobHomeFragment, view);
                return;
            case 5:
                FastOnJobHomeFragment.onPartTimeSwitchClick(fastOnJobHomeFragment, view);
                return;
            case 6:
                FastOnJobHomeFragment.onMapFindJobClick(fastOnJobHomeFragment, view);
                return;
            case 7:
                FastOnJobHomeFragment.onKeywordModeClick(fastOnJobHomeFragment, view);
                return;
            case 8:
                FastOnJobHomeFragment.onKeywordRecordClick(fastOnJobHomeFragment, view);
                return;
            // Stands for selector 9 and is also reached by any unmatched value.
            default:
                FastOnJobHomeFragment.onSearchRecordClick(fastOnJobHomeFragment, view);
                return;
        }
    }
}
