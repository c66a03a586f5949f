/*
 * Holds a kotlin Pair and, when invoked, hands it to a ComponentRegistry.Builder call for selector
 * 0 or to a UtilsKt call for any other selector, returning that call's result.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
   // Chooses which call the pair is handed to
   public final int selector;
   public final Pair pair;
   
   public PairSupplier(Pair pair, int selector) {
      this.selector = selector;
      this.pair = pair;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return ComponentRegistry.Builder.c(this.pair);
         default:
            return UtilsKt.b(this.pair);
      }
   }
}
