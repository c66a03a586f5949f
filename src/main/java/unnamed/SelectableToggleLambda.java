/*
 * Three-argument callback that receives a Modifier, a Composer and an int. It builds either a
 * selectable or a toggleable modifier from two captured flags, a role and a callback.
 */
package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectableToggleLambda implements Function3 {

    // 0 builds a selectable modifier, anything else a toggleable one.
    public final int id;
    /**
     * Typed as the common Function because its arity depends on id: Function0 for selectable,
     * Function1 for toggleable. A mismatch fails with ClassCastException when invoked.
     */
    public final Function callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Role role;

    public SelectableToggleLambda(boolean z, boolean z2, Role role, Function function, int i) {
        this.id = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.role = role;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two flags and the role go to both calls unchanged and in the same positions; only
        // the callback's cast differs.
        return id != 0 ?
                ToggleableKt.b(this.firstFlag, this.secondFlag, this.role, (Function1) this.callback, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue()) :
                SelectableKt.a(this.firstFlag, this.secondFlag, this.role, (Function0) this.callback, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
