/*
 * Packages an audio track config and an ExoPlayer audio EventDispatcher into a Runnable, so the
 * dispatcher call can be run later on whatever executes it. Mode selects EventDispatcher.i for 0
 * and EventDispatcher.f for every other value. run() has no result and ignores anything those
 * calls return.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    // Selects which dispatcher event run() fires
    public final int mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    /**
     * Both objects are held by reference until run() executes, so the dispatcher receives the
     * config object as it stands at that moment.
     */
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                AudioSink.AudioTrackConfig audioTrackConfig = this.config;
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                AudioRendererEventListener.EventDispatcher.f(eventDispatcher, audioTrackConfig);
                return;
            }
            case 0: 
        }
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        AudioRendererEventListener.EventDispatcher.i(eventDispatcher, audioTrackConfig);
    }
}
