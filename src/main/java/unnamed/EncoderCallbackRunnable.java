/*
 * Turns one encoder-callback event into a Runnable that can be posted to an executor. Selector 0
 * reports stop, 1 reports start, and any other value reports pause. Each run delivers the event
 * again, and nothing here stops repeated or out-of-order delivery.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunnable implements Runnable {
    public final int kind;
    public final EncoderCallback callback;

    public EncoderCallbackRunnable(EncoderCallback encoderCallback, int kind) {
        this.kind = kind;
        this.callback = encoderCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EncoderCallback encoderCallback = this.callback;
        switch (kind) {
            case 0:
                encoderCallback.onEncodeStop();
                return;
            case 1:
                encoderCallback.onEncodeStart();
                return;
            default:
                encoderCallback.onEncodePaused();
                return;
        }
    }
}
