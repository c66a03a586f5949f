/*
 * Guava Supplier that returns the same captured RenderersFactory through one of five builder
 * helpers, chosen by the selector.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier {
    // Selects which builder supplier runs.
    public final int kind;
    public final RenderersFactory target;

    public RenderersFactorySupplier(RenderersFactory target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get call runs the selected helper again. Selector values
        // of 4 and above, or below 0, take the default branch.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.target);
            case 1:
                return ExoPlayer.Builder.a(this.target);
            case 2:
                return ExoPlayer.Builder.f(this.target);
            case 3:
                return ExoPlayer.Builder.q(this.target);
            default:
                return ExoPlayer.Builder.n(this.target);
        }
    }
}
