/*
 * Packages one DRM session event delivery as a Runnable so it can be run later. The constructor
 * binds an event dispatcher, a listener and a branch number. run() hands the dispatcher and
 * listener to one of four static EventDispatcher methods and returns nothing. All fields are final
 * and set once, so each run of the same instance delivers the same event.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    // Selects which dispatcher event run() delivers.
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = i;
        this.eventDispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // Kinds 0, 1 and 2 map to f, a and d; every other value, negatives included, calls b.
        switch (i) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f(eventDispatcher, drmSessionEventListener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.d(eventDispatcher, drmSessionEventListener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                return;
        }
    }
}
