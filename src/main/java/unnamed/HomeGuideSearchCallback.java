/*
 * Implements SearchCallback for HomeGuideFragment so one class can serve two pickers:
 * searchPosition forwards the reported position and result list, with the fragment, to the
 * job-category handler for kind 0 or the work-location handler otherwise.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.view.home.HomeGuideFragment;

import java.util.ArrayList;

public final class HomeGuideSearchCallback implements SearchCallback {
    public final int kind;
    public final HomeGuideFragment fragment;

    public HomeGuideSearchCallback(HomeGuideFragment homeGuideFragment, int i) {
        this.kind = i;
        this.fragment = homeGuideFragment;
    }

    /**
     * The list is passed on as received, with no copy and no null check in this class.
     */
    @Override
    public final void searchPosition(int i, ArrayList arrayList) {
        int i2 = this.kind;
        HomeGuideFragment homeGuideFragment = this.fragment;
        switch (i2) {
            case 0:
                HomeGuideFragment.onJobCategoriesResult(homeGuideFragment, i, arrayList);
                return;
            default:
                HomeGuideFragment.onWorkLocationsSelected(homeGuideFragment, i, arrayList);
                return;
        }
    }
}
