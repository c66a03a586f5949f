/*
 * Edits one society entry. The entry is read from DataManager under RESUME_SOCIETY and copied into
 * a working copy. It is shown as name, position and duration fields, validated on save, and the
 * working copy is passed to the EducationListListener. Click listener objects reach the private
 * handlers through the static dispatch methods. Duration is picked in a bottom sheet and stored as
 * total months. binding is only valid between onCreateView and onDestroyView, so every handler
 * assumes the view still exists.
 */
package dorvovia.app1111.view.newResume.resumeOptions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobPost.ExtraExpInfo;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.EducationListListener;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.ViewResumeEditSocietyBinding;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;
import dorvovia.app1111.view.newResume.ResumeTitleBarPos;
import dorvovia.app1111.view.newResume.dataitem.ResumeYearMonthItem;

import unnamed.SocietyFragmentClickListener;

public class EditSocietyFragment extends ResumeBaseFragment {
    private EducationListListener educationListListener;
    /**
     * Stored entry as read from DataManager. Its fields prefill the form and its month count seeds
     * the duration picker. The shown code never writes to it.
     */
    private ExtraExpInfo mExtraExpInfo;
    /**
     * Working copy that takes the edits and is handed to the listener on save. It is only created
     * when DataManager held an entry.
     */
    private ExtraExpInfo mExtraExpInfoTemp;
    private boolean isNew = false;

