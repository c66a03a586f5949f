/*
 * Stores the arguments of either a Material3 search bar call or a slider track call so the call
 * can be re-run as a Compose function taking a Composer and an Int. Two constructors fill the same
 * shared fields with different meanings: the first stores a search bar setup and fixes kind at 0,
 * and the second stores a slider setup with a kind the caller chooses. invoke casts the shared
 * fields back to the types its branch needs and unboxes the Int.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderOrSearchBarComposable implements Function2 {
    public final boolean enabled;
    public final float end;
    public final Function2 inputField;
    public final Modifier modifier;
    public final float start;
    public final Function3 trailing;
    /**
     * Holds the Function1 callback for kind 0 and the SliderDefaults receiver for the slider
     * kinds.
     */
    public final Object callbackOrDefaults;
    /**
     * Holds the Shape for kind 0; for other kinds it holds the slider state, a RangeSliderState
     * for kind 1 and a SliderState otherwise.
     */
    public final Object shapeOrState;
    /**
     * SearchBarColors for kind 0, SliderColors for the slider kinds.
     */
    public final Object colors;
    public final int kind;
    public final int changed;
    public final int changed1;

    /**
     * Always sets kind to 0, so an instance built here can only reach the SearchBarKt branch.
     */
    public SliderOrSearchBarComposable(Function2 function2, boolean enabled, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float start, float end, Function3 function3, int changed, int changed1) {
        this.kind = 0;
        this.inputField = function2;
        this.enabled = enabled;
        this.callbackOrDefaults = function1;
        this.modifier = modifier;
        this.shapeOrState = shape;
        this.colors = searchBarColors;
        this.start = start;
        this.end = end;
        this.trailing = function3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * combined must be nonzero for the slider branches, because with 0 invoke would cast the
     * stored SliderDefaults to Function1 and throw. 1 expects state to be a RangeSliderState, and
     * any other nonzero value expects a SliderState.
     */
    public SliderOrSearchBarComposable(SliderDefaults sliderDefaults, Object state, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 function2, Function3 function3, float start, float end, int changed, int changed1, int combined) {
        this.kind = combined;
        this.callbackOrDefaults = sliderDefaults;
        this.shapeOrState = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.inputField = function2;
        this.trailing = function3;
        this.start = start;
        this.end = end;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SearchBarKt.e(this.inputField, this.enabled, (Function1) this.callbackOrDefaults, this.modifier, (Shape) this.shapeOrState, (SearchBarColors) this.colors, this.start, this.end, this.trailing, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SliderDefaults.m((SliderDefaults) this.callbackOrDefaults, (RangeSliderState) this.shapeOrState, this.modifier, this.enabled, (SliderColors) this.colors, this.inputField, this.trailing, this.start, this.end, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderDefaults.r((SliderDefaults) this.callbackOrDefaults, (SliderState) this.shapeOrState, this.modifier, this.enabled, (SliderColors) this.colors, this.inputField, this.trailing, this.start, this.end, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
