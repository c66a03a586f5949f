/*
 * Defers one call on a stored activity until invoke runs, and returns whatever the Koin
 * activity-scope extension gives back. Kind 0 calls a and any other kind calls b, each with the
 * same activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.ComponentActivityExtKt;

public final class ActivityScopeProvider implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityScopeProvider(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivityExtKt.a(this.activity);
            default:
                return ComponentActivityExtKt.b(this.activity);
        }
    }
}
