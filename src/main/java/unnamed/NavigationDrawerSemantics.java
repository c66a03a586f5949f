/*
 * Builds a semantics callback for a navigation drawer. It captures a description, the DrawerState
 * and a CoroutineScope, then hands them, together with the SemanticsPropertyReceiver it is invoked
 * with, to one of two static functions. The captured scope lets the called function start
 * coroutines tied to it when the semantics are applied.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationDrawerSemantics implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final String description;
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    /**
     * Parameter order is description, state, scope, selector; the selector is not checked here.
     */
    public NavigationDrawerSemantics(String str, DrawerState drawerState, CoroutineScope coroutineScope, int i) {
        this.selector = i;
        this.description = str;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        CoroutineScope coroutineScope = this.scope;
        DrawerState drawerState = this.drawerState;
        String str = this.description;
        // The invoke argument must be a SemanticsPropertyReceiver; the cast happens before
        // branching.
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // Both branches pass identical arguments; selector 0 calls o and every other value calls
        // q.
        switch (i) {
            case 0:
                return NavigationDrawerKt.o(str, drawerState, coroutineScope, semanticsPropertyReceiver);
            default:
                return NavigationDrawerKt.q(str, drawerState, coroutineScope, semanticsPropertyReceiver);
        }
    }
}
