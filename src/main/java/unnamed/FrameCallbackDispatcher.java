/*
 * Adapts a Choreographer frame callback to either a coroutine continuation or a Runnable, chosen
 * by kind at construction. doFrame passes the target and the frame time in nanoseconds to one
 * static helper.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    // 0: target is a CancellableContinuation, otherwise a Runnable.
    public final int kind;
    public final Object target;

    public FrameCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        // target is cast only here, so a kind that does not match its target fails at frame time,
        // not at construction.
        switch (i) {
            case 0:
                HandlerDispatcherKt.a((CancellableContinuation) obj, j);
                return;
            default:
                TextInputServiceAndroid_androidKt.b((Runnable) obj, j);
                return;
        }
    }
}
