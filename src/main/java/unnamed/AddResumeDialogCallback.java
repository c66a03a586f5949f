/*
 * Adapts a Kotlin one-argument function to one of two static handlers on
 * AddResumeBottomSheetDialog, chosen by the kind fixed at construction, passing the captured
 * dialog first and the invoke argument second.
 */
package unnamed;

import com.lorderel.api.data.JobData.ResumeData;

import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter;
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class AddResumeDialogCallback implements Function1 {

    /**
     * Zero routes the argument as AddResumeMethodAdapter.MethodData to q; any other value routes
     * it as ResumeData to p.
     */
    public final int kind;
    public final AddResumeBottomSheetDialog dialog;

    public AddResumeDialogCallback(AddResumeBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The argument is only cast, so a value of the wrong type for the chosen kind
                // throws ClassCastException here.
                return AddResumeBottomSheetDialog.q(dialog, (AddResumeMethodAdapter.MethodData) value);
            default:
                return AddResumeBottomSheetDialog.p(dialog, (ResumeData) value);
        }
    }
}
