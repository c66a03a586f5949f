/*
 * Holds the arguments for a composable call and replays them when invoked with a Composer and an
 * Integer. Kind 0 calls ListItemKt.e and kind 1 calls TimePickerKt.w, each with weight, modifier,
 * content and the two stored ints. The Integer is unboxed, so a null second argument throws
 * NullPointerException.
 */
package unnamed;

import androidx.compose.material.ListItemKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final Modifier modifier;
    public final float weight;
    public final int changed;
    public final int changed1;

    /**
     * Taking the Modifier before the float selects kind 1, the TimePickerKt branch.
     */
    public ComposeContentLambda(Modifier modifier, float weight, Function2 content, int changed, int changed1) {
        this.kind = 1;
        this.modifier = modifier;
        this.weight = weight;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Taking the float before the Modifier selects kind 0, the ListItemKt branch; the two
     * constructors differ only in this order.
     */
    public ComposeContentLambda(float weight, Modifier modifier, Function2 content, int changed, int changed1) {
        this.kind = 0;
        this.weight = weight;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ListItemKt.e(this.weight, this.modifier, this.content, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.w(this.weight, this.modifier, this.content, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
