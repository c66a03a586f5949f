/*
 * Wraps a CompanySearchListFragment as a no-argument Function0. The variant decides whether invoke
 * loads the collect folders or shows the folder name dialog, and invoke returns whatever that
 * static fragment method returns.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;

import kotlin.jvm.functions.Function0;

public final class CompanySearchListSupplier implements Function0 {
    public final int variant;
    public final CompanySearchListFragment fragment;

    /**
     * The argument order is fragment first and variant second, the reverse of the order in which
     * the fields are assigned.
     */
    public CompanySearchListSupplier(CompanySearchListFragment companySearchListFragment, int i) {
        this.variant = i;
        this.fragment = companySearchListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CompanySearchListFragment.loadCollectFolders(this.fragment);
            default:
                return CompanySearchListFragment.showFolderNameDialog(this.fragment);
        }
    }
}
