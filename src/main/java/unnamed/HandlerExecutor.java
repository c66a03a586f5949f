/*
 * Adapts an Android Handler to the Executor interface. Every submitted command is posted to the
 * handler's message queue, whatever the value of kind.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
        }
        handler.post(command);
    }
}
