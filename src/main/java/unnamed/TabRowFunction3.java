/*
 * Three-argument callback that takes a List, a Composer and an Integer. Using a stored index, it
 * calls TabRowKt.k when kind is 0 and TabRowKt.a otherwise.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TabRowFunction3
implements Function3 {
    public final int kind;
    public final int index;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                // The stored index goes first, ahead of the three invoke arguments, in both calls.
                return TabRowKt.k(this.index, (List)object, (Composer)object2, (Integer)object3);
            }
        }
        return TabRowKt.a(this.index, (List)object, (Composer)object2, (Integer)object3);
    }

    /**
     * The first parameter is the index and the second the kind, the reverse of the field order.
     */
    public TabRowFunction3(int n, int n2) {
        this.kind = n2;
        this.index = n;
    }
}
