/*
 * Turns a float captured at construction into a Kotlin Function1, routing each invoke to one of
 * seven static calls chosen by the selector. The float is always passed first and the invoke
 * argument second, and the target's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.window.embedding.SplitAttributes;

import dorvovia.app1111.view.aichat.VoiceAnimationKt;

import kotlin.jvm.functions.Function1;

public final class FloatDispatchFunction implements Function1 {
    // Picks which lambda body this instance forwards to
    public final int selector;
    /**
     * Passed as the first argument to every target; nothing in this class limits its range.
     */
    public final float scale;

    public FloatDispatchFunction(float f, int i) {
        this.selector = i;
        this.scale = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return BackdropScaffoldKt.b(this.scale, (Constraints) obj);
            case 1:
                return NavigationItemKt.a(this.scale, (GraphicsLayerScope) obj);
            case 2:
                return PaddingKt.d(this.scale, (InspectorInfo) obj);
            case 3:
                // Here the incoming argument is cast to a boxed Float, and a null passes the cast
                // untouched.
                return SplitAttributes.SplitType.Companion.a(this.scale, (Float) obj);
            case 4:
                return SwitchKt.h(this.scale, (DraggableAnchorsConfig) obj);
            case 5:
                return VoiceAnimationKt.drawVoiceAnimation(this.scale, (DrawScope) obj);
            default:
                // Default branch for selector 6 and for any other unlisted value. The argument is
                // cast to the material3 internal DraggableAnchorsConfig, not the material one used
                // by case 4.
                return WideNavigationRailKt.d(this.scale, (androidx.compose.material3.internal.DraggableAnchorsConfig) obj);
        }
    }
}
