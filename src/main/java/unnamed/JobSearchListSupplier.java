/*
 * Defers one of two static JobSearchListFragment actions, each given the captured fragment. caseId
 * 0 handles a fragment result and any other value runs the favorite-snackbar action.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

import kotlin.jvm.functions.Function0;

public final class JobSearchListSupplier implements Function0 {
    public final int caseId;
    public final JobSearchListFragment fragment;

    public JobSearchListSupplier(JobSearchListFragment jobSearchListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = jobSearchListFragment;
    }

    @Override
    public final Object invoke() {
        // No check runs before the call, so a null fragment is handed straight to the static
        // method.
        switch (this.caseId) {
            case 0:
                return JobSearchListFragment.handleFragmentResult(this.fragment);
            default:
                return JobSearchListFragment.onFavoriteSnackbarAction(this.fragment);
        }
    }
}
