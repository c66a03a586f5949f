/*
 * Defers a call into a text-field defaults helper until a Composer and an int are supplied,
 * keeping every other argument in final fields. Branch 0 calls OutlinedTextFieldDefaults.c, and
 * every other branch calls TextFieldDefaults.a. Both receive the same captured values in the same
 * order, followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda2 implements Function2 {
    public final int branch;
    /**
     * Typed as Object so one class can hold either defaults instance. invoke casts it to the type
     * its branch needs, so a branch that does not match the stored instance throws
     * ClassCastException only when invoked, not at construction.
     */
    public final Object defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * changed and changedSecond are forwarded untouched to whichever target runs, placed after the
     * two floats and before the Composer and the int.
     */
    public final int changed;
    public final int changedSecond;

    public TextFieldDefaultsLambda2(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.branch = i3;
        this.defaults = obj;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.changed = i;
        this.changedSecond = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Integer and unboxed, so a
        // null there throws NullPointerException before the target is reached.
        switch (this.branch) {
            case 0:
                return OutlinedTextFieldDefaults.c((OutlinedTextFieldDefaults) this.defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.paddingStart, this.paddingEnd, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldDefaults.a((TextFieldDefaults) this.defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.paddingStart, this.paddingEnd, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
