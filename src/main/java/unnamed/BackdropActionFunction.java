/*
 * Captures a BackdropScaffoldState and a CoroutineScope so that one of two BackdropScaffoldKt
 * functions can run as a no-argument Function0. Kind 0 selects one function, and every other value
 * selects the other. The boolean result is autoboxed to a Boolean on return.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BackdropActionFunction implements Function0 {
   public final int kind;
   public final BackdropScaffoldState state;
   public final CoroutineScope scope;

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      boolean result;
      switch (this.kind) {
         case 0:
            result = BackdropScaffoldKt.r(this.state, this.scope);
            break;
         default:
            result = BackdropScaffoldKt.o(this.state, this.scope);
            break;
      }
      return result;
   }

   public BackdropActionFunction(BackdropScaffoldState backdropScaffoldState, CoroutineScope coroutineScope, int kind) {
      this.kind = kind;
      this.state = backdropScaffoldState;
      this.scope = coroutineScope;
   }
}
