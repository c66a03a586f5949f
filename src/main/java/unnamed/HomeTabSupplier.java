/*
 * A no-argument callback bound to one HomeTabNew: variant 0 returns
 * HomeTabNew.loadCollectFolders(homeTab), and any other value returns
 * HomeTabNew.showFolderNameDialog(homeTab).
 */
package unnamed;

import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

import kotlin.jvm.functions.Function0;

public final class HomeTabSupplier implements Function0 {
    public final HomeTabNew homeTab;
    public final int variant;

    public HomeTabSupplier(HomeTabNew homeTabNew, int i) {
        this.variant = i;
        this.homeTab = homeTabNew;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        HomeTabNew homeTabNew = this.homeTab;
        // The tab is passed as the first argument of each static call exactly as stored.
        switch (variant) {
            case 0:
                return HomeTabNew.loadCollectFolders(homeTabNew);
            default:
                return HomeTabNew.showFolderNameDialog(homeTabNew);
        }
    }
}
