/*
 * Zero-argument function holding two ints and an object, which on invocation passes them to
 * Http2Connection.ReaderRunnable.b, LazyGridStateKt.c or LazyListStateKt.c and returns the result.
 * The selector decides both the helper and the type holder is cast to.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class LazyPrefetchSupplier implements Function0 {
    public final int first;
    public final Object holder;
    public final int second;
    public final int selector;

    @Override
    public final Object invoke() {
        // Argument order differs: the HTTP/2 case passes holder first, the grid and list cases
        // pass first and second before holder.
        switch (this.selector) {
            case 0:
                return Http2Connection.ReaderRunnable.b((Http2Connection) this.holder, this.first, this.second);
            case 1:
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = (LazyGridPrefetchStrategy) this.holder;
                return LazyGridStateKt.c(this.first, this.second, lazyGridPrefetchStrategy);
            default:
                LazyListPrefetchStrategy lazyListPrefetchStrategy = (LazyListPrefetchStrategy) this.holder;
                return LazyListStateKt.c(this.first, this.second, lazyListPrefetchStrategy);
        }
    }

    /**
     * Fixes selector 0, so holder here is always an Http2Connection.
     */
    public LazyPrefetchSupplier(Http2Connection http2Connection, int i, int i2) {
        this.selector = 0;
        this.holder = http2Connection;
        this.first = i;
        this.second = i2;
    }

    /**
     * Selector comes third and holder last; selector 0 needs an Http2Connection holder, 1 a
     * LazyGridPrefetchStrategy, any other value a LazyListPrefetchStrategy.
     */
    public LazyPrefetchSupplier(int i, int i2, int i3, Object obj) {
        this.selector = i3;
        this.first = i;
        this.second = i2;
        this.holder = obj;
    }
}
