/*
 * Compose lambda for a basic text field: it captures every argument of a BasicTextFieldKt call,
 * from the value and change callback to the decoration box and flag ints. It calls that helper
 * again when invoked with a Composer and an int. Kind 0 treats the stored value as a
 * TextFieldValue and calls helper q, and any other kind treats it as a String and calls helper m.
 * Both calls take the remaining arguments in the same order, so only the value cast and the helper
 * differ between kinds.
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

public final class BasicTextFieldLambda implements Function2 {

    public final Brush brush;

    /**
     * Forwarded unchanged; this class never calls it.
     */
    public final Function3 decorationBox;

    /**
     * changed, changed1 and defaults are integers passed in that order after decorationBox.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    /** Selects between the TextFieldValue and the String variant. */
    public final int kind;

    /** A {@link TextFieldValue} or a {@link String} depending on {@link #kind}. */
    public final Object value;

    /**
     * Forwarded as given for either kind; this class never calls it.
     */
    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final TextStyle textStyle;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    /**
     * Passed unchanged; no range check is made here.
     */
    public final int maxLines;

    public final VisualTransformation visualTransformation;

    public final Function1 onTextLayout;

    public final MutableInteractionSource interactionSource;

    /**
     * Parameter order differs from field declaration order: brush and decorationBox come after
     * interactionSource and before the three ints, so keep that order when adding parameters.
     */
    public BasicTextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush brush, Function3 decorationBox, int changed, int changed1, int defaults, int kind) {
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
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // Cast first, so a String stored with kind 0 throws ClassCastException before the
                // Composer is read.
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Arguments follow constructor order, with the Composer and unboxed int appended.
                return BasicTextFieldKt.q(textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.decorationBox, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                // A TextFieldValue stored with any kind other than 0 fails at this cast.
                String str = (String) this.value;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return BasicTextFieldKt.m(str, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.decorationBox, this.changed, this.changed1, this.defaults, composer2, intValue2);
        }
    }
}
