/*
 * One class serves two unrelated callback interfaces and reuses its four generic fields with a
 * different meaning for each. For attachCompleter the fields hold a ListenableFuture, an Executor,
 * a flag and a Collection. For create they hold a DefaultTrackSelector, its Parameters, a flag and
 * an int array. An instance therefore works only for the role whose types it was built with, and
 * calling the other method throws ClassCastException at the first cast.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class TrackSelectionCallback implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {
    public final Object source;
    public final Object context;
    public final boolean failFast;
    public final Object collection;
    /**
     * The parameter order puts collection before failFast, unlike the field order, and both
     * methods forward failFast as their third argument.
     */
    public TrackSelectionCallback(Object source, Object context, Object collection, boolean failFast) {
        this.source = source;
        this.context = context;
        this.failFast = failFast;
        this.collection = collection;
    }
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DeferrableSurfaces.a((ListenableFuture) this.source, (Executor) this.context, this.failFast, (Collection) this.collection, completer);
    }
    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] mixedMimeTypeAdaptationSupport) {
        return DefaultTrackSelector.c(
                (DefaultTrackSelector) this.source,
                (DefaultTrackSelector.Parameters) this.context,
                this.failFast,
                (int[]) this.collection,
                rendererIndex,
                trackGroup,
                mixedMimeTypeAdaptationSupport
        );
    }
}
