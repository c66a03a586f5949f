/*
 * Helpers for running work on the main thread, waiting for it, and scheduling cancellable delayed
 * tasks there. All posting goes through one static Handler bound to the main Looper. runOnMainSync
 * pairs that handler with a CountDownLatch to block the caller, and TimeoutEvent uses it for
 * delayed runs that can be switched off.
 */
package tw.com.torrovik.IMAndroidSdk.utility;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void runTask(Runnable runnable, CountDownLatch countDownLatch) {
        runAndCountDown(runnable, countDownLatch);
    }

    public static boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    /**
     * The finally block counts the latch down even when the task throws, so a thread waiting on it
     * is always released.
     */
    private static void runAndCountDown(Runnable runnable, CountDownLatch countDownLatch) {
        try {
            runnable.run();
        } finally {
            countDownLatch.countDown();
        }
    }

    public static void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Blocks a background caller until the main thread has run the task; on the main thread it
     * runs inline instead, since waiting there would stall the looper that has to run it.
     */
    public static void runOnMainSync(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            runOnMain(() -> runAndCountDown(runnable, countDownLatch));
            try {
                countDownLatch.await();
            } catch (InterruptedException interruptedException) {
                throw new AssertionError(interruptedException);
            }
        }
    }

    /**
     * A delayed task whose runnable can be cleared; the volatile field makes a cancel from any
     * thread visible to the check made on the main thread.
     */
    public static class TimeoutEvent {
        private volatile Runnable runnable;
        private final long delay;

        private TimeoutEvent(Runnable runnable, long delay) {
            this.runnable = runnable;
            this.delay = delay;
        }

        private void cancelTimeout() {
            // The posted callback stays queued; clearing the field only makes it do nothing when
            // it fires.
            this.runnable = null;
        }

        private void startTimeout() {
            // Each call posts a fresh delayed callback, so starting twice runs the task twice
            // unless it is cancelled first.
            handler.postDelayed(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            }, delay);
        }

        public TimeoutEvent(int i, Runnable runnable, long delay) {
            this(runnable, delay);
        }
    }

    /**
     * Creates the event without scheduling it; startTimeout must be called to arm it.
     */
    public static Object setTimeout(Runnable runnable, long delay) {
        return new TimeoutEvent(0, runnable, delay);
    }

    /**
     * Objects that are not a TimeoutEvent, including null, are ignored here and in stopTimeout.
     */
    public static void startTimeout(Object timeoutEvent) {
        if (timeoutEvent instanceof TimeoutEvent) {
            ((TimeoutEvent) timeoutEvent).startTimeout();
        }
    }

    public static void stopTimeout(Object timeoutEvent) {
        if (timeoutEvent instanceof TimeoutEvent) {
            ((TimeoutEvent) timeoutEvent).cancelTimeout();
        }
    }
}
