/*
 * Runnable that passes a wrapped runnable and a CountDownLatch together to one of two helpers,
 * either the in-app ThreadUtils.runAndCountDown or the CameraX Threads.a.
 */
package unnamed;

import androidx.camera.core.impl.utils.Threads;

import java.util.concurrent.CountDownLatch;

import tw.com.torrovik.IMAndroidSdk.utility.ThreadUtils;

public final class LatchRunnable implements Runnable {
    /**
     * 0 selects ThreadUtils.runTask; any other value selects Threads.a.
     */
    public final int caseIndex;
    public final CountDownLatch latch;
    /**
     * Never run directly here; both branches hand it on together with the latch.
     */
    public final Runnable runnable;

    public LatchRunnable(Runnable runnable, CountDownLatch countDownLatch, int i) {
        this.caseIndex = i;
        this.runnable = runnable;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        CountDownLatch countDownLatch = this.latch;
        Runnable runnable = this.runnable;
        switch (i) {
            case 0:
                ThreadUtils.runTask(runnable, countDownLatch);
                return;
            default:
                Threads.a(runnable, countDownLatch);
                return;
        }
    }
}
