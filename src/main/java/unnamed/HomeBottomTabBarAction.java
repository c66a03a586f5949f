/*
 * Wraps one of two HomeBottomTabBar static operations as a Function0 over a fixed bar. Mode 0
 * calls updateTabBar, any other mode calls restoreTabBar, and the return value is passed back as
 * is.
 */
package unnamed;

import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar;

import kotlin.jvm.functions.Function0;

public final class HomeBottomTabBarAction implements Function0 {
    public final int mode;
    /**
     * The field is final, so one instance always acts on the same bar.
     */
    public final HomeBottomTabBar bar;

    public HomeBottomTabBarAction(HomeBottomTabBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        HomeBottomTabBar bar = this.bar;
        switch (mode) {
            case 0:
                return HomeBottomTabBar.updateTabBar(bar);
            default:
                return HomeBottomTabBar.restoreTabBar(bar);
        }
    }
}
