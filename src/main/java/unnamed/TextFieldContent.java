/*
 * Packages every argument of a text-field call into one object so the call can be replayed later
 * through Function2.invoke with a Composer and an int. The constructor only stores values. invoke
 * passes them back unchanged and in the same order, then appends the composer and the unboxed int.
 * The kind field picks the target: 0 goes to OutlinedTextFieldKt.c, and any other value goes to
 * TextFieldKt.d. Nothing changes after construction, so one instance can be invoked any number of
 * times with the same stored arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are public and final, and their meaning is the same for both kinds, because both
 * targets take an identical parameter list.
 */
public final class TextFieldContent implements Function2 {
    public final TextFieldValue value;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final TextStyle textStyle;

    public final Function2 label;

    public final Function2 placeholder;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final boolean isError;

    public final VisualTransformation visualTransformation;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final int maxLines;

    public final MutableInteractionSource interactionSource;

    public final Shape shape;

    public final TextFieldColors colors;

    /**
     * mask1, mask2 and mask3 are forwarded untouched as the three ints just before the composer;
     * this class never reads their bits.
     */
    public final int mask1;

    public final int mask2;

    public final int mask3;

    /**
     * kind is compared only against 0, so every other value, negatives included, takes the
     * TextFieldKt.d branch.
     */
    public final int kind;


    /**
     * Only assigns fields, with no null checks, so a null argument reaches the target call as is.
     */
    public TextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int mask1, int mask2, int mask3, int kind) {
        this.kind = kind;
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
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.mask1 = mask1;
        this.mask2 = mask2;
        this.mask3 = mask3;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer. A wrong type throws
     * ClassCastException, and a null Integer throws NullPointerException on unboxing, both before
     * any target is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The argument order mirrors the constructor. Adding a parameter therefore means
                // changing the constructor, a field and both target calls together.
                return OutlinedTextFieldKt.c(
                    value, onValueChange, modifier, enabled, readOnly,
                    textStyle, label, placeholder, leadingIcon,
                    trailingIcon, isError, visualTransformation,
                    keyboardOptions, keyboardActions,
                    singleLine, maxLines,
                    interactionSource, shape,
                    colors, mask1, mask2, mask3, composer, intValue);
            }
            default -> {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TextFieldKt.d(
                    value, onValueChange, modifier, enabled, readOnly,
                    textStyle, label, placeholder, leadingIcon,
                    trailingIcon, isError, visualTransformation,
                    keyboardOptions, keyboardActions,
                    singleLine, maxLines,
                    interactionSource, shape,
                    colors, mask1, mask2, mask3, composer, intValue);
            }
        }
    }
}
