/*
 * Callable that wraps a Firebase heartbeat controller so that one of its two static routines can
 * run as a task. The index decides which routine runs, and its return value becomes the task's
 * result.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    /**
     * 0 runs a; any other value runs d.
     */
    public final int caseIndex;

    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.caseIndex = i;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        switch (i) {
            case 0:
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.d(defaultHeartBeatController);
        }
    }
}
