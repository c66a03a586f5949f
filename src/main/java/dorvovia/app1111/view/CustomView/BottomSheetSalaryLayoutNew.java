/*
 * Lets the user type a salary with an on-screen number pad and shows it formatted as it is typed.
 * The raw digits (and optional dot) live in noCommaSalary. The TextView shows the integer part
 * passed through Utils.formatTosepara, with any fraction appended unchanged. Each key press or
 * delete edits the raw string first and then redraws the text from it.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.element.NumKeyboardView;

import unnamed.AppHelpers;
import unnamed.CallHelpers;

public class BottomSheetSalaryLayoutNew extends RelativeLayout implements NumKeyboardView.OnKeyPressListener {

    private TextView salary;
    /**
     * The raw value without separators. It is what getSalary returns and what every key handler
     * edits.
     */
    private String noCommaSalary = "";
    private Context context;
    private int pastType;
    private LinearLayout keyboardLayout;
    private boolean isChangeKey;

    /**
     * This sets only the raw value and setSalaryText sets only the display, so callers must set
     * both to keep them in step.
     */
    public void setSalary(String salary) {
        noCommaSalary = salary;
    }

    public void setSalaryText(String salary) {
        this.salary.setText(salary);
    }

    public BottomSheetSalaryLayoutNew(Context context, int pastType) {
        this(context, pastType, false);
    }

    public BottomSheetSalaryLayoutNew(Context context, int pastType, boolean isChangeKey) {
        super(context);
        this.context = context;
        this.pastType = pastType;
        this.isChangeKey = isChangeKey;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.resume_salary_layouot, this);

        salary = (TextView) findViewById(R.id.salary);
        keyboardLayout = (LinearLayout) findViewById(R.id.keyboard_layout);

        NumKeyboardView keyboardView = (NumKeyboardView) findViewById(R.id.num_keyboard_view);

        // Only when isChangeKey is set and pastType is 64 is the keypad's double-zero key given
        // "." instead.
        if (isChangeKey && pastType == 64) {
            keyboardView.setKeycodeDoubleZero(".");
        }

        keyboardView.setBgColor(ContextCompat.getColor(getContext(), R.color.white_gray), ContextCompat.getColor(getContext(), R.color.sub_line_sec_gray));
        keyboardView.setWordColor(ContextCompat.getColor(getContext(), R.color.gray), ContextCompat.getColor(getContext(), R.color.gray));
        keyboardView.setOnKeyPressListener(this);
    }

    public int getPastType() {
        return pastType;
    }

    public String getSalary() {
        // setSalary(String) may store null, so null is reported as empty.
        return noCommaSalary == null ? "" : noCommaSalary;
    }

    @Override
    public void onDeleteKey() {
        int len = noCommaSalary.length();

        // A value longer than one character is shortened and redrawn. A single character clears
        // both the value and the text, so an empty value is never re-parsed.
        if (len > 1) {
            noCommaSalary = CallHelpers.trimEnds(1, 0, noCommaSalary);

            if (noCommaSalary.contains(".")) {
                // split drops trailing empty pieces, so "12." gives ["12"] and shows a trailing
                // dot, while "12.5" gives ["12","5"] and shows formatTosepara(12) + ".5".
                String[] array = noCommaSalary.split("\\.");

                if (array.length > 0) {

                    String number = Utils.formatTosepara(Integer.valueOf(array[0])) + ".";

                    if (array.length > 1) {
                        number = AppHelpers.newBuilderOf(number)
                                .append(array[1])
                                .toString();
                    }

                    salary.setText(number);
                }
            } else {
                salary.setText(Utils.formatTosepara(Integer.valueOf(noCommaSalary).intValue()));
            }
        } else if (len == 1) {
            noCommaSalary = "";
            salary.setText("");
        }
    }

    @Override
    public void onInertKey(String key) {
        // "00" on an empty value enters a single "0", and further zeros after a lone "0" are
        // ignored.
        if (noCommaSalary.isEmpty() && key.equals("00")) {
            key = "0";
        }

        if (noCommaSalary.equals("0")) {
            if (key.equals("0") || key.equals("00")) {
                return;
            }
        }

        if (noCommaSalary.contains(".")) {
            if (key.equals(".")) {
                return;
            }
        }

        // A lone leading zero is replaced by the next digit key, so "0" followed by "5" becomes "5".
        if (noCommaSalary.equals("0") && !key.equals(".")) {
            noCommaSalary = "";
        }


        String name = noCommaSalary + key;

        // The limit counts digits only, not the dot: 6 by default, 8 when pastType is 9, and 7
        // when pastType is 8. With the default, "12345" plus "00" makes seven digits, so the whole
        // key is rejected. Eight digits still fit in an int for Integer.valueOf.
        int lenLimit = 6;
        if (pastType == 9) {
            lenLimit = 8;
        } else if (pastType == 8) {
            lenLimit = 7;
        }

        if (name.replace(".", "").length() > lenLimit || name.equals(".")) {
            return;
        }

        noCommaSalary = name;

        if (noCommaSalary.contains(".")) {
            String[] array = noCommaSalary.split("\\.");

            if (array.length > 0) {
                String number = Utils.formatTosepara(Integer.valueOf(array[0])) + ".";

                if (array.length > 1) {
                    number = AppHelpers.newBuilderOf(number)
                            .append(array[1])
                            .toString();
                }

                salary.setText(number);
            }
        } else {

            salary.setText(Utils.formatTosepara(Integer.valueOf(noCommaSalary).intValue()));
        }
    }

    public void setSalaryHint(String title) {
        salary.setHint(title);
    }

    public void setSalary(float sl) {
        // Whole numbers are stored without ".0", so 30000f becomes "30000" and 2.5f stays "2.5".
        if (sl % 1 == 0) {
            noCommaSalary = String.valueOf((int) sl);
        } else {
            noCommaSalary = String.valueOf(sl);
        }
    }

    /**
     * Unlike the key handlers, this shows the number without separators.
     */
    public void setSalaryText(float sl) {

        if (sl % 1 == 0) {
            salary.setText(String.valueOf((int) sl));
        } else {
            salary.setText(String.valueOf(sl));
        }
    }
}
