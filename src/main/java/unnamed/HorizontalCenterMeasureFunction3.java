/*
 * Wraps a layout measurement so it fits the three-argument shape of MeasureScope, Measurable and
 * Constraints, holding two captured floats and a captured object. invoke passes the stored values
 * first and the three measure arguments last, then returns the measurement call's result.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.melnero.shared.calendar.CalendarScaffoldKt;

import kotlin.jvm.functions.Function3;

public final class HorizontalCenterMeasureFunction3 implements Function3 {
    public final int caseIndex;
    public final float firstValue;
    public final float secondValue;
    public final Object target;

    /**
     * This constructor always sets index 0, so the stored object is always the
     * TopAppBarScrollBehavior that case 0 casts to.
     */
    public HorizontalCenterMeasureFunction3(TopAppBarScrollBehavior topAppBarScrollBehavior, float f, float f2) {
        this.caseIndex = 0;
        this.target = topAppBarScrollBehavior;
        this.firstValue = f;
        this.secondValue = f2;
    }

    /**
     * The index here must be 1 or higher, because case 0 would cast the Shape to
     * TopAppBarScrollBehavior and throw ClassCastException.
     */
    public HorizontalCenterMeasureFunction3(float f, float f2, Shape shape, int i) {
        this.caseIndex = i;
        this.firstValue = f;
        this.secondValue = f2;
        this.target = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                return CalendarScaffoldKt.measureCollapsingContent((TopAppBarScrollBehavior) this.target, this.firstValue, this.secondValue, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                // Index 1 needs a CornerBasedShape target, and index 2 or higher needs a
                // ShapeWithHorizontalCenterOptically.
                return HorizontalCenterOpticallyKt.b(this.firstValue, this.secondValue, (CornerBasedShape) this.target, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            default:
                return HorizontalCenterOpticallyKt.a(this.firstValue, this.secondValue, (ShapeWithHorizontalCenterOptically) this.target, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
