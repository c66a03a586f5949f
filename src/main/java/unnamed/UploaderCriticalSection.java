/*
 * Binds an Uploader and a TransportContext into a SynchronizationGuard critical section so that
 * one uploader step runs as that section. execute() returns the chosen static Uploader method's
 * result unchanged. Both references are final, so repeated executions always act on the same
 * uploader and context.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    // Selects which uploader step execute() runs.
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // Kind 0 calls d; any other value calls a, both with the same uploader and context.
        switch (i) {
            case 0:
                return Uploader.d(uploader, transportContext);
            default:
                return Uploader.a(uploader, transportContext);
        }
    }
}
