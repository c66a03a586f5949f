/*
 * Runnable that delivers one media3 renderer event on whichever thread runs it, carrying a name
 * and two long values to the audio or the video renderer event dispatcher. Kind 0 casts the
 * dispatcher to the audio EventDispatcher, and any other kind casts it to the video one.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {

    /** Selects between the audio and the video dispatcher. */
    public final int kind;

    /**
     * Stored as Object so one class serves both dispatcher types; its real type must match kind.
     */
    public final Object dispatcher;

    public final String name;

    public final long timestamp;

    public final long duration;

    public RendererEventRunnable(Object dispatcher, String name, long timestamp, long duration, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object dispatcher = this.dispatcher;

        switch (kind) {
            case 0:
                // The name and both longs are the values captured at construction, so a later run
                // still delivers them unchanged.
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) dispatcher, this.name, this.timestamp, this.duration);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) dispatcher, this.name, this.timestamp, this.duration);
                return;
        }
    }
}
