/*
 * Pairs a stored Function6 with one of two MovableContentKt helpers. invoke supplies an argument
 * array, a Composer and an int, and the selector decides which helper receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MovableContentFunction3 implements Function3 {
    public final int selector;
    public final Function6 content;

    public MovableContentFunction3(Function6 function6, int i) {
        this.selector = i;
        this.content = function6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments are cast before the switch, so a wrongly typed argument fails
        // whatever the selector is.
        int i = this.selector;
        Object[] objArr = (Object[]) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Function6 function6 = this.content;
        // Selector 0 calls d and every other value calls n; both receive the content first, then
        // the array, Composer and int.
        switch (i) {
            case 0:
                return MovableContentKt.d(function6, objArr, composer, intValue);
            default:
                return MovableContentKt.n(function6, objArr, composer, intValue);
        }
    }
}
