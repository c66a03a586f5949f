/*
 * Defers one of two ActivitySheetDialogFragment calls until invoke time. The binding and fragment
 * captured at construction are passed, binding first, to setupSheetContent for kind 0 or to
 * updateSheetContent for any other kind. Each invoke repeats the call, and nothing records whether
 * it has already run.
 */
package unnamed;

import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment;

import core.presentation.databinding.DialogFragmentActivitySheetBinding;

import kotlin.jvm.functions.Function0;

public final class ActivitySheetThunk implements Function0 {
    public final int kind;
    public final DialogFragmentActivitySheetBinding binding;
    public final ActivitySheetDialogFragment fragment;

    public ActivitySheetThunk(DialogFragmentActivitySheetBinding dialogFragmentActivitySheetBinding, ActivitySheetDialogFragment activitySheetDialogFragment, int type) {
        this.kind = type;
        this.binding = dialogFragmentActivitySheetBinding;
        this.fragment = activitySheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ActivitySheetDialogFragment activitySheetDialogFragment = this.fragment;
        DialogFragmentActivitySheetBinding dialogFragmentActivitySheetBinding = this.binding;
        switch (i) {
            case 0:
                return ActivitySheetDialogFragment.setupSheetContent(dialogFragmentActivitySheetBinding, activitySheetDialogFragment);
            // Every kind except 0 lands here, so kind 1 and any stray value both call
            // updateSheetContent.
            default:
                return ActivitySheetDialogFragment.updateSheetContent(dialogFragmentActivitySheetBinding, activitySheetDialogFragment);
        }
    }
}
