/*
 * Zero-argument callback into the delivery fragment with six branches. They cover the UI-init
 * action, refresh and load, reading a similar-items total count, and updating or resetting the
 * negative button. Each call runs its handler again on the stored fragment and returns that
 * handler's result.
 */
package unnamed;

import dorvovia.app1111.view.Application.DeliveryFragment;

import kotlin.jvm.functions.Function0;

public final class DeliveryFragmentSupplier implements Function0 {
    /**
     * Values 0 to 4 map in order to the first five handlers; any other value resets the negative
     * button.
     */
    public final int caseIndex;

    public final DeliveryFragment fragment;

    public DeliveryFragmentSupplier(DeliveryFragment deliveryFragment, int i) {
        this.caseIndex = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        DeliveryFragment deliveryFragment = this.fragment;
        switch (i) {
            case 0:
                return DeliveryFragment.handleInitUiAction(deliveryFragment);
            case 1:
                return DeliveryFragment.handleInitUiRefresh(deliveryFragment);
            case 2:
                return DeliveryFragment.handleInitUiLoad(deliveryFragment);
            case 3:
                return DeliveryFragment.handleSimilarTotalCountRead(deliveryFragment);
            case 4:
                return DeliveryFragment.handleNegativeButtonUpdate(deliveryFragment);
            default:
                return DeliveryFragment.handleNegativeButtonReset(deliveryFragment);
        }
    }
}
