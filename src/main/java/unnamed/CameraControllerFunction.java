/*
 * Adapts a stored target object to a one-argument function. An int fixed at construction picks the
 * operation applied to the argument, and that operation's result is returned.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

import kotlin.jvm.functions.Function1;

public final class CameraControllerFunction implements Function {
    public final int kind;
    public final Object target;

    public CameraControllerFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object data = this.target;
        // Kinds 0 to 2 cast the target to CameraController and pass it either a Boolean torch flag
        // or a Float zoom value. Other kinds treat the target as a Function1.
        switch (i) {
            case 0:
                return ((CameraController) data).enableTorch((Boolean) obj);
            case 1:
                return ((CameraController) data).setLinearZoom((Float) obj);
            case 2:
                return ((CameraController) data).setZoomRatio((Float) obj);
            default:
                return ((ProcessCameraProvider.Companion) null).a((Function1) data, obj);
        }
    }
}
