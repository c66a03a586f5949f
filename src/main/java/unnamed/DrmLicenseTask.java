/*
 * Wraps a call to one of three OfflineLicenseHelper methods as a Runnable. The helper, future and
 * session are captured at construction. Whichever constructor was used, they are always passed as
 * (session, helper, future).
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runnable tasks forwarding to OfflineLicenseHelper static methods, chosen by kind.
 * All capture (OfflineLicenseHelper helper, SettableFuture future,
 * DrmSession session) and pass them as (session, helper, future).
 */
public final class DrmLicenseTask implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final SettableFuture future;

    public DrmLicenseTask(OfflineLicenseHelper helper, SettableFuture future,
            DrmSession session, int kind) {
        this.kind = kind;
        this.helper = helper; this.future = future; this.session = session;
    }

    // Alternate parameter order; always kind 1
    public DrmLicenseTask(DrmSession session, OfflineLicenseHelper helper,
            SettableFuture future) {
        this.kind = 1;
        this.helper = helper; this.session = session; this.future = future;
    }

    @Override
    public void run() {
        // Kind 0 calls e, kind 1 calls a and any other value calls c. run has no result of its
        // own.
        switch (kind) {
            case 0:
                OfflineLicenseHelper.e(session, helper, future);
                break;
            case 1:
                OfflineLicenseHelper.a(session, helper, future);
                break;
            default:
                OfflineLicenseHelper.c(session, helper, future);
                break;
        }
    }
}
