/*
 * Packs one of two Recorder actions into a Runnable so it can be posted to an executor. Kind 0
 * calls tryServicePendingRecording on the recorder, and any other kind passes the recorder to
 * Recorder.k.
 */
package unnamed;

import androidx.camera.video.Recorder;

public final class RecorderRunnable implements Runnable {
    public final int kind;
    public final Recorder recorder;

    public RecorderRunnable(Recorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Recorder recorder = this.recorder;
        switch (kind) {
            case 0:
                recorder.tryServicePendingRecording();
                break;
            default:
                Recorder.k(recorder);
                break;
        }
    }
}
