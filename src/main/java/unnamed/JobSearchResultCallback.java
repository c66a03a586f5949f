/*
 * Adapts a three-argument Kotlin function to one of two handlers tied to JobSearchResultFragment,
 * chosen by kind, with the captured fragment always passed first.
 */
package unnamed;

import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.SearchParam;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$searchDataUpdateListener$1;

import kotlin.jvm.functions.Function3;

public final class JobSearchResultCallback implements Function3 {

    /**
     * Zero calls JobSearchResultFragment.t0 with two Integers and a BaseMenuType; any other value
     * calls f on the searchDataUpdateListener class with SearchData, SearchParam and
     * BaseOptionType.
     */
    public final int kind;
    public final JobSearchResultFragment fragment;

    public JobSearchResultCallback(JobSearchResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                // Arguments are only cast, not checked, so a mismatched type throws
                // ClassCastException at the call.
                return JobSearchResultFragment.t0(fragment, (Integer) p1, (Integer) p2, (BaseMenuType) p3);
            default:
                return JobSearchResultFragment$searchDataUpdateListener$1.f(fragment, (SearchData) p1, (SearchParam) p2, (BaseOptionType) p3);
        }
    }
}
