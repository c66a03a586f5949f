/*
 * Two-argument function bound to a JobSearchResultFragment. The kind selects one of three static
 * targets, and each branch casts the two arguments to the types its target needs before forwarding
 * them with the fragment.
 */
package unnamed;

import android.os.Bundle;

import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.SearchParam;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$scrollViewChangeDataListener$1;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$searchDataUpdateListener$1;

import kotlin.jvm.functions.Function2;

public final class JobSearchResultCallback2 implements Function2 {
    public final int kind;
    public final JobSearchResultFragment fragment;

    public JobSearchResultCallback2(JobSearchResultFragment jobSearchResultFragment, int kind) {
        this.kind = kind;
        this.fragment = jobSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        JobSearchResultFragment jobSearchResultFragment = this.fragment;
        // Kind 0 expects (String, Bundle), kind 1 expects two Integers passed boxed rather than
        // unboxed, and any other kind expects (SearchData, SearchParam). A wrongly typed argument
        // throws ClassCastException here, while null passes the casts and is forwarded as is.
        switch (i) {
            case 0:
                return JobSearchResultFragment.showGuideOverlay(jobSearchResultFragment, (String) p1, (Bundle) p2);
            case 1:
                return JobSearchResultFragment$scrollViewChangeDataListener$1.saveScrollPosition(jobSearchResultFragment, (Integer) p1, (Integer) p2);
            default:
                return JobSearchResultFragment$searchDataUpdateListener$1.applySearchData(jobSearchResultFragment, (SearchData) p1, (SearchParam) p2);
        }
    }
}
