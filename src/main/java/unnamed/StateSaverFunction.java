/*
 * Saver function for Material 3 state that takes a SaverScope and a state object and returns the
 * value produced for saving. The index picks between the top app bar state and the wide navigation
 * rail state.
 */
package unnamed;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class StateSaverFunction implements Function2 {
    /**
     * 0 selects the TopAppBarState branch.
     */
    public final int caseIndex;

    public StateSaverFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        SaverScope saverScope = (SaverScope) obj;
        switch (i) {
            case 0:
                // The second argument must be a TopAppBarState here, or the cast throws
                // ClassCastException.
                return TopAppBarState.a(saverScope, (TopAppBarState) obj2);
            default:
                WideNavigationRailStateImpl.Companion companion = (WideNavigationRailStateImpl.Companion) null;
                return companion.a(saverScope, (WideNavigationRailState) obj2);
        }
    }
}
