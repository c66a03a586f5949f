/*
 * Re-invokes one of three composables with captured arguments when called with a Composer and an
 * Integer. Kinds 0 and 1 pass content, ChipColors, a flag and trailing content to ChipKt.h or
 * ChipKt.b. Kind 2 passes a flag, BackdropScaffoldState and two Function2 contents to
 * BackdropScaffoldKt.h. Two fields are loosely typed so that both layouts fit.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipLambda implements Function2 {
    // 0 and 1 re-invoke chip composables, 2 the backdrop scaffold.
    public final int kind;
    public final Function2 firstContent;
    /**
     * Holds ChipColors for kinds 0 and 1, or BackdropScaffoldState for kind 2.
     */
    public final Object state;
    public final boolean flag;
    /**
     * Typed as kotlin.Function so it can hold the Function3 trailing content of the chip kinds or
     * the second Function2 of kind 2.
     */
    public final Function secondContent;

    /**
     * Takes kind explicitly for the chip layouts. Passing 2 here would make invoke cast ChipColors
     * to BackdropScaffoldState and fail.
     */
    public ChipLambda(Function2 content, ChipColors colors, boolean flag, Function3 trailingContent, int kind) {
        this.kind = kind;
        this.firstContent = content;
        this.state = colors;
        this.flag = flag;
        this.secondContent = trailingContent;
    }

    /**
     * The only constructor that sets kind 2. Both contents are Function2, and the second is stored
     * in the loosely typed field.
     */
    public ChipLambda(boolean flag, BackdropScaffoldState state, Function2 firstContent, Function2 secondContent) {
        kind = 2;
        this.flag = flag;
        this.state = state;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casts in each case rely on the constructor that set kind. The default branch serves kind
        // 2 and any value other than 0 or 1.
        switch (kind) {
            case 0:
                {
                    ChipColors colors = (ChipColors) this.state;
                    Function3 trailingContent = (Function3) this.secondContent;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChipKt.h(firstContent, colors, flag, trailingContent, composer, intValue);
                }
            case 1:
                {
                    ChipColors colors = (ChipColors) this.state;
                    Function3 trailingContent = (Function3) this.secondContent;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChipKt.b(firstContent, colors, flag, trailingContent, composer, intValue);
                }
            default:
                {
                    BackdropScaffoldState scaffoldState = (BackdropScaffoldState) this.state;
                    Function2 content = (Function2) this.secondContent;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return BackdropScaffoldKt.h(flag, scaffoldState, firstContent, content, composer, intValue);
                }
        }
    }
}
