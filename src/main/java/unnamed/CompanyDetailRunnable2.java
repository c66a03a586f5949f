/*
 * Runnable that passes a CompanyDetailLayoutBinding and its CompanyDetailFragment to either
 * runFirstUpdate or runSecondUpdate, chosen by kind. Capturing both lets the update be queued and
 * run later.
 */
package unnamed;

import dorvovia.app1111.databinding.CompanyDetailLayoutBinding;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final /* synthetic */ class CompanyDetailRunnable2 implements Runnable {

    // Selects which update is run.
    public final /* synthetic */ int kind;
    public final /* synthetic */ CompanyDetailLayoutBinding binding;
    public final /* synthetic */ CompanyDetailFragment fragment;

    /**
     * Kind is the first constructor parameter here rather than the last.
     */
    public CompanyDetailRunnable2(final int kind, final CompanyDetailLayoutBinding binding, final CompanyDetailFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CompanyDetailFragment.runFirstUpdate(binding, fragment);
                return;
            // Every kind other than 0 runs runSecondUpdate.
            default:
                CompanyDetailFragment.runSecondUpdate(binding, fragment);
                return;
        }
    }
}
