/*
 * Acts as a handle whose dispose call undoes one registration, chosen by an integer selector fixed
 * at construction, with the stored target as the argument. Kinds 0 and 1 treat the target as a
 * function of two or one arguments; any other kind treats it as a snapshot observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Removes a registered snapshot observer, picked by kind, when disposed
public final class SnapshotHandleDispatcher implements ObserverHandle {
   /**
    * Values other than 0 and 1 all reach the observer branch, so the target must match the chosen
    * kind or dispose throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public SnapshotHandleDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            ((Snapshot.Companion)null).a((Function2)this.target);
            break;
         case 1:
            ((Snapshot.Companion)null).b((Function1)this.target);
            break;
         default:
            SnapshotObserverKt.a((SnapshotObserver)this.target);
      }

   }
}
