/*
 * Posts one of two static surface-edge routines as a Runnable. The selector picks which one runs,
 * and the captured edge is its only argument. Selector 0 picks the first; any other value picks
 * the second.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeRunnable(SurfaceEdge surfaceEdge, int kind) {
        this.kind = kind;
        this.edge = surfaceEdge;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SurfaceEdge surfaceEdge = this.edge;
        switch (kind) {
            case 0:
                SurfaceEdge.a(surfaceEdge);
                return;
            default:
                SurfaceEdge.b(surfaceEdge);
                return;
        }
    }
}
