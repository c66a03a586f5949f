/*
 * Runnable that passes a captured Camera2CameraControl and a CallbackToFutureAdapter completer to
 * one of three static Camera2CameraControl methods chosen by kind: c for 0, f for 1 and h for
 * anything else.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlTask implements Runnable {
    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2ControlTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Camera2CameraControl camera2CameraControl = this.control;
        // Every case receives the same completer. This class never completes it itself, so
        // whatever completes the linked future happens outside this class.
        switch (kind) {
            case 0:
                Camera2CameraControl.c(camera2CameraControl, completer);
                return;
            case 1:
                Camera2CameraControl.f(camera2CameraControl, completer);
                return;
            default:
                Camera2CameraControl.h(camera2CameraControl, completer);
                return;
        }
    }
}
