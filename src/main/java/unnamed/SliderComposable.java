/*
 * Composable lambda for slider parts that stores every argument a SliderKt function needs. It
 * replays those arguments when called with a Composer and an Integer. Each of the two constructors
 * picks the branch itself, so the int passed to either one becomes steps rather than the selector.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    /**
     * Fixed by the constructor: 0 from the List constructor and 1 from the BoxScope constructor.
     */
    public final int caseIndex;
    /**
     * Holds a List or a BoxScope depending on the constructor. invoke casts it to match caseIndex,
     * and since the same constructor sets both, the cast always agrees with the stored type.
     */
    public final Object content;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final int steps;
    public final float value;
    public final SliderColors colors;
    public final boolean enabled;
    public final float fraction;

    public SliderComposable(BoxScope boxScope, Modifier modifier, float f, MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, boolean z, float f2, int i) {
        // The branch is hardwired here, and the trailing int is kept as steps; for example,
        // passing 4 gives steps 4 with caseIndex still 1.
        this.caseIndex = 1;
        this.content = boxScope;
        this.modifier = modifier;
        this.value = f;
        this.interactionSource = mutableInteractionSource;
        this.colors = sliderColors;
        this.enabled = z;
        this.fraction = f2;
        this.steps = i;
    }

    public SliderComposable(boolean z, float f, List list, SliderColors sliderColors, float f2, MutableInteractionSource mutableInteractionSource, Modifier modifier, int i) {
        this.caseIndex = 0;
        this.enabled = z;
        this.value = f;
        this.content = list;
        this.colors = sliderColors;
        this.fraction = f2;
        this.interactionSource = mutableInteractionSource;
        this.modifier = modifier;
        this.steps = i;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, because unboxing null throws
     * NullPointerException. The unboxed value is passed last, after the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SliderKt.k(this.enabled, this.value, (List) this.content, this.colors, this.fraction, this.interactionSource, this.modifier, this.steps, (Composer) obj, intValue);
            default:
                return SliderKt.b((BoxScope) this.content, this.modifier, this.value, this.interactionSource, this.colors, this.enabled, this.fraction, this.steps, (Composer) obj, intValue);
        }
    }
}
