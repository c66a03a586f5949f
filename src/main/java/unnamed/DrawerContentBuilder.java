/*
 * Replays a drawer or bottom sheet composable with arguments captured once, when Compose invokes
 * it with a composer and change flags. All three kinds share the same parameter list and differ
 * only in the state type. Kind 0 casts state to BottomDrawerState for DrawerKt.B, kind 1 to
 * DrawerState for DrawerKt.r, and any other kind to ModalBottomSheetState for
 * ModalBottomSheetKt.k. A state object that does not match its kind throws ClassCastException on
 * the first invoke, not at construction.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerContentBuilder implements Function2 {
    public final int kind;
    public final Function3 drawerContent;
    public final Modifier modifier;
    // BottomDrawerState, DrawerState or ModalBottomSheetState depending on kind
    public final Object state;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final Shape shape;
    public final float elevation;
    /**
     * The three colors are passed on in this fixed order to every target. Their roles are set by
     * the called composable, not here.
     */
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final Function2 content;

    /**
     * The last three ints arrive in the order changed flags, default flags, kind. Mixing them up
     * passes wrong flags or picks the wrong drawer without any error.
     */
    public DrawerContentBuilder(Function3 function3, Modifier modifier, Object obj, boolean z, Shape shape, float f, long j, long j2, long j3, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.drawerContent = function3;
        this.modifier = modifier;
        this.state = obj;
        this.enabled = z;
        this.shape = shape;
        this.elevation = f;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The second argument is unboxed from Integer, so a null there throws before any drawer code
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DrawerKt.B(this.drawerContent, this.modifier, (BottomDrawerState) this.state, this.enabled, this.shape, this.elevation, this.firstColor, this.secondColor, this.thirdColor, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DrawerKt.r(this.drawerContent, this.modifier, (DrawerState) this.state, this.enabled, this.shape, this.elevation, this.firstColor, this.secondColor, this.thirdColor, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ModalBottomSheetKt.k(this.drawerContent, this.modifier, (ModalBottomSheetState) this.state, this.enabled, this.shape, this.elevation, this.firstColor, this.secondColor, this.thirdColor, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
