/*
 * Wraps four integer-indexed operations as one-argument functions: salary selection on two resume
 * fragments, building a nearest-range key index map, and placing a Placeable against rectangle
 * rulers. Two ints plus an owner and a payload object are captured, and invoke casts them back
 * according to the kind.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import kotlin.jvm.functions.Function1;

public final class IndexedRangeFunction implements Function1 {
    // Selects which target handles the argument.
    public final int kind;
    public final int firstValue;
    public final int secondValue;
    public final Object owner;
    public final Object payload;

    /**
     * Always produces kind 1, with the object-int map as owner and the index map as payload.
     */
    public IndexedRangeFunction(int firstValue, int secondValue, MutableObjectIntMap mutableObjectIntMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.owner = mutableObjectIntMap;
        this.payload = nearestRangeKeyIndexMap;
    }

    /**
     * Always produces kind 3, which invoke handles in its default branch.
     */
    public IndexedRangeFunction(RectRulers rectRulers, int firstValue, int secondValue, Placeable placeable) {
        this.kind = 3;
        this.owner = rectRulers;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.payload = placeable;
    }

    /**
     * The caller supplies the kind, and it must be 0 or 2. Any other value reaches the default
     * branch, which casts the fragment owner to RectRulers and throws ClassCastException.
     */
    public IndexedRangeFunction(ResumeBaseFragment resumeBaseFragment, String str, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.owner = resumeBaseFragment;
        this.payload = str;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Object result;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) p1;
                // Kind 0 needs an owner that is actually a CreateSimplifiedResumeFragment. The
                // Integer argument is passed as is, so it may be null.
                return CreateSimplifiedResumeFragment.onSalarySelected((CreateSimplifiedResumeFragment) this.owner, (String) this.payload, this.firstValue, this.secondValue, num);
            case 1:
                // Both captured ints precede the map, and the argument must be an
                // IntervalList.Interval.
                return NearestRangeKeyIndexMap.a(this.firstValue, this.secondValue, (MutableObjectIntMap) this.owner, (NearestRangeKeyIndexMap) this.payload, (IntervalList.Interval) p1);
            case 2:
                Integer selected = (Integer) p1;
                return RecruitConditionFragment.onSalarySelected((RecruitConditionFragment) this.owner, (String) this.payload, this.firstValue, this.secondValue, selected);
            default:
                int i = this.firstValue;
                // The default branch relies on the RectRulers constructor: the captured Placeable
                // is placed using the PlacementScope argument.
                result = RulerAlignmentKt.f((RectRulers) this.owner, i, this.secondValue, (Placeable) this.payload, (Placeable.PlacementScope) p1);
                return result;
        }
    }
}
