/*
 * Lets the user pick a span of years and months with two NumberPickers, starting from a total
 * month count. The year picker drives the month picker: each year change rebuilds the month range
 * and repositions it. The first year drops the zero-month label, and the last year caps the months
 * at maxMonth. The constructors' values, the initial year and month, and the picked values are
 * shared between the listeners and the getters, which report the picked values in place of the
 * initial ones once a picker has moved.
 */
package dorvovia.app1111.view.newResume.dataitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import core_lib.R;

import dorvovia.app1111.core_lib.helper.LanguageHelper;

public class ResumeYearMonthItem extends LinearLayout {
    private String year[];
    /**
     * time is a total month count, and a maxMonth of -1 means the last year has no month cap.
     */
    private int time,oldYear,oldMonth,selectYear,selectMonth,maxMonth=-1;
    private String month[];
    /**
     * These flags make the getters switch from the initial oldYear/oldMonth to the
     * selectYear/selectMonth set by the listeners.
     */
    private boolean yearChanged = false , monthChanged = false;
    public ResumeYearMonthItem(Context context, int time, String year[], int maxMonth) {
        super(context);
        this.time = time;
        this.year = year;
        this.maxMonth = maxMonth;
        initView();
    }
    public ResumeYearMonthItem(Context context, int time, String year[]) {
        super(context);
        this.time = time;
        this.year = year;
        initView();
    }

    private void changeMonth(final NumberPicker keyMonth){
        // Last year with a cap, e.g. maxMonth 6: the picker stops at index 6 and any stored month
        // above 6 is clamped to 6.
        if(maxMonth != -1 && getSelectedYear() == year.length - 1){
            month = getMonthTextList(0,11);
            keyMonth.setMaxValue(maxMonth);
            keyMonth.setDisplayedValues(month);
            if(selectMonth>maxMonth) selectMonth = maxMonth;
            if(oldMonth > maxMonth) oldMonth = maxMonth;
        }else if(maxMonth == -1 && getSelectedYear() == year.length - 1){
            month = getMonthTextList(0,11);
            keyMonth.setMaxValue(0);
            keyMonth.setDisplayedValues(month);
            selectMonth = 0;
            oldMonth = 0;
        } else if(getSelectedYear() == 0){
            month = getMonthTextList(1,11);
            // Max is set before the 11-label list and after the 12-label list below, so the labels
            // always cover the picker's range, which NumberPicker requires.
            keyMonth.setMaxValue(month.length - 1);
            keyMonth.setDisplayedValues(month);
            selectMonth += 1;
        }else if(getSelectedYear() != 0){
            month = getMonthTextList(0,11);
            keyMonth.setDisplayedValues(month);
            keyMonth.setMaxValue(month.length - 1);
        }
    }
    private String[] getMonthTextList(int arraystart, int arrayend){
        // Builds one label per value from arraystart to arrayend inclusive, e.g. (1,11) gives
        // eleven labels, 1 to 11.
        String [] monthlist = new String[arrayend+1-arraystart];
        int count = 0 ;
        String resume_task = LanguageHelper.getINSTANCE().getTranslatedText(R.string.resume_onlyMonth);
        for(int i = arraystart ; i <= arrayend ; i ++){
            monthlist[count] = i + " " + resume_task;
            count++;
        }
        return monthlist;
    }
    private String[] getYearTextList(int arraystart, int arrayend){
        String [] yearlist = new String[arrayend+1-arraystart];
        int count = 0 ;
        for(int i = arraystart ; i <= arrayend ; i ++){
            yearlist[count] = i + " " + LanguageHelper.getINSTANCE().getTranslatedText(R.string.resume_year);
            count++;
        }
        return yearlist;
    }
    private void initView(){
        View resume_yearmonth_item = View.inflate(getContext(), dorvovia.app1111.R.layout.item_resume_yearmonth,this);

        final NumberPicker keyYear = resume_yearmonth_item.findViewById(dorvovia.app1111.R.id.key_year);
        final NumberPicker keyMonth = resume_yearmonth_item.findViewById(dorvovia.app1111.R.id.key_month);
        // For example, time 27 starts at year index 2 and month 3.
        oldYear = time/12;
        oldMonth = time % 12;
        // With no year labels given, years run from 0 to 30.
        if(year==null)
            year = getYearTextList(0,30);
        month =  getMonthTextList(0,11);

        keyYear.setMinValue(0);
        keyYear.setMaxValue(year.length - 1);
        keyYear.setDisplayedValues(year);
        keyYear.setValue(oldYear);
        keyYear.setWrapSelectorWheel(false);
        keyYear.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        keyYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                yearChanged = true;
                selectYear = newVal;
                changeMonth(keyMonth);
                setMonthValue(keyMonth);
            }
        });

        keyMonth.setMinValue(0);
        // Runs once so the first month range matches the initial year before the month listener is
        // attached.
        changeMonth(keyMonth);
        setMonthValue(keyMonth);
        keyMonth.setWrapSelectorWheel(false);
        keyMonth.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        keyMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                monthChanged = true;
                selectMonth = newVal;
                changeMonth(keyMonth);
            }
        });
    }
    private void setMonthValue(NumberPicker keyMonth){
        // In year 0 the month list starts at 1, so month 5 sits at index 4.
        if(!monthChanged && getSelectedYear()==0) keyMonth.setValue(oldMonth > 0 ? oldMonth - 1 : oldMonth);
        else if(!monthChanged && getSelectedYear()!=0) keyMonth.setValue(oldMonth);
        else if(monthChanged && getSelectedYear()==0) keyMonth.setValue(selectMonth > 0 ? --selectMonth - 1 : selectMonth);
        else if(monthChanged && getSelectedYear()!=0) keyMonth.setValue(selectMonth);
    }
    public int getSelectedYear() {
        if(yearChanged) return selectYear;
        else return oldYear;
    }
    public int getSelectedMonth(){
        if(monthChanged){
            // A year-0 pick or start of month 0 is reported as 1, e.g. time 0 returns year 0 and
            // month 1.
            if(getSelectedYear() == 0 && selectMonth == 0) return selectMonth + 1;
            else return selectMonth;
        }
        else{
            if(getSelectedYear() == 0 && oldMonth == 0) return oldMonth + 1;
            else return oldMonth;
        }
    }
}
