/*
 * Adapts a Function4 and a fixed index to a Function3 taking a scope, a Composer and an int flag,
 * choosing the grid or the list variant by kind. invoke casts the scope to LazyGridItemScope for
 * kind 0, or to LazyItemScope otherwise, and unboxes the flag. It then passes the lambda, index,
 * scope, composer and flag to LazyGridIntervalContent.f or LazyListIntervalContent.d.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentFunction3 implements Function3 {
    public final int kind;
    public final Function4 content;
    /**
     * Fixed per instance; the called function gets its position from here, never from the invoke
     * arguments.
     */
    public final int index;

    public LazyItemContentFunction3(Function4 function4, int index, int type) {
        this.kind = type;
        this.content = function4;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int i = this.kind;
        Function4 function4 = this.content;
        int index = this.index;
        switch (i) {
            case 0:
                LazyGridItemScope LazyVerticalGrid = (LazyGridItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                return LazyGridIntervalContent.f(function4, index, LazyVerticalGrid, composer, changed);
            // Every kind other than 0 expects a LazyItemScope; a scope object of another type
            // throws ClassCastException here.
            default:
                LazyItemScope LazyColumn = (LazyItemScope) scopeObj;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                return LazyListIntervalContent.d(function4, index, LazyColumn, composer2, changed2);
        }
    }
}
