/*
 * Packs the full argument set of a text field into one Function2, so the field can be composed
 * again later with a Composer and an integer flag. The constructor copies every value into a final
 * field. invoke forwards all of them unchanged, followed by its own two arguments, to either the
 * outlined or the filled text field call, chosen by the index.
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

public final class TextFieldContentFunction2 implements Function2 {
    /**
     * 0 selects the outlined field, and every other value selects the filled field.
     */
    public final int caseIndex;
    /**
     * These three ints are forwarded as they are, after the colors argument and before the
     * Composer; this class never reads or changes them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final int maxLines;
    public final int minLines;
    public final Function2 placeholder;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final TextFieldColors colors;
    public final Shape shape;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean isError;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final MutableInteractionSource interactionSource;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function2 trailingIcon;

    /**
     * The index is the last parameter but is stored first. All other parameters keep the order
     * they later take in the forwarded call, so a new parameter must be added at the same position
     * in both calls in invoke.
     */
    public TextFieldContentFunction2(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        this.caseIndex = i6;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
        this.changedFlags3 = i5;
    }

    /**
     * obj must be a Composer and obj2 an Integer. A null obj2 throws NullPointerException on
     * intValue before any call is made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return OutlinedTextFieldKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The argument list is identical to the outlined case, so the two branches differ
                // only in the target function.
                return TextFieldKt.b(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
