/*
 * Defers creation of media components until a Guava Supplier's get is called, using the stored
 * Context. The which code selects one of three static DefaultPreloadManager.Builder factories (0
 * to 2) or one of the ExoPlayer.Builder factories (3 and up). Each get call runs the factory again
 * rather than caching its result.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class ContextSupplier implements Supplier {
    public final int which;
    public final Context context;

    public ContextSupplier(Context context, int which) {
        this.which = which;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Context context = this.context;

        switch (which) {
            case 0:
                return DefaultPreloadManager.Builder.d(context);
            case 1:
                return DefaultPreloadManager.Builder.b(context);
            case 2:
                return DefaultPreloadManager.Builder.e(context);
            case 3:
                return ExoPlayer.Builder.b(context);
            case 4:
                return ExoPlayer.Builder.e(context);
            case 5:
                return ExoPlayer.Builder.d(context);
            case 6:
                return ExoPlayer.Builder.u(context);
            case 7:
                return ExoPlayer.Builder.l(context);
            // Every which above 7, or below 0, reaches this factory.
            default:
                return ExoPlayer.Builder.k(context);
        }
    }
}
