/*
 * Builds the disposable effect for an exposed dropdown menu from a captured view and callback,
 * delegating to one of two library helpers when Compose invokes it with an effect scope and
 * returning that helper's result.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Builds the disposable effect of an exposed dropdown menu, picked by kind
public final class ExposedDropdownMenuEffect implements Function1 {
   public final View view;
   public final Function0 callback;

   /**
    * The selector is the middle parameter here; 0 picks the material helper and any other value
    * the material3 helper.
    */
   public ExposedDropdownMenuEffect(View view, int kind, Function0 callback) {
      this.kind = kind;
      this.view = view;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.kind) {
         case 0:
            return ExposedDropdownMenu_android.b(this.view, this.callback, (DisposableEffectScope)scope);
         default:
            return ExposedDropdownMenu_androidKt.b(this.view, this.callback, (DisposableEffectScope)scope);
      }
   }

   /**
    * Declared after the methods, but the constructor assigns it before invoke can run.
    */
   public final int kind;
}
