/*
 * Zero-argument function returning a boxed int from one of three static JobSearchResultFragment
 * checks, each given the captured index and list.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class JobSearchResultIntSupplier implements Function0 {
    public final int kind;
    public final ArrayList list;
    public final int index;

    /**
     * The constructor takes the list, then the index, then the kind, so the middle int is the
     * index and the last one is the kind.
     */
    public JobSearchResultIntSupplier(ArrayList arrayList, int i, int i2) {
        this.kind = i2;
        this.list = arrayList;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.index;
        ArrayList arrayList = this.list;
        switch (i) {
            case 0:
                // Integer.valueOf boxes the int each method returns; kind 1 uses the nested check,
                // and kinds other than 0 and 1 fall to isPageSizeMismatch.
                return Integer.valueOf(JobSearchResultFragment.isCountMismatch(i2, arrayList));
            case 1:
                return Integer.valueOf(JobSearchResultFragment.isPageSizeMismatchNested(i2, arrayList));
            default:
                return Integer.valueOf(JobSearchResultFragment.isPageSizeMismatch(i2, arrayList));
        }
    }
}
