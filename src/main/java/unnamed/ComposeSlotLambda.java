/*
 * One Function2 class serves as three different two-argument callbacks, and the integer kind fixed
 * at construction picks which one. Each instance captures a long, two objects and an int. invoke
 * receives a Composer and a boxed Integer, unboxes the Integer, casts the captured objects to the
 * types its kind expects, and forwards everything to one static helper. The first constructor
 * takes kind from the caller, where 0 and 1 select the ListItemKt and NavigationItemKt paths. The
 * second constructor always sets kind to 2, which is the pull-refresh path.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;

public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, so any other value,
     * including the 2 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    public final long longArg;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * The caller picks kind, and firstArg and function must match the casts for that kind in
     * invoke, or invoke throws ClassCastException: for kind 0 a TypographyKeyTokens and a
     * Function2, for kind 1 a Shape and a Function0.
     */
    public ComposeSlotLambda(long longArg, Object firstArg, Function function, int intArg, int kind) {
        this.kind = kind;
        this.longArg = longArg;
        this.firstArg = firstArg;
        this.secondArg = function;
        this.intArg = intArg;
    }

    /**
     * Fixes kind at 2 so that invoke takes the default branch, where firstArg is read as
     * PullRefreshState and secondArg as Modifier.
     */
    public ComposeSlotLambda(androidx.compose.material.pullrefresh.PullRefreshState firstArg,
                             long longArg,
                             androidx.compose.ui.Modifier secondArg,
                             int intArg) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.longArg = longArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerValue, Object intValueArg) {
        switch (this.kind) {
            case 0: {
                // The second argument must be a non-null Integer, because a null would throw
                // NullPointerException on unboxing.
                int intValue = ((Integer) intValueArg).intValue();
                TypographyKeyTokens firstArg = (TypographyKeyTokens) this.firstArg;
                kotlin.jvm.functions.Function2 secondArg = (kotlin.jvm.functions.Function2) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                long longArg = this.longArg;
                int intArg = this.intArg;
                return ListItemKt.e(longArg, firstArg, secondArg, intArg, composer, intValue);
            }
            case 1: {
                int intValue = ((Integer) intValueArg).intValue();
                Shape firstArg = (Shape) this.firstArg;
                kotlin.jvm.functions.Function0 secondArg = (kotlin.jvm.functions.Function0) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                long longArg = this.longArg;
                int intArg = this.intArg;
                return NavigationItemKt.l(longArg, firstArg, secondArg, intArg, composer, intValue);
            }
            default: {
                int intValue = ((Integer) intValueArg).intValue();
                PullRefreshState firstArg = (PullRefreshState) this.firstArg;
                androidx.compose.ui.Modifier secondArg = (androidx.compose.ui.Modifier) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                long longArg = this.longArg;
                int intArg = this.intArg;
                // Unlike the other two branches, this call passes the state before the long.
                return PullRefreshIndicatorKt.e(firstArg, longArg, secondArg, intArg, composer, intValue);
            }
        }
    }
}
