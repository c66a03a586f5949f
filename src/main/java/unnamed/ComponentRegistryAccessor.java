/*
 * Wraps a ComponentRegistry as a no-argument function. Kind 0 returns ComponentRegistry.b on it,
 * and every other kind returns ComponentRegistry.a.
 */
package unnamed;

import coil3.ComponentRegistry;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistryAccessor implements Function0 {
    public final ComponentRegistry registry;
    public final int kind;

    public ComponentRegistryAccessor(ComponentRegistry componentRegistry, int n) {
        this.kind = n;
        this.registry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ComponentRegistry.b(this.registry);
            }
        }
        // Every nonzero kind lands here.
        return ComponentRegistry.a(this.registry);
    }
}
