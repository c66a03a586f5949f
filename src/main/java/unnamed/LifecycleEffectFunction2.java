/*
 * Saves the arguments of a LifecycleEffectKt call and replays them when invoked with a Composer
 * and flag. The saved arguments are two Objects, a LifecycleOwner, a Function1 and two ints. Kind
 * 0 goes to k and every other value to b, and both receive the same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final LifecycleOwner owner;
    public final Function1 callback;
    /**
     * key and flags are passed after the callback and before the Composer. The constructor takes
     * them just ahead of type, so mixing up the three int parameters compiles but changes the
     * call.
     */
    public final int key;
    public final int flags;

    public LifecycleEffectFunction2(Object first, Object second, LifecycleOwner lifecycleOwner, Function1 function1, int key, int flags, int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.owner = lifecycleOwner;
        this.callback = function1;
        this.key = key;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                return LifecycleEffectKt.k(this.first, this.second, this.owner, this.callback, this.key, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                return LifecycleEffectKt.b(this.first, this.second, this.owner, this.callback, this.key, this.flags, composer2, changed2);
        }
    }
}
