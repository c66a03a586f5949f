/*
 * Holds a density, a start offset, a carousel state and the max and min sizes. When called with
 * two Float values, it passes all seven to one of two CarouselKt functions, picked by an int fixed
 * at construction.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class CarouselOffsetFunction implements Function2 {
    public final int kind;
    public final Density density;
    public final float startOffset;
    public final CarouselState carouselState;
    public final float maxSize;
    public final float minSize;

    public CarouselOffsetFunction(Density density, float startOffset, CarouselState carouselState, float maxSize, float minSize, int i) {
        this.kind = i;
        this.density = density;
        this.startOffset = startOffset;
        this.carouselState = carouselState;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        // Unboxing the arguments throws NullPointerException on null and ClassCastException on a
        // non-Float, before any CarouselKt call.
        float firstValue = (Float) first;
        float secondValue = (Float) second;
        // Kind 0 calls i; any other value calls n, with identical arguments.
        switch (i) {
            case 0:
                return CarouselKt.i(this.density, this.startOffset, this.carouselState, this.maxSize, this.minSize, firstValue, secondValue);
            default:
                return CarouselKt.n(this.density, this.startOffset, this.carouselState, this.maxSize, this.minSize, firstValue, secondValue);
        }
    }
}
