/*
 * Wraps three parameterless static methods as an RxJava Action so that a stream can invoke them.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Action;

public final class FirebaseInAppCallbackAction implements Action {
    public final int variant;

    public FirebaseInAppCallbackAction(int variant) {
        this.variant = variant;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Variants 0 and 1 call DisplayCallbacksImpl.a and k; any other value calls
        // InAppMessageStreamManager.k. No field exists besides variant, so no argument is passed.
        switch (this.variant) {
            case 0:
                DisplayCallbacksImpl.a();
                break;
            case 1:
                DisplayCallbacksImpl.k();
                break;
            default:
                InAppMessageStreamManager.k();
                break;
        }
    }
}
