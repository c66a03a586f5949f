/*
 * Holds three untyped objects and a long so that one class can serve two unrelated callbacks. As a
 * Firebase deferred handler it forwards two strings, the time, session data and the provider to
 * CrashlyticsNativeComponentDeferredProxy.a. As a data-transport critical section it forwards an
 * uploader, events, a transport context and the time to Uploader.b. The constructor used decides
 * which method can run without a ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionHandler implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        String firstValue = (String) this.first;
        CrashlyticsNativeComponentDeferredProxy.a(firstValue, (String) this.second, this.time, (StaticSessionData) this.third, provider);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return Uploader.b((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.time);
    }

    public CrashlyticsSessionHandler(Uploader uploader, Iterable events, TransportContext transportContext, long time) {
        this.first = uploader;
        this.second = events;
        this.third = transportContext;
        this.time = time;
    }

    /**
     * Time comes before session data in this parameter list, yet the session data is stored in
     * third, the slot the uploader form uses for its transport context.
     */
    public CrashlyticsSessionHandler(String first, String second, long time, StaticSessionData sessionData) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = sessionData;
    }
}
