/*
 * Captures every argument of a floating action button call so the button can be drawn again later
 * as a function of a Composer and an int. Two constructors record whether the material or the
 * material3 variant was captured, and invoke replays the stored values to that variant's static
 * function in its own parameter order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingActionButtonFunction implements Function2 {
    /**
     * First of two flag words taken at construction; both are passed back unchanged on every
     * replay, while invoke's second argument supplies a fresh int each time.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final long containerColor;
    public final Function content;
    public final long contentColor;
    /**
     * Typed as Object because the two variants use different elevation classes; invoke casts it
     * back to the class matching kind, and content is handled the same way as Function2 or
     * Function3.
     */
    public final Object elevation;
    public final MutableInteractionSource interactionSource;
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Shape shape;

    public FloatingActionButtonFunction(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2) {
        // Kind 1 marks the material3 form, whose parameter list places interactionSource after
        // elevation and whose content is a Function3.
        this.kind = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    public FloatingActionButtonFunction(Function0 function0, Modifier modifier, MutableInteractionSource mutableInteractionSource, Shape shape, long j, long j2, androidx.compose.material.FloatingActionButtonElevation floatingActionButtonElevation, Function2 function2, int i, int i2) {
        // Kind 0 marks the material form, with interactionSource right after modifier and a
        // Function2 content; the constructors differ only by these parameter types, not by an
        // explicit flag.
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.content = function2;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Composer comes from the first argument and the int from the second; anything
                // else throws on the cast or the unboxing.
                return FloatingActionButtonKt.a(this.onClick, this.modifier, this.interactionSource, this.shape, this.containerColor, this.contentColor, (androidx.compose.material.FloatingActionButtonElevation) this.elevation, (Function2) this.content, this.changedFlags, this.changedFlags1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, (FloatingActionButtonElevation) this.elevation, this.interactionSource, (Function3) this.content, this.changedFlags, this.changedFlags1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
