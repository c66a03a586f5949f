/*
 * A Function2 that takes an Integer and a JobData and routes both, together with the captured
 * HomeTabNew, to a static handler on HomeTabNew.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

import kotlin.jvm.functions.Function2;

public final class HomeTabCallback implements Function2 {
    public final int kind;
    public final HomeTabNew homeTab;

    public HomeTabCallback(HomeTabNew homeTabNew, int i) { this.kind = i; this.homeTab = homeTabNew; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        HomeTabNew homeTabNew = this.homeTab;
        Integer idx = (Integer) p1;
        JobData data = (JobData) p2;
        // kind 0 routes to onFavoriteClicked, and every other value routes to onJobItemClicked.
        // The index and data are only cast here and are not checked.
        return i != 0 ? HomeTabNew.onJobItemClicked(homeTabNew, idx, data) : HomeTabNew.onFavoriteClicked(homeTabNew, idx, data);
    }
}
