/*
 * Runnable that forwards to one of two static TransportManager methods on the stored manager,
 * chosen by kind.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportManagerTask implements Runnable {
    public final int kind;
    public final TransportManager manager;

    public TransportManagerTask(TransportManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TransportManager transportManager = this.manager;
        // Only kind 0 reaches TransportManager.e; every other value, negative ones too, runs
        // TransportManager.a.
        switch (i) {
            case 0:
                TransportManager.e(transportManager);
                return;
            default:
                TransportManager.a(transportManager);
                return;
        }
    }
}
