/*
 * Implements Executor with one of four behaviours chosen at construction: two ArchTaskExecutor
 * helpers, a PlaybackVideoGraphWrapper helper, or direct execution.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
   public final int kind;

   public ExecutorDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable runnable) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         ArchTaskExecutor.a(runnable);
         break;
      case 1:
         ArchTaskExecutor.b(runnable);
         break;
      case 2:
         // Kind 2 runs the task on the calling thread before execute returns.
         runnable.run();
         break;
      default:
         PlaybackVideoGraphWrapper.a(runnable);
      }

   }
}
