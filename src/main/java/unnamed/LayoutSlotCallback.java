/*
 * Wraps a Function3 content lambda as a Function2 taking a Composer and an Integer, and hands all
 * three to one of eight helpers in Compose Material and layout classes, chosen by kind. Every
 * branch passes the same three values in the same order; only the target differs.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutSlotCallback implements Function2 {

    /**
     * 0 to 6 select AppBarKt.e, BottomSheetScaffoldKt.j, DrawerKt.h, DrawerKt.k, FlowLayoutKt.b,
     * FlowLayoutKt.a and ModalBottomSheetKt.b; any other value, including 7, goes to ScaffoldKt.a.
     */
    public final int kind;
    public final Function3 content;

    public LayoutSlotCallback(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return AppBarKt.e(content, (Composer) p1, (Integer) p2);
            case 1:
                return BottomSheetScaffoldKt.j(content, (Composer) p1, (Integer) p2);
            case 2:
                return DrawerKt.h(content, (Composer) p1, (Integer) p2);
            case 3:
                return DrawerKt.k(content, (Composer) p1, (Integer) p2);
            case 4:
                return FlowLayoutKt.b(content, (Composer) p1, (Integer) p2);
            case 5:
                return FlowLayoutKt.a(content, (Composer) p1, (Integer) p2);
            case 6:
                return ModalBottomSheetKt.b(content, (Composer) p1, (Integer) p2);
            default:
                return ScaffoldKt.a(content, (Composer) p1, (Integer) p2);
        }
    }
}
