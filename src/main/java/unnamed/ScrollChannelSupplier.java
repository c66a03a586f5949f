/*
 * Supplies a value computed from a captured coroutine Channel. Selector 0 chooses
 * MouseWheelScrollingLogic.b and any other value chooses TrackpadScrollingLogic.a.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ScrollChannelSupplier implements Function0 {
    public final int selector;

    // Channel passed to the selected scrolling helper.
    public final Channel channel;

    public ScrollChannelSupplier(Channel channel, int n) {
        this.selector = n;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int n = this.selector;
        Channel channel = this.channel;
        // The same Channel instance is handed over on every invoke. Nothing is cached here, so
        // repeated invokes repeat the helper call.
        switch (n) {
            case 0: {
                return MouseWheelScrollingLogic.b(channel);
            }
            default: {
                return TrackpadScrollingLogic.a(channel);
            }
        }
    }
}
