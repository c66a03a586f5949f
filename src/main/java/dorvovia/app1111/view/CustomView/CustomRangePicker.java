/*
 * Two wheel pickers built from code, each showing a string array; their selected indices are kept
 * in onePos and twePos. The constructor stores the starting indices and arrays, then initView
 * inflates the layout and configures each wheel. Callers read the indices back through the getters
 * and use checkPicker to test the pair.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import dorvovia.app1111.R;

/**
 * 雙純選取器
 */
public class CustomRangePicker extends LinearLayout {

    /**
     * Start as the passed indices, then track each wheel's value through its change listener. A
     * wheel whose array is null or empty is left unconfigured, so its index stays as passed.
     */
    private int onePos, twePos;
    private String[] pickerOneArray, pickerTweArray;

    public CustomRangePicker(Context context, int onePos, int twePos, String[] pickerOneArray, String[] pickerTweArray) {
        super(context);
        this.onePos = onePos;
        this.twePos = twePos;
        this.pickerOneArray = pickerOneArray;
        this.pickerTweArray = pickerTweArray;
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.range_picker, this);
        NumberPicker pickerOne = view.findViewById(R.id.picker_one);
        NumberPicker pickerTwe = view.findViewById(R.id.picker_twe);

        if (pickerOneArray != null && pickerOneArray.length > 0) {
            pickerOne.setMinValue(0);// 最小值
            // The range 0 to length minus 1 matches the array one to one, so a three-item array
            // gives values 0, 1 and 2.
            pickerOne.setMaxValue(pickerOneArray.length - 1);   // 最大值
            pickerOne.setDisplayedValues(pickerOneArray);
            pickerOne.setValue(onePos);// 當前值
            pickerOne.setWrapSelectorWheel(false);            // 不可循環
            pickerOne.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);         // 禁止數字選擇框彈出輸入法鍵盤

            pickerOne.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onePos = newVal;
                }
            });
        }

        if (pickerTweArray != null && pickerTweArray.length > 0) {
            pickerTwe.setMinValue(0);// 最小值
            pickerTwe.setMaxValue(pickerTweArray.length - 1);   // 最大值
            pickerTwe.setDisplayedValues(pickerTweArray);
            pickerTwe.setValue(twePos);// 當前值
            pickerTwe.setWrapSelectorWheel(false);            // 不可循環
            pickerTwe.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);         // 禁止數字選擇框彈出輸入法鍵盤

            pickerTwe.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    twePos = newVal;
                }
            });
        }
    }

    /**
     * True when the first index is below the second, or when the second is 0 whatever the first.
     * So 2 and 5 pass, 5 and 2 fail, 5 and 0 pass, and equal nonzero indices such as 3 and 3 fail.
     */
    public boolean checkPicker() {
        return onePos < twePos || twePos == 0;
    }

    public int getOnePos() {
        return onePos;
    }

    public int getTwePos() {
        return twePos;
    }
}
