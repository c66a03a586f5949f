/*
 * Runs one of two FirebaseMessaging static methods on a captured instance so the work can be
 * handed to an executor or handler as a plain Runnable.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int variant;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.variant = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int i = this.variant;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Variant 0 calls c; any non-zero value, including negatives, calls i.
        switch (i) {
            case 0:
                FirebaseMessaging.c(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.i(firebaseMessaging);
                return;
        }
    }
}
