/*
 * Wraps work on a FirebaseRemoteConfig as a Callable. kind chooses between a static call on the
 * config and reading the config's info.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final /* synthetic */ class RemoteConfigCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FirebaseRemoteConfig config;

    public /* synthetic */ RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirebaseRemoteConfig.j(this.config);
            default:
                // Any kind other than 0 returns the result of getInfo on the held config.
                return this.config.getInfo();
        }
    }
}
