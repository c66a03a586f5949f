/*
 * Routes clicks from several views to one ApplicationBoxFragment, with the selector choosing the
 * static handler. Each handler receives the fragment and the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.ApplicationBoxFragment;

public final class ApplicationBoxClickListener implements View.OnClickListener {
    public final int selector;
    public final ApplicationBoxFragment fragment;

    /**
     * The selector is stored without range checks; values other than 0 and 1 all behave like 2.
     */
    public ApplicationBoxClickListener(ApplicationBoxFragment applicationBoxFragment, int i) {
        this.selector = i;
        this.fragment = applicationBoxFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        ApplicationBoxFragment applicationBoxFragment = this.fragment;
        // Selector 0 handles back, 1 handles search, and every other value proceeds to delivery.
        switch (i) {
            case 0:
                ApplicationBoxFragment.handleBackClick(applicationBoxFragment, view);
                return;
            case 1:
                ApplicationBoxFragment.handleSearchClick(applicationBoxFragment, view);
                return;
            default:
                ApplicationBoxFragment.proceedToDelivery(applicationBoxFragment, view);
                return;
        }
    }
}
