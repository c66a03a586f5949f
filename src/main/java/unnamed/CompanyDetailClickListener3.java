/*
 * Routes a click to one of six static handlers on CompanyDetailFragment, passing the stored
 * fragment and the clicked View. kind picks the handler: 0 to 4 map to f0, v0, g0, K and N, and
 * any other value goes to J. One fragment can back several listeners that differ only in kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final class CompanyDetailClickListener3 implements View.OnClickListener {
    public final CompanyDetailFragment fragment;

    public final int kind;


    public CompanyDetailClickListener3(CompanyDetailFragment companyDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = companyDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0 -> CompanyDetailFragment.f0(fragment, view);
            case 1 -> CompanyDetailFragment.v0(fragment, view);
            case 2 -> CompanyDetailFragment.g0(fragment, view);
            case 3 -> CompanyDetailFragment.K(fragment, view);
            case 4 -> CompanyDetailFragment.N(fragment, view);
            default -> CompanyDetailFragment.J(fragment, view);
        }
    }
}
