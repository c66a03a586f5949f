/*
 * Packages an audio renderer event dispatcher and a DecoderCounters object as a Runnable. run
 * passes both to EventDispatcher.c when the selector is 0 and to EventDispatcher.d otherwise,
 * always with the dispatcher first. Running it again repeats the same call with the same captured
 * objects.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDecoderCountersRunnable implements Runnable {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ DecoderCounters f$0;
    public final /* synthetic */ AudioRendererEventListener.EventDispatcher f$1;

    /**
     * The dispatcher comes first and the selector last, and the selector is stored without a range
     * check.
     */
    public /* synthetic */ AudioDecoderCountersRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.$switching_field = i;
        this.f$1 = eventDispatcher;
        this.f$0 = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$switching_field) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(this.f$1, this.f$0);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.d(this.f$1, this.f$0);
                break;
        }
    }
}
