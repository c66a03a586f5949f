/*
 * Holds a target object and a long so that a later run() can call one of two static methods with
 * them, chosen by the selector fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class DispatchRunnable2 implements Runnable {
    // Picks which lambda body this instance forwards to
    public final int selector;
    public final Object target;
    /**
     * Passed unchanged as the second argument to whichever target is chosen.
     */
    public final long value;

    public DispatchRunnable2(Object obj, long j, int i) {
        this.selector = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 is handled explicitly; every other value runs the PreloadMediaSource
        // call.
        switch (this.selector) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            default:
                PreloadMediaSource.e((PreloadMediaSource) this.target, this.value);
                return;
        }
    }
}
