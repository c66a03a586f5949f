/*
 * Adapts one FirebaseMessaging instance to two callback interfaces: a new-token listener and a
 * task success listener. Both paths only forward to static methods on FirebaseMessaging and pass
 * the held instance first. The kind value set at construction decides which static method
 * onSuccess reaches.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {

    public final int kind;

    public final FirebaseMessaging messaging;

    public MessagingTaskListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    public void onNewToken(String str) {
        FirebaseMessaging.d(this.messaging, str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;

        // Any kind other than 1 treats the task result as a CloudMessage, and kind 1 expects a
        // Void result. If the kind does not match the task it is attached to, the cast throws
        // ClassCastException.
        if (i != 1) {

            FirebaseMessaging.j(firebaseMessaging, (CloudMessage) obj);

        } else {
            FirebaseMessaging.a(firebaseMessaging, (Void) obj);
        }
    }
}
