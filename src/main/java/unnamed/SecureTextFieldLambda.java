/*
 * Captures every argument of a secure text field call so the call can be replayed later as a
 * two-argument function that takes a Composer and an Integer. The constructor stores all the
 * values once. invoke then forwards them unchanged to one of two SecureTextFieldKt functions,
 * chosen by variant, and adds the Composer and the unboxed int it receives. No field changes after
 * construction, so every invoke repeats the same call with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SecureTextFieldLambda implements Function2 {
    /**
     * Chooses the target function: 0 routes to SecureTextFieldKt.c, and every other value,
     * negatives included, routes to SecureTextFieldKt.a.
     */
    public final int variant;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final InputTransformation inputTransformation;
    public final int textObfuscationMode;
    public final char textObfuscationCharacter;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * These three ints are passed on as plain values ahead of the Composer; this class never reads
     * or changes their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * variant is the last constructor parameter but is assigned first. The other parameters keep
     * the same order as the forwarded call, so callers must put the selector last.
     */
    public SecureTextFieldLambda(TextFieldState textFieldState, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, InputTransformation inputTransformation, int obfuscationMode, char obfuscationCharacter, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int changed, int changed1, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.textObfuscationMode = obfuscationMode;
        this.textObfuscationCharacter = obfuscationCharacter;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = keyboardActionHandler;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The first argument must be a Composer and the second an Integer. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed.
        switch (this.variant) {
            case 0:
                return SecureTextFieldKt.c(this.state, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.textObfuscationMode, this.textObfuscationCharacter, this.keyboardOptions, this.onKeyboardAction, this.shape, this.colors, this.interactionSource, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) changedArg).intValue());
            default:
                return SecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.textObfuscationMode, this.textObfuscationCharacter, this.keyboardOptions, this.onKeyboardAction, this.shape, this.colors, this.interactionSource, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Integer) changedArg).intValue());
        }
    }
}
