/*
 * Lifecycle observer that forwards each lifecycle event for the held activity to one of two static
 * ComponentActivity hooks, chosen by the index given at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * 0 selects d; every other value selects e.
     */
    public final int caseIndex;

    public final ComponentActivity activity;

    public ComponentActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.caseIndex = i;
        this.activity = componentActivity;
    }

    /**
     * Runs on each lifecycle transition of the owner it is registered with, and passes that owner
     * and event on unchanged alongside the stored activity.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.caseIndex;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.d(componentActivity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.e(componentActivity, lifecycleOwner, event);
                return;
        }
    }
}
