/*
 * Captures the arguments of a selectable chip call and replays them when invoked with a Composer
 * and an int, sending them either to ChipKt.l or to ChipKt.j depending on the kind. Both targets
 * receive the identical argument list, so the branches differ only in which function renders. The
 * captured values never change after construction, so every invocation renders from the same
 * inputs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable3 implements Function2 {

    public final boolean selected;
    public final Function0 onClick;
    public final Function2 icon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and defaultMask are forwarded to the target unchanged and are never read
     * here.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;
    public final int kind;

    /**
     * The last int is the kind. The three before it fill changed, changed1 and defaultMask in that
     * order, and swapping any of them at a call site would still compile.
     */
    public ChipComposable3(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.selected = z;
        this.onClick = function0;
        this.icon = function2;
        this.modifier = modifier;
        this.enabled = z2;
        this.label = function22;
        this.trailingIcon = function23;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls l; any other kind, not only 1, calls j.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // icon, label and trailingIcon are all Function2, so their order here must match
                // the target's parameter order exactly. The compiler cannot catch a swap among
                // them, nor between the two booleans selected and enabled.
                return ChipKt.l(this.selected, this.onClick, this.icon, this.modifier, this.enabled, this.label, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaultMask, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChipKt.j(this.selected, this.onClick, this.icon, this.modifier, this.enabled, this.label, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaultMask, composer2, intValue2);
        }
    }
}
