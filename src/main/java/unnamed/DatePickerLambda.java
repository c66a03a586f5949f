/*
 * Holds up to eight captured values plus an int and replays them as a two-argument composable
 * call, taking the Composer and an int from invoke(). The same eight slots carry different types
 * depending on id. The constructor checks nothing, so a mismatch appears only when invoke() casts.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {

    // Selects which composable call invoke() makes.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int flags;

    /**
     * Parameter order differs from field order: the ninth parameter becomes flags and the tenth
     * becomes id.
     */
    public DatePickerLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        id = i2;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = obj4;
        fifth = obj5;
        sixth = obj6;
        seventh = obj7;
        eighth = obj8;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 forwards the slots untyped to ComposableLambdaImpl.q, with first as the lambda. Any
        // other id casts them to the date input types for DateInputKt.b. The second invoke
        // argument is unboxed, so null throws NullPointerException.
        return id != 0 ?
                DateInputKt.b(
                        (Long) first, (Function1) second, (CalendarModel) third, (IntRange) fourth, (DatePickerFormatter) fifth, (SelectableDates) sixth, (DatePickerColors) seventh, (FocusRequester) eighth, flags, (Composer) obj, ((Integer) obj2).intValue()) :
                ComposableLambdaImpl.q((ComposableLambdaImpl) first, second, third, fourth, fifth, sixth, seventh, eighth, flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
