/*
 * Holds two untyped objects plus an id, and on get() casts them to the types the chosen factory
 * needs. Bad types surface only when get() is called, not at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider implements Provider {
    // Selects which factory this provider calls.
    public final int caseId;
    /**
     * Meaning depends on caseId: for 0 a ComponentRuntime and a Component, for 1 a Context and a
     * String, otherwise a FirebaseApp and a Context.
     */
    public final Object first;
    public final Object second;

    public FirebaseComponentProvider(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // Only a mismatched caseId and argument type throws ClassCastException here.
                return ComponentRuntime.a((ComponentRuntime) this.first, (Component) this.second);
            case 1:
                return DefaultHeartBeatController.b((Context) this.first, (String) this.second);
            default:
                return FirebaseApp.b((FirebaseApp) this.first, (Context) this.second);
        }
    }
}
