/*
 * Creates a lazy-layout state on demand. The two captured ints are passed, in order, to the grid,
 * list or staggered-grid factory that the kind selects, and invoke returns the result of that
 * call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
   public final int kind;
   public final int firstArg;
   public final int secondArg;

   public LazyStateFactory(int firstArg, int secondArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int firstArg = this.firstArg;
      int secondArg = this.secondArg;
      Object state;
      switch(kind) {
      case 0:
         state = LazyGridStateKt.e(firstArg, secondArg);
         break;
      case 1:
         state = LazyListStateKt.a(firstArg, secondArg);
         break;
      // Kind 2 and every unlisted kind produce the staggered-grid variant.
      default:
         state = LazyStaggeredGridStateKt.a(firstArg, secondArg);
      }

      return state;
   }
}
