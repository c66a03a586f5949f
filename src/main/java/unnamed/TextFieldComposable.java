/*
 * A Function2 captures the full parameter set of a text field call, from value and onValueChange
 * through colors and three int flag words. It replays that set when invoked with a Composer and an
 * Integer. Kind 0 forwards to OutlinedTextFieldKt.h, and any other kind forwards to TextFieldKt.f.
 * Both receive the same arguments in the same order, with the Composer and the unboxed Integer
 * appended last. Every field is final, so invoking the object again repeats the same call with the
 * same captured values.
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
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 is tested in invoke. The constructor takes kind as its last parameter, right after
     * flagsC, so a shifted argument list changes both the flags and the branch.
     */
    public final int kind;
    /**
     * Passed as the first argument, and this class neither reads nor modifies the text.
     */
    public final String value;
    /**
     * Captured and forwarded as is, and never invoked here.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * label, placeholder, leadingIcon and trailingIcon are Function2 slots forwarded unchanged in
     * that order, and none of them is called from this class.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Forwarded with no check against singleLine, so the two values reach the helper exactly as
     * captured.
     */
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * flagsA, flagsB and flagsC are forwarded as the three int arguments just before the Composer.
     * Their meaning is not interpreted here, and their order must match the constructor.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Parameters run from value through colors, then flagsA, flagsB and flagsC, and finally kind.
     * Each field is assigned once.
     */
    public TextFieldComposable(String value, Function1 onValueChange, Modifier modifier,
                               boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label,
                               Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
                               boolean isError, VisualTransformation visualTransformation,
                               KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                               boolean singleLine, int maxLines, MutableInteractionSource interactionSource,
                               Shape shape, TextFieldColors colors, int flagsA, int flagsB,
                               int flagsC, int kind) {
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
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0: {
                // changed must be a non-null Integer, because a null throws NullPointerException
                // on unboxing before the helper is called.
                int intValue = ((Integer) changed).intValue();
                Composer composer = (Composer) composerValue;
                String value = this.value;
                Function1 onValueChange = this.onValueChange;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                boolean readOnly = this.readOnly;
                TextStyle textStyle = this.textStyle;
                Function2 label = this.label;
                Function2 placeholder = this.placeholder;
                Function2 leadingIcon = this.leadingIcon;
                Function2 trailingIcon = this.trailingIcon;
                boolean isError = this.isError;
                VisualTransformation visualTransformation = this.visualTransformation;
                KeyboardOptions keyboardOptions = this.keyboardOptions;
                KeyboardActions keyboardActions = this.keyboardActions;
                boolean singleLine = this.singleLine;
                int maxLines = this.maxLines;
                MutableInteractionSource interactionSource = this.interactionSource;
                Shape shape = this.shape;
                TextFieldColors colors = this.colors;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                // Arguments follow the field order exactly. flagsC is read straight from the field
                // rather than through a local, which gives the same value.
                return OutlinedTextFieldKt.h(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, flagsA, flagsB, this.flagsC, composer, intValue);
            }
            default: {
                int intValue = ((Integer) changed).intValue();
                Composer composer = (Composer) composerValue;
                String value = this.value;
                Function1 onValueChange = this.onValueChange;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                boolean readOnly = this.readOnly;
                TextStyle textStyle = this.textStyle;
                Function2 label = this.label;
                Function2 placeholder = this.placeholder;
                Function2 leadingIcon = this.leadingIcon;
                Function2 trailingIcon = this.trailingIcon;
                boolean isError = this.isError;
                VisualTransformation visualTransformation = this.visualTransformation;
                KeyboardOptions keyboardOptions = this.keyboardOptions;
                KeyboardActions keyboardActions = this.keyboardActions;
                boolean singleLine = this.singleLine;
                int maxLines = this.maxLines;
                MutableInteractionSource interactionSource = this.interactionSource;
                Shape shape = this.shape;
                TextFieldColors colors = this.colors;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                // Same argument list as case 0, so the two branches differ only in the target
                // helper.
                return TextFieldKt.f(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, flagsA, flagsB, this.flagsC, composer, intValue);
            }
        }
    }
}
