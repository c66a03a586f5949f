/*
 * Adapts stored segmented-button arguments into a two-argument function that a caller invokes with
 * a Composer and an Integer, then forwards everything to one of two SegmentedButtonKt entry
 * points. The constructor captures every argument once. invoke reads them back unchanged and
 * appends only the composer and the unboxed int. The variant field picks the target, and it also
 * fixes which types the untyped scope and onClick fields must really hold, so whoever builds an
 * instance has to pair the variant with a matching scope and click handler.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable, so repeated invoke calls forward the same captured values; anything
 * that must differ between calls has to come in through the composer argument or through the
 * objects the fields point to.
 */
public final class SegmentedButtonLambda implements Function2 {
    public final RowScope scope;
    public final boolean selected;
    public final Function onClick;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function2 icon;
    public final Function2 label;
    /**
     * The three int fields pass through untouched as the twelfth to fourteenth arguments of the
     * target call, and nothing here reads or alters their bits.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Zero selects the single-choice call; every other value, including negatives, falls to the
     * default branch.
     */
    public final int variant;
    public SegmentedButtonLambda(RowScope scope, boolean selected, Function onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int changedBits, int changedBits1, int changedBits2, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.label = label;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }
    /**
     * The changed argument is cast to Integer and unboxed, so null or a non-Integer fails with an
     * exception before any forwarding happens.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = this.scope;
                boolean selected = this.selected;
                Function onClick = this.onClick;
                Shape shape = this.shape;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                SegmentedButtonColors colors = this.colors;
                BorderStroke border = this.border;
                MutableInteractionSource interactionSource = this.interactionSource;
                Function2 icon = this.icon;
                Function2 label = this.label;
                int changedBits = this.changedBits;
                int changedBits1 = this.changedBits1;
                int changedBits2 = this.changedBits2;
                // Variant 0 needs scope to be a SingleChoiceSegmentedButtonRowScope and onClick to
                // be a Function0; otherwise these casts throw ClassCastException.
                return SegmentedButtonKt.f((SingleChoiceSegmentedButtonRowScope) rowScope, selected, (Function0) onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label, changedBits, changedBits1, changedBits2, (Composer) composer, ((Integer) changed).intValue());
            }
            default: {
                RowScope rowScope = this.scope;
                boolean selected = this.selected;
                Function onClick = this.onClick;
                Shape shape = this.shape;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                SegmentedButtonColors colors = this.colors;
                BorderStroke border = this.border;
                MutableInteractionSource interactionSource = this.interactionSource;
                Function2 icon = this.icon;
                Function2 label = this.label;
                int changedBits = this.changedBits;
                int changedBits1 = this.changedBits1;
                int changedBits2 = this.changedBits2;
                // The default path needs a MultiChoiceSegmentedButtonRowScope and a Function1
                // instead, so an instance built with variant 1 but a no-argument click handler
                // fails at this cast.
                return SegmentedButtonKt.a((MultiChoiceSegmentedButtonRowScope) rowScope, selected, (Function1) onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label, changedBits, changedBits1, changedBits2, (Composer) composer, ((Integer) changed).intValue());
            }
        }
    }
}
