/*
 * Runs one delayed action on a DeferrableSurface. Kind 0 closes it, and every other kind
 * decrements its use count.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceRunnable implements Runnable {
    public final DeferrableSurface surface;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.surface.close();
                return;
            }
        }
        // Runs only for nonzero kinds, so a single run never both closes and decrements.
        this.surface.decrementUseCount();
    }

    public DeferrableSurfaceRunnable(DeferrableSurface deferrableSurface, int n) {
        this.kind = n;
        this.surface = deferrableSurface;
    }
}
