/*
 * Bundles the handlers of a home grid menu into one no-argument function. The variant picks a
 * static HomeGridMenuFragment method, covering interview, application record, collect, setting and
 * match clicks, logout confirmation, obtaining the data manager and resolving the source page.
 */
package unnamed;

import dorvovia.app1111.view.home.GridMenu.HomeGridMenuFragment;

import kotlin.jvm.functions.Function0;

public final class HomeGridMenuProvider implements Function0 {
    public final int variant;
    public final HomeGridMenuFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 through 6 each have their own case. Anything else, including a negative value,
        // calls onMyMatchClicked.
        switch (this.variant) {
            case 0:
                return HomeGridMenuFragment.onMyInterviewClicked(this.fragment);
            case 1:
                return HomeGridMenuFragment.onApplyRecordClicked(this.fragment);
            case 2:
                return HomeGridMenuFragment.confirmLogout(this.fragment);
            case 3:
                return HomeGridMenuFragment.obtainDataManager(this.fragment);
            case 4:
                return HomeGridMenuFragment.resolveFromPage(this.fragment);
            case 5:
                return HomeGridMenuFragment.onCollectClicked(this.fragment);
            case 6:
                return HomeGridMenuFragment.onSettingClicked(this.fragment);
            default:
                return HomeGridMenuFragment.onMyMatchClicked(this.fragment);
        }
    }

    public HomeGridMenuProvider(HomeGridMenuFragment homeGridMenuFragment, int variant) {
        this.variant = variant;
        this.fragment = homeGridMenuFragment;
    }
}
