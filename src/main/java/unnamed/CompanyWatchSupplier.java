/*
 * Binds a CompanyWatchFragment to one of four fragment callbacks and exposes the pair as a
 * no-argument Kotlin function. Each invoke calls the selected static method with the fragment and
 * returns its result.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;

import kotlin.jvm.functions.Function0;

public final class CompanyWatchSupplier implements Function0 {
    public final CompanyWatchFragment fragment;
    /**
     * 0 creates the list adapter, 1 the data manager, 2 runs the folder input click, and any other
     * value runs the favorite folder load.
     */
    public final int kind;

    public CompanyWatchSupplier(CompanyWatchFragment companyWatchFragment, int i) {
        this.kind = i;
        this.fragment = companyWatchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompanyWatchFragment.createListAdapter(this.fragment);
            case 1:
                return CompanyWatchFragment.createDataManager(this.fragment);
            case 2:
                return CompanyWatchFragment.onFolderInputClick(this.fragment);
            default:
                return CompanyWatchFragment.onFavoriteFolderLoad(this.fragment);
        }
    }
}
