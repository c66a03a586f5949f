/*
 * Wraps a bar composable as a Function2 over (Composer, Integer). One constructor stores the
 * arguments for AppBarKt.l with a PaddingValues slot and sets kind 0. The other stores those for
 * NavigationRailKt.c with a Function3 header and sets kind 1. invoke forwards every stored field
 * plus the composer and the changed integer, so each invoke repeats the call with identical stored
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BarComposableFunction implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final long colorOne;
   public final long colorTwo;
   public final float elevation;
   public final Function3 content;
   // PaddingValues for the app bar, a Function3 for the navigation rail
   public final Object slot;
   public final int flagsOne;
   public final int flagsTwo;

   /**
    * The two constructors differ in where the slot parameter sits: a Function3 in sixth place
    * selects the navigation rail, a PaddingValues in fifth place the app bar.
    */
   public BarComposableFunction(Modifier modifier, long colorOne, long colorTwo, float elevation, Function3 content, Function3 slot, int flagsOne, int flagsTwo) {
      this.kind = 1;
      this.modifier = modifier;
      this.colorOne = colorOne;
      this.colorTwo = colorTwo;
      this.elevation = elevation;
      this.content = content;
      this.slot = slot;
      this.flagsOne = flagsOne;
      this.flagsTwo = flagsTwo;
   }

   public BarComposableFunction(Modifier modifier, long colorOne, long colorTwo, float elevation, PaddingValues slot, Function3 content, int flagsOne, int flagsTwo) {
      this.kind = 0;
      this.modifier = modifier;
      this.colorOne = colorOne;
      this.colorTwo = colorTwo;
      this.elevation = elevation;
      this.slot = slot;
      this.content = content;
      this.flagsOne = flagsOne;
      this.flagsTwo = flagsTwo;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch(this.kind) {
      case 0:
         PaddingValues padding = (PaddingValues)this.slot;
         Composer appBarComposer = (Composer)first;
         // Unboxing the second argument throws NullPointerException if it is null, before
         // AppBarKt.l runs.
         int appBarChanged = (Integer)second;
         result = AppBarKt.l(this.modifier, this.colorOne, this.colorTwo, this.elevation, padding, this.content, this.flagsOne, this.flagsTwo, appBarComposer, appBarChanged);
         break;
      default:
         // Any kind other than 0 takes this branch. Since kind is only ever set to 0 or 1, slot
         // here always holds the Function3 from the first constructor.
         Function3 header = (Function3)this.slot;
         Composer railComposer = (Composer)first;
         int railChanged = (Integer)second;
         result = NavigationRailKt.c(this.modifier, this.colorOne, this.colorTwo, this.elevation, this.content, header, this.flagsOne, this.flagsTwo, railComposer, railChanged);
      }

      return result;
   }
}
