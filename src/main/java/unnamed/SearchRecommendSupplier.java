/*
 * Gives SearchRecommendDialog eleven parameterless callbacks through a single Function0 class.
 * Each invocation calls the dialog static helper chosen by kind and returns that helper's result.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;

import kotlin.jvm.functions.Function0;

public final class SearchRecommendSupplier implements Function0 {
    public final int kind;
    public final SearchRecommendDialog dialog;

    /**
     * The final field keeps a strong reference to the dialog for as long as this supplier is
     * reachable.
     */
    public SearchRecommendSupplier(SearchRecommendDialog searchRecommendDialog, int i) {
        this.kind = i;
        this.dialog = searchRecommendDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SearchRecommendDialog searchRecommendDialog = this.dialog;
        // Kind 0 maps to D, 1 to z, 2 to d, 3 to B, 4 to g, 5 to x, 6 to t, 7 to C, 8 to n, 9 to
        // r, and 10 or any other value to A. Because default catches every unlisted code, an
        // out-of-range kind does not throw but quietly calls A.
        switch (i) {
            case 0:
                return SearchRecommendDialog.D(searchRecommendDialog);
            case 1:
                return SearchRecommendDialog.z(searchRecommendDialog);
            case 2:
                return SearchRecommendDialog.d(searchRecommendDialog);
            case 3:
                return SearchRecommendDialog.B(searchRecommendDialog);
            case 4:
                return SearchRecommendDialog.g(searchRecommendDialog);
            case 5:
                return SearchRecommendDialog.x(searchRecommendDialog);
            case 6:
                return SearchRecommendDialog.t(searchRecommendDialog);
            case 7:
                return SearchRecommendDialog.C(searchRecommendDialog);
            case 8:
                return SearchRecommendDialog.n(searchRecommendDialog);
            case 9:
                return SearchRecommendDialog.r(searchRecommendDialog);
            default:
                return SearchRecommendDialog.A(searchRecommendDialog);
        }
    }
}
