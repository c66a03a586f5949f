/*
 * Dispatches a dialog's show event to one of three static handlers, passing the captured target
 * and the DialogInterface that was shown. The target is stored untyped and cast only when the
 * dialog appears. It must be a BaseBottomSheetDialogFragment for classId 0, a PartTreatBottomSheet
 * for 1, and a BottomSheetDialog for any other value.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.presentation.base.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog;
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int classId;
    public final Object target;

    public DialogShowListener(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int id = this.classId;
        Object obj = this.target;
        switch (id) {
            case 0:
                BaseBottomSheetDialogFragment.onDialogShow((BaseBottomSheetDialogFragment) obj, dialogInterface);
                return;
            case 1:
                PartTreatBottomSheet.onDialogShown((PartTreatBottomSheet) obj, dialogInterface);
                return;
            default:
                // The target here is the BottomSheetDialog itself, not a
                // ResumeCheckBottomSheetDialog. A target of the wrong type throws
                // ClassCastException only at show time.
                ResumeCheckBottomSheetDialog.configureSheetBehavior((BottomSheetDialog) obj, dialogInterface);
                return;
        }
    }
}
