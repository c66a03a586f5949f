/*
 * Defers one of three static PreloadMediaSource calls on the stored source, so the call can be
 * posted as a Runnable.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable2 implements Runnable {
    public final PreloadMediaSource source;
    public final int kind;

    public PreloadRunnable2(PreloadMediaSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PreloadMediaSource source = this.source;
        // Kinds 0 and 1 select b and c; every other value runs d.
        switch (i) {
            case 0:
                PreloadMediaSource.b(source);
                break;
            case 1:
                PreloadMediaSource.c(source);
                break;
            default:
                PreloadMediaSource.d(source);
                break;
        }
    }
}
