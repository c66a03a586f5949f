/*
 * Takes an Integer picked in a DatePickerView and passes it, with the view, to the year, month or
 * day method. Kind 0 is year, 1 is month and anything else is day, and the method's return value
 * is returned.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;

import kotlin.jvm.functions.Function1;

public final class DatePickerValueFunction implements Function1 {
    public final DatePickerView view;
    public final int kind;

    public DatePickerValueFunction(DatePickerView datePickerView, int n) {
        this.kind = n;
        this.view = datePickerView;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return DatePickerView.onYearSelected(this.view, (Integer)object);
            }
            case 1: {
                return DatePickerView.onMonthSelected(this.view, (Integer)object);
            }
        }
        // Day is the default, so kind 2 or higher, or a negative kind, lands here.
        return DatePickerView.onDaySelected(this.view, (Integer)object);
    }
}
