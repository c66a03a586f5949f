/*
 * One click listener class covers thirteen controls on a PartTimeHomeFragment. The action fixed at
 * construction selects which static fragment method receives the captured fragment and the clicked
 * view. The handlers switch to the full-time or fast-on-job views, open the map, record, category,
 * region, work-time and advanced-search screens, and act on the search field.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.PartTimeHomeFragment;

public final class PartTimeHomeClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 11 each map to one handler. 12 and any other value fall to openKeywordRecord, so
     * an out-of-range action calls that handler instead of failing.
     */
    public final int action;
    public final PartTimeHomeFragment fragment;

    public PartTimeHomeClickListener(PartTimeHomeFragment partTimeHomeFragment, int i) {
        this.action = i;
        this.fragment = partTimeHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PartTimeHomeFragment.switchToFullTime(this.fragment, view);
                return;
            case 1:
                PartTimeHomeFragment.switchToFastOnJob(this.fragment, view);
                return;
            case 2:
                PartTimeHomeFragment.openMapJobs(this.fragment, view);
                return;
            case 3:
                PartTimeHomeFragment.openSearchRecord(this.fragment, view);
                return;
            case 4:
                PartTimeHomeFragment.openCategoryDialog(this.fragment, view);
                return;
            case 5:
                PartTimeHomeFragment.openRegionDialog(this.fragment, view);
                return;
            case 6:
                PartTimeHomeFragment.onTreatmentClick(this.fragment, view);
                return;
            case 7:
                PartTimeHomeFragment.onSearchClick(this.fragment, view);
                return;
            case 8:
                PartTimeHomeFragment.openWorkTimeDialog(this.fragment, view);
                return;
            case 9:
                PartTimeHomeFragment.openAdvancedSearch(this.fragment, view);
                return;
            case 10:
                // Cases 10 and 11 act on the search layout and its text rather than opening
                // another screen.
                PartTimeHomeFragment.hideSearchLayoutOnClick(this.fragment, view);
                return;
            case 11:
                PartTimeHomeFragment.clearSearchText(this.fragment, view);
                return;
            default:
                PartTimeHomeFragment.openKeywordRecord(this.fragment, view);
                return;
        }
    }
}
