/*
 * Holds the arguments of one of two Material 3 composable calls, a list item or a search bar, and
 * replays them when Compose invokes it with a Composer and an Integer. Both constructors fill the
 * same twelve fields but store different things in the Object ones, so each branch of invoke casts
 * them back in the layout its constructor used. kind is set by the constructor, never by the
 * caller.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ListItemOrSearchBarContent implements Function2 {

    public final int kind;
    public final Function2 content;
    /**
     * In the search-bar form this holds the SearchBarState; in the list-item form it holds the
     * first extra Function2 slot.
     */
    public final Object stateHolder;
    public final Modifier modifier;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * firstInt and secondInt are passed through unchanged as the last two stored arguments in both
     * forms.
     */
    public final int firstInt;
    public final int secondInt;
    /**
     * With colors, insets and scrollBehavior, this holds shape, colors, window insets and scroll
     * behavior for the search bar, but the second to fourth Function2 slots and the ListItemColors
     * for the list item; the names fit only the search-bar form.
     */
    public final Object shape;
    public final Object colors;
    public final Object insets;
    public final Object scrollBehavior;

    public ListItemOrSearchBarContent(SearchBarState searchBarState, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float paddingStart, float paddingEnd, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int firstInt, int secondInt) {
        this.kind = 1;
        this.stateHolder = searchBarState;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.insets = windowInsets;
        this.scrollBehavior = searchBarScrollBehavior;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ListItemOrSearchBarContent(Function2 content, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, ListItemColors listItemColors, float paddingStart, float paddingEnd, int firstInt, int secondInt) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.stateHolder = firstSlot;
        this.shape = secondSlot;
        this.colors = thirdSlot;
        this.insets = fourthSlot;
        this.scrollBehavior = listItemColors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // List-item form: stateHolder, shape, colors and insets go back out as the four
                // Function2 slots, and scrollBehavior as ListItemColors.
                return ListItemKt.c(content, modifier, (Function2) stateHolder, (Function2) shape, (Function2) colors, (Function2) insets, (ListItemColors) scrollBehavior, paddingStart, paddingEnd, firstInt, secondInt, (Composer) p1, (Integer) p2);
            default:
                // Any kind other than 0 reaches here.
                return SearchBarKt.s((SearchBarState) stateHolder, content, modifier, (Shape) shape, (SearchBarColors) colors, paddingStart, paddingEnd, (WindowInsets) insets, (SearchBarScrollBehavior) scrollBehavior, firstInt, secondInt, (Composer) p1, (Integer) p2);
        }
    }
}
