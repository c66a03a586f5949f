/*
 * Stores the arguments of one of three Compose components (an icon toggle button, a switch or a
 * tooltip box) so the call can be replayed as a function of a Composer and an Integer of change
 * flags. Each constructor fixes the mode and puts its values into shared, loosely typed fields.
 * invoke casts them back to the types that constructor took and passes them to the matching
 * static. The two stored ints are passed through unchanged, ahead of the composer and the unboxed
 * flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposeLambda implements Function2 {
    public final int mode;
    /**
     * In modes 0 and 1 this holds the Function1, and in mode 2 the PopupPositionProvider.
     * Likewise, colors holds the button or switch colors, or the Function3 tooltip in mode 2, and
     * state holds the interaction source or the TooltipState.
     */
    public final Object primary;
    public final Object colors;
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Function2 content;
    public final int changed;
    public final int changedBits;

    /**
     * Sets mode 1. invoke casts colors to SwitchColors and passes content before checked to
     * SwitchKt.b, and the cast holds only because this constructor stored a SwitchColors.
     */
    public ButtonComposeLambda(boolean enabled, Function1 primary, Modifier modifier, Function2 content, boolean checked, SwitchColors colors, MutableInteractionSource state, int changed, int changedBits) {
        mode = 1;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.content = content;
        this.checked = checked;
        this.colors = colors;
        this.state = state;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public ButtonComposeLambda(boolean enabled, Function1 primary, Modifier modifier, boolean checked, IconToggleButtonColors colors, MutableInteractionSource state, Function2 content, int changed, int changedBits) {
        mode = 0;
        this.enabled = enabled;
        this.primary = (Object) primary;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = (Object) colors;
        this.state = (Object) state;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Sets mode 2 and stores the tooltip lambda in colors, so code that reads colors must not
     * assume it holds a colors object in this mode.
     */
    public ButtonComposeLambda(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState tooltipState, Modifier modifier, boolean enabled, boolean checked, Function2 content, int changed, int changedBits) {
        mode = 2;
        this.primary = (Object) positionProvider;
        this.colors = tooltip;
        this.state = (Object) tooltipState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      switch (mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changedFlags = ((Integer)changedArg).intValue();
            return IconButtonKt.a(this.enabled, (Function1)
                                          this.primary, this.modifier, this.checked, (IconToggleButtonColors)
                                                 this.colors, (MutableInteractionSource)this.state, this.content, this.changed, this.changedBits, composer, changedFlags);
          }
          case 1: {
            Composer composer = (Composer)composerArg;
            int changedFlags = ((Integer)changedArg).intValue();
            return SwitchKt.b(this.enabled, (Function1)
                                     this.primary, this.modifier, this.content, this.checked, (SwitchColors)
                                            this.colors, (MutableInteractionSource)this.state, this.changed, this.changedBits, composer, changedFlags);
          }
          // Reached only with mode 2, since no constructor sets any other value; these casts would
          // fail on objects stored by the other two constructors.
          default: {
            Composer composer = (Composer)composerArg;
            int changedFlags = ((Integer)changedArg).intValue();
            return TooltipKt.h((PopupPositionProvider)
                                        this.primary,
                   (Function3)this.colors, (TooltipState)this.state, this.modifier, this.enabled, this.checked, this.content, this.changed, this.changedBits, composer, changedFlags);
          }
      }

    }
}
