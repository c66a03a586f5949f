/*
 * Lets one object answer both a resume dialog and a cancel dialog for the same
 * EditAutobiographyFragment, with each callback forwarding to a different static method on that
 * fragment class.
 */
package unnamed;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;

import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog;
import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;

public final class EditAutobiographyCallback implements CustomResumeDialog.ResumeDialogCallBack, CustomDialogCancelCallBack {
    public final EditAutobiographyFragment fragment;

    public EditAutobiographyCallback(EditAutobiographyFragment editAutobiographyFragment) {
        this.fragment = editAutobiographyFragment;
    }

    /**
     * Cancelling routes to goBackAfterUnsavedDialog with the captured fragment.
     */
    @Override // com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
    public final void cancelCallBack() {
        EditAutobiographyFragment.goBackAfterUnsavedDialog(this.fragment);
    }

    /**
     * The data callback routes to returnToResumeDetail instead, and neither path passes any dialog
     * data along.
     */
    @Override // dorvovia.app1111.view.newResume.dialog.CustomResumeDialog.ResumeDialogCallBack
    public final void dataCallBack() {
        EditAutobiographyFragment.returnToResumeDetail(this.fragment);
    }
}
