/*
 * Stores a full argument list as a Function2 that is later called with a Composer and a boxed int.
 * The list goes either to AndroidMenu_androidKt in the Material or Material3 library, or to
 * SliderDefaults.l. Both argument shapes share the same generic fields, and the constructor used
 * decides which types those fields hold. invoke then casts the fields back according to kind and
 * appends the two call arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatchLambda implements Function2 {
   public final int kind;
   /**
    * Holds the dismiss callback for kinds 0 and 1, or the SliderDefaults receiver for kind 2. The
    * other Object fields are shared the same way, and their casts succeed only when kind matches
    * the constructor that filled them.
    */
   public final Object dismissOrDefaults;
   public final Object scrollOrInteraction;
   public final Object propertiesOrState;
   public final Object contentOrColors;
   public final boolean expandedOrEnabled;
   public final long offsetOrSize;
   public final Modifier modifier;
   public final int changed;
   public final int defaultFlags;

   /**
    * Must be given kind 0 or 1. Any other value reaches the default branch, whose casts expect the
    * objects supplied by the second constructor.
    */
   public ComposableDispatchLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties popupProperties, Function3 content, int changed, int defaultFlags, int kind) {
      this.kind = kind;
      this.expandedOrEnabled = expanded;
      this.dismissOrDefaults = onDismissRequest;
      this.modifier = modifier;
      this.offsetOrSize = offset;
      this.scrollOrInteraction = scrollState;
      this.propertiesOrState = popupProperties;
      this.contentOrColors = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Always sets kind 2, so the default branch is reached consistently only through this
    * constructor.
    */
   public ComposableDispatchLambda(SliderDefaults sliderDefaults, MutableInteractionSource interactionSource, SliderState sliderState, Modifier modifier, SliderColors colors, boolean enabled, long size, int changed, int defaultFlags) {
      this.kind = 2;
      this.dismissOrDefaults = sliderDefaults;
      this.scrollOrInteraction = interactionSource;
      this.propertiesOrState = sliderState;
      this.modifier = modifier;
      this.contentOrColors = colors;
      this.expandedOrEnabled = enabled;
      this.offsetOrSize = size;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      Object result;
      switch (this.kind) {
         case 0:
            // The second call argument is unboxed with intValue, so a null there throws a
            // NullPointerException. changed and defaultFlags are forwarded unchanged, just before
            // the Composer.
            result = AndroidMenu_androidKt.a(this.expandedOrEnabled, (Function0) this.dismissOrDefaults, this.modifier, this.offsetOrSize, (ScrollState) this.scrollOrInteraction, (PopupProperties) this.propertiesOrState, (Function3) this.contentOrColors, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            break;
         case 1:
            result = androidx.compose.material3.AndroidMenu_androidKt.b(this.expandedOrEnabled, (Function0) this.dismissOrDefaults, this.modifier, this.offsetOrSize, (ScrollState) this.scrollOrInteraction, (PopupProperties) this.propertiesOrState, (Function3) this.contentOrColors, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            break;
         default:
            result = SliderDefaults.l((SliderDefaults) this.dismissOrDefaults, (MutableInteractionSource) this.scrollOrInteraction, (SliderState) this.propertiesOrState, this.modifier, (SliderColors) this.contentOrColors, this.expandedOrEnabled, this.offsetOrSize, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            break;
      }
      return result;
   }
}
