/*
 * Stores every argument of a text-field call and replays it later when invoked with a Composer and
 * a boxed int. Mode chooses between OutlinedTextFieldKt.f and TextFieldKt.e. Both branches receive
 * the same values in the same order, so the target function is the only thing that differs between
 * the two paths. Every field keeps its declared type, so only the two invoke arguments need casts.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable2 implements Function2 {

    /**
     * 0 selects OutlinedTextFieldKt.f; any other value, as set by the caller, selects
     * TextFieldKt.e.
     */
    public final int mode;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final VisualTransformation transformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * minLines and maxLines are stored and forwarded without any check that minLines is at most
     * maxLines.
     */
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * These three values and defaultsMask are captured at construction and passed in this order,
     * ahead of the Composer. The int that arrives with invoke is separate and always goes last.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultsMask;

    public TextFieldComposable2(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
                         boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
                         Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
                         Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation transformation,
                         KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines,
                         int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
                         int changed, int changed1, int changed2, int defaultsMask, int mode) {
        // The mode supplied by the caller is stored as it is, with no range check.
        this.mode = mode;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.transformation = transformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches forward the fields in the same order. When adding a field, add it to both
        // calls, or the two paths will receive different arguments.
        switch (mode) {
            case 0:
                return OutlinedTextFieldKt.f(
                        value,
                        onValueChange,
                        modifier,
                        enabled,
                        readOnly,
                        textStyle,
                        label,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        prefix,
                        suffix,
                        supportingText,
                        isError,
                        transformation,
                        keyboardOptions,
                        keyboardActions,
                        singleLine, minLines, maxLines, interactionSource, shape, colors,
                        changed, changed1, changed2, defaultsMask, (Composer) obj, ((Integer) obj2).intValue());
            // Any mode other than 0 ends here, including values that were never meant as modes.
            default:
                return TextFieldKt.e(
                        value, onValueChange,
                        modifier, enabled,
                        readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
                        isError, transformation, keyboardOptions, keyboardActions, singleLine, minLines, maxLines,
                        interactionSource, shape, colors, changed, changed1, changed2, defaultsMask, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }

}
