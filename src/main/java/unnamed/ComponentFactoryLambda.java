/*
 * Supplies a dependency-container component factory whose create call passes a fixed name, a
 * captured object and the container to one of two static builders. Selector 0 treats the captured
 * object as a Component; every other value treats it as a VersionExtractor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryLambda implements ComponentFactory {
    public final int kind;
    public final String name;
    /**
     * Its real type must match the branch the selector picks. A mismatch only shows when create
     * runs, as a ClassCastException.
     */
    public final Object captured;

    public ComponentFactoryLambda(int kind, String name, Object captured) {
        this.kind = kind;
        this.name = name;
        this.captured = captured;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Object captured = this.captured;
        String name = this.name;
        switch (kind) {
            case 0:
                return ComponentMonitor.a(name, (Component) captured, componentContainer);
            default:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) captured, componentContainer);
        }
    }
}
