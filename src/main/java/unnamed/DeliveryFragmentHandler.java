/*
 * Adapts four two-argument DeliveryFragment callbacks to one Function2, picking the handler by
 * kind and returning its result.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.view.Application.DeliveryFragment;

import kotlin.jvm.functions.Function2;

public final class DeliveryFragmentHandler implements Function2 {
    public final int kind;
    public final DeliveryFragment fragment;

    public DeliveryFragmentHandler(DeliveryFragment fragment2, int i) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 3, and any other value through the default, expect a String and a Bundle.
        // Only kind 2 expects an Integer and a String, so its caller must pass that pair.
        int i = this.kind;
        DeliveryFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                return DeliveryFragment.handleFragmentResult(fragment2, (String) obj, (Bundle) obj2);
            case 1:
                return DeliveryFragment.onSecondaryFragmentResult(fragment2, (String) obj, (Bundle) obj2);
            case 2:
                return DeliveryFragment.onResultCallback(fragment2, (Integer) obj, (String) obj2);
            default:
                return DeliveryFragment.onCloseCancelTimerResult(fragment2, (String) obj, (Bundle) obj2);
        }
    }
}
