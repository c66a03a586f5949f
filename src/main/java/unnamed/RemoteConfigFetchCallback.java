/*
 * Listens for both outcomes of a Play services Task and forwards each to a static
 * RemoteConfigManager method along with the captured manager. A failure passes on the exception,
 * and a success passes on the result cast to Boolean.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task yields a non-Boolean result, while a null
        // result passes through as null.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
