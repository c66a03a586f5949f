/*
 * Packs one object and two ints into a class that can act as three different callbacks: a future
 * resolver, a media analytics listener event and a window insets listener. Each interface method
 * casts target to the type its role needs and forwards the two ints in the same order. An instance
 * is therefore usable only in the role its target matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

public final class MultiEventCallback implements ListenerSet.Event, CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    /**
     * A DefaultSurfaceProcessor, an AnalyticsListener.EventTime or MarginLayoutParams, depending
     * on which callback the instance serves.
     */
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public MultiEventCallback(Object obj, int i, int i2) {
        this.target = obj;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever DefaultSurfaceProcessor.e returns becomes the resolver's result, which
        // CallbackToFutureAdapter uses as the future's debug tag.
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.target, this.firstValue, this.secondValue, completer);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        // ListenerSet calls this once for each registered listener, so the same event time and
        // values reach each AnalyticsListener in turn.
        DefaultAnalyticsCollector.P(eventTime, this.firstValue, this.secondValue, (AnalyticsListener) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.firstValue, this.secondValue, v, windowInsetsCompat);
    }
}
