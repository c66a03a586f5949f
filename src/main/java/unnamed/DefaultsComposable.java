/*
 * Captures the arguments for a composable defaults call so it can be invoked later as a Function2
 * with a Composer and an Integer of changed flags. The two constructors differ only in the
 * defaults type they take and in the order of their shape and color parameters. Each constructor
 * fixes kind, so invoke knows which cast and which static method to use.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class DefaultsComposable implements Function2 {
    public final int kind;
    /**
     * Holds a BottomSheetDefaults for kind 0 and a TabRowDefaults for kind 1; invoke casts it by
     * kind, so this pairing set by the constructor must be kept.
     */
    public final Object defaults;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Shape shape;
    public final long color;
    public final int flags1;
    public final int flags2;

    public DefaultsComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float horizontalPadding, float verticalPadding, Shape shape, long color, int flags1, int flags2) {
        this.kind = 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.color = color;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Unlike the bottom-sheet constructor, color comes before shape here; the fields are named, so
     * both paths store the same values.
     */
    public DefaultsComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float horizontalPadding, float verticalPadding, long color, Shape shape, int flags1, int flags2) {
        this.kind = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.color = color;
        this.shape = shape;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Auto-unboxing throws NullPointerException if the flags argument is null.
        int changed = (Integer) p1;
        switch (kind) {
            case 0:
                return BottomSheetDefaults.b((BottomSheetDefaults) this.defaults, this.modifier, this.horizontalPadding, this.verticalPadding, this.shape, this.color, this.flags1, this.flags2, composer, changed);
            default:
                return TabRowDefaults.a((TabRowDefaults) this.defaults, this.modifier, this.horizontalPadding, this.verticalPadding, this.color, this.shape, this.flags1, this.flags2, composer, changed);
        }
    }
}
