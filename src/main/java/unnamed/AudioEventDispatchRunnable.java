/*
 * Delivers a stored Exception to an AudioRendererEventListener.EventDispatcher when the Runnable
 * runs, with the selector choosing between two static dispatch methods. Capturing both values lets
 * the report happen later on whichever thread executes the Runnable.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchRunnable implements Runnable {
    public final int selector;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    /**
     * The selector is the last parameter and is not range-checked.
     */
    public AudioEventDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.selector = i;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override
    public final void run() {
        int i = this.selector;
        Exception exc = this.exception;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Selector 0 calls g; every other value calls j, each with the same dispatcher and
        // exception.
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(eventDispatcher, exc);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.j(eventDispatcher, exc);
                return;
        }
    }
}
