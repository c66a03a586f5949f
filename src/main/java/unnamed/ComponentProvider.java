/*
 * Adapts a ComponentRegistrar to the Provider interface. get passes the registrar to
 * ComponentRuntime.c when kind is 0 and to ComponentRuntime.Builder.a otherwise. The call runs on
 * every get, and nothing is cached here.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final ComponentRegistrar registrar;

    public final int kind;


    public ComponentProvider(ComponentRegistrar componentRegistrar, int kind) {
        this.kind = kind;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        ComponentRegistrar componentRegistrar = registrar;
        return switch (kind) {
            case 0 -> ComponentRuntime.c(componentRegistrar);
            default -> ComponentRuntime.Builder.a(componentRegistrar);
        };
    }
}
