/*
 * Captures every argument of a Material3 chip call so the call can be re-run later as a Compose
 * function taking a Composer and an Int. invoke unpacks the Composer and the boxed Int from its
 * two untyped arguments and forwards them, after all stored chip settings, to one of two static
 * ChipKt methods chosen by kind. Nothing is computed here: the object is a fixed snapshot of the
 * parameters, so every re-invocation passes the same values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable2 implements Function2 {
    public final ChipBorder border;
    public final boolean enabled;
    public final ChipElevation elevation;
    public final Function2 leadingIcon;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final ChipColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Passed through to ChipKt exactly as stored; this class never reads or alters changed or
     * changed1.
     */
    public final int changed;
    public final int changed1;
    /**
     * Holds the constructor's default_param argument and is forwarded as is.
     */
    public final int defaultFlags;
    /**
     * Comes from the constructor's last argument, combined; 0 selects ChipKt.n and any other value
     * selects ChipKt.q.
     */
    public final int kind;
    public final Modifier modifier;
    public final Shape shape;
    public final Function0 onClick;

    public ChipComposable2(Function0 function0, Function2 function2, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors chipColors, ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource, int changed, int changed1, int default_param, int combined) {
        this.kind = combined;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = default_param;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a boxed Integer: null throws NullPointerException on unboxing and
                // any other type throws ClassCastException, both before ChipKt is reached.
                return ChipKt.n(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChipKt.q(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
