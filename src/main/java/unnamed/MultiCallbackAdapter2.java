/*
 * Forwards the two captured objects and the long to a different static method for each of four
 * callback interfaces, adding that interface's own argument. Only the interface matching what was
 * captured may be called. For example, then() needs first to be a ConfigFetchHandler and second a
 * HashMap, while attachCompleter() needs a ListenableFuture and a ScheduledExecutorService.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

// Each callback interface reads the two captured objects as the types its call needs.
public final class MultiCallbackAdapter2 implements Continuation, ListenerSet.Event, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {

    public final Object first;
    public final Object second;
    public final long value;

    /**
     * General constructor. Types are not checked, so a wrong pairing fails with ClassCastException
     * only when the callback runs.
     */
    public MultiCallbackAdapter2(Object obj, Object obj2, long j) {
        this.first = obj;
        this.second = obj2;
        this.value = j;
    }

    /**
     * Takes the long before the map, yet still stores the map in second, where then() reads it.
     */
    public MultiCallbackAdapter2(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.first = configFetchHandler;
        this.value = j;
        this.second = hashMap;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) first, (ScheduledExecutorService) second, value, completer);
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) first, (TransportContext) second, value);
    }

    @Override
    public void invoke(Object obj) {
        // The listener supplied by the ListenerSet goes last, after the event time, the payload
        // and the long.
        DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) first, second, value, (AnalyticsListener) obj);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) first, value, (HashMap) second, task);
    }
}
