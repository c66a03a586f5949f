/*
 * Sends a click to one of two CalendarRangePickerView handlers. Kind 0 calls onNextMonthClick and
 * any other kind onPrevMonthClick, passing the stored picker and the clicked view, which need not
 * be the same object.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;

public final class CalendarRangeClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarRangePickerView view;

    public CalendarRangeClickListener(CalendarRangePickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarRangePickerView.onNextMonthClick(this.view, view);
                return;
            default:
                CalendarRangePickerView.onPrevMonthClick(this.view, view);
                return;
        }
    }
}
