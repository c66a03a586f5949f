/*
 * Builds one Compose content lambda for three kinds of controls: a selectable chip, a multi-choice
 * segmented button, or a single-choice segmented button. Each constructor fixes the kind and
 * stores its arguments in shared fields. invoke later receives the Composer and an Integer and
 * hands everything to the matching library function. Several fields hold different types depending
 * on the kind, so every cast in invoke has to match what that kind's constructor stored.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipOrSegmentedButtonContent implements Function2 {
    // 0: selectable chip, 1: multi-choice segmented button, 2: single-choice segmented button.
    public final int kind;
    public final boolean selected;
    /**
     * Holds the click Function0 for kinds 0 and 2, but the MultiChoiceSegmentedButtonRowScope for
     * kind 1.
     */
    public final Object onClick;
    /**
     * Holds the SelectableChipColors for kind 0, the Function1 click callback for kind 1, and the
     * SingleChoiceSegmentedButtonRowScope for kind 2.
     */
    public final Object scopeOrColors;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the SegmentedButtonColors for kinds 1 and 2, but the chip's third Function2 slot for
     * kind 0.
     */
    public final Object colorsOrSlot;
    public final BorderStroke border;
    /**
     * Holds the PaddingValues for kinds 1 and 2, but the chip's Function3 content for kind 0.
     */
    public final Object paddingOrSlot;
    public final MutableInteractionSource interactionSource;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    /**
     * changed, changed1 and defaultFlags are never read here except to pass them unchanged to the
     * library call.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Multi-choice variant. The scope is stored in onClick and the Function1 in scopeOrColors,
     * which is why invoke's kind 1 branch reads them crosswise.
     */
    public ChipOrSegmentedButtonContent(MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope, boolean selected, Function1 function1, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors segmentedButtonColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 firstSlot, Function2 secondSlot, int changed, int changed1, int defaultFlags) {
        this.kind = 1;
        this.onClick = multiChoiceSegmentedButtonRowScope;
        this.selected = selected;
        this.scopeOrColors = function1;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrSlot = segmentedButtonColors;
        this.border = borderStroke;
        this.paddingOrSlot = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Chip variant. It has no row scope, so the slots that segmented buttons use for colors and
     * padding carry the third Function2 slot and the Function3 content instead.
     */
    public ChipOrSegmentedButtonContent(boolean selected, Function0 function0, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, Shape shape, BorderStroke borderStroke, SelectableChipColors selectableChipColors, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function3 content, int changed, int changed1, int defaultFlags) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.border = borderStroke;
        this.scopeOrColors = selectableChipColors;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.colorsOrSlot = thirdSlot;
        this.paddingOrSlot = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Single-choice variant. The scope goes to scopeOrColors and the Function0 click goes to
     * onClick, which matches the kind 2 casts in invoke.
     */
    public ChipOrSegmentedButtonContent(SingleChoiceSegmentedButtonRowScope singleChoiceSegmentedButtonRowScope, boolean selected, Function0 function0, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors segmentedButtonColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 firstSlot, Function2 secondSlot, int changed, int changed1, int defaultFlags) {
        this.kind = 2;
        this.scopeOrColors = singleChoiceSegmentedButtonRowScope;
        this.selected = selected;
        this.onClick = function0;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrSlot = segmentedButtonColors;
        this.border = borderStroke;
        this.paddingOrSlot = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer and p2 a non-null Integer that is unboxed as the last argument.
        // A null p2 would throw NullPointerException on unboxing. Since only the constructors set
        // kind, the casts in each branch always match the stored types.
        switch (this.kind) {
            case 0:
                Function3 function3 = (Function3) this.paddingOrSlot;
                // Chip arguments are unpacked in ChipKt.d's order, which differs from field order:
                // colors come from scopeOrColors, the third slot from colorsOrSlot, and the
                // content from paddingOrSlot.
                return ChipKt.d(this.selected, (Function0) this.onClick, this.modifier, this.enabled, this.interactionSource, this.shape, this.border, (SelectableChipColors) this.scopeOrColors, this.firstSlot, this.secondSlot, (Function2) this.colorsOrSlot, function3, this.changed, this.changed1, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return SegmentedButtonKt.c((MultiChoiceSegmentedButtonRowScope) this.onClick, this.selected, (Function1) this.scopeOrColors, this.shape, this.modifier, this.enabled, (SegmentedButtonColors) this.colorsOrSlot, this.border, (PaddingValues) this.paddingOrSlot, this.interactionSource, this.firstSlot, this.secondSlot, this.changed, this.changed1, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SegmentedButtonKt.h((SingleChoiceSegmentedButtonRowScope) this.scopeOrColors, this.selected, (Function0) this.onClick, this.shape, this.modifier, this.enabled, (SegmentedButtonColors) this.colorsOrSlot, this.border, (PaddingValues) this.paddingOrSlot, this.interactionSource, this.firstSlot, this.secondSlot, this.changed, this.changed1, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
