/*
 * Serves three unrelated composable calls (a calendar, a date cell and a resume-suggestion view)
 * through one Function2 class. Five untyped slots, arg1 to arg5, hold different types for each
 * kind. Each constructor fixes kind to 0, 1 or 2 and decides which slot gets which argument.
 * invoke then casts each slot back by kind and forwards everything, followed by the Composer and
 * the unboxed int, to CalendarKt.b, DateCellKt.b or ResumeSuggestionContentKt.d. The slot layout
 * chosen in a constructor and the casts in invoke must stay in step, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnero.shared.calendar.CalendarKt;
import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.cell.DateCellBackground;
import com.melnero.shared.calendar.cell.DateCellDotColor;
import com.melnero.shared.calendar.cell.DateCellKt;
import com.melnero.shared.calendar.cell.DateCellTextBackground;
import com.melnero.shared.calendar.cell.DateCellTextColor;
import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.datetime.LocalDate;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * arg1 to arg5 are untyped slots whose type depends on kind. For example, arg5 holds an
     * ImmutableSet for kind 0, a DateCellTextBackground for kind 1 and a Function1 for kind 2.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Modifier modifier;

    /**
     * Declared as kotlin.Function so it can hold a Function1 for kinds 0 and 2 or a Function0 for
     * kind 1.
     */
    public final Function callback;

    /**
     * changed and changed2 are passed in every branch as the two ints just before the composer,
     * separate from the changedArg given to invoke.
     */
    public final int changed;

    public final int changed2;

    public final int kind;


    /**
     * Kind 0. secondDate goes into arg2 and calendarViewMode into arg3, even though the parameters
     * list them the other way round. invoke reads the same slots, so CalendarKt.b still receives
     * firstDate, the mode and then secondDate.
     */
    public ComposeContentLambda4(LocalDate firstDate, CalendarViewMode calendarViewMode, LocalDate secondDate, ImmutableSet firstDates, ImmutableSet secondDates, Modifier modifier, Function1 callback, int changed, int changed2) {
        this.kind = 0;
        this.arg1 = firstDate;
        this.arg3 = calendarViewMode;
        this.arg2 = secondDate;
        this.arg4 = firstDates;
        this.arg5 = secondDates;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 1. The slots fill in parameter order, and the Function0 goes into callback.
     */
    public ComposeContentLambda4(String text, DateCellBackground dateCellBackground, DateCellTextColor dateCellTextColor, DateCellDotColor dateCellDotColor, DateCellTextBackground dateCellTextBackground, Modifier modifier, Function0 callback, int changed, int changed2) {
        this.kind = 1;
        this.arg1 = text;
        this.arg2 = dateCellBackground;
        this.arg3 = dateCellTextColor;
        this.arg4 = dateCellDotColor;
        this.arg5 = dateCellTextBackground;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 2. The modifier goes into its own field, the first Function1 into callback and the
     * second Function1 into arg5, so arg5 holds a function here rather than data.
     */
    public ComposeContentLambda4(Modifier modifier, ResumeCheckBundle resumeCheckBundle, ResumeCheckResponse.ResumeCheckSuccess resumeCheckSuccess, List firstList, List secondList, Function1 callback, Function1 secondCallback, int changed, int changed2) {
        this.kind = 2;
        this.modifier = modifier;
        this.arg1 = resumeCheckBundle;
        this.arg2 = resumeCheckSuccess;
        this.arg3 = firstList;
        this.arg4 = secondList;
        this.callback = callback;
        this.arg5 = secondCallback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Only the three constructors set kind, so 0, 1 and 2 are the only values reached, and default
     * serves kind 2. Every branch casts composerArg and unboxes changedArg the same way, so a null
     * changedArg throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                LocalDate firstDate = (LocalDate) arg1;
                CalendarViewMode calendarViewMode = (CalendarViewMode) arg3;
                LocalDate secondDate = (LocalDate) arg2;
                ImmutableSet firstDates = (ImmutableSet) arg4;
                ImmutableSet secondDates = (ImmutableSet) arg5;
                Function1 callbackFunction = (Function1) callback;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The call order differs from the slot order. Reading arg2 as the mode would cast
                // a LocalDate to CalendarViewMode and throw.
                return CalendarKt.b(firstDate, calendarViewMode, secondDate, firstDates, secondDates, modifier, callbackFunction, changed,
                    changed2, composer, intValue);
            }
            case 1 -> {
                String text = (String) arg1;
                DateCellBackground dateCellBackground = (DateCellBackground) arg2;
                DateCellTextColor dateCellTextColor = (DateCellTextColor) arg3;
                DateCellDotColor dateCellDotColor = (DateCellDotColor) arg4;
                DateCellTextBackground dateCellTextBackground = (DateCellTextBackground) arg5;
                Function0 callbackFunction = (Function0) callback;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return DateCellKt.b(text, dateCellBackground, dateCellTextColor, dateCellDotColor, dateCellTextBackground, modifier,
                    callbackFunction, changed, changed2, composer, intValue);
            }
            default -> {
                ResumeCheckBundle resumeCheckBundle = (ResumeCheckBundle) arg1;
                ResumeCheckResponse.ResumeCheckSuccess resumeCheckSuccess = (ResumeCheckResponse.ResumeCheckSuccess) arg2;
                List firstList = (List) arg3;
                List secondList = (List) arg4;
                Function1 callbackFunction = (Function1) callback;
                // The second callback is read from arg5, matching where the kind-2 constructor
                // stored it.
                Function1 secondCallback = (Function1) arg5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ResumeSuggestionContentKt.d(modifier, resumeCheckBundle, resumeCheckSuccess, firstList, secondList, callbackFunction, secondCallback,
                    changed, changed2, composer, intValue);
            }
        }
    }
}
