/*
 * Serves two unrelated two-argument callbacks through one Function2. Kind 0 calls MenuKt.e with a
 * Function3, a RowScope, a Composer and an unboxed int. Any other kind calls StringValuesKt.a with
 * a StringValuesBuilder, a Function2, a String and a List. The types of primary, secondary and
 * both invoke arguments change with kind, while flag is passed first in both cases.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuOrStringValuesLambda implements Function2 {
   public final int kind;
   public final boolean flag;
   public final Object primary;
   public final Object secondary;

   public MenuOrStringValuesLambda(int kind, Object primary, boolean flag, Object secondary) {
      this.kind = kind;
      this.flag = flag;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      Object result;
      switch (this.kind) {
         case 0:
            result = MenuKt.e(this.flag, (Function3) this.primary, (RowScope) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
            break;
         default:
            result = StringValuesKt.a(this.flag, (StringValuesBuilder) this.primary, (Function2) this.secondary, (String) obj, (List) obj2);
            break;
      }
      return result;
   }
}
