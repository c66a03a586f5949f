/*
 * Captures every setting of a swipeable modifier once and re-applies them each time this
 * three-argument function is invoked with a modifier, a composer and change flags. Invoke passes
 * the nine captured values plus those three arguments to one static function and returns its
 * result unchanged. Nothing is cached between calls, so each invocation repeats the full call.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Applies the swipeable modifier with the captured settings
public final class SwipeableModifierFunction implements Function3 {
   public final SwipeableState state;
   public final Map anchors;
   public final Orientation orientation;
   public final boolean enabled;
   public final boolean reverseDirection;
   public final MutableInteractionSource interactionSource;
   public final Function2 thresholds;
   public final ResistanceConfig resistance;
   public final float velocityThreshold;

   /**
    * Fields are assigned in a different order from the parameters; each still takes the parameter
    * of the same name, so the assignment order has no effect.
    */
   public SwipeableModifierFunction(SwipeableState state, Map anchors, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource, Function2 thresholds, ResistanceConfig resistance, float velocityThreshold) {
      this.anchors = anchors;
      this.state = state;
      this.resistance = resistance;
      this.thresholds = thresholds;
      this.velocityThreshold = velocityThreshold;
      this.orientation = orientation;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.reverseDirection = reverseDirection;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      // The argument order here, anchors before state and resistance and thresholds before the
      // velocity threshold, differs from the constructor's. It must follow the callee's parameter
      // list, not the field order. The modifier comes after all captured settings and just before
      // the composer.
      return SwipeableKt.e(this.anchors, this.state, this.resistance, this.thresholds, this.velocityThreshold, this.orientation, this.enabled, this.interactionSource, this.reverseDirection, modifier, (Composer)composerArg, (Integer)changedArg);
   }
}
