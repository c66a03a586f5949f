/*
 * Supplies on demand a value built from a captured MediaSource.Factory, as a Guava Supplier for a
 * preload-manager or player builder. Each get hands the same factory again to the static entry
 * chosen by id, and this class caches nothing between calls. Ids 0 to 3 are listed, and any other
 * value uses the last entry.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {
    // Selects which builder supplier is used.
    public final int id;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier2(MediaSource.Factory factory, int id) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        MediaSource.Factory factory = this.factory;
        switch (this.id) {
            case 0:
                return DefaultPreloadManager.Builder.c(factory);
            case 1:
                return ExoPlayer.Builder.j(factory);
            case 2:
                return ExoPlayer.Builder.p(factory);
            case 3:
                return ExoPlayer.Builder.c(factory);
            default:
                return ExoPlayer.Builder.h(factory);
        }
    }
}
