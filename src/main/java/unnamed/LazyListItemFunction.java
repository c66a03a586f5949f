/*
 * Adapts a four-parameter content function to a three-parameter one for Compose lazy lists and
 * movable content. The captured content and the three invoke arguments go to a static helper
 * chosen by id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final  class LazyListItemFunction implements Function3 {
    public final Function4 content;
    public final int classId;
    public LazyListItemFunction(Function4 function4, int i){
        classId = i;
        content = function4;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (classId) {
            case 0:
                // The third argument is unboxed from Integer, so it must be a non-null Integer;
                // the first is a LazyItemScope here and a Pair in the other two cases.
                return LazyListScope.b(content, (LazyItemScope)obj, (Composer)obj2, ((Integer)obj3).intValue());
            case 1:
                return MovableContentKt.k(content, (Pair)obj, (Composer)obj2, ((Integer)obj3).intValue());
            default:
                return MovableContentKt.a(content, (Pair)obj, (Composer)obj2, ((Integer)obj3).intValue());
        }
    }
}
