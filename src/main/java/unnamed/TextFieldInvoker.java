/*
 * Captures the full argument list for a text field call and replays it when invoked with a
 * Composer and an Integer. Selector 0 sends everything to OutlinedTextFieldKt.g; every other value
 * sends the same values, in the same order, to TextFieldKt.c. All captured fields are final and
 * set only in the constructor, so only the Composer and Integer can differ between calls.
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

public final class TextFieldInvoker implements Function2 {
    /**
     * Passed on as is; this class never reads or checks it, so null or an empty string reaches the
     * target call unchanged.
     */
    public final String text;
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
    /**
     * maxLines and minLines go through unchecked; no relation between them is enforced here.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * These three ints are passed last among the captured values, ahead of the Composer and the
     * Integer, and this class never inspects them.
     */
    public final int flags;
    public final int flags2;
    public final int flags3;
    public final int selector;


    /**
     * The parameter order follows the field order and the order both targets receive them, with
     * selector appended last. leading and trailing become leadingIcon and trailingIcon, and
     * kbOptions and kbActions become keyboardOptions and keyboardActions.
     */
    public TextFieldInvoker(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leading,
                            Function2 trailing, boolean isError, VisualTransformation visualTransformation,
                            KeyboardOptions kbOptions, KeyboardActions kbActions, boolean singleLine,
                            int maxLines, int minLines, MutableInteractionSource interactionSource,
                            Shape shape, TextFieldColors colors, int flags, int flags2, int flags3,
                            int selector) {
        this.selector = selector;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leading;
        this.trailingIcon = trailing;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = kbOptions;
        this.keyboardActions = kbActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer c = (Composer)arg0;
        // Unboxed before the switch, so a null second argument throws NullPointerException
        // whichever selector is set.
        int changed = (Integer)arg1;
        // Only selector 0 has a case; any other value, for example 1, skips the switch and reaches
        // TextFieldKt.c below.
        switch (this.selector) {
            case 0: {
                return OutlinedTextFieldKt.g(
                        this.text,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.colors,
                        this.flags,
                        this.flags2,
                        this.flags3,
                        c,
                        changed);
            }
        }
        // The default path receives the same twenty-three captured values as the outlined call,
        // field for field, followed by the Composer and the unboxed int.
        return TextFieldKt.c(
                this.text,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.textStyle,
                this.label,
                this.placeholder,
                this.leadingIcon,
                this.trailingIcon,
                this.isError,
                this.visualTransformation,
                this.keyboardOptions,
                this.keyboardActions,
                this.singleLine,
                this.maxLines,
                this.minLines,
                this.interactionSource,
                this.shape,
                this.colors,
                this.flags,
                this.flags2,
                this.flags3,
                c,
                changed);
    }
}
