/*
 * Runnable that pairs a video renderer EventDispatcher with a DecoderCounters object and, when
 * run, passes both to the dispatcher's static e for variant 0, or to d otherwise.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderCountersRunnable implements Runnable {
    public final int variant;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }

    public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }
}
