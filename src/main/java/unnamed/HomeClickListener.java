/*
 * Click listener serving five home-screen buttons: home, resume pair settings, refresh, map job
 * search and the edit icon. The index picks the handler, which receives the fragment and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 match the first four handlers in order; any other value triggers the edit icon
     * click.
     */
    public final int caseIndex;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    /**
     * Declared after the constructor but assigned inside it, so it is set before any click can
     * arrive.
     */
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.onHomeClick(homeFragment, view);
                return;
            case 1:
                HomeFragment.onResumePairSettingClick(homeFragment, view);
                return;
            case 2:
                HomeFragment.onRefreshClick(homeFragment, view);
                return;
            case 3:
                HomeFragment.onMapFindJobClick(homeFragment, view);
                return;
            default:
                HomeFragment.triggerEditIconClick(homeFragment, view);
                return;
        }
    }
}
