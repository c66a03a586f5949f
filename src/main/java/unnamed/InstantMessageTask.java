/*
 * Turns three hub lifecycle actions of an InstantMessageService into Runnables, so that a start,
 * restart or stop can be scheduled and run later. The service and the branch are fixed at
 * construction, and each run repeats the same action.
 */
package unnamed;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;

public final class InstantMessageTask implements Runnable {
    // Selects which service task run() performs.
    public final int kind;
    public final InstantMessageService service;

    public InstantMessageTask(InstantMessageService instantMessageService, int i) {
        this.kind = i;
        this.service = instantMessageService;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstantMessageService instantMessageService = this.service;
        // Kind 0 starts, 1 restarts and every other value stops, so an unexpected kind stops the
        // hub rather than failing.
        switch (i) {
            case 0:
                InstantMessageService.startHub(instantMessageService);
                return;
            case 1:
                InstantMessageService.restartHub(instantMessageService);
                return;
            default:
                InstantMessageService.stopHub(instantMessageService);
                return;
        }
    }
}
