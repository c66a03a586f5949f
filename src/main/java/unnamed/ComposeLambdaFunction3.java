/*
 * Adapts three different Function3 call shapes to one class. Selectors 0 and 1 take a Float, a
 * Composer and an int, which suits navigation item layout calls. Any other selector takes
 * MeasureScope, Measurable and Constraints for a dropdown-menu measure call. The two stored
 * objects and the boolean are typed differently depending on the selector.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaFunction3 implements Function3 {
    public final int selector;
    /**
     * Cast to Function2 for selectors 0 and 1, and to MutableIntState for every other selector.
     */
    public final Object primary;
    /**
     * Typed the same way as primary in each branch.
     */
    public final Object secondary;
    public final boolean condition;

    /**
     * The boolean sits between the two objects in the parameter list but is passed first in every
     * branch of invoke.
     */
    public ComposeLambdaFunction3(int i, Object obj, boolean z, Object obj2) {
        this.selector = i;
        this.primary = obj;
        this.condition = z;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                // The first invoke argument is unboxed from Float; passing a Double or a null
                // fails at the cast or at the unboxing.
                return BottomNavigationKt.b(this.condition, (Function2) this.primary, (Function2) this.secondary, ((Float) obj).floatValue(), (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return NavigationRailKt.f(this.condition, (Function2) this.primary, (Function2) this.secondary, ((Float) obj).floatValue(), (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // The default branch ignores the Float shape entirely and treats all three invoke
                // arguments as measurement inputs.
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.h(this.condition, (MutableIntState) this.primary, (MutableIntState) this.secondary, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
