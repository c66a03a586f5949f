/*
 * Replays a call to a BasicTooltipKt, NavigationRailKt or TooltipKt function as a Function2 of
 * Composer and flags. Each constructor fixes caseIndex itself. The rail item constructor reuses
 * the positionProvider and state fields to hold its colors and interaction source, which is why
 * those fields are typed Object. invoke casts each field back to what its case stored. It then
 * passes everything, plus the two changed values, in the order its target function takes them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipRailSlotLambda implements Function2 {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    /**
     * Holds a PopupPositionProvider in cases 0 and 2 and a NavigationRailItemColors in case 1.
     */
    public final java.lang.Object positionProvider;
    public final Function2 bodyContent;
    /**
     * Holds a TooltipState in cases 0 and 2 and a MutableInteractionSource in case 1.
     */
    public final java.lang.Object state;
    public final Modifier modifier;
    public final Function0 onAction;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean persistent;
    /**
     * Typed as the common Function supertype because case 2 stores a Function3 here, while cases 0
     * and 1 store a Function2.
     */
    public final Function label;
    public final int changedA;
    public final int changedB;

    /**
     * Sets caseIndex 2. It differs from the case 0 constructor only in taking a Function3 as its
     * second argument, so the compiler chooses between the two by that argument's static type.
     * Here the Function3 is stored as label and the trailing Function2 as bodyContent.
     */
    public TooltipRailSlotLambda(PopupPositionProvider popupPositionProvider, Function3 label, TooltipState tooltipState, Modifier modifier, Function0 onAction, boolean enabled, boolean focusable, boolean persistent, Function2 bodyContent, int changedA, int changedB) {
        this.caseIndex = 2;
        this.positionProvider = popupPositionProvider;
        this.label = label;
        this.state = tooltipState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.focusable = focusable;
        this.persistent = persistent;
        this.bodyContent = bodyContent;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    /**
     * Sets caseIndex 1. hosted is stored as bodyContent, the colors go into positionProvider and
     * the interaction source goes into state.
     */
    public TooltipRailSlotLambda(boolean enabled, Function0 onAction, Function2 hosted, Modifier modifier, boolean focusable, Function2 label, boolean persistent, NavigationRailItemColors colors, MutableInteractionSource mutableInteractionSource, int changedA, int changedB) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.bodyContent = hosted;
        this.modifier = modifier;
        this.focusable = focusable;
        this.label = label;
        this.persistent = persistent;
        this.positionProvider = colors;
        this.state = mutableInteractionSource;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public TooltipRailSlotLambda(PopupPositionProvider positionProvider, Function2 bodyContent, TooltipState state, Modifier modifier, Function0 onAction, boolean enabled, boolean focusable, boolean persistent, Function2 label, int changedA, int changedB) {
        this.caseIndex = 0;
        this.positionProvider = positionProvider;
        this.bodyContent = bodyContent;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.focusable = focusable;
        this.persistent = persistent;
        this.label = label;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // The casts hold because each constructor sets caseIndex together with the field types its
        // case reads back. Case 2 has no label of its own and is reached through the code after
        // the switch.
        switch (this.caseIndex) {
            case 0: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider)this.positionProvider;
                TooltipState tooltipState = (TooltipState)this.state;
                Function2 labelSlot = (Function2)this.label;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                int flags = (Integer)p2;
                return BasicTooltipKt.f(popupPositionProvider, this.bodyContent, tooltipState, this.modifier, this.onAction, this.enabled, this.focusable, this.persistent, labelSlot, this.changedA, this.changedB, composer, flags);
            }
            case 1: {
                Function2 labelSlot = (Function2)this.label;
                NavigationRailItemColors navigationRailItemColors = (NavigationRailItemColors)this.positionProvider;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                int flags = (Integer)p2;
                return NavigationRailKt.a(this.enabled, this.onAction, this.bodyContent, this.modifier, this.focusable, labelSlot, this.persistent, navigationRailItemColors, mutableInteractionSource, this.changedA, this.changedB, composer, flags);
            }
            default: 
        }
        PopupPositionProvider popupPositionProvider = (PopupPositionProvider)this.positionProvider;
        Function3 labelSlot = (Function3)this.label;
        TooltipState tooltipState = (TooltipState)this.state;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        int flags = (Integer)p2;
        // Case 2 passes label second and bodyContent near the end, matching the order in which its
        // constructor took them.
        return TooltipKt.a(popupPositionProvider, labelSlot, tooltipState, this.modifier, this.onAction, this.enabled, this.focusable, this.persistent, this.bodyContent, this.changedA, this.changedB, composer, flags);
    }
}
