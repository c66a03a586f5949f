/*
 * Captures every argument of a tooltip composable so that it can be replayed as a Function2
 * receiving a Composer and an int. The selector chooses between the common BasicTooltipKt entry
 * and the Android-specific BasicTooltip_androidKt entry. Both take the same nine captured values
 * in the same order, which keeps the two interchangeable for callers.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final PopupPositionProvider positionProvider;
    /**
     * Content shown inside the tooltip popup; distinct from content, which is the anchor content.
     */
    public final Function2 tooltipContent;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final Function2 content;
    public final boolean focusable;
    public final boolean userInputEnabled;
    /**
     * First int constructor argument, passed through unchanged after the content lambda.
     */
    public final int changed;
    /**
     * Second int constructor argument, passed through unchanged after changed.
     */
    public final int defaults;

    /**
     * The two Function2 parameters are separated by the state, modifier and both booleans, so
     * tooltipContent is the second parameter and content the seventh; the final int is the
     * selector.
     */
    public TooltipComposable(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, Function2 function22, int i, int i2, int i3) {
        this.selector = i3;
        this.positionProvider = popupPositionProvider;
        this.tooltipContent = function2;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.focusable = z;
        this.userInputEnabled = z2;
        this.content = function22;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the receiving class differs: selector 0 targets BasicTooltipKt, and any other value
        // targets BasicTooltip_androidKt.
        switch (this.selector) {
            case 0:
                return BasicTooltipKt.j(this.positionProvider, this.tooltipContent, this.state, this.modifier, this.focusable, this.userInputEnabled, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BasicTooltip_androidKt.a(this.positionProvider, this.tooltipContent, this.state, this.modifier, this.focusable, this.userInputEnabled, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
