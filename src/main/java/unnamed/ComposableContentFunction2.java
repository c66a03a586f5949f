/*
 * Packs the arguments of one of two composable calls, an icon toggle button or a wide navigation
 * rail, into a single Function2 that Compose can invoke later with a Composer and an int. Each
 * constructor fixes the case number and fills the same shared fields with that call's values. The
 * fields therefore have two meanings, told apart only by caseId. invoke reads the fields, casts
 * them back to the types its case expects, and forwards them followed by the captured changed
 * value and the two invoke arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction2 implements Function2 {
    // 0 invokes the icon toggle button, anything else the wide navigation rail.
    public final int caseId;
    /**
     * Holds onCheckedChange for case 0 and WideNavigationRailColors for case 1.
     */
    public final Object onCheckedChangeOrColors;
    /**
     * Holds IconToggleButtonColors for case 0 and WindowInsets for case 1.
     */
    public final Object colorsOrWindowInsets;
    public final Shape shape;
    /**
     * For case 0, primaryFlag is checked and secondaryFlag is enabled. For case 1, they carry the
     * rail's two boolean arguments in the same positions.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Holds a BorderStroke for case 0 or an Arrangement.Vertical for case 1.
     */
    public final Object borderOrArrangement;
    /**
     * Changed bits captured from the enclosing call. They are passed ahead of the Composer and the
     * int that invoke receives.
     */
    public final int changed;
    public final Modifier modifier;
    /**
     * Holds a MutableInteractionSource for case 0 or the header Function2 for case 1.
     */
    public final Object interactionSourceOrHeader;
    public final Object content;

    /**
     * Sets caseId to 0, so invoke later casts the fields back to the toggle-button types. The two
     * constructors differ in parameter types, and that difference alone decides the case.
     */
    public ComposableContentFunction2(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 content, int changed) {
        this.caseId = 0;
        this.primaryFlag = checked;
        this.onCheckedChangeOrColors = onCheckedChange;
        this.modifier = modifier;
        this.secondaryFlag = enabled;
        this.shape = shape;
        this.colorsOrWindowInsets = iconToggleButtonColors;
        this.borderOrArrangement = borderStroke;
        this.interactionSourceOrHeader = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets caseId to 1. The parameter order mirrors the WideNavigationRailKt.c call in invoke,
     * which reads the fields back in the same order.
     */
    public ComposableContentFunction2(Modifier modifier, boolean primaryFlag, boolean secondaryFlag, WideNavigationRailColors wideNavigationRailColors, Shape shape, Function2 header, WindowInsets windowInsets, Arrangement.Vertical vertical, Function2 content, int changed) {
        this.caseId = 1;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onCheckedChangeOrColors = wideNavigationRailColors;
        this.shape = shape;
        this.interactionSourceOrHeader = header;
        this.colorsOrWindowInsets = windowInsets;
        this.borderOrArrangement = vertical;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The shared fields are read into locals before the switch because both cases use them,
        // each with its own cast.
        Object interactionSourceOrHeader = this.interactionSourceOrHeader;
        Object colorsOrInsets = this.colorsOrWindowInsets;
        Object borderOrArrangement = this.borderOrArrangement;
        Object content = this.content;
        int i = this.changed;
        switch (this.caseId) {
            case 0:
                Function1 function1 = (Function1) this.onCheckedChangeOrColors;
                Modifier modifier = this.modifier;
                Shape shape = this.shape;
                // Argument order is checked, onCheckedChange, modifier, enabled, shape, colors,
                // border, interaction source, content, captured changed, composer, then the invoke
                // int.
                return IconButtonKt.r(this.primaryFlag, function1, modifier, this.secondaryFlag, shape, (IconToggleButtonColors) colorsOrInsets, (BorderStroke) borderOrArrangement, (MutableInteractionSource) interactionSourceOrHeader, (Function2) content, i, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                WideNavigationRailColors wideNavigationRailColors = (WideNavigationRailColors) this.onCheckedChangeOrColors;
                // Any caseId other than 0 lands here. Only the second constructor sets 1, so this
                // path always sees the rail's field types.
                return WideNavigationRailKt.c(this.modifier, this.primaryFlag, this.secondaryFlag, wideNavigationRailColors, this.shape, (Function2) interactionSourceOrHeader, (WindowInsets) colorsOrInsets, (Arrangement.Vertical) borderOrArrangement, (Function2) content, i, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
