/*
 * Adapts one stored object into a CameraX AsyncFunction. The kind code decides which static helper
 * receives that object together with the input of the earlier future stage, and which types both
 * must have.
 */
package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class CameraFutureFunction implements AsyncFunction {
    public final int kind;
    public final Object target;

    public CameraFutureFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 0:
                return VirtualCameraControl.c((ListenableFuture) this.target, (CameraCapturePipeline) input);
            case 1:
                return VirtualCameraControl.b((ListenableFuture) this.target, (Void) input);
            // Every kind other than 0 and 1 reaches here, so target must then be a Function1. A
            // mismatched target or input type throws ClassCastException.
            default:
                return ProcessCameraProvider.a((Function1) this.target, input);
        }
    }
}
