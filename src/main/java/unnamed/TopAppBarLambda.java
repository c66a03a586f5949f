/*
 * Captures the full argument list of a top app bar call and replays it as a two-argument function
 * taking a Composer and an Integer. Four variants select four static AppBarKt functions: 0 goes to
 * s, 1 to c, 2 to h and anything else to k. Every branch passes the same nine stored values
 * followed by the Composer and the unboxed int, so the branches differ only in the callee. All
 * fields are final, so repeated invocations supply identical arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda implements Function2 {
    /**
     * Only 0, 1 and 2 are matched; 3 and any other value, including negatives, select AppBarKt.k.
     */
    public final int variant;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    /**
     * Unlike title and navigationIcon, actions is a three-argument function, and it is passed
     * fourth in every call.
     */
    public final Function3 actions;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changedFlags and defaultFlags follow scrollBehavior as two separate ints, in this order,
     * ahead of the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores each argument without checks, so nulls pass through untouched to the chosen target.
     * The variant comes last here but is the first thing invoke reads.
     */
    public TopAppBarLambda(
            Function2 title,
            Modifier modifier,
            Function2 navigationIcon,
            Function3 actions,
            WindowInsets windowInsets,
            TopAppBarColors topAppBarColors,
            TopAppBarScrollBehavior topAppBarScrollBehavior,
            int changedFlags,
            int defaultFlags,
            int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Seven fields are copied to locals before the switch, while actions and colors are read
        // straight from the fields inside each call; both routes yield the same values because
        // every field is final.
        int variant = this.variant;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
        WindowInsets windowInsets = this.windowInsets;
        Function2 navigationIcon = this.navigationIcon;
        Modifier modifier = this.modifier;
        Function2 title = this.title;
        switch (variant) {
            case 0:
                // Each branch repeats the casts: obj must be a Composer and obj2 a non-null
                // Integer, or the cast or unboxing throws before the target runs.
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return AppBarKt.s(
                        title,
                        modifier,
                        navigationIcon,
                        this.actions,
                        windowInsets,
                        this.colors,
                        topAppBarScrollBehavior,
                        changedFlags,
                        defaultFlags,
                        composer,
                        changed);
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Identical argument list to case 0, so a signature change in one AppBarKt target
                // must be mirrored in all four branches.
                return AppBarKt.c(
                        title,
                        modifier,
                        navigationIcon,
                        this.actions,
                        windowInsets,
                        this.colors,
                        topAppBarScrollBehavior,
                        changedFlags,
                        defaultFlags,
                        composer2,
                        changed2);
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                return AppBarKt.h(
                        title,
                        modifier,
                        navigationIcon,
                        this.actions,
                        windowInsets,
                        this.colors,
                        topAppBarScrollBehavior,
                        changedFlags,
                        defaultFlags,
                        composer3,
                        changed3);
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                return AppBarKt.k(
                        title,
                        modifier,
                        navigationIcon,
                        this.actions,
                        windowInsets,
                        this.colors,
                        topAppBarScrollBehavior,
                        changedFlags,
                        defaultFlags,
                        composer4,
                        changed4);
        }
    }
}
