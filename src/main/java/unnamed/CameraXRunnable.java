/*
 * Packages a CameraX call as a Runnable, bundling the CameraX instance, context, executor, attempt
 * count, a future completer and a start time. Which of two CameraX static methods runs is fixed by
 * the constructor used. Both methods receive the same six values in the same order, regardless of
 * constructor parameter order.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXRunnable implements Runnable {
    public final int variant;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int attempt;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;

    /**
     * Executor-before-startTime parameter order selects variant 0, so run calls CameraX.e.
     */
    public CameraXRunnable(CameraX cameraX, Executor executor, long startTime, int attempt, Context context, CallbackToFutureAdapter.Completer completer) {
        this.variant = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.startTime = startTime;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // All fields are final, so running the same instance twice repeats the call with the same
        // attempt number and start time. A call with a different attempt number needs a new
        // instance.
        switch (this.variant) {
            case 0:
                CameraX.e(this.cameraX, this.context, this.executor, this.attempt, this.completer, this.startTime);
                return;
            default:
                CameraX.a(this.cameraX, this.context, this.executor, this.attempt, this.completer, this.startTime);
                return;
        }
    }

    /**
     * Context-before-executor parameter order selects variant 1, so run calls CameraX.a. The two
     * constructors differ only in parameter order, and the compiler chooses between them from the
     * argument types at the call site.
     */
    public CameraXRunnable(CameraX cameraX, Context context, Executor executor, int attempt, CallbackToFutureAdapter.Completer completer, long startTime) {
        this.variant = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startTime = startTime;
    }
}
