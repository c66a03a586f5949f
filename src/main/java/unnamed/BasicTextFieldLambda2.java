/*
 * Captures every argument of a basic text field call so it can be replayed as a function of a
 * Composer and an int. The value slot is untyped because the two targets differ only in its type.
 * Kind 0 treats it as a String and calls BasicTextFieldKt.a; any other kind treats it as a
 * TextFieldValue and calls BasicTextFieldKt.j. All other captured values are passed through
 * unchanged in constructor order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldLambda2 implements Function2 {
    public final int kind;
    /**
     * Must hold a String when kind is 0 and a TextFieldValue otherwise. A mismatch fails only at
     * invoke, with a ClassCastException, and a null value passes either cast.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are stored as given. No range check happens here, so any check on them
     * is left to the target.
     */
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * changed, changed1 and defaults are opaque ints forwarded verbatim, after decorationBox and
     * before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * kind comes last after the three trailing ints, and value must already match the type that
     * kind implies.
     */
    public BasicTextFieldLambda2(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, Function3 decorationBox, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 selects the String overload; every other kind value goes to the TextFieldValue
        // overload.
        switch (this.kind) {
            case 0:
                String text = (String) this.value;
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer, or unboxing throws before the target runs.
                int intValue = ((Integer) p2).intValue();
                return BasicTextFieldKt.a(text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Identical argument list to case 0 apart from the value's type, so adding a
                // captured field means updating both calls.
                return BasicTextFieldKt.j(textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaults, composer2, intValue2);
        }
    }
}
