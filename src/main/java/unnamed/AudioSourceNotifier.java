/*
 * Runnable that passes a captured AudioSource.AudioSourceCallback and boolean to AudioSource.h or
 * AudioSource.j, chosen by kind, so the notification can be queued and run later.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final /* synthetic */ class AudioSourceNotifier implements Runnable {

    // Selects which callback notification is run.
    public final /* synthetic */ int kind;
    public final /* synthetic */ AudioSource.AudioSourceCallback callback;
    public final /* synthetic */ boolean enabled;

    public AudioSourceNotifier(AudioSource.AudioSourceCallback callback, boolean enabled, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioSource.h(callback, enabled);
                return;
            // Every kind other than 0, not just 1, goes to AudioSource.j.
            default:
                AudioSource.j(callback, enabled);
                return;
        }
    }
}
