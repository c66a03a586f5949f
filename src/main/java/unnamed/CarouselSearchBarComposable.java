/*
 * Captures the arguments of either a carousel call or a search-bar call and replays it when
 * invoked with a Composer and a boxed int. Each constructor fixes mode and fills the shared slots
 * (state, first, second, third and the two float fields) with its own types. Invoke casts them
 * back according to mode. It then appends the captured changed and defaultsMask values ahead of
 * the invoke arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CarouselSearchBarComposable implements Function2 {

    public final int mode;
    public final Object state;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    /**
     * The two floats mean different things in each mode: item width and spacing for the carousel,
     * tonal and shadow elevation for the search bar.
     */
    public final float firstValue;
    public final float secondValue;
    public final int changed;
    public final int defaultsMask;

    // CarouselState (case 0)
    public CarouselSearchBarComposable(CarouselState carouselState, float itemWidth, Modifier modifier,
                                float spacingPx, TargetedFlingBehavior flingBehavior,
                                PaddingValues contentPadding, Function4 content,
                                int startRestartGroup, int defaultsMask) {
        // The two floats sit on either side of modifier in the carousel call, so invoke passes
        // firstValue before modifier and secondValue after it, matching this constructor's
        // parameter order.
        this.mode = 0;
        this.state = carouselState;
        this.firstValue = itemWidth;
        this.modifier = modifier;
        this.secondValue = spacingPx;
        this.first = flingBehavior;
        this.second = contentPadding;
        this.third = content;
        this.changed = startRestartGroup;
        this.defaultsMask = defaultsMask;
    }

    // SearchBarState (case 1)
    public CarouselSearchBarComposable(SearchBarState searchBarState, Function2 content,
                                Modifier modifier, Shape shape,
                                SearchBarColors colors, float tonalElevation,
                                float shadowElevation, int startRestartGroup, int defaultsMask) {
        // Here both floats come after colors, and invoke passes them together after third, so the
        // search-bar call order differs from the carousel one.
        this.mode = 1;
        this.state = searchBarState;
        this.first = content;
        this.modifier = modifier;
        this.second = shape;
        this.third = colors;
        this.firstValue = tonalElevation;
        this.secondValue = shadowElevation;
        this.changed = startRestartGroup;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        // Any nonzero mode takes the search-bar path; only the carousel constructor sets 0.
        if (mode != 0) {
            // case 1: SearchBar
            return SearchBarKt.g(
                    (SearchBarState) state, (Function2) first, modifier,
                    (Shape) second, (SearchBarColors) third,
                    firstValue, secondValue, changed, defaultsMask, (Composer) a1,
                    ((Integer) a2).intValue());
        } else {
            // case 0: Carousel
            return CarouselKt.j((CarouselState) state, firstValue, modifier, secondValue,
                    (TargetedFlingBehavior) first,
                    (PaddingValues) second,
                    (Function4) third, changed, defaultsMask,
                    (Composer) a1,
                    ((Integer) a2).intValue());
        }
    }
}
