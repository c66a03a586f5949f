/*
 * Holds one set of top app bar arguments and, when invoked with a Composer and an Integer, passes
 * them all to one of three AppBarKt entry points chosen by kind. Either constructor captures the
 * values once into final fields, and invoke can replay them any number of times. The first
 * constructor takes kind from its caller and expects Function2 values in the icon slots. The
 * second fixes kind to 2 and stores Function3 values there. The constructor used therefore decides
 * which branch of invoke can run without a failed cast.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarInvoker implements Function2 {
    public final kotlin.jvm.functions.Function2 title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Typed as the common Function interface so it can hold a Function2 from the first constructor
     * or a Function3 from the second; invoke casts it back according to kind.
     */
    public final Function navigationIcon;
    /**
     * Typed the same way as navigationIcon, and it must match the cast made by the branch that
     * kind selects.
     */
    public final Function actions;
    public final kotlin.jvm.functions.Function3 content;
    public final androidx.compose.ui.Alignment.Horizontal titleAlignment;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * These three ints are never inspected or altered here; invoke passes them through in order
     * right after scrollBehavior.
     */
    public final int paramFlags;
    public final int paramFlags2;
    public final int paramFlags3;
    /**
     * Picks the AppBarKt target in invoke: 0 selects J, 1 selects l, and any other value falls to
     * K.
     */
    public final int kind;

    /**
     * Takes kind as given; for kinds 0 and 1 invoke casts the icon slots to Function2, so
     * Function3 values stored here with those kinds would throw ClassCastException on the first
     * invoke.
     */
    public TopAppBarInvoker(Function2 function, Modifier m, Function2 f1, Function2 f2, Function3 f3,
                            Alignment.Horizontal align, float exp, float col, WindowInsets insets,
                            TopAppBarColors colors, TopAppBarScrollBehavior behavior,
                            int p1, int p2, int p3, int kind) {
        this.kind = kind;
        this.title = function;
        this.modifier = m;
        this.navigationIcon = f1;
        this.actions = f2;
        this.content = f3;
        this.titleAlignment = align;
        this.expandedHeight = exp;
        this.collapsedHeight = col;
        this.windowInsets = insets;
        this.colors = colors;
        this.scrollBehavior = behavior;
        this.paramFlags = p1;
        this.paramFlags2 = p2;
        this.paramFlags3 = p3;
    }

    /**
     * The parameter order differs from the first constructor: the leading Function3 becomes
     * content and the fourth argument, a Function2, becomes title. Kind is fixed to 2, so objects
     * built here always take the default branch of invoke.
     */
    public TopAppBarInvoker(Function3 f3, Modifier m, Function3 f1, Function2 function, Function3 f2,
                            Alignment.Horizontal align, float exp, float col, WindowInsets insets,
                            TopAppBarColors colors, TopAppBarScrollBehavior behavior,
                            int p1, int p2, int p3) {
        this.kind = 2;
        this.title = function;
        this.modifier = m;
        this.navigationIcon = f1;
        this.actions = f2;
        this.content = f3;
        this.titleAlignment = align;
        this.expandedHeight = exp;
        this.collapsedHeight = col;
        this.windowInsets = insets;
        this.colors = colors;
        this.scrollBehavior = behavior;
        this.paramFlags = p1;
        this.paramFlags2 = p2;
        this.paramFlags3 = p3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException before any AppBarKt call runs.
        int changed = (Integer) arg1;
        switch (kind) {
            case 0:
                return AppBarKt.J(
                        title,
                        modifier,
                        (Function2) navigationIcon,
                        (Function2) actions,
                        content,
                        titleAlignment,
                        expandedHeight,
                        collapsedHeight,
                        windowInsets,
                        colors,
                        scrollBehavior,
                        paramFlags,
                        paramFlags2,
                        paramFlags3,
                        c,
                        changed);
            case 1:
                return AppBarKt.l(
                        title,
                        modifier,
                        (Function2) navigationIcon,
                        (Function2) actions,
                        content,
                        titleAlignment,
                        expandedHeight,
                        collapsedHeight,
                        windowInsets,
                        colors,
                        scrollBehavior,
                        paramFlags,
                        paramFlags2,
                        paramFlags3,
                        c,
                        changed);
            // Reached by kind 2 and by every value other than 0 and 1; this call puts content
            // first and title fourth, matching the slot layout of the second constructor.
            default:
                return AppBarKt.K(
                        content,
                        modifier,
                        (Function3) navigationIcon,
                        title,
                        (Function3) actions,
                        titleAlignment,
                        expandedHeight,
                        collapsedHeight,
                        windowInsets,
                        colors,
                        scrollBehavior,
                        paramFlags,
                        paramFlags2,
                        paramFlags3,
                        c,
                        changed);
        }
    }
}
