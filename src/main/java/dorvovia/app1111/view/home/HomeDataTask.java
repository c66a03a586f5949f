/*
 * Holds an HTTP result and a fragment, then applies the result later when invoked. Case 0 updates
 * the home page's delivery-folder count, and any other case handles a predicted job category.
 */
package dorvovia.app1111.view.home;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import kotlin.jvm.functions.Function0;

public final class HomeDataTask implements Function0 {
    // selects which fragment handler is invoked
    public final int caseId;
    public final ResultHttpData resultHttpData;
    public final ResumeBaseFragment fragment;

    public HomeDataTask(ResultHttpData resultHttpData, ResumeBaseFragment resumeBaseFragment, int i) {
        this.caseId = i;
        this.resultHttpData = resultHttpData;
        this.fragment = resumeBaseFragment;
    }

    @Override
    public final Object invoke() {
        // The stored ResumeBaseFragment is downcast according to the case. Case 0 needs a
        // HomeBaseFragment and the other case needs a HomeGuideFragment, and a mismatch throws
        // ClassCastException here.
        switch (this.caseId) {
            case 0:
                return HomeBaseFragment$setApplicationBoxCount$1.applyDeliverFolderCount(this.resultHttpData, (HomeBaseFragment) this.fragment);
            default:
                return HomeGuideFragment$callApiPredictJobCategory$1.onPredictJobCategoryResult(this.resultHttpData, (HomeGuideFragment) this.fragment);
        }
    }
}
