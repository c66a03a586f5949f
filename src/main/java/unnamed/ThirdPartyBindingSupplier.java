/*
 * Exposes one of two values from a ThirdPartyBindingAccountFragment as a zero-argument function.
 * The variant fixes which static reader is called each time the function is invoked.
 */
package unnamed;

import dorvovia.app1111.view.Login.ThirdPartyBindingAccountFragment;

import kotlin.jvm.functions.Function0;

public final class ThirdPartyBindingSupplier implements Function0 {
    public final ThirdPartyBindingAccountFragment thirdPartyBindingAccountFragment;
    // Selects which fragment value is read
    public final int variant;

    /**
     * Nothing is read at construction; each invoke reads the fragment again, so the result
     * reflects its state at call time.
     */
    public ThirdPartyBindingSupplier(ThirdPartyBindingAccountFragment thirdPartyBindingAccountFragment, int i) {
        this.variant = i;
        this.thirdPartyBindingAccountFragment = thirdPartyBindingAccountFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ThirdPartyBindingAccountFragment thirdPartyBindingAccountFragment = this.thirdPartyBindingAccountFragment;
        // Variant 0 reads the binding method; any other value reads the is-from-setting value.
        switch (i) {
            case 0:
                return ThirdPartyBindingAccountFragment.readBindingMethod(thirdPartyBindingAccountFragment);
            default:
                return ThirdPartyBindingAccountFragment.readIsFromSetting(thirdPartyBindingAccountFragment);
        }
    }
}
