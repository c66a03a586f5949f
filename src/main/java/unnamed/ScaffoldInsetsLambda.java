/*
 * Combines a mutable insets holder, fixed insets and the insets passed to invoke() through one of
 * three static calls, picked by id.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class ScaffoldInsetsLambda implements Function1 {

    // Selects which insets call invoke() makes.
    public final int id;
    public final WindowInsets insets;
    public final MutableWindowInsets mutableInsets;

    public ScaffoldInsetsLambda(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int i) {
        this.id = i;
        this.mutableInsets = mutableWindowInsets;
        this.insets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 calls ScaffoldKt.b, 1 calls SearchBarKt.h, and any other value, negatives included,
        // calls SearchBarKt.q. All three take the same arguments in the same order.
        return id != 0 ? id != 1 ?
                SearchBarKt.q(this.mutableInsets, this.insets, (WindowInsets) obj) :
                SearchBarKt.h(this.mutableInsets, this.insets, (WindowInsets) obj) :
                ScaffoldKt.b(this.mutableInsets, this.insets, (WindowInsets) obj);
    }
}
