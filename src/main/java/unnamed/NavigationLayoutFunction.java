/*
 * Function1 run with a Placeable.PlacementScope, using fifteen values captured before placement.
 * The selector decides whether NavigationBarKt.d or NavigationRailKt.c receives them. Both targets
 * get the same fields in the same order, with the placement scope appended last. Capturing
 * everything up front lets the values be computed once and handed off as a single object for the
 * placing step.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationLayoutFunction implements Function1 {
    public final int selector;
    public final float firstOffset;
    public final float secondOffset;
    public final float thirdOffset;
    public final float fourthOffset;
    public final float fifthOffset;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final boolean flag;
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;
    public final Placeable thirdPlaceable;
    public final Placeable fourthPlaceable;
    /**
     * Stored by reference and passed straight through to the chosen target.
     */
    public final MeasureScope scope;

    /**
     * Parameter order here is exactly the order both targets expect. A new field must go at the
     * same position in the constructor and in both calls. The selector is the final argument and
     * is not forwarded.
     */
    public NavigationLayoutFunction(Placeable firstPlaceable, boolean flag, float firstOffset, Placeable secondPlaceable, int firstInt, float secondOffset, float thirdOffset, Placeable thirdPlaceable, int secondInt, float fourthOffset, Placeable fourthPlaceable, int thirdInt, float fifthOffset, int fourthInt, MeasureScope scope, int selector) {
        this.selector = selector;
        this.firstPlaceable = firstPlaceable;
        this.flag = flag;
        this.firstOffset = firstOffset;
        this.secondPlaceable = secondPlaceable;
        this.firstInt = firstInt;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.thirdPlaceable = thirdPlaceable;
        this.secondInt = secondInt;
        this.fourthOffset = fourthOffset;
        this.fourthPlaceable = fourthPlaceable;
        this.thirdInt = thirdInt;
        this.fifthOffset = fifthOffset;
        this.fourthInt = fourthInt;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                return NavigationBarKt.d(this.firstPlaceable, this.flag, this.firstOffset, this.secondPlaceable, this.firstInt, this.secondOffset, this.thirdOffset, this.thirdPlaceable, this.secondInt, this.fourthOffset, this.fourthPlaceable, this.thirdInt, this.fifthOffset, this.fourthInt, this.scope, (Placeable.PlacementScope)p0);
            // Any selector other than 0 uses NavigationRailKt.c.
            default:
                return NavigationRailKt.c(this.firstPlaceable, this.flag, this.firstOffset, this.secondPlaceable, this.firstInt, this.secondOffset, this.thirdOffset, this.thirdPlaceable, this.secondInt, this.fourthOffset, this.fourthPlaceable, this.thirdInt, this.fifthOffset, this.fourthInt, this.scope, (Placeable.PlacementScope)p0);
        }
    }
}
