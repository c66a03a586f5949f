/*
 * Bridges a Play services Task outcome into an RxJava MaybeEmitter: one object can be registered
 * as both success and failure listener, and each outcome is handed with the captured emitter to a
 * static InAppMessageStreamManager method, f for failures and m for results.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    public final MaybeEmitter emitter;

    public TaskResultListener(MaybeEmitter maybeEmitter) {
        this.emitter = maybeEmitter;
    }

    @Override
    public void onFailure(Exception exc) {
        InAppMessageStreamManager.f(this.emitter, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.emitter, obj);
    }
}
