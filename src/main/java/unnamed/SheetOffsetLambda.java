/*
 * Lets a SheetState drive a graphics layer block. invoke receives the GraphicsLayerScope and hands
 * it, together with the captured sheet state, to a BottomSheetScaffoldKt function.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetOffsetLambda implements Function1 {
    // selects which layer block the call is forwarded to
    public final int caseIndex;
    public final SheetState sheetState;

    public SheetOffsetLambda(SheetState sheetState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheetState = sheetState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        GraphicsLayerScope graphicsLayerScope;
        // Only caseIndex 0 reaches BottomSheetScaffoldKt.e after the switch. Every other value
        // goes to b, even though default is written first.
        switch (this.caseIndex) {
            default: {
                SheetState sheetState = this.sheetState;
                graphicsLayerScope = (GraphicsLayerScope)p1;
                return BottomSheetScaffoldKt.b(sheetState, graphicsLayerScope);
            }
            case 0: 
        }
        SheetState sheetState = this.sheetState;
        graphicsLayerScope = (GraphicsLayerScope)p1;
        return BottomSheetScaffoldKt.e(sheetState, graphicsLayerScope);
    }
}
