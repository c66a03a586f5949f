/*
 * Captures three Placeables and six ints for a placement block that receives a
 * Placeable.PlacementScope. It forwards them to NavigationBarKt.h, NavigationItemKt.g or
 * NavigationRailKt.f. Every branch passes the fields in the same order, with the Placeables in the
 * first, fourth and seventh positions, followed by the scope.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacementInvoker implements Function1 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ Placeable f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ Placeable f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ Placeable f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    /**
     * Takes the selector last and stores the second argument in f$4. Arguments (p1, p2, a, b, p3,
     * ...) therefore reach the target as (p1, a, b, p2, p3, ...).
     */
    public /* synthetic */ NavigationPlacementInvoker(Placeable placeable, Placeable placeable2, int i, int i2, Placeable placeable3, int i3, int i4, int i5, int i6, int i7) {
        this.$switching_field = i7;
        this.f$0 = placeable;
        this.f$4 = placeable2;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$7 = placeable3;
        this.f$5 = i3;
        this.f$6 = i4;
        this.f$8 = i5;
        this.f$9 = i6;
    }

    /**
     * Fixes the selector at 1 and stores its parameters in the same order invoke passes them, so
     * this argument list matches the target call one for one.
     */
    public /* synthetic */ NavigationPlacementInvoker(Placeable placeable, int i, int i2, Placeable placeable2, int i3, int i4, Placeable placeable3, int i5, int i6) {
        this.$switching_field = 1;
        this.f$0 = placeable;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$4 = placeable2;
        this.f$5 = i3;
        this.f$6 = i4;
        this.f$7 = placeable3;
        this.f$8 = i5;
        this.f$9 = i6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // f$9 is read once before the switch and passed as the ninth value in every branch.
        int i = this.f$9;
        switch (this.$switching_field) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return NavigationBarKt.h(this.f$0, this.f$1, this.f$2, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, i, placementScope);
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return NavigationItemKt.g(this.f$0, this.f$1, this.f$2, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, i, placementScope2);
            default:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return NavigationRailKt.f(this.f$0, this.f$1, this.f$2, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, i, placementScope3);
        }
    }
}
