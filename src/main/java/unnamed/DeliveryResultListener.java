/*
 * Passes the result of a network call, with the captured DeliveryFragment, to one of four static
 * DeliveryFragment handlers picked by kind, so each request can have its own response handler.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.Application.DeliveryFragment;

public final class DeliveryResultListener implements ConnectListener {
    public final int kind;
    public final DeliveryFragment fragment;

    public DeliveryResultListener(DeliveryFragment deliveryFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        DeliveryFragment deliveryFragment = this.fragment;
        // Kind 0 goes to I, 1 to a0, 2 to d0, and 3 or any other value to L. Every handler takes
        // the result first and the fragment second.
        switch (i) {
            case 0:
                DeliveryFragment.I(resultHttpData, deliveryFragment);
                return;
            case 1:
                DeliveryFragment.a0(resultHttpData, deliveryFragment);
                return;
            case 2:
                DeliveryFragment.d0(resultHttpData, deliveryFragment);
                return;
            default:
                DeliveryFragment.L(resultHttpData, deliveryFragment);
                return;
        }
    }
}
