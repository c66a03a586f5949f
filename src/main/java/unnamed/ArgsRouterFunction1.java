/*
 * Binds an object and an int index to one of six library calls and exposes them as a one-argument
 * function. invoke casts the stored target and the incoming argument to the types the chosen call
 * needs. The target's expected class depends on kind: ArrayList for 0, String for 1, LazyGridState
 * for 2, LazyListState for 3, a kotlinx.io Source for 4, and Collection for every other value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;

public final class ArgsRouterFunction1 implements Function1 {
    public final int kind;
    public final int index;
    public final Object target;

    public ArgsRouterFunction1(Object target, int index, int type) {
        this.kind = type;
        this.target = target;
        this.index = index;
    }

    /**
     * Stores the same three values as the other constructor; only the parameter order differs.
     */
    public ArgsRouterFunction1(int index, Object target, int type) {
        this.kind = type;
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        int index = this.index;
        switch (i) {
            case 0:
                return AmbiguousColumnResolver.a((ArrayList) target, index, (List) obj);
            case 1:
                return ImeEditCommand_androidKt.b((String) target, index, (TextFieldBuffer) obj);
            case 2:
                return LazyGridState.b((LazyGridState) target, index, (NestedPrefetchScope) obj);
            case 3:
                return LazyListState.d((LazyListState) target, index, (NestedPrefetchScope) obj);
            // Kinds 4 and above pass index before target, unlike kinds 0 to 3. The argument order
            // follows each called method, not the field order.
            case 4:
                return RawWebSocketCommonKt.a(index, (Source) target, (byte[]) obj);
            default:
                return SnapshotStateList.c(index, (Collection) target, (List) obj);
        }
    }
}
