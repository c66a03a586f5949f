/*
 * Routes a click to one of three JobSearchListFragment handlers, each given the captured adapter,
 * the fragment and the clicked view in that order. The two-argument constructor always picks the
 * work-type handler. The three-argument one takes the selector: 0 gives the work-type handler, 1
 * the checkbox handler and any other value the work-time handler. The constructors take adapter
 * and fragment in opposite orders but store them in the same fields, so the handlers see the same
 * argument order whichever constructor was used.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

public final class JobSearchClickListener2 implements View.OnClickListener {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ BottomSheetCheckBoxAdapter f$0;
    public final /* synthetic */ JobSearchListFragment f$1;

    public /* synthetic */ JobSearchClickListener2(BottomSheetCheckBoxAdapter bottomSheetCheckBoxAdapter, JobSearchListFragment jobSearchListFragment) {
        this.$switching_field = 0;
        this.f$0 = bottomSheetCheckBoxAdapter;
        this.f$1 = jobSearchListFragment;
    }

    public /* synthetic */ JobSearchClickListener2(JobSearchListFragment jobSearchListFragment, BottomSheetCheckBoxAdapter bottomSheetCheckBoxAdapter, int i) {
        this.$switching_field = i;
        this.f$1 = jobSearchListFragment;
        this.f$0 = bottomSheetCheckBoxAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$switching_field) {
            case 0:
                JobSearchListFragment.onWorkTypeItemClick(this.f$0, this.f$1, view);
                break;
            case 1:
                JobSearchListFragment.onCheckBoxItemClick(this.f$0, this.f$1, view);
                break;
            default:
                JobSearchListFragment.onWorkTimeClick(this.f$0, this.f$1, view);
                break;
        }
    }
}
