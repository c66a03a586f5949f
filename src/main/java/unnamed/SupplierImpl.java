/*
 * Offers several playback and locking factories from one Supplier class; get picks a static
 * factory or a constructor by selector and returns its result.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SupplierImpl implements Supplier {
    public final int kind;

    public SupplierImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Branches 2 and default use new, so each get returns a distinct instance there. 0, 1 and
        // 3 return whatever their static factories give. Any selector outside 0 to 3 yields a
        // fresh ReentrantReadWriteLock.
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.b();
            case 1:
                return DefaultPlaybackSessionManager.a();
            case 2:
                return new DefaultLoadControl();
            case 3:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
