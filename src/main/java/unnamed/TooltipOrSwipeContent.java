/*
 * Two-argument composable body that replays one of two recomposition calls with arguments captured
 * at construction, taking the Composer and an Integer flags value at invoke time. The
 * PopupPositionProvider overload sets kind 0 and calls BasicTooltipKt.k. The
 * SwipeToDismissBoxState overload sets kind 1 and calls SwipeToDismissBoxKt.e. The two layouts
 * share loosely typed fields, so each field holds a different type depending on kind, and invoke
 * casts the fields back.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class TooltipOrSwipeContent implements Function2 {

    // 0 renders the tooltip box, otherwise the swipe-to-dismiss box.
    public final /* synthetic */ int kind;
    /**
     * Holds a PopupPositionProvider for kind 0 and a SwipeToDismissBoxState for kind 1.
     */
    public final /* synthetic */ Object positionProvider;
    public final /* synthetic */ Function tooltip;
    /**
     * Holds a BasicTooltipState for kind 0. For kind 1 it holds the last Function3 of the second
     * constructor, which invoke passes as the final lambda argument to SwipeToDismissBoxKt.e.
     */
    public final /* synthetic */ Object state;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean focusable;
    public final /* synthetic */ boolean enableUserInput;
    public final /* synthetic */ boolean isPersistent;
    public final /* synthetic */ Function content;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public TooltipOrSwipeContent(final PopupPositionProvider positionProvider, final Function2 tooltip, final BasicTooltipState state, final Modifier modifier, final boolean focusable, final boolean enableUserInput, final boolean isPersistent, final Function2 content, final int changed, final int defaults) {
        this.kind = 0;
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.modifier = modifier;
        this.focusable = focusable;
        this.enableUserInput = enableUserInput;
        this.isPersistent = isPersistent;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter names reuse the kind-0 field names, but the values differ: the first is a
     * SwipeToDismissBoxState and the second a Function3. The Function3 named state ends up in the
     * state field. Modifier and the three booleans keep the same positions as in kind 0.
     */
    public TooltipOrSwipeContent(final SwipeToDismissBoxState positionProvider, final Function3 tooltip, final Modifier modifier, final boolean focusable, final boolean enableUserInput, final boolean isPersistent, final Function1 content, final Function3 state, final int changed, final int defaults) {
        this.kind = 1;
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.modifier = modifier;
        this.focusable = focusable;
        this.enableUserInput = enableUserInput;
        this.isPersistent = isPersistent;
        this.content = content;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0:
                return BasicTooltipKt.k((PopupPositionProvider)positionProvider, (Function2)tooltip, (BasicTooltipState)state, modifier, focusable, enableUserInput, isPersistent, (Function2)content, changed, defaults, (Composer)composer, (Integer)flags);
            default:
                return SwipeToDismissBoxKt.e((SwipeToDismissBoxState)positionProvider, (Function3)tooltip, modifier, focusable, enableUserInput, isPersistent, (Function1)content, (Function3)state, changed, defaults, (Composer)composer, (Integer)flags);
        }
    }
}
