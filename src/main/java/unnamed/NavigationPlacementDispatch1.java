/*
 * Captures four placeables, each with an x and y offset, and on invoke hands all twelve values
 * plus the placement scope to one of two NavigationItemKt functions. Both targets get the same
 * arguments in the same order, so caseIndex decides only which function places them. The scope is
 * cast on each call, so anything other than a Placeable.PlacementScope throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Placement callback that hands four captured placeables and their offsets to one of two
// NavigationItemKt placement functions, selected by caseIndex.
public final class NavigationPlacementDispatch1 implements Function1 {

	/**
	 * 0 selects NavigationItemKt.c; any other value selects NavigationItemKt.j.
	 */
	public final int caseIndex;
	/**
	 * Each placeable is stored with its own offset pair as a fixed triple. The triples are passed
	 * in order 1 to 4, so swapping constructor arguments swaps which placeable receives which
	 * position.
	 */
	public final Placeable placeable1;
	/**
	 * The offsets are stored exactly as given; this class does no clamping, scaling or checking.
	 */
	public final int offsetX1;
	public final int offsetY1;
	public final Placeable placeable2;
	public final int offsetX2;
	public final int offsetY2;
	public final Placeable placeable3;
	public final int offsetX3;
	public final int offsetY3;
	public final Placeable placeable4;
	public final int offsetX4;
	public final int offsetY4;

    public NavigationPlacementDispatch1(Placeable placeable1, int offsetX1, int offsetY1, Placeable placeable2,
            int offsetX2, int offsetY2, Placeable placeable3, int offsetX3, int offsetY3, Placeable placeable4,
            int offsetX4, int offsetY4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.placeable1 = placeable1;
        this.offsetX1 = offsetX1;
        this.offsetY1 = offsetY1;
        this.placeable2 = placeable2;
        this.offsetX2 = offsetX2;
        this.offsetY2 = offsetY2;
        this.placeable3 = placeable3;
        this.offsetX3 = offsetX3;
        this.offsetY3 = offsetY3;
        this.placeable4 = placeable4;
        this.offsetX4 = offsetX4;
        this.offsetY4 = offsetY4;
    }

    @Override
    public Object invoke(Object scope) {
        // Default is listed first in the source, but a value of 0 still matches case 0.
        switch (caseIndex) {
            default:
                return NavigationItemKt.j(
                    this.placeable1, this.offsetX1, this.offsetY1,
                    this.placeable2, this.offsetX2, this.offsetY2,
                    this.placeable3, this.offsetX3, this.offsetY3,
                    this.placeable4, this.offsetX4, this.offsetY4,
                    (Placeable.PlacementScope) scope
                );
            case 0:
                return NavigationItemKt.c(
                    this.placeable1, this.offsetX1, this.offsetY1,
                    this.placeable2, this.offsetX2, this.offsetY2,
                    this.placeable3, this.offsetX3, this.offsetY3,
                    this.placeable4, this.offsetX4, this.offsetY4,
                    (Placeable.PlacementScope) scope
                );
        }
    }
}
