/*
 * Packs the arguments of one of three composable calls into a single object and replays that call
 * later, when it is invoked with a Composer and a boxed int. Each constructor fixes mode at 0, 1
 * or 2 and stores its arguments in shared, loosely typed slots. Invoke switches on mode, casts
 * each slot back to the type that constructor stored and passes the values on. It then adds the
 * captured changed and defaultsMask values and the two invoke arguments. Because a slot means
 * something different in each mode, a constructor and its invoke branch must be edited together.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.view.Application.resumecheck.AutoBiographyLang;
import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.datetime.LocalDate;

public final class ComposableDispatcher implements Function2 {

    /**
     * Selects the invoke branch: 0 for the suggestion-content constructor, 1 for the button-style
     * constructor and 2 for the calendar constructor. Any value other than 0 or 1 falls to the
     * calendar branch, so a new mode needs its own case before default.
     */
    public final int mode;
    /**
     * The generic slots hold different types in each mode. For example, fifth is an
     * AutoBiographyLang in mode 0, a BorderStroke in mode 1 and an ImmutableSet in mode 2, so
     * invoke must cast them according to mode.
     */
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final boolean flag;
    public final Object seventh;
    public final Function callback;
    public final Modifier modifier;
    /**
     * Captured at construction and forwarded unchanged on every invoke, separately from the int
     * that arrives as the second invoke argument.
     */
    public final int changed;
    public final int defaultsMask;

    // AutobiographySuggestionContent
    public ComposableDispatcher(String title, AutoBiographyLang lang, String subtitle, String label1, String label2,
                         List suggestions, boolean loading, Function1 onLangChange, Function1 onSuggestionClick,
                         Modifier modifier, int changed, int defaultsMask) {
        // Here lang goes into fifth rather than second. The mode 0 branch reads fifth back as the
        // second argument, which keeps the call order title, lang, subtitle.
        this.mode = 0;
        this.first = title;
        this.fifth = lang;
        this.second = subtitle;
        this.third = label1;
        this.fourth = label2;
        this.sixth = suggestions;
        this.flag = loading;
        this.seventh = onLangChange;
        this.callback = onSuggestionClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    // NoteCalendar
    public ComposableDispatcher(LocalDate selectedDate, CalendarViewMode viewModeState, LocalDate displayedMonthState,
                         ImmutableSet events, ImmutableSet highlightFontColors, Modifier modifier, Function1 onBack,
                         Function1 onViewModeChanged, Function1 onDateSelected, boolean showDotIndicator,
                         int startRestartGroup, int defaultsMask) {
        // The three callbacks are stored out of order: onBack in seventh, onViewModeChanged in
        // callback and onDateSelected in sixth. Invoke passes seventh, callback, sixth, which
        // restores onBack, onViewModeChanged, onDateSelected. Changing one store here without
        // changing invoke would hand a callback the wrong event.
        this.mode = 2;
        this.first = selectedDate;
        this.second = viewModeState;
        this.third = displayedMonthState;
        this.fourth = events;
        this.fifth = highlightFontColors;
        this.modifier = modifier;
        this.seventh = onBack;
        this.callback = onViewModeChanged;
        this.sixth = onDateSelected;
        this.flag = showDotIndicator;
        this.changed = startRestartGroup;
        this.defaultsMask = defaultsMask;
    }

    // Button
    public ComposableDispatcher(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                         ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors,
                         PaddingValues contentPadding, Function3 content, int startRestartGroup, int defaultsMask) {
        // The slots are filled in the same order the mode 1 branch reads them, with modifier and
        // enabled kept in their dedicated fields.
        this.mode = 1;
        this.first = onClick;
        this.modifier = modifier;
        this.flag = enabled;
        this.second = interactionSource;
        this.third = elevation;
        this.fourth = shape;
        this.fifth = border;
        this.sixth = colors;
        this.seventh = contentPadding;
        this.callback = content;
        this.changed = startRestartGroup;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 1:
                // The second argument is unboxed before the call, so a null or non-Integer value
                // throws here and never reaches the call.
                int intValue = ((Integer) obj2).intValue();
                // The stored values go first, then the captured changed and defaultsMask, then the
                // Composer and the unboxed int, so the invoke arguments always come last.
                return ButtonKt.e((Function0) this.first, this.modifier,
                        this.flag, (MutableInteractionSource) this.second, (ButtonElevation) this.third,
                        (Shape) this.fourth, (BorderStroke) this.fifth, (ButtonColors) this.sixth, (PaddingValues) this.seventh,
                        (Function3) this.callback, changed, defaultsMask, (Composer) obj, intValue);
            case 0:
                return AutobiographySuggestionContentKt.restartSuggestionContent(
                        (String) first,
                        (AutoBiographyLang) fifth,
                        (String) second,
                        (String) third,
                        (String) fourth,
                        (List) sixth,
                        flag,
                        (Function1) seventh,
                        (Function1) callback,
                        modifier,
                        changed,
                        defaultsMask, (Composer) obj, ((Integer) obj2).intValue());

            // Reached for mode 2 and for any other value not handled above. A wrong mode would
            // fail at the first cast, because its slots would hold other types.
            default:
                return NoteCalendarKt.restartNoteCalendar((LocalDate) first, (CalendarViewMode) second,
                        (LocalDate) third, (ImmutableSet) fourth, (ImmutableSet) fifth, modifier,
                        (Function1) seventh, (Function1) callback, (Function1) sixth, flag,
                        changed, defaultsMask, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
