/*
 * Captures the state of a slider thumb so its composable can be called as a three-argument
 * function taking a Modifier, a Composer and an int. Each invoke passes the eight stored values
 * plus those three arguments to SliderKt.c.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SliderContent implements Function3 {
    /**
     * Comes from the fourth constructor parameter and is passed to SliderKt.c first.
     */
    public final boolean enabled;
    public final DraggableState draggableState;
    public final State rangeState;
    public final MutableInteractionSource interactionSource;
    public final float value;
    public final boolean active;
    public final State positionState;
    public final MutableState pressedState;

    /**
     * The parameter order differs from the order used at the call: the first State becomes
     * positionState, the second rangeState, and the boolean after the MutableState becomes active.
     */
    public SliderContent(DraggableState draggableState, MutableInteractionSource mutableInteractionSource, float f, boolean z, State state, State state2, MutableState mutableState, boolean z2) {
        this.enabled = z;
        this.draggableState = draggableState;
        this.interactionSource = mutableInteractionSource;
        this.value = f;
        this.active = z2;
        this.pressedState = mutableState;
        this.positionState = state;
        this.rangeState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Stored values go out as enabled, draggable state, interaction source, value, active,
        // pressed, position, range; the third argument must be an Integer.
        return SliderKt.c(this.enabled, this.draggableState, this.interactionSource, this.value, this.active, this.pressedState, this.positionState, this.rangeState, (Modifier) obj, (Composer) obj2, (Integer) obj3);
    }
}
