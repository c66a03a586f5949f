/*
 * Two-argument callback bound to a DeliveryFragment, a position and an item list. It unboxes a
 * Boolean success flag, casts the message to String, and passes everything to onDeliveryResult for
 * variant 0 or to onResendResult otherwise.
 */
package unnamed;

import dorvovia.app1111.view.Application.DeliveryFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class DeliveryFragmentCallback implements Function2 {
    public final int variant;
    public final DeliveryFragment fragment;
    public final int position;
    public final ArrayList items;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object success, Object message) {
        switch (this.variant) {
            case 0:
                return DeliveryFragment.onDeliveryResult(this.fragment, this.position, this.items, ((Boolean) success).booleanValue(), (String) message);
            default:
                return DeliveryFragment.onResendResult(this.fragment, this.position, this.items, ((Boolean) success).booleanValue(), (String) message);
        }
    }

    public DeliveryFragmentCallback(DeliveryFragment deliveryFragment, int position, ArrayList items, int variant) {
        this.variant = variant;
        this.fragment = deliveryFragment;
        this.position = position;
        this.items = items;
    }
}
