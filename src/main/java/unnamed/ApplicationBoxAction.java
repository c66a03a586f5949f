/*
 * Adapts an ApplicationBoxFragment to a one-argument Kotlin callback. It casts the argument and
 * forwards it, together with the fragment, to the handler picked by the constructor's selector.
 */
package unnamed;

import dorvovia.app1111.Data.ApplicationBoxItemData;
import dorvovia.app1111.view.Application.ApplicationBoxFragment;

import kotlin.jvm.functions.Function1;

public final class ApplicationBoxAction implements Function1 {
    /**
     * 0 and 1 expect an Integer for the tab and page handlers, and 2 expects a Boolean for
     * loading. Any other value expects an ApplicationBoxItemData. A null argument passes through
     * the cast unchanged, while a value of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final ApplicationBoxFragment fragment;

    public ApplicationBoxAction(ApplicationBoxFragment applicationBoxFragment, int i) {
        this.kind = i;
        this.fragment = applicationBoxFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ApplicationBoxFragment applicationBoxFragment = this.fragment;
        switch (i) {
            case 0:
                return ApplicationBoxFragment.onTabSelected(applicationBoxFragment, (Integer) obj);
            case 1:
                return ApplicationBoxFragment.onPageChanged(applicationBoxFragment, (Integer) obj);
            case 2:
                return ApplicationBoxFragment.onLoadingChanged(applicationBoxFragment, (Boolean) obj);
            default:
                return ApplicationBoxFragment.onItemClick(applicationBoxFragment, (ApplicationBoxItemData) obj);
        }
    }
}
