/*
 * Chains a Callable after a Play Services Task. When the task completes, then() passes the
 * callable and the finished task to one of four CrashlyticsWorker helpers and returns that
 * helper's result as the continuation's value.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsTaskContinuation implements Continuation {
   
   // Selects which worker continuation then() forwards to
   public final int id;
   public final Callable callable;
   
   public CrashlyticsTaskContinuation(Callable callable, int id) {
      this.id = id;
      this.callable = callable;
   }
   
   @Override
   public final Object then(Task task) {
      // The nested checks map id 0 to b, 1 to g, 2 to a, and every other id to f.
      if(id != 0) {
         if(id != 1) {
            if(id != 2) {
               return CrashlyticsWorker.f(callable, task);
            }
            else {
               return CrashlyticsWorker.a(callable, task);
            }
         }
         else {
            return CrashlyticsWorker.g(callable, task);
         }
      }
      else {
         return CrashlyticsWorker.b(callable, task);
      }
   }
}
