/*
 * Defers a BasePreloadManager operation on one MediaSource so it can be posted as a Runnable. Kind
 * 0 calls BasePreloadManager.b and any other value calls c, each with the stored manager and
 * source.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadRunnable implements Runnable {

    public final int kind;
    public final BasePreloadManager manager;
    public final MediaSource source;

    public PreloadRunnable(BasePreloadManager manager, MediaSource source, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BasePreloadManager.b(manager, source);
                break;
            default:
                BasePreloadManager.c(manager, source);
                break;
        }
    }
}
