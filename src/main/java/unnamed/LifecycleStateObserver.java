/*
 * Adapts four different lifecycle reactions to one LifecycleEventObserver. Each instance stores a
 * single target object and, on every lifecycle event, forwards the owner and event to a static
 * handler that matches that target's type.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final  class LifecycleStateObserver implements LifecycleEventObserver {
    /**
     * Its runtime type must match classId: a Function1 for 0, a MutableStateFlow for 1, a
     * SavedStateRegistryImpl for 2, and an AbstractComposeView otherwise. A mismatch only surfaces
     * as a ClassCastException on the first event.
     */
    public final Object target;
    public final int classId;
    public LifecycleStateObserver(Object obj, int i){
        classId = i;
        target = obj;
    }
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Object obj = target;
        switch (classId) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.f((Function1)obj, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow)obj, lifecycleOwner, event);
                return;
            case 2:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl)obj, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView)obj, lifecycleOwner, event);
                return;
        }
    }
}
