/*
 * Placement lambda that, when run with a Placeable.PlacementScope, hands a stored Placeable and
 * two ints to one of five Compose node or layout functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementDispatch implements Function1 {
    public final int kind;
    public final int offsetX;
    public final Placeable placeable;
    public final int offsetY;

    /**
     * The two constructors differ only in parameter order, with the placeable first here and
     * offsetX first below; both fill the same fields.
     */
    public PlacementDispatch(Placeable placeable, int offsetX, int offsetY, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }


    public PlacementDispatch(int offsetX, Placeable placeable, int offsetY, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.placeable = placeable;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object scope) {
        Object unit;
        switch (this.kind) {
            case 0:
                unit = InsetsPaddingModifierNode.c(this.offsetX, this.placeable, this.offsetY, (Placeable.PlacementScope) scope);
                break;
            case 1:
                // Case 1 uses the material3 MinimumInteractiveModifierNode and case 2 the material
                // class of the same simple name.
                unit = MinimumInteractiveModifierNode.a(this.offsetX, this.placeable, this.offsetY, (Placeable.PlacementScope) scope);
                break;
            case 2:
                unit = androidx.compose.material.MinimumInteractiveModifierNode.a(this.offsetX, this.placeable, this.offsetY, (Placeable.PlacementScope) scope);
                break;
            case 3:
                unit = NavigationRailKt.e(this.offsetX, this.placeable, this.offsetY, (Placeable.PlacementScope) scope);
                break;
            // Kind 4 and every unlisted value go to ScrollNode.c.
            default:
                unit = ScrollNode.c(this.offsetX, this.placeable, this.offsetY, (Placeable.PlacementScope) scope);
                break;
        }
        return unit;
    }
}
