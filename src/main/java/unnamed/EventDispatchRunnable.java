/*
 * Defers a call with a stored target, payload and long timestamp until run executes, on whatever
 * thread the Runnable is handed to. Kinds 0 and 1 forward a CrashlyticsCore, the timestamp and a
 * String to two different static methods. The second constructor fixes kind 2, whose default
 * branch passes an EventDispatcher, the untyped payload and then the timestamp.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    /**
     * kind must be 0 or 1 here; any other value reaches the EventDispatcher branch and its cast.
     */
    public EventDispatchRunnable(CrashlyticsCore target, long timestamp, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher target, Object payload, long timestamp) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CrashlyticsCore.e((CrashlyticsCore) obj2, j, (String) obj);
                return;
            case 1:
                CrashlyticsCore.a((CrashlyticsCore) obj2, j, (String) obj);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) obj2, obj, j);
                return;
        }
    }
}
