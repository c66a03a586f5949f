/*
 * Consumer applied to each MediaSourceEventListener it receives to deliver one load event. The
 * dispatcher, load event info and media load data are captured once, and accept supplies the
 * listener. Kinds 0 and 1 pick helpers e and f, and any other kind helper g. Every listener
 * therefore gets the same captured data through the same helper.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaEventConsumer implements Consumer {

    /** Selects which load event is dispatched to the listener. */
    public final int kind;

    public final MediaSourceEventListener.EventDispatcher dispatcher;

    public final LoadEventInfo info;

    public final MediaLoadData loadData;

    public MediaEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo info, MediaLoadData loadData, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.info = info;
        this.loadData = loadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        MediaLoadData data = this.loadData;
        LoadEventInfo info = this.info;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        // The argument must be a MediaSourceEventListener; anything else throws ClassCastException
        // before the switch.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;

        switch (kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e(dispatcher, info, data, listener);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, info, data, listener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(dispatcher, info, data, listener);
                return;
        }
    }
}
