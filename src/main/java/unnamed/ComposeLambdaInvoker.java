/*
 * Packs nine captured arguments and an int so that a composable call can be run later as a
 * two-argument function of Composer and int. The mode picks the target: a composable lambda call,
 * the date picker body, the date range input, or the search bar. Each branch casts the stored
 * objects to that target's parameter types. The constructor's argument order must therefore match
 * the branch chosen by mode, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeLambdaInvoker implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Passed unchanged to every target as the int argument just before the Composer.
     */
    public final int flags;

    public ComposeLambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.ninth = obj9;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument arrives as null.
                int intValue = ((Integer) obj2).intValue();
                // This branch forwards the eight remaining captured objects uncast, unlike the
                // other branches.
                return ComposableLambdaImpl.h(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.flags, composer, intValue);
            case 1:
                return DatePickerKt.E((LazyListState) this.first, (Long) this.second, (Function1) this.third, (Function1) this.fourth, (CalendarModel) this.fifth, (IntRange) this.sixth, (DatePickerFormatter) this.seventh, (SelectableDates) this.eighth, (DatePickerColors) this.ninth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DateRangeInputKt.b((Long) this.first, (Long) this.second, (Function2) this.third, (CalendarModel) this.fourth, (IntRange) this.fifth, (DatePickerFormatter) this.sixth, (SelectableDates) this.seventh, (DatePickerColors) this.eighth, (FocusRequester) this.ninth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Any mode other than 0, 1 or 2 lands here, so the search bar call is also the
            // fallback for unexpected modes.
            default:
                return SearchBarKt.l((Animatable) this.first, (MutableFloatState) this.second, (MutableState) this.third, (MutableState) this.fourth, (Modifier) this.fifth, (WindowInsets) this.sixth, (Function2) this.seventh, (Function2) this.eighth, (Function2) this.ninth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
