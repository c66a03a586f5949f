/*
 * Wraps one measured Placeable as a layout's placement lambda. When layout supplies the placement
 * scope, the scope and the Placeable are forwarded to one of sixteen static routines chosen by
 * kind. The routines come from different components: app bars, badges, text fields, sliders,
 * tooltips and a calendar scaffold. All of them take the same callback shape, a Placeable captured
 * at measure time plus a scope supplied at placement. The chosen routine's result is returned to
 * the layout unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ClockFaceSizeModifier;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import com.melnero.shared.calendar.CalendarScaffoldKt;

import kotlin.jvm.functions.Function1;

// Placement callbacks that place a single Placeable, selected by kind.
public final class PlacementModifierDispatch implements Function1 {
    public final int $kind;
    /**
     * Measured before this object is built; placing it in invoke is the only use this class makes
     * of it.
     */
    public final Placeable $placeable;

    /**
     * Kind is the first argument here, unlike the other dispatch classes, where it comes last.
     */
    public PlacementModifierDispatch(int i, Placeable placeable) {
        this.$kind = i;
        this.$placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Every branch casts p to Placeable.PlacementScope, so invoking with any other argument
        // throws ClassCastException.
        switch (this.$kind) {
            case 0:
                return AppBarKt.y(this.$placeable, (Placeable.PlacementScope) p);
            case 1:
                return BadgeKt.d(this.$placeable, (Placeable.PlacementScope) p);
            case 2:
                return BasicTextFieldKt.v(this.$placeable, (Placeable.PlacementScope) p);
            case 3:
                return CalendarScaffoldKt.placePlaceable(this.$placeable, (Placeable.PlacementScope) p);
            case 4:
                return ClockFaceSizeModifier.a(this.$placeable, (Placeable.PlacementScope) p);
            case 5:
                return DragHandleKt.c(this.$placeable, (Placeable.PlacementScope) p);
            case 6:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.g(this.$placeable, (Placeable.PlacementScope) p);
            case 7:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(this.$placeable, (Placeable.PlacementScope) p);
            case 8:
                return SliderDefaults.o(this.$placeable, (Placeable.PlacementScope) p);
            // Kinds 8 and 9 reach two different SliderDefaults routines with the same arguments,
            // so mixing up these numbers silently changes which routine runs.
            case 9:
                return SliderDefaults.p(this.$placeable, (Placeable.PlacementScope) p);
            case 10:
                return TextAnnotatedStringNode.b(this.$placeable, (Placeable.PlacementScope) p);
            case 11:
                return TextFieldImplKt.b(this.$placeable, (Placeable.PlacementScope) p);
            case 12:
                return TextFieldSizeKt.c(this.$placeable, (Placeable.PlacementScope) p);
            case 13:
                return TextFieldTextLayoutModifierNode.a(this.$placeable, (Placeable.PlacementScope) p);
            case 14:
                return TextStringSimpleNode.c(this.$placeable, (Placeable.PlacementScope) p);
            // Kind 15 and every value outside 0 to 14 end up in the TooltipKt routine.
            default:
                return TooltipKt.d(this.$placeable, (Placeable.PlacementScope) p);
        }
    }
}
