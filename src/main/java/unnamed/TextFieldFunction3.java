/*
 * Function3 that passes a supplied inner text field, together with twelve values captured earlier,
 * to one of two text field functions. invoke receives the inner text field as a Function2 plus a
 * Composer and a changed-flags Integer, and forwards them after the captured values. Selector 0
 * routes to OutlinedTextFieldKt.l and any other value to TextFieldKt.i. Both targets take exactly
 * the same argument list.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldFunction3 implements Function3 {
    public final int selector;
    public final String text;
    public final boolean flag;
    public final boolean flag2;
    public final VisualTransformation transformation;
    public final MutableInteractionSource source;
    public final boolean enabled;
    public final Function2 function;
    public final Function2 function1;
    public final Function2 function2;
    public final Function2 function3;
    public final Shape shape;
    public final TextFieldColors colors;

    /**
     * Argument order matches the leading parameters of both targets, so the constructor and the
     * two calls must change together. selector is last and is not forwarded.
     */
    public TextFieldFunction3(String text, boolean flag, boolean flag2, VisualTransformation transformation, MutableInteractionSource source, boolean enabled, Function2 function, Function2 function1, Function2 function2, Function2 function3, Shape shape, TextFieldColors colors, int selector) {
        this.selector = selector;
        this.text = text;
        this.flag = flag;
        this.flag2 = flag2;
        this.transformation = transformation;
        this.source = source;
        this.enabled = enabled;
        this.function = function;
        this.function1 = function1;
        this.function2 = function2;
        this.function3 = function3;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return OutlinedTextFieldKt.l(this.text, this.flag, this.flag2, this.transformation, this.source, this.enabled, this.function, this.function1, this.function2, this.function3, this.shape, this.colors, (Function2)innerTextField, (Composer)composer, (Integer)changed);
            default:
                return TextFieldKt.i(this.text, this.flag, this.flag2, this.transformation, this.source, this.enabled, this.function, this.function1, this.function2, this.function3, this.shape, this.colors, (Function2)innerTextField, (Composer)composer, (Integer)changed);
        }
    }
}
