/*
 * Bottom-sheet content for picking a salary type plus a minimum and maximum amount typed on an
 * on-screen number keyboard. The chosen adapter row maps to a type code: 104 for the first row,
 * 100 to 103 for the rest. dataMin and dataMax keep the amounts entered for each row, so switching
 * rows restores them. Tapping a min or max field enters keyboard mode, where noCommaSalary holds
 * the digits being typed; confirming validates them and copies them back, and backSalary restores
 * the normal view. setSalaryLayout must supply the hosting CustomBottomSheet first, since every
 * mode switch changes its buttons and title.
 */
package dorvovia.app1111.view.Search.Salary;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobData.AllSearchConditionTypeData;
import com.lorderel.api.data.JobData.SalaryTypeData;

import dorvovia.app1111.InterViewCallback.SalaryDialogListener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.element.NumKeyboardView;

import java.util.ArrayList;

import unnamed.CallHelpers;

public class BottomSheetSalaryLayout extends RelativeLayout implements SalaryTypeCallback, NumKeyboardView.OnKeyPressListener {

	SalaryDialogListener salaryDialogListener;
	/**
	 * Digits typed in keyboard mode, without thousands separators; the salary TextView shows the
	 * same value formatted.
	 */
	String noCommaSalary = "";
	private BottomSheetSalaryAdapter adap;
	private CustomBottomSheet customTreatmentBottomSheet;
	private Context context;
	private RecyclerView recyclerView;
	private TextView choseView, maxSalary, minSalary, salary;
	private LinearLayout maxSalaryLayout, minSalaryLayout, laborLawLayout, keyboardLayout, salaryRangeLayout;
	private TextView tvDescription;
	private RelativeLayout salaryLayout;
	private AllSearchConditionTypeData allSearchConditionTypeData;

	/**
	 * Saved field texts per adapter position 0 to 4, so positions beyond 4 do not fit.
	 */
	private String[] dataMax = new String[5];
	private String[] dataMin = new String[5];
	/**
	 * Lower and upper bounds of the selected type, taken from the server list; minS is the bound
	 * checked on confirm.
	 */
	private int minS, maxS;

	/**
	 * Type code set from the selected row in salaryType: 104, 100, 101, 102 or 103.
	 */
	int salartType = 0;
	private String[] range = new String[2];
	private int pastType = 0;
	private boolean isNegotiable = false;

	public BottomSheetSalaryLayout(Context context, SalaryDialogListener salaryDialogListener) {
		super(context);
		this.context = context;
		this.salaryDialogListener = salaryDialogListener;
		init();
	}

	private void init() {
		// Only the presence of the key matters, and it decides the label of the first row.
		isNegotiable = DataManager.getInstance(context).getData(DataManagerKey.RESUME_SALARY_NEGOTIABLE) != null;
		View.inflate(getContext(), R.layout.search_work_treatment_layout, this);
		recyclerView = findViewById(R.id.salary_recycle);
		tvDescription = findViewById(R.id.description);
		salaryLayout = findViewById(R.id.salary_layout);
		salaryRangeLayout = findViewById(R.id.salaryrange);
		minSalaryLayout = findViewById(R.id.min_salary_layout);
		maxSalaryLayout = findViewById(R.id.max_salary_layout);
		laborLawLayout = findViewById(R.id.labor_law);
		minSalary = findViewById(R.id.min_salary);
		maxSalary = findViewById(R.id.max_salary);
		salary = findViewById(R.id.salary);
		keyboardLayout = findViewById(R.id.keyboard_layout);
		NumKeyboardView numKeyboardView = findViewById(R.id.num_keyboard_view);
		numKeyboardView.setBgColor(ContextCompat.getColor(context, R.color.white_gray), ContextCompat.getColor(context, R.color.sub_line_sec_gray));
		numKeyboardView.setWordColor(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.gray));
		numKeyboardView.setOnKeyPressListener(this);
		minSalaryLayout.setOnClickListener(onClickListener);
		maxSalaryLayout.setOnClickListener(onClickListener);
		laborLawLayout.setOnClickListener(onClickListener);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
		gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		recyclerView.setLayoutManager(gridLayoutManager);

		allSearchConditionTypeData = new Gson().fromJson(PreferenceHelper.INSTANCE.getSearchConditionTypeList(), AllSearchConditionTypeData.class);

