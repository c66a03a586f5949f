/*
 * Defers a refresh of one DatePickerView column until invoke is called, holding the view and the
 * list of items. The variant picks year (0), month (1) or day (any other value). The refresh
 * method's return value becomes the result of invoke.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DatePickerInvoker implements Function0 {
    public final DatePickerView view;
    public final List list;
    public final int variant;

    public DatePickerInvoker(DatePickerView datePickerView, List list, int variant) {
        this.variant = variant;
        this.view = datePickerView;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        List list = this.list;
        DatePickerView datePickerView = this.view;
        // The list is held by reference, so the refresh sees the list's contents at invoke time,
        // not at construction. Variant 2 or 99 both refresh days.
        switch (variant) {
            case 0:
                return DatePickerView.refreshYearItems(datePickerView, list);
            case 1:
                return DatePickerView.refreshMonthItems(datePickerView, list);
            default:
                return DatePickerView.refreshDayItems(datePickerView, list);
        }
    }
}
