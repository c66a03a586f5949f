/*
 * Adapts a JobSearchListFragment to a one-argument Kotlin callback. Each value is cast to the
 * parameter type of the fragment handler chosen at construction and then forwarded. A separate
 * instance is needed for each kind of value: loading, list, empty state, keyword, refreshing,
 * error, folder choice or toast.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class JobSearchListAction implements Function1 {
    /**
     * Expected argument types: 0, 2 and 4 take a Boolean, and 1 takes a List. 3, 5 and any value
     * outside 0 to 6 take a String, and 6 takes a ChooseFolderAdapter.ItemData.Item. A value of
     * the wrong type throws ClassCastException before the handler runs.
     */
    public final int kind;
    public final JobSearchListFragment fragment;

    public JobSearchListAction(JobSearchListFragment jobSearchListFragment, int i) {
        this.kind = i;
        this.fragment = jobSearchListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        JobSearchListFragment jobSearchListFragment = this.fragment;
        switch (i) {
            case 0:
                return JobSearchListFragment.onLoadingChanged(jobSearchListFragment, (Boolean) obj);
            case 1:
                return JobSearchListFragment.onJobListLoaded(jobSearchListFragment, (List) obj);
            case 2:
                return JobSearchListFragment.onEmptyStateChanged(jobSearchListFragment, (Boolean) obj);
            case 3:
                return JobSearchListFragment.onKeywordChanged(jobSearchListFragment, (String) obj);
            case 4:
                return JobSearchListFragment.onRefreshingChanged(jobSearchListFragment, (Boolean) obj);
            case 5:
                return JobSearchListFragment.onErrorMessage(jobSearchListFragment, (String) obj);
            case 6:
                return JobSearchListFragment.onFolderChosen(jobSearchListFragment, (ChooseFolderAdapter.ItemData.Item) obj);
            default:
                return JobSearchListFragment.onToastMessage(jobSearchListFragment, (String) obj);
        }
    }
}
