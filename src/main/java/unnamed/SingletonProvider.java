/*
 * Firebase Provider whose get result is fixed by kind alone. It returns an empty set, a fresh
 * single-thread scheduled executor, or the result of an ExecutorsRegistrar, FirebaseMessaging,
 * GaugeManager or RemoteConfigComponent static method.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class SingletonProvider implements Provider {

    public final int kind;

    public SingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                // Collections.EMPTY_SET is a shared, immutable, raw-typed set; adding to it throws
                // UnsupportedOperationException.
                return Collections.EMPTY_SET;
            }
            case 1 -> {
                return ExecutorsRegistrar.f();
            }
            case 2 -> {
                return ExecutorsRegistrar.c();
            }
            case 3 -> {
                return ExecutorsRegistrar.h();
            }
            case 4 -> {
                return ExecutorsRegistrar.b();
            }
            case 5 -> {
                return FirebaseMessaging.k();
            }
            case 6 -> {
                return FirebaseMessaging.h();
            }
            case 7 -> {
                // Unlike the constant in case 0, this creates a new executor on every get call, so
                // each call yields a separate thread owned by its caller.
                return Executors.newSingleThreadScheduledExecutor();
            }
            case 8 -> {
                return GaugeManager.c();
            }
            case 9 -> {
                return GaugeManager.b();
            }
            // Kind 10 and any other value fall through to RemoteConfigComponent.
            default -> {
                return RemoteConfigComponent.a();
            }
        }
    }
}
