/*
 * Forwards touch events to one of four static handlers, chosen by a mode fixed at construction.
 * The listener holds no view or other state, so one instance can be attached to any number of
 * views.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;
import dorvovia.app1111.view.NoticeMessage.adapter.IMCannedMsgListRecycleAdapter;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;

    public TouchHandler(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's result becomes onTouch's result, which tells Android whether the event was
        // consumed. Any mode other than 0, 1 or 2 goes to the TimePickerView handler.
        switch (this.mode) {
            case 0:
                return DatePickerView.onPickerTouch(view, motionEvent);
            case 1:
                return IMCannedMsgListRecycleAdapter.EditItemViewHolder.onHandleTouch(view, motionEvent);
            case 2:
                return SearchView.i(view, motionEvent);
            default:
                return TimePickerView.onPickerTouch(view, motionEvent);
        }
    }
}
