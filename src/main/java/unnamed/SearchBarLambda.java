/*
 * Captures the full argument set for a search bar composable and replays it when invoked with a
 * Composer and an int. The same captured state can drive either of two SearchBarKt entry points.
 * Both calls receive identical arguments, so id alone decides which one runs.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarLambda implements Function2 {

    // Selects which search bar call invoke() makes.
    public final int id;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function3 content;
    public final Modifier modifier;
    public final SearchBarState state;
    public final SearchBarColors colors;
    public final Shape shape;
    public final DialogProperties properties;
    public final float firstValue;
    public final float secondValue;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Parameters arrive in the order the calls in invoke() rebuild. The three trailing ints are,
     * in order, firstFlags, secondFlags and id. Swapping the two Function2 or the two float
     * arguments would send them to the wrong positions with no compile error.
     */
    public SearchBarLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, Function2 function22, DialogProperties dialogProperties, Function3 function3, int i, int i2, int i3) {
        this.id = i3;
        this.state = searchBarState;
        this.firstContent = function2;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.firstValue = f;
        this.secondValue = f2;
        this.secondContent = function22;
        this.properties = dialogProperties;
        this.content = function3;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 calls SearchBarKt.b; any other value calls SearchBarKt.j. A null second argument
        // throws when unboxed.
        return id != 0 ?
                SearchBarKt.j(this.state, this.firstContent, this.modifier, this.shape, this.colors, this.firstValue, this.secondValue, this.secondContent, this.properties, this.content, this.firstFlags, this.secondFlags, (Composer) obj, ((Integer) obj2).intValue()) :
                SearchBarKt.b(this.state, this.firstContent, this.modifier, this.shape, this.colors, this.firstValue, this.secondValue, this.secondContent, this.properties, this.content, this.firstFlags, this.secondFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
