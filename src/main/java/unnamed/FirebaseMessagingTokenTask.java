/*
 * Runs one of three static FirebaseMessaging methods with a captured FirebaseMessaging instance
 * and TaskCompletionSource, so an executor can invoke the chosen method later.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTokenTask implements Runnable {
    public final int variant;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskCompletionSource;

    public FirebaseMessagingTokenTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int variant) {
        this.variant = variant;
        this.messaging = firebaseMessaging;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are copied to locals once before the switch. Each branch then passes the
        // messaging instance first and the completion source second.
        int variant = this.variant;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (variant) {
            case 0:
                FirebaseMessaging.o(firebaseMessaging, taskCompletionSource);
                break;
            case 1:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                break;
            // Any variant other than 0 or 1 reaches f.
            default:
                FirebaseMessaging.f(firebaseMessaging, taskCompletionSource);
                break;
        }
    }
}
