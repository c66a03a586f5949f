/*
 * Defers one of four search bar calls that take a SearchBarState and a CoroutineScope, so the call
 * can run later as a no-argument function. Selector 0 goes to SearchBarDefaults, and every other
 * value goes to SearchBarKt.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SearchBarInvoker implements Function0 {
   // Chooses which search bar call is made
   public final int selector;
   public final SearchBarState state;
   public final CoroutineScope scope;
   
   /**
    * Takes the scope before the state, unlike the other constructor, but both constructors store
    * them in the same fields.
    */
   public SearchBarInvoker(CoroutineScope scope, SearchBarState state, int selector) {
      this.selector = selector;
      this.scope = scope;
      this.state = state;
   }

   /**
    * Always sets selector 0, so instances built this way only make the SearchBarDefaults call.
    */
   public SearchBarInvoker(SearchBarState state, CoroutineScope scope) {
      this.selector = 0;
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return SearchBarDefaults.a(this.state, this.scope);
         case 1:
            return SearchBarKt.i(this.state, this.scope);
         case 2:
            return SearchBarKt.r(this.state, this.scope);
         default:
            return SearchBarKt.u(this.state, this.scope);
      }
   }
}
