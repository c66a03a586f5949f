/*
 * RxJava Action that passes its captured DisplayCallbacksImpl to DisplayCallbacksImpl.i when kind
 * is 0, and to DisplayCallbacksImpl.g otherwise.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Action;

public final class DisplayCallbackAction implements Action {

    public final int kind;
    public final DisplayCallbacksImpl callbacks;

    public DisplayCallbackAction(DisplayCallbacksImpl callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    /**
     * run takes no input, so its effect depends only on the callbacks instance and the kind fixed
     * at construction.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0 -> DisplayCallbacksImpl.i(callbacks);
            default -> DisplayCallbacksImpl.g(callbacks);
        }
    }
}
