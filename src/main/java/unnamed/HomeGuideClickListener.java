/*
 * Sends clicks on the home guide screen to one of eight static handlers on its fragment, chosen by
 * an integer fixed at construction, so one listener class serves every button on that screen.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.HomeGuideFragment;

public final class HomeGuideClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick named handlers, and 7 or any other value goes to the job category field
     * handler.
     */
    public final int selector;
    public final HomeGuideFragment fragment;

    public HomeGuideClickListener(HomeGuideFragment homeGuideFragment, int selector) {
        this.selector = selector;
        this.fragment = homeGuideFragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        HomeGuideFragment homeGuideFragment = this.fragment;
        // Each branch returns at once, so exactly one handler runs per click, and the clicked view
        // is passed on as is.
        switch (selector) {
            case 0:
                HomeGuideFragment.onWorkLocationClick(homeGuideFragment, view);
                return;
            case 1:
                HomeGuideFragment.onFullTimeButtonClick(homeGuideFragment, view);
                return;
            case 2:
                HomeGuideFragment.onPartTimeButtonClick(homeGuideFragment, view);
                return;
            case 3:
                HomeGuideFragment.onNextButtonClick(homeGuideFragment, view);
                return;
            case 4:
                HomeGuideFragment.onLoginButtonClick(homeGuideFragment, view);
                return;
            case 5:
                HomeGuideFragment.onSearchClick(homeGuideFragment, view);
                return;
            case 6:
                HomeGuideFragment.onLocationIconClick(homeGuideFragment, view);
                return;
            default:
                HomeGuideFragment.onJobCategoryFieldClick(homeGuideFragment, view);
                return;
        }
    }
}
