/*
 * Captures the results of a measure pass and places them later, when called with a PlacementScope,
 * for either a column layout or segmented-button content. The two constructors set kind and fill
 * the shared Object fields with different types. invoke casts the fields back according to kind,
 * so a field's real type depends on which constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MeasurePolicyLambda implements Function1 {
    public final int kind;
    /**
     * Holds Placeable[] when kind is 0 and ArrayList when kind is 1. The extras field likewise
     * holds int[] or ArrayList.
     */
    public final Object items;
    public final int count;
    public final Object policy;
    public final androidx.compose.ui.layout.MeasureScope scope;
    public final Object extras;
    public final int index;

    public MeasurePolicyLambda(Placeable[] items, ColumnMeasurePolicy policy, int index, int count, MeasureScope scope, int[] extras) {
        this.kind = 0;
        this.items = items;
        this.policy = policy;
        this.index = index;
        this.count = count;
        this.scope = scope;
        this.extras = extras;
    }

    public MeasurePolicyLambda(ArrayList items, MeasureScope scope, SegmentedButtonContentMeasurePolicy policy, int index, ArrayList extras, int count) {
        this.kind = 1;
        this.items = items;
        this.scope = scope;
        this.policy = policy;
        this.index = index;
        this.extras = extras;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.Placeable.PlacementScope scopeArg = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;

        switch (kind) {
            case 0: {
                return ColumnMeasurePolicy.b((androidx.compose.ui.layout.Placeable[]) items, (ColumnMeasurePolicy) policy, index, count, (MeasureScope) scope, (int[]) extras, scopeArg);
            }
            // Every kind other than 0 is treated as the segmented-button case. Only the second
            // constructor sets kind to 1, so the casts here match its field types.
            default: {
                return SegmentedButtonContentMeasurePolicy.a((ArrayList) items, (MeasureScope) scope, (SegmentedButtonContentMeasurePolicy) policy, index, (ArrayList) extras, count, scopeArg);
            }
        }
    }
}
