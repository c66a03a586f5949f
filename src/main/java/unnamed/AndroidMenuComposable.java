/*
 * Composable function object that captures every argument of a dropdown menu call. When invoked
 * with a Composer and an int, it replays them into one of two menu implementations: the material3
 * one for kind 0 and the material one otherwise.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndroidMenuComposable implements Function2 {
    /**
     * $changed, $changed1 and the other captured arguments are fixed at construction and passed
     * unchanged on each invocation. Only the Composer and the second int come from the caller.
     */
    public final int $changed;
    public final int $changed1;
    public final Function3 $content;
    public final boolean $expanded;
    public final Modifier $modifier;
    public final long $offset;
    public final Function0 $onDismissRequest;
    public final PopupProperties $popupProperties;
    public final int kind;

    /**
     * Kind is the last parameter here but the first field set; callers pass 0 to select the
     * material3 target.
     */
    public AndroidMenuComposable(boolean z, Function0 function0, Modifier modifier, long j, PopupProperties popupProperties, Function3 function3, int _changed, int _changed1, int kind) {
        this.kind = kind;
        this.$expanded = z;
        this.$onDismissRequest = function0;
        this.$modifier = modifier;
        this.$offset = j;
        this.$popupProperties = popupProperties;
        this.$content = function3;
        this.$changed = _changed;
        this.$changed1 = _changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        boolean z = this.$expanded;
        Function0 function0 = this.$onDismissRequest;
        Modifier modifier = this.$modifier;
        long j = this.$offset;
        PopupProperties popupProperties = this.$popupProperties;
        Function3 function3 = this.$content;
        int _changed = this.$changed;
        int _changed1 = this.$changed1;
        switch (i) {
            case 0:
                // p2 is unboxed with intValue(), so a null second argument throws
                // NullPointerException before the target runs.
                return AndroidMenu_androidKt.c(z, function0, modifier, j, popupProperties, function3, _changed, _changed1, (Composer) p1, ((Integer) p2).intValue());
            default:
                return androidx.compose.material.AndroidMenu_androidKt.e(z, function0, modifier, j, popupProperties, function3, _changed, _changed1, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
