/*
 * Runnable that applies one of two static AudioSource operations to a captured source, using
 * AudioSource.g when kind is 0 and AudioSource.l for any other kind, so the work can be handed to
 * an executor.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceAction implements Runnable {
    public final int kind;
    public final AudioSource source;

    public AudioSourceAction(AudioSource audioSource, int kind) {
        this.kind = kind;
        this.source = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        AudioSource audioSource = this.source;
        switch (kind) {
            case 0:
                AudioSource.g(audioSource);
                return;
            default:
                AudioSource.l(audioSource);
                return;
        }
    }
}
