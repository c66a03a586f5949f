/*
 * Defers a call on an EncoderImpl: the encoder and a long value are captured when the Runnable is
 * built, and run later passes both unchanged to EncoderImpl.l for kind 0 or EncoderImpl.e for any
 * other kind.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderRunnable implements Runnable {
    public final int kind;
    public final EncoderImpl encoder;
    public final long timestamp;

    public EncoderRunnable(EncoderImpl encoderImpl, long j, int i) {
        this.kind = i;
        this.encoder = encoderImpl;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        EncoderImpl encoderImpl = this.encoder;
        switch (i) {
            case 0:
                EncoderImpl.l(encoderImpl, j);
                return;
            default:
                EncoderImpl.e(encoderImpl, j);
                return;
        }
    }
}
