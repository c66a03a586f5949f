/*
 * Serves as a Kotlin predicate over ActivityModel entries, checking each one against the captured
 * view key. caseId 0 uses the observed-view-key comparison and every other value uses the plain
 * view-key comparison. The result is boxed as a Boolean to fit the Function1 contract.
 */
package unnamed;

import com.android.data.enumeration.activity.ActivityViewKey;
import com.android.data.memoryDataSource.ActivityCacheDataSource;
import com.android.data.memoryDataSource.models.ActivityModel;

import kotlin.jvm.functions.Function1;

public final class ActivityCacheFilter implements Function1 {
    public final int caseId;
    public final ActivityViewKey viewKey;

    public ActivityCacheFilter(ActivityViewKey activityViewKey, int caseId) {
        this.caseId = caseId;
        this.viewKey = activityViewKey;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ActivityViewKey activityViewKey = this.viewKey;
        // The cast runs before the switch, so an argument that is not an ActivityModel fails with
        // ClassCastException whatever the caseId.
        ActivityModel activityModel = (ActivityModel) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(ActivityCacheDataSource.isSameObservedViewKey(activityViewKey, activityModel));
            default:
                return Boolean.valueOf(ActivityCacheDataSource.isSameViewKey(activityViewKey, activityModel));
        }
    }
}
