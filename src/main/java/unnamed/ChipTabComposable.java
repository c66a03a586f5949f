/*
 * Captures the arguments for one of four library calls, three in ChipKt and one in TabKt, and
 * replays it when invoked with a Composer and a boxed int. Three constructors fill shared slots
 * whose types depend on mode, and invoke casts them back in each branch. No change or defaults
 * values are captured, so only the two invoke arguments follow the stored values.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipTabComposable implements Function2 {

    public final int mode;
    /**
     * Holds a State in modes 0 to 2 and a Modifier in mode 3. Invoke casts it according to mode,
     * so a value of the other kind throws a ClassCastException.
     */
    public final Object stateOrModifier;
    public final Function2 firstSlot;
    public final boolean enabled;
    public final Function2 secondSlot;
    /**
     * thirdSlot, fourthSlot and colorsOrAction are untyped because their types depend on the
     * constructor. The tab constructor stores an interaction source, an indication factory and the
     * click action in them, while the chip constructors store a Function2, a Function3 and chip
     * colors.
     */
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final Object colorsOrAction;
    public final boolean selected;

    // SelectableChip (state)
    public ChipTabComposable(State stateOrText, Function2 content, boolean enabled,
                      Function2 selectedContent, Function2 notchCallback,
                      Function3 callback, SelectableChipColors colors,
                      boolean isSelected) {
        // This constructor always uses mode 0, so its values always go to ChipKt.i.
        this.mode = 0;
        this.stateOrModifier = stateOrText;
        this.firstSlot = content;
        this.enabled = enabled;
        this.secondSlot = selectedContent;
        this.thirdSlot = notchCallback;
        this.fourthSlot = callback;
        this.colorsOrAction = colors;
        this.selected = isSelected;
    }

    // SelectableChip (state last)
    public ChipTabComposable(Function2 text, boolean enabled, Function2 checkedIcon,
                      Function2 uncheckedIcon, Function3 avatar,
                      SelectableChipColors colors, boolean isSelected,
                      State transitionDirection, int mode) {
        // Mode comes from the caller: 1 reaches ChipKt.e, 2 reaches ChipKt.a and 0 reaches
        // ChipKt.i. Any other value goes to the tab branch, which expects different slot types.
        this.mode = mode;
        this.firstSlot = text;
        this.enabled = enabled;
        this.secondSlot = checkedIcon;
        this.thirdSlot = uncheckedIcon;
        this.fourthSlot = avatar;
        this.colorsOrAction = colors;
        this.selected = isSelected;
        this.stateOrModifier = transitionDirection;
    }

    // Tab
    public ChipTabComposable(Modifier stateOrModifier, boolean enabled, MutableInteractionSource interactionSource,
                      IndicationNodeFactory indication, boolean selected, Function0 onClick,
                      Function2 firstContent, Function2 secondContent) {
        // The click action goes into colorsOrAction and the two content lambdas into the typed
        // Function2 slots, which the default branch reads back in that order.
        this.mode = 3;
        this.stateOrModifier = stateOrModifier;
        this.enabled = enabled;
        this.thirdSlot = interactionSource;
        this.fourthSlot = indication;
        this.selected = selected;
        this.colorsOrAction = onClick;
        this.firstSlot = firstContent;
        this.secondSlot = secondContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ChipKt.i(
                        (State) stateOrModifier,
                        firstSlot,
                        enabled,
                        secondSlot,
                        (Function2) thirdSlot,
                        (Function3) fourthSlot,
                        (SelectableChipColors) colorsOrAction, selected, (Composer) obj,
                        ((Integer) obj2).intValue());
            // Modes 1 and 2 pass identical arguments in an identical order and differ only in the
            // target function.
            case 1: {
                Function2 function2 = (Function2) thirdSlot;
                Function3 function3 = (Function3) fourthSlot;
                SelectableChipColors selectableChipColors = (SelectableChipColors) colorsOrAction;
                State state = (State) stateOrModifier;
                return ChipKt.e(state, firstSlot, enabled, secondSlot, function2, function3, selectableChipColors, selected, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 2:
                return ChipKt.a(
                        (State) stateOrModifier,
                        firstSlot,
                        enabled,
                        secondSlot,
                        (Function2) thirdSlot,
                        (Function3) fourthSlot,
                        (SelectableChipColors) colorsOrAction,
                        selected,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return TabKt.d(
                        (Modifier) stateOrModifier,
                        enabled,
                        (MutableInteractionSource) thirdSlot,
                        (IndicationNodeFactory) fourthSlot,
                        selected,
                        (Function0) colorsOrAction,
                        firstSlot,
                        secondSlot,
                        (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
