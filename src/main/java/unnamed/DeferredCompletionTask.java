/*
 * Defers one of two completion steps as a Runnable. The first completes a callback-based future
 * from a value, a flag and another listenable future. The second hands a crash session event and
 * its metadata to the session reporting coordinator. The fields are untyped and reused by slot,
 * and the selector set by the constructor decides how run casts and forwards them.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DeferredCompletionTask implements Runnable {
    public final int selector;
    /**
     * Completer for selector 0, and the session reporting coordinator for selector 1.
     */
    public final Object target;
    /**
     * The value for the completer form, and the crash session event for the coordinator form.
     */
    public final Object data;
    /**
     * Passed on as the third argument of Futures.h or the last argument of the coordinator call;
     * its meaning belongs to those callees.
     */
    public final boolean flag;
    // Listenable future for selector 0, event metadata otherwise
    public final Object metadata;

    public DeferredCompletionTask(CallbackToFutureAdapter.Completer completer, Object data, boolean flag, ListenableFuture listenableFuture) {
        this.selector = 0;
        this.target = completer;
        this.data = data;
        this.flag = flag;
        this.metadata = listenableFuture;
    }

    /**
     * This constructor takes the metadata before the flag, the reverse of the completer
     * constructor's flag-then-future order.
     */
    public DeferredCompletionTask(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, EventMetadata eventMetadata, boolean flag) {
        this.selector = 1;
        this.target = sessionReportingCoordinator;
        this.data = event;
        this.metadata = eventMetadata;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        boolean flag = this.flag;
        Object metadata = this.metadata;
        Object data = this.data;
        Object target = this.target;
        switch (selector) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) target, data, flag, (ListenableFuture) metadata);
                return;
            default:
                SessionReportingCoordinator.a((SessionReportingCoordinator) target, (CrashlyticsReport.Session.Event) data, (EventMetadata) metadata, flag);
                return;
        }
    }
}
