/*
 * Captures the full configuration of a text field and applies it when invoked with a Function2, a
 * Composer and an Integer. The stored values are the field value, enabled, read-only and
 * single-line flags, visual transformation, interaction source, four slot functions, shape and
 * colors. Kind 0 forwards everything to OutlinedTextFieldKt.j and any other kind to TextFieldKt.g,
 * in identical argument order, so one class serves both the outlined and the plain field.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContent implements Function3 {
    public final int kind;
    public final Shape shape;
    public final TextFieldValue value;
    public final MutableInteractionSource source;
    public final Function2 placeholders;
    public final Function2 leadingIcons;
    public final Function2 trailingIcons;
    public final Function2 labels;
    public final VisualTransformation transformation;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;

    /**
     * The constructor order differs from the field declaration order. invoke follows the
     * constructor order, and that is the order both targets receive.
     */
    public OutlinedTextFieldContent(TextFieldValue value, boolean enabled, boolean readOnly, VisualTransformation transformation, MutableInteractionSource source, boolean singleLine, Function2 leadingIcons, Function2 trailingIcons, Function2 labels, Function2 placeholders, Shape shape, TextFieldColors colors, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.transformation = transformation;
        this.source = source;
        this.singleLine = singleLine;
        this.leadingIcons = leadingIcons;
        this.trailingIcons = trailingIcons;
        this.labels = labels;
        this.placeholders = placeholders;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return OutlinedTextFieldKt.j(this.value, this.enabled, this.readOnly, this.transformation, this.source, this.singleLine, this.leadingIcons, this.trailingIcons, this.labels, this.placeholders, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TextFieldKt.g(this.value, this.enabled, this.readOnly, this.transformation, this.source, this.singleLine, this.leadingIcons, this.trailingIcons, this.labels, this.placeholders, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
