/*
 * Runnable that applies a CompanyDetailFragment toolbar step to a captured binding and
 * collapsing-toolbar layout params. Kind 0 calls updateToolbarParams and any other value calls
 * restoreToolbarParams, each with the same binding and params pair.
 */
package unnamed;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import dorvovia.app1111.databinding.CompanyDetailLayoutBinding;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final class CompanyDetailRunnable implements Runnable {

    public final int kind;
    public final CompanyDetailLayoutBinding binding;
    /**
     * This is the same LayoutParams instance the creator passed in, so any change the helpers make
     * to it is visible to that caller too.
     */
    public final CollapsingToolbarLayout.LayoutParams params;

    public CompanyDetailRunnable(CompanyDetailLayoutBinding binding,
            CollapsingToolbarLayout.LayoutParams params, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> CompanyDetailFragment.updateToolbarParams(binding, params);
            default -> CompanyDetailFragment.restoreToolbarParams(binding, params);
        }
    }
}
