/*
 * Pairs a DrawerState with a CoroutineScope so that a NavigationDrawerKt function taking both can
 * be run later as a Function0. NavigationDrawerKt.r runs for mode 0, and NavigationDrawerKt.v runs
 * for any other mode.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerStateCheck implements Function0 {
    // Selects which drawer function invoke() dispatches to
    public final int mode;
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    /**
     * The scope is only passed along with the state on each invoke(). This class launches nothing
     * itself and returns whatever the chosen function returns.
     */
    public DrawerStateCheck(DrawerState drawerState, CoroutineScope coroutineScope, int mode) {
        this.mode = mode;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                DrawerState drawerState = this.drawerState;
                CoroutineScope coroutineScope = this.scope;
                return NavigationDrawerKt.v(drawerState, coroutineScope);
            }
            case 0: 
        }
        DrawerState drawerState = this.drawerState;
        CoroutineScope coroutineScope = this.scope;
        return NavigationDrawerKt.r(drawerState, coroutineScope);
    }
}
