/*
 * Wraps a DatePicker and a TimePicker from one layout. The date picker shows by default, and
 * showTimePicker swaps to the time picker. DateData supplies the starting value and the allowed
 * range, and the getters turn the current choice into strings.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.lorderel.CustomLib.view.MultiPicker.DateData;

import dorvovia.app1111.R;

import java.util.Calendar;

public class CustomDatePicker extends RelativeLayout {
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    /**
     * Read only inside setDefultDate, so setHideYear must be called before it to have any effect.
     */
    private boolean isHideYear = false;

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public CustomDatePicker(Context context) {
        super(context);
        setupView();
    }

    private void setupView() {
        inflate(getContext(), R.layout.custom_date_picker_layout, this);
        mDatePicker = (DatePicker) findViewById(R.id.custom_datePicker);
        mTimePicker = (TimePicker) findViewById(R.id.time_picker);
    }

    public String getSelectDate() {
        // DatePicker months start at zero, hence the +1. A month index of 2 prints as "3" here and
        // as "03" in getSelectDateZero.
        return mDatePicker.getYear() + "/" + (mDatePicker.getMonth() + 1) + "/" + mDatePicker.getDayOfMonth();
    }

    public String getSelectDateDash() {
        return mDatePicker.getYear() + "-" + (mDatePicker.getMonth() + 1) + "-" + mDatePicker.getDayOfMonth();
    }

    public String getSelectDateZero() {
        return mDatePicker.getYear() + "/" + String.format("%02d", mDatePicker.getMonth() + 1) + "/" + String.format("%02d", mDatePicker.getDayOfMonth());
    }

    public String getTime() {
        // Both parts are padded to two digits and joined with spaces around the colon, for example
        // "09 : 05".
        return String.format("%02d", mTimePicker.getHour()) + " : " + String.format("%02d", mTimePicker.getMinute());
    }

    public DatePicker getmDatePicker() {
        return mDatePicker;
    }


    public void setDefultDate(DateData defultDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(defultDate.getDefultDate());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        mDatePicker.updateDate(year, month, day);
        // Both bounds come from the same DateData as the start date, so that date should lie
        // between them.
        mDatePicker.setMinDate(defultDate.getStartDate());
        mDatePicker.setMaxDate(defultDate.getEndDate());
        if (isHideYear) {
            // The year spinner's id is looked up by name at run time. If this picker style has no
            // such view, the null check leaves the year shown.
            View yearSpinner = findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
            if (yearSpinner != null) {
                yearSpinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the hour (0 to 23) and minute of the DateData's default date are used. Its range bounds
     * are ignored here.
     */
    public void setDefultTime(DateData defultDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(defultDate.getDefultDate());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        mTimePicker.setHour(hour);
        mTimePicker.setMinute(minute);
    }

    public void setHideYear() {
        isHideYear = true;
    }

    /**
     * The date picker is hidden with GONE, but the date getters still read its unchanged value.
     */
    public void showTimePicker() {
        mDatePicker.setVisibility(GONE);
        mTimePicker.setVisibility(VISIBLE);
    }
}
