/*
 * Wraps one of two deferred composable calls as a function of a Composer and an int: a selectable
 * chip call (mode 0) or a search-bar input-field call (mode 1). Each constructor stores every
 * argument of its target in a shared set of final fields. invoke later reads those fields, casts
 * them back to their real types and passes them, with the Composer and int it receives, to
 * ChipKt.o or SearchBarDefaults.j. The two modes put different values into the same Object-typed
 * fields, so which field holds a value depends on the constructor that built the instance.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipOrSearchBarLambda implements Function2 {
    /**
     * Only the chip constructor sets 0 and only the search-bar constructor sets 1, and invoke
     * treats any value other than 0 as the search-bar case.
     */
    public final int mode;

    /**
     * These Object fields are named for their chip meaning only; in mode 1 they hold the
     * search-bar values set up by the second constructor.
     */
    public final Object content;
    public final Object onClick;
    public final Object shape;
    public final Object colors;
    public final boolean selected;
    public final Object elevation;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Object border;
    public final MutableInteractionSource interactionSource;
    /**
     * The three int flags are stored as given and passed on unchanged, in this order, to whichever
     * target invoke calls.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Chip form: each argument goes into the field of the same name, so the fields line up
     * directly with the ChipKt.o parameters.
     */
    public ChipOrSearchBarLambda(boolean selected, Function0 onClick, Function2 label, Modifier modifier,
                                 boolean enabled, Function2 leadingIcon, Function2 trailingIcon,
                                 Function2 content, Shape shape, SelectableChipColors colors,
                                 SelectableChipElevation elevation, BorderStroke border,
                                 MutableInteractionSource interactionSource,
                                 int changedFlags, int changedFlags2, int defaultFlags) {
        this.mode = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Search-bar form: values sit in fields named for chip parameters. The query goes into
     * content, onQueryChange into shape, onSearch into colors, expanded into selected,
     * onExpandedChange into elevation, placeholder into label and the TextFieldColors into border.
     * Keep this mapping in step with the casts in invoke.
     */
    public ChipOrSearchBarLambda(SearchBarDefaults searchBarDefaults, String query, Function1 onQueryChange,
                                 Function1 onSearch, boolean expanded, Function1 onExpandedChange,
                                 Modifier modifier, boolean enabled, Function2 placeholder,
                                 Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors,
                                 MutableInteractionSource interactionSource, int changedFlags,
                                 int changedFlags2, int defaultFlags) {
        this.mode = 1;
        this.onClick = searchBarDefaults;
        this.content = query;
        this.shape = onQueryChange;
        this.colors = onSearch;
        this.selected = expanded;
        this.elevation = onExpandedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.border = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches need p1 to be a Composer and p2 a boxed Integer; any other type throws
        // ClassCastException before the target is reached.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Arguments follow the chip constructor's order, with the Composer and unboxed int
                // added after the three stored flags.
                return ChipKt.o(this.selected, (Function0) this.onClick, this.label, this.modifier, this.enabled,
                        this.leadingIcon, this.trailingIcon, (Function2) this.content, (Shape) this.shape,
                        (SelectableChipColors) this.colors, (SelectableChipElevation) this.elevation, (BorderStroke) this.border,
                        this.interactionSource, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Each cast here must match the mode-1 field mapping; storing a value in a
                // different field would make the cast fail at call time.
                return SearchBarDefaults.j((SearchBarDefaults) this.onClick, (String) this.content,
                        (Function1) this.shape, (Function1) this.colors, this.selected, (Function1) this.elevation,
                        this.modifier, this.enabled, this.label, this.leadingIcon, this.trailingIcon,
                        (TextFieldColors) this.border, this.interactionSource, this.changedFlags,
                        this.changedFlags2, this.defaultFlags, composer, intValue);
            }
        }
    }
}
