/*
 * Turns one CalendarSinglePickerView into next-month and previous-month click handlers, passing
 * the picker and the clicked View to the matching static method.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;

/**
 * Click listeners forwarding to static CalendarSinglePickerView methods,
 * chosen by kind. Both capture only the picker view.
 */
public final class CalendarPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarSinglePickerView view;

    public CalendarPickerClickListener(CalendarSinglePickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 calls onNextMonthClicked; every other value, negative included, calls
        // onPrevMonthClicked.
        switch (kind) {
            case 0:
                CalendarSinglePickerView.onNextMonthClicked(view, v);
                break;
            default:
                CalendarSinglePickerView.onPrevMonthClicked(view, v);
                break;
        }
    }
}
