/*
 * Registers with a SavedStateRegistry as a provider. When state is saved, it produces a Bundle
 * from one of five owners, chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * Its type must match kind: 0 ComponentActivity, 1 SaveableStateRegistry, 2 FragmentActivity,
     * 3 FragmentManager, and any other value SavedStateHandleImpl. A mismatch surfaces only at
     * save time, as ClassCastException.
     */
    public final Object owner;

    public SavedStateSaver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.owner;
        // The provider builds the Bundle lazily, so it reflects the owner's state at the moment
        // saveState is called, not at construction.
        switch (i) {
            case 0:
                return ComponentActivity.f((ComponentActivity) obj);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) obj);
            case 2:
                return FragmentActivity.i((FragmentActivity) obj);
            case 3:
                return FragmentManager.b((FragmentManager) obj);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) obj);
        }
    }
}
