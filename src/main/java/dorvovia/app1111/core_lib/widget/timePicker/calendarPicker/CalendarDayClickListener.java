/*
 * Click listener for calendar day cells. kind 0 sends the day to the range picker's handler as a
 * RangeDay; any other kind sends it to the single-date picker's handler as a SingleDay.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final Function1 callback;
    /**
     * Its runtime type must be RangeDay when kind is 0 and SingleDay otherwise, or the cast in
     * onClick fails.
     */
    public final CalendarModel model;

    public CalendarDayClickListener(CalendarModel calendarModel, Function1 function1, int i) {
        this.kind = i;
        this.model = calendarModel;
        this.callback = function1;
    }

    // Selects which click handler this listener dispatches to.
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarRangePickerAdapter.CalendarViewHolder.handleItemClick((CalendarModel.RangeDay) this.model, this.callback, view);
                break;
            default:
                CalendarSinglePickerAdapter.CalendarViewHolder.handleClick((CalendarModel.SingleDay) this.model, this.callback, view);
                break;
        }
    }
}
