/*
 * Packs a target, an extra argument and a kind code into one androidx Consumer, so a single class
 * can stand in for five different callbacks. Each accept call reads kind, casts target and extra
 * to the types that branch expects, and forwards them with the delivered value to one static
 * method. All fields are final and set once in the constructor, so the branch an instance takes
 * never changes over its life.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class CallbackDispatcher implements Consumer {
    public final Object target;
    public final Object extra;
    /**
     * Selects the branch in accept: 0 to 3 each have their own case, and every other value,
     * including negatives, falls to the SidecarCompat branch.
     */
    public final int kind;

    public CallbackDispatcher(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The casts are unchecked until this point, so objects of the wrong types given to the
        // constructor only throw ClassCastException when accept runs, not at construction.
        switch (this.kind) {
            case 0:
                CameraUseCaseAdapter.b((Surface) this.target, (SurfaceTexture) this.extra, (SurfaceRequest.Result) obj);
                return;
            case 1:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.extra, (SurfaceOutput.Event) obj);
                return;
            case 2:
                DualSurfaceProcessor.e((DualSurfaceProcessor) this.target, (SurfaceOutput) this.extra, (SurfaceOutput.Event) obj);
                return;
            case 3:
                Recorder.l((Recorder) this.target, (CallbackToFutureAdapter.Completer) this.extra, (Throwable) obj);
                return;
            default:
                SidecarCompat.a((SidecarCompat) this.target, (Activity) this.extra, (Configuration) obj);
                return;
        }
    }
}
