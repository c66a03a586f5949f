/*
 * Adapts CreateSimplifiedResumeFragment to SearchCallback, passing a picked position and its list
 * to the job-duty, job-area or school handler chosen by mode.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

import java.util.ArrayList;

public final class CreateResumeSearchCallback implements SearchCallback {
    public final int mode;

    public final CreateSimplifiedResumeFragment fragment;

    public CreateResumeSearchCallback(CreateSimplifiedResumeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void searchPosition(int position, ArrayList list) {
        // Mode 0 is job duty and 1 is job area; 2 and every other value, including negatives, go
        // to onSchoolSelected. Position and list are passed on unchanged.
        switch (this.mode) {
            case 0:
                CreateSimplifiedResumeFragment.onJobDutySelected(this.fragment, position, list);
                return;
            case 1:
                CreateSimplifiedResumeFragment.onJobAreaSelected(this.fragment, position, list);
                return;
            default:
                CreateSimplifiedResumeFragment.onSchoolSelected(this.fragment, position, list);
                return;
        }
    }
}
