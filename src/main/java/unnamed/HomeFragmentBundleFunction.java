/*
 * Two-argument function bound to a HomeFragment that receives a String and a Bundle and forwards
 * both to one of four result handlers on the fragment.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.view.home.HomeFragment;

import kotlin.jvm.functions.Function2;

public final class HomeFragmentBundleFunction implements Function2 {
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentBundleFunction(HomeFragment homeFragment, int i) {
        this.selector = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        HomeFragment homeFragment = this.fragment;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Selector 0 handles info news, 1 more work information, 2 work place, and any other value
        // resume match results; the handler's return value is returned unchanged, and both casts
        // happen before the switch.
        switch (i) {
            case 0:
                return HomeFragment.onInfoNewsFragmentResult(homeFragment, str, bundle);
            case 1:
                return HomeFragment.onWorkInformationMoreResult(homeFragment, str, bundle);
            case 2:
                return HomeFragment.onWorkPlaceResult(homeFragment, str, bundle);
            default:
                return HomeFragment.onResumeMatchResult(homeFragment, str, bundle);
        }
    }
}
