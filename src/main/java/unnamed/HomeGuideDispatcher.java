/*
 * Adapts HomeGuideFragment to a Kotlin one-argument function. When which is 0 it passes a String
 * to onKeywordSelected; for any other value it passes a BaseOptionType to onOptionSelected.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.home.HomeGuideFragment;

import kotlin.jvm.functions.Function1;

public final class HomeGuideDispatcher implements Function1 {
    public final int which;
    public final HomeGuideFragment fragment;

    public HomeGuideDispatcher(HomeGuideFragment homeGuideFragment, int which) {
        this.which = which;
        this.fragment = homeGuideFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.which) {
            case 0:
                return HomeGuideFragment.onKeywordSelected(this.fragment, (String) value);
            // A String arriving here fails the BaseOptionType cast.
            default:
                return HomeGuideFragment.onOptionSelected(this.fragment, (BaseOptionType) value);
        }
    }
}
