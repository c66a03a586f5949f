/*
 * Serves as one click listener type for several controls of an EditEducationFragment. Each control
 * gets its own instance with a different kind, and onClick forwards the fragment and the clicked
 * view to the matching static handler, from back and save through the school and major searches to
 * the enrollment date.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

public final class EditEducationClickListener implements View.OnClickListener {
    /**
     * Values 0 through 5 pick specific handlers; 6 or any value outside that range opens the
     * enrollment date handler.
     */
    public final int kind;
    public final EditEducationFragment fragment;

    public EditEducationClickListener(EditEducationFragment editEducationFragment, int i) {
        this.kind = i;
        this.fragment = editEducationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Read into locals once so every branch passes the same fragment reference.
        EditEducationFragment editEducationFragment = this.fragment;
        switch (i) {
            case 0:
                EditEducationFragment.onBackClick(editEducationFragment, view);
                return;
            case 1:
                EditEducationFragment.onSaveClick(editEducationFragment, view);
                return;
            case 2:
                EditEducationFragment.onEducationLevelClick(editEducationFragment, view);
                return;
            case 3:
                EditEducationFragment.searchSchool(editEducationFragment, view);
                return;
            case 4:
                EditEducationFragment.searchMajor(editEducationFragment, view);
                return;
            case 5:
                EditEducationFragment.searchSecondMajor(editEducationFragment, view);
                return;
            default:
                EditEducationFragment.onEnrollmentDateClick(editEducationFragment, view);
                return;
        }
    }
}
