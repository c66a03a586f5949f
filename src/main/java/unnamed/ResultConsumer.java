/*
 * One Consumer class that serves four CameraX callers. It keeps an untyped target and, by kind,
 * forwards the accepted value to Recorder, Recorder.Builder or SurfaceProcessorNode, or completes
 * a CallbackToFutureAdapter future.
 */
package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ResultConsumer implements Consumer {
    public final int kind;
    /**
     * Its runtime type must match kind: Recorder for 0, QualitySelector for 1, Map for 2, and
     * Completer for any other value. A mismatch throws ClassCastException only when accept runs,
     * not at construction.
     */
    public final Object target;

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Recorder.a((Recorder) obj2, (Uri) obj);
                return;
            case 1:
                Recorder.Builder.a((QualitySelector) obj2, (VideoSpec.Builder) obj);
                return;
            case 2:
                SurfaceProcessorNode.b((Map) obj2, (SurfaceRequest.TransformationInfo) obj);
                return;
            // Completes the future directly with the SurfaceRequest.Result instead of going
            // through a static helper.
            default:
                ((CallbackToFutureAdapter.Completer) obj2).set((SurfaceRequest.Result) obj);
                return;
        }
    }
}
