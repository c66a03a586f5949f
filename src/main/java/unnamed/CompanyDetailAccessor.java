/*
 * Turns a CompanyDetailFragment action into a no-argument function. The constructor fixes which of
 * eight static fragment methods invoke calls, and invoke passes the stored fragment to it and
 * returns its result.
 */
package unnamed;

import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

import kotlin.jvm.functions.Function0;

public final class CompanyDetailAccessor implements Function0 {
    public final CompanyDetailFragment fragment;
    /**
     * Values 0 to 6 each have their own case. Every other value, including 7 or a negative number,
     * falls through to onFolderListLoad.
     */
    public final int kind;

    public CompanyDetailAccessor(CompanyDetailFragment companyDetailFragment, int n) {
        this.kind = n;
        this.fragment = companyDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so a kind runs exactly one method. For example, kind 4 runs
        // only onOpenWebClick.
        switch (this.kind) {
            case 0: {
                return CompanyDetailFragment.onFolderNameInputClick(this.fragment);
            }
            case 1: {
                return CompanyDetailFragment.readCompanyId(this.fragment);
            }
            case 2: {
                return CompanyDetailFragment.readDepthLevel(this.fragment);
            }
            case 3: {
                return CompanyDetailFragment.onCallPhoneClick2(this.fragment);
            }
            case 4: {
                return CompanyDetailFragment.onOpenWebClick(this.fragment);
            }
            case 5: {
                return CompanyDetailFragment.onMapModeClick(this.fragment);
            }
            case 6: {
                return CompanyDetailFragment.onInterviewWebClick(this.fragment);
            }
        }
        // The default branch, so any kind outside 0 to 6 loads the folder list rather than
        // throwing.
        return CompanyDetailFragment.onFolderListLoad(this.fragment);
    }
}
