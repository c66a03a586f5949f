/*
 * Packages a deferred call as a Runnable. The call is either an encoder error report with a code,
 * message and throwable, or an uploader step for one transport context with a code and a follow-up
 * runnable. The constructors store these in shared untyped fields, and run casts them back
 * according to the selector.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class EncoderOrUploadTask implements Runnable {
    public final int code;
    public final int selector;
    // Encoder callback or encoder for selectors 0 and 1, uploader otherwise
    public final Object target;
    /**
     * Message string for selectors 0 and 1, and transport context for the uploader form.
     */
    public final Object argument;
    /**
     * Throwable for the encoder forms, and the follow-up Runnable for the uploader form.
     */
    public final Object payload;

    /**
     * Encoder form. The caller must pass 0 with an EncoderCallback target or 1 with an EncoderImpl
     * target. A selector of 2 or more sends these fields to Uploader.i, where the casts throw
     * ClassCastException.
     */
    public EncoderOrUploadTask(Object target, int code, String message, Throwable throwable, int selector) {
        this.selector = selector;
        this.target = target;
        this.code = code;
        this.argument = message;
        this.payload = throwable;
    }

    /**
     * Uploader form, which always sets selector 2, so run takes the default branch.
     */
    public EncoderOrUploadTask(Uploader uploader, TransportContext transportContext, int code, Runnable runnable) {
        this.selector = 2;
        this.target = uploader;
        this.argument = transportContext;
        this.code = code;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object payload = this.payload;
        int code = this.code;
        Object argument = this.argument;
        Object target = this.target;
        switch (selector) {
            case 0:
                EncoderImpl.j((EncoderCallback) target, code, (String) argument, (Throwable) payload);
                return;
            case 1:
                EncoderImpl.d((EncoderImpl) target, code, (String) argument, (Throwable) payload);
                return;
            default:
                Uploader.i((Uploader) target, (TransportContext) argument, code, (Runnable) payload);
                return;
        }
    }
}
