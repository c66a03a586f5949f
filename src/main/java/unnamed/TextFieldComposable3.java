/*
 * Acts as the Compose restart lambda for three text-field calls, chosen by kind:
 * OutlinedTextFieldKt.k, TextFieldKt.e and TextFieldDefaults.b. All captured arguments live in
 * shared fields, and invoke casts them back per branch before appending the Composer and the
 * unboxed changed flags. The second constructor's argument list matches kinds 0 and 1 exactly. The
 * first reuses the same fields for values of other types under kind 2.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable3 implements Function2 {

    /**
     * Only 0 and 1 have explicit branches; 2, set by the first constructor, and any other value
     * run TextFieldDefaults.b.
     */
    public final int kind;
    /**
     * Holds a TextFieldState for kinds 0 and 1, and a TextFieldDefaults receiver for kind 2.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Typed Object because it carries a TextStyle for kinds 0 and 1 but a VisualTransformation for
     * kind 2.
     */
    public final Object style;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    /**
     * Under kind 2 this slot holds an InteractionSource, and outputTransform through lineLimits
     * hold Function2 values, as the default branch casts them.
     */
    public final Object sourceTransform;
    public final Object outputTransform;
    public final Object keyboardOptions;
    public final Object actionHandler;
    public final Object lineLimits;
    /**
     * Kind 2 stores its TextFieldColors here and its PaddingValues in colors, so follow the casts
     * in invoke rather than the field names.
     */
    public final Object scrollState;
    public final Shape shape;
    public final Object colors;
    public final Object interactionSource;
    /**
     * Three int flag words, passed through unchanged as the last arguments before the Composer.
     */
    public final int sizeA;
    public final int sizeB;
    public final int sizeC;

    /**
     * Fixes kind 2 and stores each argument under the name the default branch reads it from. For
     * example, the TextFieldColors parameter named scrollState goes to this.scrollState and comes
     * back cast to TextFieldColors.
     */
    public TextFieldComposable3(TextFieldDefaults primary, String secondary, Function2 leading, boolean enabled, boolean readOnly, VisualTransformation style, InteractionSource sourceTransform, boolean singleLine, Function2 trailing, Function2 prefix, Function2 suffix, Function2 outputTransform, Function2 keyboardOptions, Function2 actionHandler, Function2 lineLimits, Shape shape, TextFieldColors scrollState, PaddingValues colors, Function2 interactionSource, int sizeA, int sizeB, int sizeC) {
        kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.leading = leading;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.sourceTransform = sourceTransform;
        this.singleLine = singleLine;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.outputTransform = outputTransform;
        this.keyboardOptions = keyboardOptions;
        this.actionHandler = actionHandler;
        this.lineLimits = lineLimits;
        this.shape = shape;
        this.scrollState = scrollState;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
    }

    /**
     * kind must be 0 or 1 for the stored types to fit. Any other value sends a TextFieldState,
     * Modifier and TextStyle into the kind 2 casts, which throw ClassCastException when invoked.
     */
    public TextFieldComposable3(TextFieldState primary, Modifier secondary, boolean enabled, boolean readOnly, TextStyle style, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, InputTransformation sourceTransform, OutputTransformation outputTransform, KeyboardOptions keyboardOptions, KeyboardActionHandler actionHandler, TextFieldLineLimits lineLimits, ScrollState scrollState, Shape shape, androidx.compose.material.TextFieldColors colors, MutableInteractionSource interactionSource, int sizeA, int sizeB, int sizeC, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.sourceTransform = sourceTransform;
        this.outputTransform = outputTransform;
        this.keyboardOptions = keyboardOptions;
        this.actionHandler = actionHandler;
        this.lineLimits = lineLimits;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting happens each time Compose invokes the lambda, so a wrong type fails at invoke
        // time.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass identical argument lists, so switching between
                // OutlinedTextFieldKt.k and TextFieldKt.e only needs a different kind.
                return OutlinedTextFieldKt.k((TextFieldState) primary, (Modifier) secondary, enabled, readOnly, (TextStyle) style, leading, trailing, prefix, suffix, singleLine, (InputTransformation) sourceTransform,
                        (OutputTransformation) outputTransform, (KeyboardOptions) keyboardOptions, (KeyboardActionHandler) actionHandler, (TextFieldLineLimits) lineLimits, (ScrollState) scrollState,
                        shape, (androidx.compose.material.TextFieldColors) colors, (MutableInteractionSource) interactionSource, sizeA, sizeB, sizeC,
                        (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return TextFieldKt.e((TextFieldState) primary, (Modifier) secondary, enabled, readOnly, (TextStyle) style, leading, trailing, prefix, suffix, singleLine, (InputTransformation) sourceTransform,
                        (OutputTransformation) outputTransform, (KeyboardOptions) keyboardOptions, (KeyboardActionHandler) actionHandler, (TextFieldLineLimits) lineLimits, (ScrollState) scrollState,
                        shape, (androidx.compose.material.TextFieldColors) colors, (MutableInteractionSource) interactionSource, sizeA, sizeB, sizeC,
                        (Composer) composer, ((Integer) changed).intValue());
            default:
                // The argument order differs from the field order: leading comes right after the
                // String, before enabled and readOnly. Shape comes before the TextFieldColors, the
                // PaddingValues and the last Function2.
                return TextFieldDefaults.b((TextFieldDefaults) primary, (String) secondary, leading, enabled, readOnly, (VisualTransformation) style, (InteractionSource) sourceTransform,
                        singleLine, trailing, prefix, suffix, (Function2) outputTransform, (Function2) keyboardOptions, (Function2) actionHandler, (Function2) lineLimits, shape,
                        (TextFieldColors) scrollState, (PaddingValues) colors, (Function2) interactionSource, sizeA, sizeB, sizeC,
                        (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
