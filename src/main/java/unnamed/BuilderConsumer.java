/*
 * Applies a fixed int to a CameraX spec builder through one of three Recorder.Builder routines
 * chosen by kind: kind 1 takes an AudioSpec.Builder, and kind 0 or any other value takes a
 * VideoSpec.Builder.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class BuilderConsumer implements Consumer {

    /**
     * The same value is handed to whichever routine runs; kind only selects the routine.
     */
    public final int kind, value;

    public BuilderConsumer(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object item) {
        final int kind = this.kind;
        final int value = this.value;

        switch (kind) {
            case 0: Recorder.Builder.c(value, (VideoSpec.Builder) item); break;
            case 1: Recorder.Builder.b(value, (AudioSpec.Builder) item); break;
            default: Recorder.Builder.d(value, (VideoSpec.Builder) item); break;
        }
    }

}
