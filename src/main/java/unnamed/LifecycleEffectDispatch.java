/*
 * Holds the eight values for a lifecycle-effect call and replays them when invoked with a Composer
 * and an Integer. Both branches pass identical argument lists, so caseIndex decides only which of
 * two LifecycleEffectKt functions runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callback that forwards its captured keys, owner and block to one of two
// LifecycleEffectKt targets, selected by caseIndex.
public final class LifecycleEffectDispatch implements Function2 {

	/**
	 * Only 0 is singled out; every other value, including negatives, takes the default branch.
	 */
	public final int caseIndex;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final LifecycleOwner owner;
	public final Function1 block;
	public final int changed;
	public final int changed1;

    public LifecycleEffectDispatch(Object arg1, Object arg2, Object arg3, LifecycleOwner owner, Function1 block,
            int changed, int changed1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.owner = owner;
        this.block = block;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedKey) {
        // Default is written first, but Java still matches case 0 first when the value is 0, so
        // the source order has no effect.
        switch (caseIndex) {
            default: {
                // Unboxing here throws NullPointerException if the second argument is null, before
                // the target is reached.
                Composer c = (Composer) composer; int changed = (Integer) changedKey;
                return LifecycleEffectKt.l(this.arg1, this.arg2, this.arg3, this.owner, this.block, this.changed, this.changed1, c, changed);
            }
            case 0: {
                Composer c = (Composer) composer; int changed = (Integer) changedKey;
                return LifecycleEffectKt.j(this.arg1, this.arg2, this.arg3, this.owner, this.block, this.changed, this.changed1, c, changed);
            }
        }
    }
}
