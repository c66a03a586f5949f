/*
 * Pairs one Function0 with sixteen different library functions and exposes the pair as a
 * Function1. The Function0 captured at construction is always passed first. The invoke argument is
 * cast to the type the chosen function expects and passed second, and that function's result is
 * returned. Kinds 0 to 14 each have their own case, and all other values share the last one.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.collections.ConcurrentMap;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRouterFunction1 implements Function1 {
    public final int kind;
    /**
     * Never called here; it is handed unchanged to the target, which decides when or whether to
     * run it.
     */
    public final Function0 action;

    public CallbackRouterFunction1(Function0 function0, int type) {
        this.kind = type;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.action;
        // Several argument types repeat across kinds: GraphicsLayerScope for 0, 1 and 8, Throwable
        // for 2 and 7, and Density for 11, 13 and the default. A kind mixed up within such a group
        // still passes the cast but reaches a different function.
        switch (i) {
            case 0:
                return AppBarKt.g(function0, (GraphicsLayerScope) obj);
            case 1:
                return AppBarKt.d(function0, (GraphicsLayerScope) obj);
            case 2:
                return ByteWriteChannelOperationsKt.a(function0, (Throwable) obj);
            case 3:
                // The argument goes through uncast, so a value of any type reaches
                // ConcurrentMap.b.
                return ConcurrentMap.b(function0, obj);
            case 4:
                return DefaultTwoRowsTopAppBarOverride.g(function0, (DrawScope) obj);
            case 5:
                return DelegatedCallKt.c(function0, (HttpResponse) obj);
            case 6:
                return DragGestureDetectorKt.i(function0, (PointerInputChange) obj);
            case 7:
                return ModalBottomSheetKt.o(function0, (Throwable) obj);
            case 8:
                return NavigationItemKt.d(function0, (GraphicsLayerScope) obj);
            case 9:
                return ProgressIndicatorKt.l(function0, (SemanticsPropertyReceiver) obj);
            case 10:
                return ProgressIndicatorKt.z(function0, (SemanticsPropertyReceiver) obj);
            case 11:
                return SelectionManager_androidKt.e(function0, (Density) obj);
            case 12:
                return SheetState.c(function0, (Float) obj);
            case 13:
                return SwitchKt.c(function0, (Density) obj);
            case 14:
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
            // Kind 15 and any value outside 0 to 14 end here, calling
            // TextFieldSelectionManager_androidKt.d with a Density.
            default:
                return TextFieldSelectionManager_androidKt.d(function0, (Density) obj);
        }
    }
}
