/*
 * Captures every argument of one of seven composables except the composer and change value, so the
 * composable can be called later as a Function2 with just those two. The id picks the target:
 * DatePickerKt.e, a Material icon button, a Material3 label, a navigation drawer, or one of three
 * SliderDefaults composables taking a SliderState, SliderPositions or RangeSliderState. The slots
 * first, second and third are untyped and shared across targets. Because invoke() casts them back,
 * each id must be built with values of the types its target expects.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeComponentInvoker implements Function2 {
   
   // Selects which composable invoke() forwards to
   public final int id;
   public final Object first;
   public final Object second;
   public final Modifier modifier;
   public final Object third;
   public final boolean enabled;
   /**
    * Both int masks are fixed at construction and passed to every target unchanged, ahead of the
    * composer and the Integer that invoke() receives.
    */
   public final int changedFlags;
   public final int defaultFlags;
   
   /**
    * Fixes id 0 for DatePickerKt.e; the ImageVector goes into second and the String into third.
    */
   public ComposeComponentInvoker(Function0 first, ImageVector second, String third, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
      this.id = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.modifier = modifier;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Fixes id 1 for IconButtonKt.b, with the interaction source stored in second and the Function2
    * content in third.
    */
   public ComposeComponentInvoker(Function0 first, Modifier modifier, boolean enabled, MutableInteractionSource second, Function2 third, int changedFlags, int defaultFlags) {
      this.id = 1;
      this.first = first;
      this.modifier = modifier;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Takes the id from the caller. Id 2 expects a Function3 and a MutableInteractionSource for
    * LabelKt.a; id 3 expects a Function2 and a DrawerState for NavigationDrawerKt.g.
    */
   public ComposeComponentInvoker(Function first, Modifier modifier, Object second, boolean enabled, Function2 third, int changedFlags, int defaultFlags, int id) {
      this.id = id;
      this.first = first;
      this.modifier = modifier;
      this.second = second;
      this.enabled = enabled;
      this.third = third;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Takes the id from the caller. Id 4 expects a SliderState in second, id 5 a SliderPositions,
    * and any other value a RangeSliderState.
    */
   public ComposeComponentInvoker(SliderDefaults first, Object second, Modifier modifier, SliderColors third, boolean enabled, int changedFlags, int defaultFlags, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.modifier = modifier;
      this.third = third;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(id) {
         case 0: {
            return DatePickerKt.e((Function0)first, (ImageVector)second, (String)third, modifier, enabled, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         case 1: {
            return IconButtonKt.b((Function0)first, modifier, enabled, (MutableInteractionSource)second, (Function2)third, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         case 2: {
            return LabelKt.a((Function3)first, modifier, (MutableInteractionSource)second, enabled, (Function2)third, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         case 3: {
            return NavigationDrawerKt.g((Function2)first, modifier, (DrawerState)second, enabled, (Function2)third, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         case 4: {
            return SliderDefaults.f((SliderDefaults)first, (SliderState)second, modifier, (SliderColors)third, enabled, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         case 5: {
            return SliderDefaults.w((SliderDefaults)first, (SliderPositions)second, modifier, (SliderColors)third, enabled, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
         // Any id not matched above, including ids outside 0 to 6, casts second to
         // RangeSliderState. A mismatched id therefore fails here with ClassCastException.
         default: {
            return SliderDefaults.u((SliderDefaults)first, (RangeSliderState)second, modifier, (SliderColors)third, enabled, changedFlags, defaultFlags, (Composer)composer, (Integer)changed);
         }
      }
   }
}
