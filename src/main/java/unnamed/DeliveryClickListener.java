/*
 * Routes clicks from two views of the delivery fragment to its static handlers. Kind 0 goes to the
 * general click handler and any other kind to the translated-text handler. Each handler is given
 * the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.DeliveryFragment;

public final class DeliveryClickListener implements View.OnClickListener {
    public final int kind;
    public final DeliveryFragment fragment;

    public DeliveryClickListener(DeliveryFragment deliveryFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeliveryFragment.handleOnClick(this.fragment, view);
                return;
            default:
                DeliveryFragment.handleTranslatedTextClick(this.fragment, view);
                return;
        }
    }
}
