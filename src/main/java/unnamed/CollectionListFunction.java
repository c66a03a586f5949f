/*
 * Captures a collection list fragment, a list position, a page result and an int. Once invoked
 * with a Boolean and a String, it forwards all six values to one of two static fragment handlers.
 * Id 0 routes to the add-deliver handler and any other id to the remove-deliver handler.
 */
package unnamed;

import com.lorderel.api.data.JobData.CollectListByPageResult;

import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;

import kotlin.jvm.functions.Function2;

public final class CollectionListFunction implements Function2 {
    // Selects which deliver result handler invoke() calls.
    public final int classId;
    public final MyJobCollectionListFragment fragment;
    public final int position;
    public final CollectListByPageResult result;
    public final int value;

    public CollectionListFunction(MyJobCollectionListFragment fragment, int position, CollectListByPageResult result, int value, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.position = position;
        this.result = result;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        // Both arguments are cast, and p1 unboxed, before the switch, so a null or non-Boolean p1
        // throws before either handler runs.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        String str = (String) p2;
        switch (classId) {
            case 0:
                return MyJobCollectionListFragment.onAddDeliverResult(this.fragment, this.position, this.result, this.value, booleanValue, str);
            default:
                return MyJobCollectionListFragment.onRemoveDeliverResult(this.fragment, this.position, this.result, this.value, booleanValue, str);
        }
    }
}
