/*
 * Returns one boolean flag chosen by case number. Cases 0 and 1 read flags used when getting the
 * current location. Any other case reads a flag from the save-address click flow.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {
    // selects which flag is returned
    public final int caseId;

    public FlagSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        boolean alwaysFalse;
        switch (this.caseId) {
            case 0:
                alwaysFalse = SearchRecommendDialog$getCurrentLocation$1$1.alwaysTrue();
                break;
            case 1:
                alwaysFalse = SearchRecommendDialog$getCurrentLocation$1$1.alwaysFalse();
                break;
            default:
                alwaysFalse = SearchRecommendDialog$handleSaveAddressButtonClick$1$1$1$4.alwaysFalse();
                break;
        }
        // The primitive boolean is autoboxed, because Function0 must return an Object.
        return alwaysFalse;
    }
}
