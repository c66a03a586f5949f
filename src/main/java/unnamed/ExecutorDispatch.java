/*
 * Gives several components a plain Executor view: each submitted runnable is handed, together with
 * the stored target, to one of five routines chosen by kind. Only kind 2 posts directly through
 * the target, a HandlerWrapper. The other kinds pass the runnable to static helpers on the
 * target's class.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

// Executor that hands runnables to one of several targets, selected by kind.
public final class ExecutorDispatch implements Executor {
    public final int $kind;
    public final Object $target;

    public ExecutorDispatch(Object obj, int i) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.$kind) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) this.$target, runnable);
                return;
            case 1:
                AbstractIdleService.a((AbstractIdleService) this.$target, runnable);
                return;
            // Runs the runnable through the wrapper's post; any value post returns is ignored.
            case 2:
                ((HandlerWrapper) this.$target).post(runnable);
                return;
            case 3:
                SimpleBasePlayer.m((SimpleBasePlayer) this.$target, runnable);
                return;
            // Kind 4 and any other value expect the target to be a Choreographer.
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) this.$target, runnable);
                return;
        }
    }
}
