/*
 * Resolver for CallbackToFutureAdapter that hands the supplied Completer to
 * Camera2CameraControl.a, Camera2CameraControl.g or Camera2CameraControl.b, chosen by kind. It
 * returns that call's result as the resolver's tag. The control captured at construction is reused
 * on every attach.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final /* synthetic */ class Camera2CompleterResolver implements CallbackToFutureAdapter.Resolver {

    // Selects which completer callback is attached.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Camera2CameraControl control;

    public Camera2CompleterResolver(final Camera2CameraControl control, final int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                return Camera2CameraControl.a(control, completer);
            case 1:
                return Camera2CameraControl.g(control, completer);
            // Kind 2 and any other value outside 0 and 1 route to b.
            default:
                return Camera2CameraControl.b(control, completer);
        }
    }
}
