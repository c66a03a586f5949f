/*
 * Captures a JobSearchResultFragment and, on invoke, runs one of seven of its static helpers
 * chosen by kind, returning whatever that helper returns. Nothing is cached, so each invoke calls
 * the helper again.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import kotlin.jvm.functions.Function0;

public final class JobSearchResultThunk implements Function0 {
    public final int kind;
    public final JobSearchResultFragment fragment;

    public JobSearchResultThunk(JobSearchResultFragment jobSearchResultFragment, int type) {
        this.kind = type;
        this.fragment = jobSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        JobSearchResultFragment jobSearchResultFragment = this.fragment;
        switch (i) {
            case 0:
                return JobSearchResultFragment.getSortGroupTypeForUpdate(jobSearchResultFragment);
            case 1:
                return JobSearchResultFragment.showCollectFolderList(jobSearchResultFragment);
            case 2:
                return JobSearchResultFragment.getSortGroupType(jobSearchResultFragment);
            case 3:
                return JobSearchResultFragment.openAIAssistantChat(jobSearchResultFragment);
            case 4:
                return JobSearchResultFragment.showFolderNameDialog(jobSearchResultFragment);
            case 5:
                return JobSearchResultFragment.createDataHelper(jobSearchResultFragment);
            // Kind 6 and any value outside 0 to 5 reach readSearchRecordKey, so an out-of-range
            // kind is not rejected.
            default:
                return JobSearchResultFragment.readSearchRecordKey(jobSearchResultFragment);
        }
    }
}
