/*
 * Guava Supplier that hands one LoadControl to a builder helper each time get is called. Variant 0
 * uses DefaultPreloadManager.Builder.f, 1 uses ExoPlayer.Builder.g, and any other value uses
 * ExoPlayer.Builder.v.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final int variant;
    public final LoadControl loadControl;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return DefaultPreloadManager.Builder.f(this.loadControl);
            case 1:
                return ExoPlayer.Builder.g(this.loadControl);
            default:
                return ExoPlayer.Builder.v(this.loadControl);
        }
    }

    /**
     * The same LoadControl reference is passed on every get call.
     */
    public LoadControlSupplier(LoadControl loadControl, int variant) {
        this.variant = variant;
        this.loadControl = loadControl;
    }
}
