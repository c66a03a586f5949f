/*
 * Holds the arguments for an app bar column or row composable and calls one of them when invoked
 * with a Composer and an int. Both branches receive the same six captured values in the same
 * order, so classId only chooses between AppBarColumnKt and AppBarRowKt.
 */
package unnamed;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentFunction implements Function2 {
    // Selects whether the column or the row composable is called.
    public final int classId;
    /**
     * Passed first to either target, ahead of the modifier, count and content.
     */
    public final Function3 indicator;
    public final Modifier modifier;
    public final int count;
    public final Function1 content;
    /**
     * This value and defaults are forwarded unchanged as the last two captured ints, before the
     * Composer.
     */
    public final int changed;
    public final int defaults;

    public AppBarContentFunction(Function3 indicator, Modifier modifier, int count, Function1 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.indicator = indicator;
        this.modifier = modifier;
        this.count = count;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                // p2 must be a non-null Integer, because unboxing a null throws
                // NullPointerException. Id 0 selects the column; 1 or any other value selects the
                // row.
                return AppBarColumnKt.a(this.indicator, this.modifier, this.count, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return AppBarRowKt.a(this.indicator, this.modifier, this.count, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
