/*
 * Pairs a float with a State and applies them when invoked with one argument. Kinds 0 and 1 treat
 * the argument as a GraphicsLayerScope for two BackdropScaffoldKt helpers. Kind 2 and every higher
 * or negative kind unbox it as a Float for two SliderKt helpers.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SliderBackdropLambda implements Function1 {
    public final int kind;
    public final float offset;
    public final State state;

    public SliderBackdropLambda(float offset, State state, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = state;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, and kind
     * alone chooses the branch.
     */
    public SliderBackdropLambda(State state, float offset, int kind) {
        this.kind = kind;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.B(this.offset, this.state, (GraphicsLayerScope) obj);
            case 1:
                return BackdropScaffoldKt.k(this.offset, this.state, (GraphicsLayerScope) obj);
            case 2:
                // A null argument throws NullPointerException on unboxing here and in the default
                // branch.
                return SliderKt.i(this.state, this.offset, ((Float) obj).floatValue());
            default:
                return SliderKt.v(this.state, this.offset, ((Float) obj).floatValue());
        }
    }
}
