/*
 * Packs nine composable calls into one Function2 class. Each constructor stores the captured
 * arguments in shared generic slots and sets kind; invoke later adds the Composer and Integer it
 * is given and calls the matching static function. Because the slots are typed Object, the meaning
 * of primary, modifier, state and extra changes with kind, and only the cast in the matching case
 * restores it. Every constructor must therefore put each value in the slot its case reads back, or
 * invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Routes (Composer, Int) composable lambdas to static composable functions,
 * chosen by kind. The captured arguments are stored in the fields below.
 */
public final class ComposableDialogRouter implements Function2 {
    /**
     * Selects the case in invoke. The dedicated constructors set it to 0, 1 or 8, and the shared
     * constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Holds a Function0, TooltipState, Function1 or TextFieldDefaults, depending on kind.
     */
    public final Object primary;
    public final Object modifier;
    /**
     * In kinds 2, 4, 6 and 7 this slot holds the MutableInteractionSource. In kinds 3 and 5 it
     * holds the colors and extra holds the interaction source, so the two slots swap between those
     * groups.
     */
    public final Object state;
    public final boolean flag1;
    public final boolean flag2;
    public final Object extra;
    /**
     * Both int fields go through unchanged as the two int arguments just ahead of the Composer in
     * every case.
     */
    public final int changedFlags;
    public final int defaultFlags;

    // kind 0: edge-to-edge dialog
    public ComposableDialogRouter(Function0 primary, Modifier modifier,
            DialogProperties state, boolean flag1, boolean flag2,
            Function3 extra, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = primary; this.modifier = modifier;
        this.state = state; this.flag1 = flag1; this.flag2 = flag2;
        this.extra = extra; this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // kind 1: tooltip
    public ComposableDialogRouter(boolean flag1, TooltipState primary,
            MutableState state, boolean flag2, Modifier modifier, Function2 extra,
            int changedFlags, int defaultFlags) {
        this.kind = 1; this.flag1 = flag1; this.primary = primary;
        this.state = state; this.flag2 = flag2; this.modifier = modifier;
        this.extra = extra; this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // kinds 2-7: checkbox, icon button, radio button and switch — same field pattern
    public ComposableDialogRouter(boolean flag1, Function primary,
            Modifier modifier, boolean flag2, Object state, Object extra,
            int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.flag1 = flag1; this.primary = primary; this.modifier = modifier;
        this.flag2 = flag2; this.state = state; this.extra = extra;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }

    // kind 8: text field defaults
    public ComposableDialogRouter(TextFieldDefaults primary, boolean flag1,
            boolean flag2, InteractionSource modifier, TextFieldColors state,
            Shape extra, int changedFlags, int defaultFlags) {
        this.kind = 8; this.primary = primary; this.flag1 = flag1;
        this.flag2 = flag2; this.modifier = modifier; this.state = state;
        this.extra = extra; this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 to Integer in every case, and both always follow the
        // captured values, so the caller of invoke supplies only these two.
        switch (kind) {
            case 0: // edge-to-edge dialog
                return BasicEdgeToEdgeDialog_androidKt.c(
                        (Function0) primary, (Modifier) modifier,
                        (DialogProperties) state, flag1, flag2,
                        (Function3) extra, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
            case 1: // tooltip
                return BasicTooltipKt.h(
                        flag1, (TooltipState) primary, (MutableState) state,
                        flag2, (Modifier) modifier, (Function2) extra,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 2: // material checkbox
                return CheckboxKt.e(
                        flag1, (Function1) primary, (Modifier) modifier,
                        flag2, (MutableInteractionSource) state,
                        (CheckboxColors) extra,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 3: // material3 checkbox
                // Fully qualified because both material and material3 declare CheckboxKt and
                // CheckboxColors, and the imports name the material ones.
                return androidx.compose.material3.CheckboxKt.f(
                        flag1, (Function1) primary, (Modifier) modifier,
                        flag2, (androidx.compose.material3.CheckboxColors) state,
                        (MutableInteractionSource) extra,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 4: // material icon toggle button
                return IconButtonKt.a(
                        flag1, (Function1) primary, (Modifier) modifier,
                        flag2, (MutableInteractionSource) state,
                        (Function2) extra, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
            case 5: // material3 radio button
                return RadioButtonKt.b(
                        flag1, (Function0) primary, (Modifier) modifier,
                        flag2, (RadioButtonColors) state,
                        (MutableInteractionSource) extra,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 6: // material radio button
                // Here the imports name the material3 RadioButtonKt and RadioButtonColors, so the
                // material versions are written out in full.
                return androidx.compose.material.RadioButtonKt.a(
                        flag1, (Function0) primary, (Modifier) modifier,
                        flag2, (MutableInteractionSource) state,
                        (androidx.compose.material.RadioButtonColors) extra,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 7: // material switch
                return SwitchKt.d(
                        flag1, (Function1) primary, (Modifier) modifier,
                        flag2, (MutableInteractionSource) state,
                        (SwitchColors) extra, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
            // Any kind outside 0 to 7 ends here, and this TextFieldDefaults is the material3 one
            // imported above.
            default: // text field defaults
                return TextFieldDefaults.c(
                        (TextFieldDefaults) primary, flag1, flag2,
                        (InteractionSource) modifier, (TextFieldColors) state,
                        (Shape) extra, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
        }
    }
}
