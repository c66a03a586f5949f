/*
 * Supplies a value derived from an Android ComponentCallbacks through one of two Koin extension
 * helpers. The helper runs only when invoke() is called, not at construction.
 */
package unnamed;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ComponentCallbacksExtKt;

public final class ComponentCallbacksScopeProvider implements Function0 {
   
   // Selects which Koin helper invoke() forwards to
   public final int id;
   public final ComponentCallbacks callbacks;
   
   public ComponentCallbacksScopeProvider(ComponentCallbacks callbacks, int id) {
      this.id = id;
      this.callbacks = callbacks;
   }
   
   @Override
   public final Object invoke() {
      // Any non-zero id calls ComponentCallbacksExtKt.b; only id 0 calls
      // ComponentCallbacksExtKt.a.
      if(id != 0) {
         return ComponentCallbacksExtKt.b(this.callbacks);
      }
      else {
         ComponentCallbacks target = callbacks;
         return ComponentCallbacksExtKt.a((ComponentCallbacks)target);
      }
   }
}
