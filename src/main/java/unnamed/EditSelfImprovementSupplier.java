/*
 * Gives an EditSelfImprovementFragment three lazy providers through one Function0 class. By
 * variant, invoke reads the view data, reads the resume GUID or creates the attachment adapter.
 * This class caches nothing, so each invoke calls the static method again.
 */
package unnamed;

import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

import kotlin.jvm.functions.Function0;

public final class EditSelfImprovementSupplier implements Function0 {
    public final int variant;
    public final EditSelfImprovementFragment fragment;

    public EditSelfImprovementSupplier(EditSelfImprovementFragment editSelfImprovementFragment, int i) {
        this.variant = i;
        this.fragment = editSelfImprovementFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value above 1 takes the adapter path.
        switch (this.variant) {
            case 0:
                return EditSelfImprovementFragment.readViewData(this.fragment);
            case 1:
                return EditSelfImprovementFragment.readResumeGuid(this.fragment);
            default:
                return EditSelfImprovementFragment.createAttachmentAdapter(this.fragment);
        }
    }
}
