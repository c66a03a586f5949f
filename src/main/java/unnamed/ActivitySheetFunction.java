package unnamed;

import android.view.MotionEvent;

import com.android.data.memoryDataSource.models.ActivityModel;
import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Fits two ActivitySheetDialogFragment handlers to Function1: selector 0 handles a clicked
 * ActivityItem, any other value handles a MotionEvent, and the handler's return value goes back to
 * the caller.
 */
public final class ActivitySheetFunction implements Function1 {
    public final int selector;
    public final ActivitySheetDialogFragment fragment;

    /**
     * The selector fixes the expected argument type, so it must match what the caller will pass.
     */
    public ActivitySheetFunction(ActivitySheetDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                return ActivitySheetDialogFragment.onActivityItemClick(this.fragment, (ActivityModel.ActivityItem) p0);
            default:
                return ActivitySheetDialogFragment.onSheetTouch(this.fragment, (MotionEvent) p0);
        }
    }
}
