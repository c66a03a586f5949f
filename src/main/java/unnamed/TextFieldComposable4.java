/*
 * Holds the full argument set of a TextFieldDefaults call so that it can run later as a Compose
 * lambda of (Composer, Integer). The constructor that takes a Shape sets kind 1, and invoke then
 * calls TextFieldDefaults.f. The constructor that takes a trailing Function2 after the padding
 * sets kind 0, and invoke then calls TextFieldDefaults.a. Both constructors fill the same fields,
 * and only the shapeOrContainer slot changes type. invoke casts that slot by kind alone, so kind
 * and the slot's contents must always come from the same constructor.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable4 implements Function2 {
    public final TextFieldDefaults defaults;
    public final String value;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * changedFlags, changedFlags1 and defaultFlags come from the three trailing int parameters.
     * They are forwarded in that order to both targets.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final Function2 innerTextField;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    // Shape for the outlined variant, Function2 for the other
    public final Object shapeOrContainer;
    public final Function2 leadingIcon;
    public final int kind;

    /**
     * The Shape sits between trailingIcon and colors, which is the position it takes in the
     * TextFieldDefaults.f argument list.
     */
    public TextFieldComposable4(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, int i, int i2, int i3) {
        this.kind = 1;
        this.defaults = textFieldDefaults;
        this.value = str;
        this.innerTextField = function2;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = z3;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.shapeOrContainer = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the stored Function2 after contentPadding, where the kind-0
                // constructor received it.
                return TextFieldDefaults.a(this.defaults, this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.colors, this.contentPadding, (Function2) this.shapeOrContainer, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Kind 1 places the Shape before colors. This is the only place where the two
                // argument lists differ.
                return TextFieldDefaults.f(this.defaults, this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, (Shape) this.shapeOrContainer, this.colors, this.contentPadding, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The extra Function2 follows paddingValues here, and kind is always 0.
     */
    public TextFieldComposable4(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, TextFieldColors textFieldColors, PaddingValues paddingValues, Function2 function26, int i, int i2, int i3) {
        this.kind = 0;
        this.defaults = textFieldDefaults;
        this.value = str;
        this.innerTextField = function2;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = z3;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.shapeOrContainer = function26;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }
}
