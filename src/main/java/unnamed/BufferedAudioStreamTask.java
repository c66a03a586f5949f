/*
 * Runnable that runs one of four BufferedAudioStream static methods on a captured stream, so each
 * can be posted to an executor as a task. The selector fixed at construction picks which method
 * runs.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamTask implements Runnable {
    public final int selector;
    public final BufferedAudioStream stream;

    public BufferedAudioStreamTask(BufferedAudioStream stream, int selector) {
        this.selector = selector;
        this.stream = stream;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                BufferedAudioStream.a(this.stream);
                return;
            case 1:
                BufferedAudioStream.b(this.stream);
                return;
            case 2:
                BufferedAudioStream.f(this.stream);
                return;
            // Selector 3 and any unmatched value call BufferedAudioStream.c.
            default:
                BufferedAudioStream.c(this.stream);
                return;
        }
    }
}
