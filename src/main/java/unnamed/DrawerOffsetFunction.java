/*
 * One-argument function that captures a drawer state, a width and a flag, then passes them with
 * the input to one of three drawer routines. Kinds 0 and 1 call NavigationDrawerKt.e and
 * NavigationDrawerKt.f with a GraphicsLayerScope input. Any other kind calls DrawerKt.z with an
 * IntSize input. The state must match the kind, a FloatProducer for the first two and a
 * BottomDrawerState otherwise, or the cast in invoke throws.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DrawerOffsetFunction implements Function1 {

    // Selects which drawer function is applied.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object state;
    public final /* synthetic */ float screenWidth;
    public final /* synthetic */ boolean animationFinished;

    public DrawerOffsetFunction(final Object state, final float screenWidth, final boolean animationFinished, final int kind) {
        this.kind = kind;
        this.state = state;
        this.screenWidth = screenWidth;
        this.animationFinished = animationFinished;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0:
                return NavigationDrawerKt.e((FloatProducer)state, screenWidth, animationFinished, (GraphicsLayerScope)input);
            case 1:
                return NavigationDrawerKt.f((FloatProducer)state, screenWidth, animationFinished, (GraphicsLayerScope)input);
            // Kind 2 and every other value reach DrawerKt.z, and here the input is cast to IntSize
            // instead of GraphicsLayerScope.
            default:
                return DrawerKt.z((BottomDrawerState)state, screenWidth, animationFinished, (IntSize)input);
        }
    }
}
