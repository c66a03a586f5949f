/*
 * Supplies a MumbleService from the captured Application through a no-argument Function0. It calls
 * createFromApplication for kind 0 and initFromApplication for any other kind. Nothing is cached
 * here, so each invoke makes a fresh call.
 */
package unnamed;

import android.app.Application;

import com.jaldelin.model.MumbleService;

import kotlin.jvm.functions.Function0;

public final class MumbleServiceProvider implements Function0 {
   public final int kind;
   public final Application application;

   public MumbleServiceProvider(Application application, int kind) {
      this.kind = kind;
      this.application = application;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = MumbleService.createFromApplication(this.application);
            break;
         default:
            result = MumbleService.initFromApplication(this.application);
            break;
      }
      return result;
   }
}
