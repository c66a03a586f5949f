/*
 * Turns a stored Function5 into a Function3 of a Triple, a Composer and an int. It forwards all
 * four values to MovableContentKt.i for mode 0 or to MovableContentKt.f for any other mode. The
 * Triple, Composer and Integer are cast from the arguments on every call: a wrong type throws
 * ClassCastException, and a null third argument throws NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentFunction implements Function3 {
    // Selects which composable invoke() dispatches to
    public final int mode;
    public final Function5 content;

    /**
     * Mode comes first and the Function5 second. Nothing ties the mode to the shape of the lambda
     * it will be paired with.
     */
    public MovableContentFunction(int mode, Function5 function5) {
        this.mode = mode;
        this.content = function5;
    }

    @Override
    public final Object invoke(Object tripleArg, Object composerArg, Object flagsArg) {
        switch (this.mode) {
            default: {
                Function5 function5 = this.content;
                Triple triple = (Triple)tripleArg;
                Composer composer = (Composer)composerArg;
                int composerFlags = (Integer)flagsArg;
                return MovableContentKt.f(function5, triple, composer, composerFlags);
            }
            case 0: 
        }
        Function5 function5 = this.content;
        Triple triple = (Triple)tripleArg;
        Composer composer = (Composer)composerArg;
        int composerFlags = (Integer)flagsArg;
        return MovableContentKt.i(function5, triple, composer, composerFlags);
    }
}
