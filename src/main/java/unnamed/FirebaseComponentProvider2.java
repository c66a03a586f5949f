/*
 * Provider that computes a value from one captured source on each get call. Kind 0 treats the
 * source as a String and calls ComponentDiscovery.a, and any other kind treats it as a FirebaseApp
 * and calls FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final /* synthetic */ class FirebaseComponentProvider2 implements Provider {

    // Selects which component is provided.
    public final /* synthetic */ int kind;
    /**
     * Typed as Object because its type depends on kind, and a mismatch throws ClassCastException
     * in get.
     */
    public final /* synthetic */ Object source;

    public FirebaseComponentProvider2(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ComponentDiscovery.a((String)source);
            default:
                return FirebaseInstallations.e((FirebaseApp)source);
        }
    }
}
