/*
 * Packs one of six EncoderImpl static routines, each taking the encoder, into a Runnable, so it
 * can be handed to anything that runs a Runnable. The selector fixed at construction picks which
 * routine runs.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderImplRunnable implements Runnable {
    public final int selector;
    public final EncoderImpl encoder;

    public EncoderImplRunnable(EncoderImpl encoderImpl, int selector) {
        this.selector = selector;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                EncoderImpl.a(this.encoder);
                break;
            case 1:
                EncoderImpl.p(this.encoder);
                break;
            case 2:
                EncoderImpl.c(this.encoder);
                break;
            case 3:
                EncoderImpl.i(this.encoder);
                break;
            case 4:
                EncoderImpl.h(this.encoder);
                break;
            // Selector 5 and any value outside 0 to 4 run EncoderImpl.b.
            default:
                EncoderImpl.b(this.encoder);
                break;
        }
    }
}
