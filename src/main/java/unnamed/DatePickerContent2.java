/*
 * Defers one of two composable calls, a ComposeViewAdapter call and a DatePickerKt call, as a
 * Function2 taking a Composer and an int. Both share six untyped slots, one long and one changed
 * int. Each constructor fixes kind and decides which slot holds which argument. invoke casts the
 * slots back and restores the target's argument order before appending the composer and the
 * unboxed int. The slot names suit the date-picker case, so for kind 0 they say little about their
 * contents.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent2 implements Function2 {
    /**
     * primary to colors are untyped slots. For kind 0, range holds firstText, colors holds
     * secondText and quaternary holds secondClass.
     */
    public final Object primary;

    /**
     * Forwarded as the third argument to ComposeViewAdapter.c and the second argument to
     * DatePickerKt.z; this class never reads the value itself.
     */
    public final long lng;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    public final Object range;

    public final Object colors;

    public final int changed;

    public final int kind;


    /**
     * The only constructor that sets kind 1, which invoke handles in its default branch.
     */
    public DatePickerContent2(Modifier modifier, long lng, Function1 callback, SelectableDates selectableDates, CalendarModel calendarModel, IntRange intRange, DatePickerColors datePickerColors, int changed) {
        this.kind = 1;
        this.primary = modifier;
        this.lng = lng;
        this.secondary = callback;
        this.tertiary = selectableDates;
        this.quaternary = calendarModel;
        this.range = intRange;
        this.colors = datePickerColors;
        this.changed = changed;
    }

    /**
     * Sets kind 0. firstText and secondText go into range and colors, and secondClass into
     * quaternary, so invoke must read exactly those slots to rebuild the call.
     */
    public DatePickerContent2(Function0 callback, ComposeViewAdapter composeViewAdapter, long lng, Class firstClass, String firstText, String secondText, Class secondClass, int changed) {
        this.kind = 0;
        this.primary = callback;
        this.secondary = composeViewAdapter;
        this.lng = lng;
        this.tertiary = firstClass;
        this.range = firstText;
        this.colors = secondText;
        this.quaternary = secondClass;
        this.changed = changed;
    }

    /**
     * Both branches cast composerArg to Composer and unbox changedArg, so a null changedArg throws
     * NullPointerException before the target runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> {
                Function0 callback = (Function0) primary;
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) secondary;
                Class firstClass = (Class) tertiary;
                String firstText = (String) range;
                String secondText = (String) colors;
                Class secondClass = (Class) quaternary;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Trace for kind 0: primary becomes the callback, secondary the adapter, then lng,
                // tertiary as firstClass, range as firstText, colors as secondText, quaternary as
                // secondClass, then changed.
                yield ComposeViewAdapter.c(
                    callback, composeViewAdapter, lng, firstClass,
                    firstText, secondText, secondClass, changed, composer, intValue);
            }
            default -> {
                Modifier modifier = (Modifier) primary;
                Function1 callback = (Function1) secondary;
                SelectableDates selectableDates = (SelectableDates) tertiary;
                CalendarModel calendarModel = (CalendarModel) quaternary;
                IntRange intRange = (IntRange) range;
                DatePickerColors datePickerColors = (DatePickerColors) colors;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                yield DatePickerKt.z(
                    modifier, lng, callback, selectableDates,
                    calendarModel, intRange, datePickerColors, changed, composer, intValue);
            }
        };
    }
}
