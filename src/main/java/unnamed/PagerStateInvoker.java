/*
 * Adapts a PagerState call to a one-argument function: selector 0 passes the argument as a Float,
 * and any other selector passes it as a NestedPrefetchScope.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateInvoker implements Function1 {
   // Chooses which pager state call the argument is passed to
   public final int selector;
   public final PagerState pagerState;
   
   public PagerStateInvoker(PagerState pagerState, int selector) {
      this.selector = selector;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.selector) {
         case 0:
            return PagerState.b(this.pagerState, (Float)argument);
         default:
            return PagerState.d(this.pagerState, (NestedPrefetchScope)argument);
      }
   }
}
