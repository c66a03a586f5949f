/*
 * Holds the captured arguments for one of three composable modifier factories. When invoke() runs,
 * it forwards them together with the modifier, composer and change value it receives. The id set
 * at construction picks the target, and invoke() casts the untyped fields first, second and third
 * back to the types that target expects, so each id must be paired with fields of matching types.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableToggleInvoker implements Function3 {
   
   // Selects which composable modifier factory invoke() forwards to
   public final int id;
   public final boolean enabled;
   public final Object first;
   public final Object second;
   public final Object third;
   
   /**
    * Fixes id at 0, so invoke() sends this string, role and callback to ClickableKt.c with the
    * enabled flag placed first.
    */
   public ClickableToggleInvoker(boolean enabled, String first, Role second, Function0 third) {
      this.id = 0;
      this.enabled = enabled;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * The caller supplies the id: 1 routes to TextFieldScrollKt.b and any other value to
    * ToggleableKt.a. For those targets, first must be a TextFieldScrollerPosition or a
    * ToggleableState, or the cast in invoke() throws ClassCastException.
    */
   public ClickableToggleInvoker(int id, Object first, Object second, Object third, boolean enabled) {
      this.id = id;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
   }
   
   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      switch(id) {
         case 0: {
            // The change value arrives boxed as an Integer and is passed on as received.
            return ClickableKt.c(this.enabled, (String) first, (Role) second, (Function0) third, (Modifier) modifier, (Composer) composer, (Integer) changed);
         }
         case 1: {
            return TextFieldScrollKt.b((TextFieldScrollerPosition) first, enabled, (OverscrollEffect) second, (MutableInteractionSource) third, (Modifier) modifier, (Composer) composer, (Integer) changed);
         }
         // Any id other than 0 or 1 lands here, including negative or unexpected values.
         default: {
            return ToggleableKt.a((ToggleableState) first, enabled, (Role) second, (Function0) third, (Modifier) modifier, (Composer) composer, (Integer) changed);
         }
      }
   }
}