    //<editor-fold desc="View">
    private ViewResumeEditSocietyBinding binding;
    //</editor-fold>

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated without the container. It is released in onDestroyView, so view
        // access must stay inside that window.
        binding = ViewResumeEditSocietyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped so the fragment does not keep the destroyed view tree. Any callback running
        // after this must not touch binding.
        binding = null;
    }

    @Override
    public void onSystemBarsChanged(Insets systemBarsInsets, Insets imeInsets) {
        binding.titlebarSociety.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0);
        // The title bar grows by exactly the top inset it is padded with. For example, a 147px
        // action bar with a 63px status bar inset gives a height of 210px, so the title content
        // stays below the status bar.
        binding.titlebarSociety.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + systemBarsInsets.top;
        // bottom bar 在鍵盤彈出時，bottom padding = 0 (鍵盤自己會撐起)
        binding.bottomLayout.getRoot().setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, imeInsets.bottom > 0 ? 0 : systemBarsInsets.bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored entry the form starts empty and mExtraExpInfoTemp stays null.
        if (DataManager.getInstance(getContext()).getData(DataManagerKey.RESUME_SOCIETY) != null) {
            mExtraExpInfo = (ExtraExpInfo) DataManager.getInstance(getContext()).getData(DataManagerKey.RESUME_SOCIETY);
            // The copy is made field by field, so edits never change the stored object itself.
            mExtraExpInfoTemp = new ExtraExpInfo();
            mExtraExpInfoTemp.setExpName(mExtraExpInfo.getExpName());
            mExtraExpInfoTemp.setExpPositionName(mExtraExpInfo.getExpPositionName());
            mExtraExpInfoTemp.setExpMonths(mExtraExpInfo.getExpMonths());
        }
        translatedTextOnView();
        initView();
    }

    private void translatedTextOnView() {
        binding.tvNeedwrite.setText(getTranslatedText(core_lib.R.string.resume_requiredItems));
        binding.bottomLayout.saveButton.setText(getTranslatedText(core_lib.R.string.resume_save));
    }

    private void initView() {
        binding.titlebarSociety.setTitleText(getTranslatedText(core_lib.R.string.resume_schoolSociety));
        // Each control gets its own listener, built with this fragment and a distinct code: 0 for
        // save, 1 for the back icon and 2 for the duration field.
        binding.bottomLayout.saveButton.setOnClickListener(new SocietyFragmentClickListener(this, 0));
        binding.titlebarSociety.setIconTextColor(ResumeTitleBarPos.Item.POS_RIGHT_1.ordinal(), ContextCompat.getColor(getBaseActivity(), dorvovia.app1111.R.color.gray));
        binding.titlebarSociety.setIcon(ResumeTitleBarPos.Item.POS_LEFT_BACK.ordinal(), dorvovia.app1111.R.drawable.icon_nav_arrow_left_normal, "", new SocietyFragmentClickListener(this, 1));
        binding.layoutSocietyname.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_schoolClubName));
        // The 20-character cap matches the upper bound checked for the position. For the name,
        // only emptiness is validated, so this cap is the name's only length limit.
        binding.layoutSocietyname.setMaxCount(20);
        binding.layoutSocietyname.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFillin));
        // One shared focus listener restyles both text fields whenever focus moves.
        binding.layoutSocietyname.setOnFocusChangeListener(focusChangeListener);
        binding.layoutSocietyposition.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_exchangeStudent));
        binding.layoutSocietyposition.setMaxCount(20);
        binding.layoutSocietyposition.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFillin));
        binding.layoutSocietyposition.setOnFocusChangeListener(focusChangeListener);
        binding.layoutSocietytime.setEditTitle(getTranslatedText(core_lib.R.string.resume_workingTime));
        binding.layoutSocietytime.setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect));
        // The duration is never typed; a click opens the year/month picker instead.
        binding.layoutSocietytime.setOnClickListener(new SocietyFragmentClickListener(this, 2));
        initData();
    }

    private void initData() {
        if (mExtraExpInfo != null) {
            binding.layoutSocietyname.getEditText().setText(mExtraExpInfo.getExpName());
            binding.layoutSocietyposition.getEditText().setText(mExtraExpInfo.getExpPositionName());
            // A month count of zero or less formats to an empty string, so the duration then
            // counts as unset and fails validation.
            binding.layoutSocietytime.getEditText().setText(calculateTime(mExtraExpInfo.getExpMonths()));
        }
        // The watchers are attached after the prefill, so the setText calls above do not reach
        // them.
        binding.layoutSocietyname.getEditText().addTextChangedListener(mTextWatcher);
        binding.layoutSocietyposition.getEditText().addTextChangedListener(mTextWatcher);
        // isNew is decided after the prefill: an entry with an empty name, or no entry at all,
        // counts as new.
        if (binding.layoutSocietyname.getEditText().getText().toString().isEmpty()) {
            isNew = true;
        }

    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * All three checks always run, with no early return, so every invalid field shows its error at
     * once. The result is false if any one fails.
     */
    private boolean checkInput() {
        boolean checked = true;

        if (!isSocietyNameValid()) {
            binding.layoutSocietyname.setErrText(getTranslatedText(core_lib.R.string.resume_enterOrgPosition));
            binding.layoutSocietyname.setEditBackgroundError();
            checked = false;
        } else {
            binding.layoutSocietyname.setEditBackgroundNormal();
        }
        if (!isSocietyPositionValid()) {
            binding.layoutSocietyposition.setErrText(getTranslatedText(core_lib.R.string.resume_enterPosition));
            binding.layoutSocietyposition.setEditBackgroundError();
            checked = false;
        } else {
            binding.layoutSocietyposition.setEditBackgroundNormal();
        }
        if (!isSocietyTimeValid()) {
            binding.layoutSocietytime.setErrText(getTranslatedText(core_lib.R.string.resume_selectWorkDuration));
            binding.layoutSocietytime.setEditBackgroundError();
            checked = false;
        } else {
            binding.layoutSocietytime.setEditBackgroundNormal();
        }

        return checked;
    }

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the identity of v decides which field is styled as editing; hasFocus is not
            // consulted. A field whose edit text is not v is reset to normal.
            if (v.equals(binding.layoutSocietyname.getEditText()))
                binding.layoutSocietyname.setEditBackgroundEditing();
            else
                binding.layoutSocietyname.setEditBackgroundNormal();

            if (v.equals(binding.layoutSocietyposition.getEditText()))
                binding.layoutSocietyposition.setEditBackgroundEditing();
            else {
                // When not being edited, the position shows an error only if it is non-empty but
                // shorter than 2 characters. For example, "A" is shown as an error, while "" stays
                // normal.
                if (!binding.layoutSocietyposition.getEditText().getText().toString().isEmpty() && binding.layoutSocietyposition.getEditText().getText().length() < 2) {
                    binding.layoutSocietyposition.setEditBackgroundError();
                } else {
                    binding.layoutSocietyposition.setEditBackgroundNormal();
                }
            }
        }
    };

    private boolean isSocietyNameValid() {
        // The name is valid whenever it is non-empty; its length is limited only by
        // setMaxCount(20).
        return !binding.layoutSocietyname.getText().isEmpty();
    }

    private boolean isSocietyPositionValid() {
        int position_len = binding.layoutSocietyposition.getText().length();
        // The position must be 2 to 20 characters long, inclusive: "A" (1) fails, "Leader" (6)
        // passes and "" (0) fails.
        return position_len <= 20 && position_len >= 2;
    }

    private boolean isSocietyTimeValid() {
        // The duration counts as filled once its field has text, from either a picker choice or a
        // prefill with a positive month count.
        return !binding.layoutSocietytime.getText().isEmpty();
    }

    /**
     * The month count is formatted as follows: 5 gives "5" plus the months text, 12 gives the
     * one-year text alone, and 30 gives "2" plus the years text plus "6" plus the months text. 24
     * gives "2" years and "0" months, and 0 or a negative count gives "".
     */
    private String calculateTime(int time) {
        if (time > 0) {
            if (time < 12) {
                return time + getTranslatedText(core_lib.R.string.resume_months);
            } else if (time == 12) {
                return "" + getTranslatedText(core_lib.R.string.resume_oneYear);
            } else {
                return time / 12 + getTranslatedText(core_lib.R.string.resume_years) + time % 12 + getTranslatedText(core_lib.R.string.resume_months);
            }
        } else {
            return "";
        }
    }

    private void _lambda$initView$0(View v) {
        // Nothing is delivered unless all fields pass and a listener is registered. Name and
        // position are copied from the fields here; the months were already set by the picker or
        // by the copy in onViewCreated.
        if (checkInput()) {
            if (educationListListener != null) {
                mExtraExpInfoTemp.setExpName(binding.layoutSocietyname.getText());
                mExtraExpInfoTemp.setExpPositionName(binding.layoutSocietyposition.getText());
                educationListListener.ExtraExpListChange(mExtraExpInfoTemp);
            }
        }
    }

    private void _lambda$initView$1(View v) {
        gotoBack();
    }

    private void _lambda$initView$2(ResumeYearMonthItem sItem, View v) {
        int Year = sItem.getSelectedYear();
        int Month = sItem.getSelectedMonth();
        // Years and months are folded into one month count. For example, 1 year and 3 months gives
        // 15, which calculateTime shows as "1" years plus "3" months.
        mExtraExpInfoTemp.setExpMonths((Year * 12) + Month);
        binding.layoutSocietytime.getEditText().setText(calculateTime(mExtraExpInfoTemp.getExpMonths()));
        // This closes the sheet opened by _lambda$initView$3 once a value has been applied.
        customBottomSheet.dismiss();
    }

    private void _lambda$initView$3(View v) {
        // The picker always starts from the stored entry's months, not from the working copy.
        // Reopening it after a pick therefore shows the original value again.
        final ResumeYearMonthItem sItem = new ResumeYearMonthItem(getContext(), mExtraExpInfo.getExpMonths(), null);
        // sItem is shown in a bottom sheet titled with the working-time text; its confirm click
        // applies the same item.
        setBottomSheet(sItem, v1 -> _lambda$initView$2(sItem, v1), getTranslatedText(core_lib.R.string.resume_workingTime));
    }

    // Entry points used by the click listener classes
    public static void dispatchBackClick(EditSocietyFragment fragment, View view) {
        // These static entry points let the separate listener classes reach the private handlers
        // without those handlers becoming public.
        fragment._lambda$initView$1(view);
    }

    public static void dispatchWorkingTimeClick(EditSocietyFragment fragment, View view) {
        fragment._lambda$initView$3(view);
    }

    public static void dispatchWorkingTimeSelected(EditSocietyFragment fragment, ResumeYearMonthItem item, View view) {
        fragment._lambda$initView$2(item, view);
    }

    public static void dispatchSaveClick(EditSocietyFragment fragment, View view) {
        fragment._lambda$initView$0(view);
    }

    public void setEducationListListener(EducationListListener educationListListener) {
        // Must be set before the user saves; otherwise a save validates the fields but delivers
        // nothing.
        this.educationListListener = educationListListener;
    }
}
