/*
 * Zero-argument supplier for ActivitySheetDialogFragment whose kind picks which provide method
 * runs: 0 the activity, 1 the arguments, 2 the binding, 3 the adapter and any other value the view
 * model.
 */
package unnamed;

import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ActivitySheetSupplier implements Function0 {
    public final int kind;
    public final ActivitySheetDialogFragment fragment;

    public ActivitySheetSupplier(ActivitySheetDialogFragment activitySheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = activitySheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActivitySheetDialogFragment activitySheetDialogFragment = this.fragment;
        // Nothing is cached here, so every invoke runs the chosen provide method again and returns
        // its fresh result.
        switch (i) {
            case 0:
                return ActivitySheetDialogFragment.provideActivity(activitySheetDialogFragment);
            case 1:
                return ActivitySheetDialogFragment.provideArguments(activitySheetDialogFragment);
            case 2:
                return ActivitySheetDialogFragment.provideBinding(activitySheetDialogFragment);
            case 3:
                return ActivitySheetDialogFragment.provideAdapter(activitySheetDialogFragment);
            default:
                return ActivitySheetDialogFragment.provideViewModel(activitySheetDialogFragment);
        }
    }
}
