/*
 * Serves two roles behind one Function2 type: a subcompose measure function that takes a
 * SubcomposeMeasureScope and Constraints, or composable content that takes a Composer and an int.
 * Variant decides which role applies, and both paths receive the same three captured content
 * lambdas.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposableLambda implements Function2 {
    public final int variant;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function3 thirdContent;

    public TabRowComposableLambda(Function2 firstContent, Function2 secondContent, Function3 thirdContent, int variant) {
        this.variant = variant;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The meaning of both arguments depends on variant. Case 0 casts them to the measure-scope
        // types and the default casts them to a Composer and a boxed Integer, so passing the wrong
        // pair throws ClassCastException.
        switch (this.variant) {
            case 0:
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                return TabRowKt.l(this.firstContent, this.secondContent, this.thirdContent, subcomposeMeasureScope, constraints);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TabRowKt.c(this.firstContent, this.secondContent, this.thirdContent, composer, intValue);
        }
    }
}
