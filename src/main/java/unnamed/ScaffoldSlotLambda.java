/*
 * Adapts one of four composable calls to the Function2 form Compose uses for content slots, with
 * the Composer and the flags as its two arguments. The color, content function, enabled flag and
 * changed value are captured at construction. They are passed unchanged to whichever function
 * caseIndex picks.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotLambda implements Function2 {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    public final long color;
    /**
     * Cast to Function0 for cases 0 to 2 and to Function1 for every other index. The stored
     * function must match the index, or invoke throws ClassCastException.
     */
    public final Function content;
    public final boolean enabled;
    public final int changed;

    public ScaffoldSlotLambda(long color, Function content, boolean enabled, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.color = color;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        switch (this.caseIndex) {
            // The default label is written first but still matches only indexes other than 0, 1
            // and 2, because label order does not affect matching in a Java switch.
            default: {
                Function1 callback = (Function1) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return WideNavigationRailKt.m(this.color, callback, this.enabled, this.changed, composer, flags);
            }
            case 0: {
                Function0 action = (Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return BackdropScaffoldKt.w(this.color, action, this.enabled, this.changed, composer, flags);
            }
            case 1: {
                Function0 action = (Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return DrawerKt.f(this.color, action, this.enabled, this.changed, composer, flags);
            }
            // Case 2 has no body and falls out of the switch to the ModalBottomSheetKt call below.
            case 2: 
        }
        Function0 action = (Function0) this.content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = (Integer) p2;
        return ModalBottomSheetKt.f(this.color, action, this.enabled, this.changed, composer, flags);
    }
}
