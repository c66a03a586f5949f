/*
 * Packages the arguments of a tab call so that Compose can run it later as a two-argument function
 * of a Composer and an Integer. The two constructors take the same values in different orders, and
 * the one used fixes kind. Kind 0 sends invoke to androidx.compose.material3.TabKt.e and kind 1 to
 * androidx.compose.material.TabKt.f. All fields are final and set once, so every invoke repeats
 * the same call with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeTabLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the one taking colors before the interaction source, 1 by
     * the one taking the interaction source first.
     */
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changed and changed2 go through untouched ahead of the Composer, and the Integer received by
     * invoke follows the Composer as the last argument.
     */
    public final int changed;
    public final int changed2;

    public ComposeTabLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource, Function3 content, int changed, int changed2) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ComposeTabLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, Function3 content, int changed, int changed2) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * obj is cast to Composer and obj2 is unboxed to int, so a wrong type throws
     * ClassCastException and a null obj2 throws NullPointerException before either call. Each
     * branch passes the colors and the interaction source in the order its constructor takes them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return TabKt.e(this.selected, this.onClick, this.modifier, this.enabled, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.TabKt.f(this.selected, this.onClick, this.modifier, this.enabled, this.interactionSource, this.selectedContentColor, this.unselectedContentColor, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
