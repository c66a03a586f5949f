/*
 * Captures exposed-dropdown arguments and, when invoked with a Composer and an Integer, forwards
 * them to either the Material 3 ExposedDropdownMenuKt.c or the Material
 * ExposedDropdownMenu_androidKt.b. Both targets receive the same six stored values in the same
 * order, so one instance shape serves both libraries.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExposedDropdownMenuLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function3 trailingIcon;
    /**
     * The two flag ints are stored once and passed through untouched; invoke never reads their
     * bits.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int kind;
    public ExposedDropdownMenuLambda(boolean enabled, Function1 onValueChange, Modifier modifier, Function3 trailingIcon, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
    /**
     * changed is cast to Integer and unboxed, so it must not be null. Kind 0 picks the Material 3
     * target, and any other value picks the Material one.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                return ExposedDropdownMenuKt.c(this.enabled, this.onValueChange, this.modifier, this.trailingIcon, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            default: {
                return ExposedDropdownMenu_androidKt.b(this.enabled, this.onValueChange, this.modifier, this.trailingIcon, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
        }
    }
}
