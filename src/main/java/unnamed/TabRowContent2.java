/*
 * A Compose content lambda taking a Composer and an Integer. It calls one of two TabRowKt
 * functions with the modifier, colors, indicator, two content lambdas and change flags captured
 * when it was built. Mode 0 calls h and every other mode calls f, with identical arguments, so the
 * mode alone chooses the target.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent2 implements Function2 {
    /**
     * Forwarded unchanged on every invocation, together with the int the caller passes in; it is
     * never recomputed here.
     */
    public final int $$changed;
    /**
     * Kept as raw long values and forwarded untouched to both targets.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final Function3 $indicator;
    public final Modifier $modifier;
    public final Function2 $tabs;
    public final Function2 $tabsContent;
    public final int mode;

    public TabRowContent2(Modifier modifier, long j, long j2, Function3 function3, Function2 function2, Function2 function22, int i, int i2) {
        this.mode = i2;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$indicator = function3;
        this.$tabs = function2;
        this.$tabsContent = function22;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return TabRowKt.h(this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$tabs, this.$tabsContent, this.$$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TabRowKt.f(this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$tabs, this.$tabsContent, this.$$changed, composer2, intValue2);
        }
    }
}
