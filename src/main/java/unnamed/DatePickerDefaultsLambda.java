/*
 * Captures the arguments for a date picker or date range picker defaults call and replays them
 * when invoked with a Composer and an int.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerDefaultsLambda implements Function2 {

    // Selects which defaults call invoke() makes.
    public final int id;
    public final int value;
    public final Modifier modifier;
    /**
     * Declared as Object because it holds a DatePickerDefaults for id 0 and a
     * DateRangePickerDefaults otherwise. A mismatch throws ClassCastException in invoke().
     */
    public final Object defaults;
    public final long longValue;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * The three trailing ints become firstFlags, secondFlags and then id.
     */
    public DatePickerDefaultsLambda(Object obj, int i, Modifier modifier, long j, int i2, int i3, int i4) {
        this.id = i4;
        this.defaults = obj;
        this.value = i;
        this.modifier = modifier;
        this.longValue = j;
        this.firstFlags = i2;
        this.secondFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default also catches negative ids and any value above 1.
        switch (id) {
            case 0:
                return DatePickerDefaults.c((DatePickerDefaults) defaults, value, modifier, longValue, firstFlags, secondFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DateRangePickerDefaults.a((DateRangePickerDefaults) defaults, value, modifier, longValue, firstFlags, secondFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
