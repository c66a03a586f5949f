/*
 * Acts as a composable lambda of (Composer, changed int) that closes over two longs, a flag, a
 * three-argument function and an int. It forwards all of them unchanged to a material (not
 * material3) navigation helper. Kind 0 picks the bottom navigation helper and any other kind the
 * navigation rail helper.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationComposableBlock implements Function2 {
    public final int kind;
    public final long first;
    public final long second;
    public final boolean flag;
    public final Function3 function;
    public final int value;

    public NavigationComposableBlock(long first, long second, boolean flag, Function3 function, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.function = function;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        long first = this.first;
        long second = this.second;
        boolean flag = this.flag;
        Function3 function = this.function;
        int value = this.value;
        Composer composer = (Composer) composerArgument;
        // The second argument arrives boxed. Unboxing assumes the caller passes an Integer; a null
        // would throw NullPointerException here, before either helper runs.
        int intValue = ((Integer) changedArgument).intValue();
        switch (this.kind) {
            case 0:
                return BottomNavigationKt.e(first, second, flag, function, value, composer, intValue);
            default:
                return NavigationRailKt.b(first, second, flag, function, value, composer, intValue);
        }
    }
}
