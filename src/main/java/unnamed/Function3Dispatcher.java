/*
 * Packs three captured objects and a selector into one Function3, so a single class can stand in
 * for four unrelated three-argument callbacks. The selector is fixed at construction. invoke reads
 * it and forwards the captured objects first, then the three call arguments, to one static method.
 * Captured objects and arguments are held as Object and cast only at the call, so a wrong pairing
 * of selector and values fails with a ClassCastException when invoked, not when built.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class Function3Dispatcher implements Function3 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first comes before selector here, unlike the field order, so callers must keep this
     * parameter order.
     */
    public Function3Dispatcher(Object first, int selector, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return AppBarKt.b((Function2) this.first, (Function2) this.second, (Function3) this.third, (RowScope) p0, (Composer) p1, (Integer) p2);
            case 1:
                return BufferedChannel.c(this.first, (BufferedChannel) this.second, (SelectInstance) this.third, (Throwable) p0, p1, (CoroutineContext) p2);
            case 2:
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.first, (Shape) this.second, (Density) this.third, (Path) p0, (Size) p1, (LayoutDirection) p2);
            // Every selector other than 0, 1 or 2, including negative values, lands here; selector
            // 3 and selector 99 both reach DragHandleKt.f.
            default:
                return DragHandleKt.f((DragHandleSizes) this.first, (State) this.second, (MutableState) this.third, (MeasureScope) p0, (Measurable) p1, (Constraints) p2);
        }
    }
}
