/*
 * Packages a placeable and a fraction into a one-argument callback. When it is given a placement
 * scope, it forwards all three to one of two static placement routines in BackdropScaffoldKt,
 * chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class BackdropPlacementLambda implements Function1 {
    public final Placeable placeable;
    public final float fraction;
    public final int kind;

    public BackdropPlacementLambda(Placeable placeable, float f, int i) {
        this.kind = i;
        this.placeable = placeable;
        this.fraction = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) obj;
        // Kind 0 selects c. Any other value, not just 1, falls through to p, so an unexpected kind
        // never throws here.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.c(this.placeable, this.fraction, $this$layout);
            default:
                return BackdropScaffoldKt.p(this.placeable, this.fraction, $this$layout);
        }
    }
}
