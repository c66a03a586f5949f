/*
 * A Runnable that calls AudioSource.e for kind 0, or AudioSource.k for any other kind, with the
 * stored source and flag.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
  public final int kind;
  /**
   * Fixed at construction, so run uses the value from when the Runnable was made, not any later
   * change.
   */
  public final boolean enabled;
  public final AudioSource source;

  public AudioSourceRunnable(AudioSource s, boolean enabled, int k) {
    this.kind = k; this.source = s; this.enabled = enabled;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: AudioSource.e(source, enabled); break;
      default: AudioSource.k(source, enabled); break;
    }
  }
}
