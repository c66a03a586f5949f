/*
 * Packages a coroutine ProducerScope and a Firebase ConfigUpdate as a Runnable, so the pair can be
 * handed to an executor and delivered later. run picks one of two registration helpers by kind and
 * passes both values to it.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {
    public final ProducerScope scope;
    public final ConfigUpdate update;
    /**
     * 0 calls the helper in the ktx package, and any other value calls the helper in the main
     * remoteconfig package; both receive the same two arguments.
     */
    public final int kind;

    public ConfigUpdateRunnable(ProducerScope producerScope, ConfigUpdate configUpdate, int i) {
        this.kind = i;
        this.scope = producerScope;
        this.update = configUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
        }
    }
}
