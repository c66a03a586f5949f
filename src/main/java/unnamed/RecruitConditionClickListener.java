/*
 * Forwards a click to one of two RecruitConditionFragment handlers. Each handler receives the
 * fragment and the CustomEditText this listener was built with, along with the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.widget.CustomEditText;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

public final class RecruitConditionClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int caseIndex;
    public final RecruitConditionFragment fragment;
    public final CustomEditText editText;

    public RecruitConditionClickListener(RecruitConditionFragment fragment, CustomEditText customEditText, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.editText = customEditText;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only caseIndex 0 reaches onVacationClick; every other value falls out to
        // onWorkTimeClick.
        switch (this.caseIndex) {
            case 0: {
                RecruitConditionFragment.onVacationClick(this.fragment, this.editText, view);
                return;
            }
            default: 
        }
        RecruitConditionFragment.onWorkTimeClick(this.fragment, this.editText, view);
    }
}
