/*
 * Turns one argument into a call on one of four HomeBaseFragment handlers. variant decides both
 * the handler and the type the argument is cast to: an AIAssistantWebSocketService, a Boolean, a
 * List or a View. Passing the wrong type for the variant throws ClassCastException, while a null
 * passes through every cast unchanged.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.Service.AIAssistantWebSocketService;
import dorvovia.app1111.view.home.HomeBaseFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeBaseFragmentAction implements Function1 {
    public final int variant;
    public final HomeBaseFragment fragment;

    public HomeBaseFragmentAction(HomeBaseFragment homeBaseFragment, int i) {
        this.variant = i;
        this.fragment = homeBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        HomeBaseFragment homeBaseFragment = this.fragment;
        switch (i) {
            case 0:
                return HomeBaseFragment.sendJobNotification(homeBaseFragment, (AIAssistantWebSocketService) obj);
            case 1:
                return HomeBaseFragment.showFavoriteProgress(homeBaseFragment, (Boolean) obj);
            case 2:
                return HomeBaseFragment.showChooseFolderSheet(homeBaseFragment, (List) obj);
            // Variant 3 and every value outside 0 to 2 take this branch, so they need a View
            // argument.
            default:
                return HomeBaseFragment.handleSpeechBtnClick(homeBaseFragment, (View) obj);
        }
    }
}
