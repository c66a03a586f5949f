/*
 * Defers delivering a SurfaceRequest.TransformationInfo to a TransformationInfoListener by
 * packaging both into a Runnable that an executor can run later.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestTransformRunnable implements Runnable {
    public final int variant;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public SurfaceRequestTransformRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int variant) {
        this.variant = variant;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls SurfaceRequest.i and every other value calls a. Each passes the listener
        // and info captured at construction, not any newer info.
        switch (this.variant) {
            case 0:
                SurfaceRequest.i(this.listener, this.info);
                break;
            default:
                SurfaceRequest.a(this.listener, this.info);
                break;
        }
    }
}
