/*
 * SearchCallback that routes a chosen position and selection list from a picker back into
 * EditExperienceFragment. Two untyped fields carry whichever pair of objects the chosen handler
 * needs.
 */
package unnamed;

import com.lorderel.api.data.JobPost.WorkDetailInfo;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.databinding.FragmentEditExperienceBinding;
import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import java.util.ArrayList;

public final class EditExperienceCallback implements SearchCallback {
    public final int variant;
    public final Object first;
    public final Object second;

    @Override // dorvovia.app1111.InterViewCallback.SearchCallback
    public final void searchPosition(int position, ArrayList selectedItems) {
        // Variants 0 and 1, for workplace and industry kind, expect a WorkDetailInfo and the
        // fragment's binding. Any other variant expects a JobCategoryAdapter.JobCategoryModel and
        // the fragment itself. A wrong pair only shows up here, as a ClassCastException.
        switch (this.variant) {
            case 0:
                EditExperienceFragment.onWorkplaceSelected((WorkDetailInfo) this.first, (FragmentEditExperienceBinding) this.second, position, selectedItems);
                return;
            case 1:
                EditExperienceFragment.onIndustryKindSelected((WorkDetailInfo) this.first, (FragmentEditExperienceBinding) this.second, position, selectedItems);
                return;
            default:
                EditExperienceFragment.onJobCategoryDutySelected((JobCategoryAdapter.JobCategoryModel) this.first, (EditExperienceFragment) this.second, position, selectedItems);
                return;
        }
    }

    /**
     * There is no type check at construction; first and second are stored exactly as given.
     */
    public EditExperienceCallback(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
