/*
 * Creates threads for an executor by passing the stored name and the runnable to Util.e for
 * variant 0, or to Util.d otherwise, and returns whatever thread that call builds.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final String name;

    public NamedThreadFactory(String str, int i) {
        this.variant = i;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                return Util.e(this.name, runnable);
            default:
                return Util.d(this.name, runnable);
        }
    }
}
