/*
 * Dispatches clicks on the simplified resume form to the captured fragment, with each button's
 * listener created with its own id. The id decides which static handler receives the fragment and
 * the clicked view. Ids 0 and 1 handle navigation, 2 to 9 open the individual field pickers, and
 * 10 and the default handle submit and skip.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

/**
 * Instances are immutable, so a listener can be shared by views that need the same handler.
 */
public final class CreateSimplifiedResumeClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int caseId;
    public final CreateSimplifiedResumeFragment fragment;

    /**
     * The argument order here (fragment, id) differs from some sibling listeners that take the id
     * first.
     */
    public CreateSimplifiedResumeClickListener(CreateSimplifiedResumeFragment createSimplifiedResumeFragment, int i) {
        this.caseId = i;
        this.fragment = createSimplifiedResumeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is read once per click; the handler is chosen fresh each time, but the id itself
        // never changes.
        int i = this.caseId;
        CreateSimplifiedResumeFragment createSimplifiedResumeFragment = this.fragment;
        switch (i) {
            case 0:
                CreateSimplifiedResumeFragment.onBackClick(createSimplifiedResumeFragment, view);
                return;
            case 1:
                CreateSimplifiedResumeFragment.onNextClick(createSimplifiedResumeFragment, view);
                return;
            // Cases 2 to 5 go to handlers named for education fields.
            case 2:
                CreateSimplifiedResumeFragment.onEducationLevelClick(createSimplifiedResumeFragment, view);
                return;
            case 3:
                CreateSimplifiedResumeFragment.onSchoolClick(createSimplifiedResumeFragment, view);
                return;
            case 4:
                CreateSimplifiedResumeFragment.onDepartmentClick(createSimplifiedResumeFragment, view);
                return;
            case 5:
                CreateSimplifiedResumeFragment.onGraduationStatusClick(createSimplifiedResumeFragment, view);
                return;
            // Cases 6 to 9 go to handlers named for job and work fields.
            case 6:
                CreateSimplifiedResumeFragment.onJobTitleClick(createSimplifiedResumeFragment, view);
                return;
            case 7:
                CreateSimplifiedResumeFragment.onJobCategoryClick(createSimplifiedResumeFragment, view);
                return;
            case 8:
                CreateSimplifiedResumeFragment.onWorkExperienceClick(createSimplifiedResumeFragment, view);
                return;
            case 9:
                CreateSimplifiedResumeFragment.onWorkAreaClick(createSimplifiedResumeFragment, view);
                return;
            case 10:
                CreateSimplifiedResumeFragment.onSubmitClick(createSimplifiedResumeFragment, view);
                return;
            // Id 11 and every unmatched id, for example 12 or -1, run onSkipClick, so a wrong id
            // can silently skip.
            default:
                CreateSimplifiedResumeFragment.onSkipClick(createSimplifiedResumeFragment, view);
                return;
        }
    }
}
