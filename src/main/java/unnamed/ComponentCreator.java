/*
 * Firebase ComponentFactory that builds a component from the ComponentContainer and a captured
 * Qualified. It delegates by kind to the heartbeat-controller, messaging, performance or
 * remote-config helper.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever helper runs, ahead of the container.
     */
    public final Qualified qualified;

    public ComponentCreator(Qualified qualified, int i) {
        this.kind = i;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        Qualified qualified = this.qualified;
        // Kind 0 selects DefaultHeartBeatController.c, 1 FirebaseMessagingRegistrar.a, 2
        // FirebasePerfRegistrar.b, and any other value RemoteConfigRegistrar.a.
        switch (i) {
            case 0:
                return DefaultHeartBeatController.c(qualified, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
