/*
 * Function2 taking a Composer and a changed-flags Integer that re-invokes a navigation bar
 * composable with eight captured arguments. The constructor used fixes the target: the one
 * starting with WindowInsets sets selector 0 for BottomNavigationKt.c, and the one starting with
 * Modifier sets selector 1 for NavigationBarKt.g. Whatever the constructor's parameter order,
 * invoke passes the fields to either target in one order, with insets first.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomNavigationBarFunction implements Function2 {
    public final int selector;
    /**
     * offset, firstLong and secondLong are forwarded untouched, with no conversion here.
     */
    public final float offset;
    public final long firstLong;
    public final long secondLong;
    public final WindowInsets insets;
    public final Modifier modifier;
    public final Function3 content;
    public final int firstInt;
    public final int secondInt;

    /**
     * The two constructors differ only in where insets sits and which selector they set, so
     * switching a caller from one to the other silently changes which component is rendered.
     */
    public BottomNavigationBarFunction(WindowInsets insets, Modifier modifier, long firstLong, long secondLong, float offset, Function3 content, int firstInt, int secondInt) {
        this.selector = 0;
        this.insets = insets;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.offset = offset;
        this.content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public BottomNavigationBarFunction(Modifier modifier, long firstLong, long secondLong, float offset, WindowInsets insets, Function3 content, int firstInt, int secondInt) {
        this.selector = 1;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.offset = offset;
        this.insets = insets;
        this.content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return BottomNavigationKt.c(this.insets, this.modifier, this.firstLong, this.secondLong, this.offset, this.content, this.firstInt, this.secondInt, (Composer)composer, (Integer)changed);
            // Only selector 1 reaches here.
            default:
                return NavigationBarKt.g(this.insets, this.modifier, this.firstLong, this.secondLong, this.offset, this.content, this.firstInt, this.secondInt, (Composer)composer, (Integer)changed);
        }
    }
}
