/*
 * Binds an ApplicationBoxFragment to a two-argument callback whose argument types depend on the
 * selector. Selector 0 expects a String and a Bundle and passes them to handleFragmentResult. Any
 * other selector expects an ApplicationBoxItemData and a Boolean for handleItemCheckChanged.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.Data.ApplicationBoxItemData;
import dorvovia.app1111.view.Application.ApplicationBoxFragment;

import kotlin.jvm.functions.Function2;

public final class ApplicationBoxInvoker implements Function2 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ ApplicationBoxFragment f$0;

    public /* synthetic */ ApplicationBoxInvoker(ApplicationBoxFragment applicationBoxFragment, int i) {
        this.$switching_field = i;
        this.f$0 = applicationBoxFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switching_field) {
            case 0:
                return ApplicationBoxFragment.handleFragmentResult(this.f$0, (String) obj, (Bundle) obj2);
            default:
                // The Boolean is passed boxed, so a null second argument reaches the handler
                // instead of failing here.
                return ApplicationBoxFragment.handleItemCheckChanged(this.f$0, (ApplicationBoxItemData) obj, (Boolean) obj2);
        }
    }
}
