/*
 * Forwards a view click, together with the captured layout binding and fragment, to one of two
 * static CompanyDetailFragment handlers. Which handler runs depends on the id fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.CompanyDetailLayoutBinding;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final class CompanyDetailClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int caseId;
    public final CompanyDetailFragment fragment;
    public final CompanyDetailLayoutBinding binding;

    /**
     * The argument order (id, binding, fragment) differs from the field order, so check it when
     * creating instances.
     */
    public CompanyDetailClickListener(int i, CompanyDetailLayoutBinding companyDetailLayoutBinding, CompanyDetailFragment companyDetailFragment) {
        this.caseId = i;
        this.fragment = companyDetailFragment;
        this.binding = companyDetailLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        // Fields are read into locals once, so both branches pass the same binding and fragment.
        int i = this.caseId;
        CompanyDetailLayoutBinding bindingView = this.binding;
        CompanyDetailFragment companyDetailFragment = this.fragment;
        switch (i) {
            case 0:
                CompanyDetailFragment.onDetailClick(companyDetailFragment, bindingView, view);
                return;
            // Every id other than 0 goes to onDetailAlternateClick.
            default:
                CompanyDetailFragment.onDetailAlternateClick(companyDetailFragment, bindingView, view);
                return;
        }
    }
}
