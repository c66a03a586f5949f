/*
 * Lets one ComponentFactory type serve three Firebase registrars. The selector picks which
 * registrar's static factory builds the component from the container that Firebase passes to
 * create. Any kind other than 0 or 1 builds through the in-app messaging registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class ComponentFactoryDispatch implements ComponentFactory {
    // Selects which registrar creates the component.
    public final int kind;
    /**
     * Held as the general ComponentRegistrar type and cast to the concrete registrar in create, so
     * it must match the kind it was paired with.
     */
    public final ComponentRegistrar target;

    public ComponentFactoryDispatch(ComponentRegistrar target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, componentContainer);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, componentContainer);
        }
    }
}
