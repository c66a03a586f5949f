/*
 * Keeps every argument of a search bar composable so the call can be repeated later with a
 * Composer and an int. When invoked as a Function2 it forwards the stored values, in the same
 * order, to SearchBarKt.o or SearchBarKt.f, depending on the variant. The two stored ints travel
 * alongside the two values supplied at call time.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarContent implements Function2 {
    /**
     * Passed on unchanged as the first of the two stored ints, ahead of defaults and before the
     * call-time int.
     */
    public final int changed;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final int defaults;
    public final SearchBarState state;
    public final float shadowElevation;
    public final Function2 inputField;
    public final PopupProperties properties;
    public final Shape shape;
    public final Function3 content;
    public final Modifier modifier;
    // Selects which search bar composable is re-invoked
    public final int variant;

    /**
     * The final int selects the variant; the two before it become changed and defaults, in that
     * order.
     */
    public SearchBarContent(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, PopupProperties popupProperties, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.state = searchBarState;
        this.inputField = function2;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.properties = popupProperties;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Unboxing fails with NullPointerException on null and ClassCastException on a
        // non-Integer.
        int changedValue = (Integer) obj2;
        // Variant 0 calls SearchBarKt.o and every other value calls SearchBarKt.f; both get
        // identical arguments.
        switch (variant) {
            case 0:
                return SearchBarKt.o(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.properties, this.content, this.changed, this.defaults, composer, changedValue);
            default:
                return SearchBarKt.f(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.properties, this.content, this.changed, this.defaults, composer, changedValue);
        }
    }
}
