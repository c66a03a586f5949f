/*
 * Wraps a single captured Function1 so it can stand in for six different two-argument callbacks: a
 * lazy grid routine, a resume check screen composable, a switch forwarder, a swipe-to-dismiss
 * routine and two Updater routines. The selector picks the target and fixes what the two arguments
 * must be.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction2 implements Function2 {
    public final int selector;
    public final Function1 function;

    public ComposeDispatchFunction2(Function1 function1, int i) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast per case: for 1 they are a Composer and an Integer, for 2 two
        // Booleans, and for 4 and above any object plus a Unit. A wrong pairing throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return LazyGridIntervalContent.h(this.function, (LazyGridItemSpanScope) obj, (Integer) obj2);
            case 1:
                return ResumeCheckResultScreenKt.resumeCheckResultScreen(this.function, (Composer) obj, (Integer) obj2);
            case 2:
                return SettingMemberItem.forwardSwitchChecked(this.function, (Boolean) obj, (Boolean) obj2);
            case 3:
                return SwipeToDismissKt.g(this.function, (DismissValue) obj, (DismissValue) obj2);
            case 4:
                return Updater.b(this.function, obj, (Unit) obj2);
            default:
                return Updater.a(this.function, obj, (Unit) obj2);
        }
    }
}
