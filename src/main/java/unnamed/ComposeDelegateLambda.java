/*
 * Defers one of four composable calls as a function of a Composer and an int: calling a
 * ComposableLambdaImpl again (0), a ComposeViewAdapter call (1), a ListItemKt call with five slot
 * lambdas (2), or a Transition animation call (3). Three constructors fill the same six fields.
 * The generic constructor lets the caller pick the mode, while the view-adapter and transition
 * constructors fix it at 1 and 3. invoke reads the fields back with casts that must match the
 * constructor used.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;

    /**
     * What these fields hold depends on the mode, so rename or reorder them only together with
     * every constructor and branch.
     */
    public final Object target;
    public final Object secondary;
    public final Object tertiary;
    public final Object state;
    public final Object spec;
    /**
     * Passed unchanged to every target, just before the Composer and the int from invoke.
     */
    public final int changedFlags;

    /**
     * Fixes mode 1; the int updater goes into changedFlags and the adapter into spec, and invoke
     * passes them back in this constructor's argument order.
     */
    public ComposeDelegateLambda(String viewName, String className, Composer composer, Class viewClass, int updater, ComposeViewAdapter composeViewAdapter) {
        this.mode = 1;
        this.target = viewName;
        this.secondary = className;
        this.tertiary = composer;
        this.state = viewClass;
        this.changedFlags = updater;
        this.spec = composeViewAdapter;
    }

    /**
     * Used for modes 0 and 2: the first argument goes to target and the next four to secondary,
     * tertiary, state and spec in order. For mode 0 the first argument must really be a
     * ComposableLambdaImpl, and for mode 2 all five must be Function2, or the casts in invoke
     * fail.
     */
    public ComposeDelegateLambda(Function2 function2, Object first, Object second, Object third, Object fourth, int changedFlags, int mode) {
        this.mode = mode;
        this.target = function2;
        this.secondary = first;
        this.tertiary = second;
        this.state = third;
        this.spec = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 3; the animation state goes into state while the initial and target values go
     * into secondary and tertiary, so field order differs from argument order here.
     */
    public ComposeDelegateLambda(Transition transition, Transition.TransitionAnimationState transitionAnimationState, Object initialValue, Object targetValue, FiniteAnimationSpec finiteAnimationSpec, int changedFlags) {
        this.mode = 3;
        this.target = transition;
        this.state = transitionAnimationState;
        this.secondary = initialValue;
        this.tertiary = targetValue;
        this.spec = finiteAnimationSpec;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.target, this.secondary, this.tertiary, this.state, this.spec, this.changedFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ComposeViewAdapter.i(
                        (String) this.target,
                        (String) this.secondary,
                        (Composer) this.tertiary,
                        (Class) this.state,
                        this.changedFlags,
                        (ComposeViewAdapter) this.spec,
                        composer,
                        changed);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // These locals only rename the fields; they are the five Function2 slots in
                // constructor order.
                Object first = this.target;
                Object second = this.secondary;
                Object third = this.tertiary;
                Object fourth = this.state;
                Object fifth = this.spec;
                return ListItemKt.b(
                        (Function2) first,
                        (Function2) second,
                        (Function2) third,
                        (Function2) fourth,
                        (Function2) fifth,
                        this.changedFlags,
                        composer,
                        changed
                );
            }
            // Reached for mode 3 and any value outside 0 to 2; state is passed second to restore
            // the transition constructor's argument order.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return TransitionKt.a(
                        (Transition) this.target,
                        (Transition.TransitionAnimationState) this.state,
                        this.secondary,
                        this.tertiary,
                        (FiniteAnimationSpec) this.spec,
                        this.changedFlags,
                        composer,
                        changed);
            }
        }
    }
}
