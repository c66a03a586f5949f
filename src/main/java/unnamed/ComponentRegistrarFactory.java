/*
 * Implements Firebase's ComponentFactory by switching on a fixed variant to one of fourteen static
 * registrar functions, each given the ComponentContainer passed to create. Variants 0 to 12 select
 * one call each, and every other value selects TransportRegistrar.a, so one class stands in for
 * many factories across the registrars. Each create runs the chosen function again, and this class
 * keeps no result.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Set once per instance, so an instance always answers with the same registrar function.
     */
    public final int variant;

    public ComponentRegistrarFactory(int i) {
        this.variant = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // This class never reads the container itself; it only passes it to the chosen function.
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                // Variants 2 to 5 all target ExecutorsRegistrar, in the order g, e, a, d.
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                return FirebasePerfRegistrar.a(componentContainer);
            case 9:
                // Variants 9 and 10 go to FirebaseSessionsRegistrar as b then a; variants 11, 12
                // and the default go to TransportRegistrar as c, b and a.
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 11:
                return TransportRegistrar.c(componentContainer);
            case 12:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