		if (allSearchConditionTypeData != null && allSearchConditionTypeData.getArrSalaryType() != null) {
			// A copy of the server list with an extra entry at index 0, so adapter position n
			// corresponds to server index n - 1.
			ArrayList<SalaryTypeData> salary = new ArrayList<>(allSearchConditionTypeData.getArrSalaryType());
			if(!isNegotiable)
				salary.add(0, new SalaryTypeData(0, context.getString(R.string.job_no_matter)));
			else
				salary.add(0, new SalaryTypeData(0, context.getString(R.string.salary_negotiable)));
			adap = new BottomSheetSalaryAdapter(context, salary, this);
			recyclerView.setAdapter(adap);
			if(allSearchConditionTypeData.getSalaryTip() != null && !allSearchConditionTypeData.getSalaryTip().isEmpty()) {
				tvDescription.setText(allSearchConditionTypeData.getSalaryTip());
			} else {
				// Builds the text from the minimums at server indexes 2 and 1, which requires at
				// least three salary types.
				int hour = allSearchConditionTypeData.getArrSalaryType().get(2).getMin();
				int min = allSearchConditionTypeData.getArrSalaryType().get(1).getMin();
				tvDescription.setText(String.format(context.getString(R.string.description), hour, hour, min));
			}
		}
	}

	private OnClickListener onClickListener = new OnClickListener() {

		// Set on each confirm from the typed digits and the other field's current text, so the
		// max-below-min check compares against what the other field shows.
		int maxValue, minValue;

		@Override
		public void onClick(View v) {

			int id = v.getId();

			if (id == R.id.labor_law) {
				getDescription();
			} else if (id == R.id.max_salary_layout) {
				choseView = maxSalary;
				setKeyboardLayout();
			} else if (id == R.id.min_salary_layout) {
				choseView = minSalary;
				setKeyboardLayout();
			} else if (id == R.id.closeBtn) {
				backSalary();
			} else if (id == R.id.right_text_view) {

				// An empty or zero entry is not accepted, and the prompt wording depends on the
				// type code, with 101 and 103 having their own.
				if (noCommaSalary.isEmpty() || noCommaSalary.equals("0")) {
					if (salartType == 101) {
						salaryDialogListener.salaryDialogListener(context.getString(R.string.hope_salary_day));
					} else if (salartType == 103) {
						salaryDialogListener.salaryDialogListener(context.getString(R.string.hope_salary_year));
					} else {
						salaryDialogListener.salaryDialogListener(context.getString(R.string.hope_salary));
					}
					return;
				}

				TextView chose = choseView, min = minSalary;
				String other = (chose == min ? maxSalary : minSalary).getText().toString().replace(",", "");
				int otherValue = other.isEmpty() ? 0 : Integer.valueOf(other);
				if (chose == min) {
					minValue = Integer.valueOf(noCommaSalary.replace(",", ""));
					maxValue = otherValue;
				} else {
					maxValue = Integer.valueOf(noCommaSalary.replace(",", ""));
					minValue = otherValue;
				}

				// A max of 0 counts as unset. Example: min confirmed at 30000, then 25000 typed
				// for max, so 25000 < 30000 and the max_small_min message shows without saving.
				if (maxValue != 0 && maxValue < minValue) {
					salaryDialogListener.salaryDialogListener(context.getString(R.string.max_small_min));
					return;
				}

				// Example: if the type's minimum is 160 and 150 is typed, the big_min message with
				// 160 is shown and the field keeps its old text.
				if (Integer.valueOf(noCommaSalary) < minS) {
					salaryDialogListener.salaryDialogListener(String.format(context.getString(R.string.big_min), minS));
					return;
				}

				// Copies the formatted text, separators included, into the chosen field;
				// getSalaryRange strips the separators later.
				choseView.setText(salary.getText());
				backSalary();
			}

		}
	};

	private void backSalary() {
		tvDescription.setVisibility(GONE);
		salaryLayout.setVisibility(VISIBLE);
		keyboardLayout.setVisibility(GONE);
		// Stores both fields under the current row, so switching rows and back restores them.
		dataMax[pastType] = maxSalary.getText().toString();
		dataMin[pastType] = minSalary.getText().toString();
		checkClick();
		customTreatmentBottomSheet.getRightTextView().setVisibility(INVISIBLE);
		customTreatmentBottomSheet.getCheckButton().setVisibility(VISIBLE);
		customTreatmentBottomSheet.getCheckButtonLayout().setVisibility(VISIBLE);
		customTreatmentBottomSheet.setBottomSheetTitle(context.getString(R.string.work_treatment));
		customTreatmentBottomSheet.getCloseButton().setImageResource(com.lorderel.CustomLib.R.drawable.ic_clear_black_24dp);
		// Outside keyboard mode the close button leaves the sheet and drops the negotiable flag
		// that init read.
		customTreatmentBottomSheet.getCloseButton().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DataManager.getInstance(context).removeData(DataManagerKey.RESUME_SALARY_NEGOTIABLE);
				customTreatmentBottomSheet.dismiss();
			}
		});
	}

	/**
	 * 點選時 檢查是否可以點選
	 */
	private void checkClick() {
		// Only the first row (type 104) may be confirmed without a minimum; the maximum is never
		// required.
		if (salartType != 104 && minSalary.getText().toString().isEmpty()) {
			customTreatmentBottomSheet.getCheckButton().setSelected(false);
			customTreatmentBottomSheet.getCheckButton().setClickable(false);
		} else {
			customTreatmentBottomSheet.getCheckButton().setSelected(true);
			customTreatmentBottomSheet.getCheckButton().setClickable(true);
		}
	}

	/**
	 * 顯示選單式說明
	 */
	private void getDescription() {
		tvDescription.setVisibility(VISIBLE);
		salaryLayout.setVisibility(GONE);
		customTreatmentBottomSheet.getCheckButton().setVisibility(GONE);
		customTreatmentBottomSheet.setBottomSheetTitle(context.getString(R.string.labor_law_description));
		customTreatmentBottomSheet.getCloseButton().setImageResource(R.drawable.ic_back_darkgray);
		customTreatmentBottomSheet.getCloseButton().setOnClickListener(onClickListener);
	}

	/**
	 * 顯示鍵盤
	 */
	private void setKeyboardLayout() {
		// Seeds the typed digits from the chosen field, so editing continues from its current
		// value.
		noCommaSalary = choseView.getText().toString().replace(",", "");
		salary.setText(choseView.getText());
		salaryLayout.setVisibility(GONE);
		keyboardLayout.setVisibility(VISIBLE);
		customTreatmentBottomSheet.getRightTextView().setVisibility(VISIBLE);
		customTreatmentBottomSheet.setRightTextViewConfirm();
		customTreatmentBottomSheet.getCheckButton().setVisibility(GONE);
		customTreatmentBottomSheet.getCloseButton().setImageResource(R.drawable.ic_back_darkgray);
		customTreatmentBottomSheet.getCloseButton().setOnClickListener(onClickListener);
	}

	/**
	 * 薪水範圍
	 */
	public String[] getSalaryRange() {
		// Fills and returns the same shared array on each call, so a caller holding an earlier
		// result sees it change.
		range[0] = minSalary.getText().toString().replace(",", "");
		range[1] = maxSalary.getText().toString().replace(",", "");
		return range;
	}

	/**
	 * 待遇
	 */
	public int getSalaryType() {
		return salartType;
	}

	@Override
	public void onDeleteKey() {
		// Removes the last digit and reformats: "12345" becomes "1234", shown as formatted by
		// formatTosepara. A single digit clears to empty, so Integer.valueOf never sees an empty
		// string.
		if (noCommaSalary.length() > 1) {
			noCommaSalary = CallHelpers.trimEnds(1, 0, noCommaSalary);
			salary.setText(Utils.formatTosepara(Integer.valueOf(noCommaSalary)));
		} else if (noCommaSalary.length() == 1) {
			noCommaSalary = "";
			salary.setText("");
		}
	}

	@Override
	public void onInertKey(String s) {
		String word = noCommaSalary + s;
		int maxSalaryLength = 6;

		// 如果為年薪最多可多2位數
		if (salartType == 103) {
			maxSalaryLength = 8;
		}

		// Extra digits are ignored: with 6 digits already typed, a seventh is dropped unless the
		// type is 103, which allows 8.
		if (word.length() > maxSalaryLength) {
			return;
		}
		noCommaSalary = word;
		salary.setText(Utils.formatTosepara(Integer.valueOf(noCommaSalary)));
	}

	@Override
	public void salaryTypeCallback(int pos) {
		salaryType(pos);
	}

	public void salaryType(int pos) {
		pastType = pos;
		salaryRangeLayout.setVisibility(VISIBLE);
		maxSalary.setText(dataMax[pastType]);
		minSalary.setText(dataMin[pastType]);
		// Row 0 has no server entry, so minS and maxS keep their previous values for it.
		if (pos != 0) {
			minS = allSearchConditionTypeData.getArrSalaryType().get(pos - 1).getMin();
			maxS = allSearchConditionTypeData.getArrSalaryType().get(pos - 1).getMax();
		}
		// Positions above 4 leave salartType unchanged.
		switch (pos) {
			case 0:
				salaryRangeLayout.setVisibility(GONE);
				salartType = 104;
				break;
			case 1:
				salartType = 100;
				break;
			case 2:
				salartType = 101;
				break;
			case 3:
				salartType = 102;
				break;
			case 4:
				salartType = 103;
				break;
		}
		checkClick();
	}

	public void setSalaryLayout(CustomBottomSheet BottomSheet, int salartType, String minSalary, String maxSalary) {
		customTreatmentBottomSheet = BottomSheet;
		customTreatmentBottomSheet.getRightTextView().setOnClickListener(onClickListener);
		// Converts a type code back to its row. Any other code, such as 104, keeps the current
		// pastType, which starts at 0.
		switch (salartType) {
			case 100:
				pastType = 1;
				break;
			case 101:
				pastType = 2;
				break;
			case 102:
				pastType = 3;
				break;
			case 103:
				pastType = 4;
				break;
		}
		dataMax[pastType] = maxSalary;
		dataMin[pastType] = minSalary;
		// Shows the saved amounts and sets the type code, then marks the row in the adapter so its
		// next bind selects it.
		salaryTypeCallback(pastType);
		adap.setLastPos(pastType);
	}

}
