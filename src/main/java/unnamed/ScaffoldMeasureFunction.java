/*
 * Holds the arguments for a deferred two-argument call and supplies them when invoked, serving two
 * unrelated call shapes. Kind 0, set by the first constructor, replays a ComposableLambdaImpl call
 * with six captured values plus a Composer and an integer. Kind 1, set by the second constructor,
 * runs ScaffoldKt.e with captured insets, slot functions and content padding against a
 * SubcomposeMeasureScope and Constraints. The fields are typed as Object so both shapes can share
 * them, and each branch casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class ScaffoldMeasureFunction implements Function2 {
    public final Object first;
    public final Object fifth;
    public final int flags;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;

    /**
     * Always fixes kind to 0, and stores the six Object arguments as second through seventh in the
     * order they are passed back.
     */
    public ScaffoldMeasureFunction(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = 0;
        this.first = composableLambdaImpl;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.seventh = obj6;
        this.flags = i;
    }

    /**
     * Always fixes kind to 1. The integer goes into flags, so fifth holds the fourth slot function
     * rather than the integer, and sixth holds the content padding.
     */
    public ScaffoldMeasureFunction(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, _ScaffoldLayout$contentPadding$1$1_ contentPadding, Function2 function25) {
        this.kind = 1;
        this.first = windowInsets;
        this.second = function2;
        this.third = function22;
        this.fourth = function23;
        this.flags = i;
        this.fifth = function24;
        this.sixth = contentPadding;
        this.seventh = function25;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                return ComposableLambdaImpl.c((ComposableLambdaImpl) obj3, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // These casts hold because only the second constructor sets kind 1, and it stores
                // exactly these types in these fields.
                return ScaffoldKt.e((WindowInsets) obj3, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, this.flags, (Function2) this.fifth, (_ScaffoldLayout$contentPadding$1$1_) this.sixth, (Function2) this.seventh, (SubcomposeMeasureScope) obj, (Constraints) obj2);
        }
    }
}
