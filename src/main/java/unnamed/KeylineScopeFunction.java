/*
 * Binds two floats and a target object into a Function1 over a scope. The four-argument
 * constructor stores an Arrangement with the caller's mode, 0 or 1, for KeylinesKt.a or
 * KeylinesKt.b over a KeylineListScope. The three-argument constructor stores a Placeable and
 * fixes mode 2, which sends the call to StyleInnerNode.a with a Placeable.PlacementScope. In every
 * branch size goes before the target and offset after it, except the Placeable branch, where the
 * target leads.
 */
package unnamed;

import androidx.compose.foundation.style.StyleInnerNode;
import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class KeylineScopeFunction implements Function1 {
    public final int mode;
    public final float size;
    // Arrangement for modes 0 and 1, Placeable for mode 2
    public final Object target;
    public final float offset;

    public KeylineScopeFunction(float size, Arrangement arrangement, float offset, int mode) {
        this.mode = mode;
        this.size = size;
        this.target = arrangement;
        this.offset = offset;
    }

    /**
     * Argument order differs from the other constructor: here the placeable comes before size and
     * offset.
     */
    public KeylineScopeFunction(Placeable placeable, float size, float offset) {
        this.mode = 2;
        this.target = placeable;
        this.size = size;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int mode = this.mode;
        float offset = this.offset;
        float size = this.size;
        Object target = this.target;
        // Because target is cast per mode, only the branch matching the constructor used can
        // succeed.
        switch (mode) {
            case 0:
                return KeylinesKt.a(size, (Arrangement) target, offset, (KeylineListScope) scope);
            case 1:
                return KeylinesKt.b(size, (Arrangement) target, offset, (KeylineListScope) scope);
            default:
                return StyleInnerNode.a((Placeable) target, size, offset, (Placeable.PlacementScope) scope);
        }
    }
}
