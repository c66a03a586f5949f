/*
 * Wraps an action on a camera SurfaceRequest as a Runnable. Kind 0 calls willNotProvideSurface on
 * the request, and any other kind passes the request to SurfaceRequest.d.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable2 implements Runnable {
    public final SurfaceRequest request;
    public final int kind;

    public SurfaceRequestRunnable2(SurfaceRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                request.willNotProvideSurface();
                break;

            default:
                SurfaceRequest.d(request);
                break;
        }
    }
}
