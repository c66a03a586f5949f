/*
 * Lets the user edit the extra match conditions of a job-match record, such as work time, salary,
 * experience, education, skills, exclusions and the notification choice. On creation it loads an
 * option catalogue, either from DataManager or from a bundled JSON resource, and restores any
 * saved CustomMatchData into the inherited search state. It then paints one summary row per
 * condition. Each row opens a bottom sheet or text dialog. Its confirm handler writes the choice
 * into the working SearchData, which is persisted under `key` after most changes, and usually into
 * customMatchData. It then recomputes the save button. Saving stores customMatchData under
 * MATCH_DATA and returns to the previous screen.
 */
package dorvovia.app1111.view.Match;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew;
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNoCount;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.CustomMatchData;
import com.lorderel.api.data.JobData.FeedbackResultData;
import com.lorderel.api.data.JobData.SalaryTypeData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.AdvancedCompanyType;
import com.lorderel.api.data.JobPost.AdvancedType;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseMenuTypeKt;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.function.connect.ResultHttpData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.JsonParserUtils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.MatchConditionMoreFragmentBinding;
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew;
import dorvovia.app1111.view.CustomView.CustomRangePicker;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.Salary.BottomSheetSalaryLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Relies heavily on state inherited from MatchBaseFragment: customMatchData,
 * allMatchConditionTypeData, allSearchConditionTypeData, customBottomSheet and
 * bottomSheetCheckBoxAdapter are used here but not declared here. Every change path ends in
 * setSaveBtn, so the button's enabled state always follows haveChange after an edit.
 */
public class MatchConditionMoreFragment extends MatchBaseFragment {

    /**
     * Holds the city, trade, duty, name and role fields taken from the loaded record in
     * onCreateView. The clear button copies them back after a reset, so these fields survive while
     * every other condition is wiped.
     */
    private CustomMatchData baseMatchData;
    private MatchConditionMoreFragmentBinding binding;
    /**
     * Show the include and exclude keyword values. containCallback picks which one to update by
     * reading isContain.
     */
    private TextView containText, noContainText;
    /**
     * One summary view per condition row. setRecordData fills them from the loaded record, and
     * each sheet or dialog callback refreshes its own row after a confirm.
     */
    private TextView tvWorkTime, tvHoliday, tvWorkTreatment, tvWorkExperience
            , tvEducationText, tvEmployeeCount, tvLanguage, tvManagement
            , tvWorkWelfare, tvSpecial, tvAvoidcorp, tvAvoiddrive, tvMajor, tvCompSkill, tvCertify
            , tvWorkFromHome;
    private TextView saveBtn;
    /**
     * A pair of radio buttons mapped to showField 8 and 0. setRecordData checks the one whose
     * value matches the stored showField.
     */
    private RadioButton radioExcludeSend, noRadioExcludeSend;
    /**
     * Kept as fields so a hint can be set right after the dialog is created. The exclude-company
     * dialog is also kept so customDialogCallBack can reach its edit text to hide the keyboard.
     */
    private CustomAlertDialogNew customAlertDialogNew;
    private CustomAlertDialogNoCount customAlertDialogNoCount;
    /**
     * Assigned in onCreate, before onCreateView reads the catalogue, the saved record and the edit
     * flag through it.
     */
    private DataManager dataManager;
    /**
     * One containCallback serves both keyword dialogs. Each click handler must therefore set this
     * flag before showing its dialog, or the result lands in the wrong field.
     */
    private boolean isContain = false;
    private BottomSheetSalaryLayout bottomSheetSalaryLayout;
    private boolean isEdit;
    /**
     * DataManager key under which the working SearchData is stored after almost every confirmed
     * change.
     */
    private String key = DataManagerKey.SEARCH_DATA_MATCH;
    /**
     * Label given to the synthetic option number 0 that several lists get prepended. Education
     * also uses it to replace the "nolimit" label.
     */
    private final String noMatterText = getTranslatedText(
            dorvovia.app1111.core_lib.R.string.resume_nomatter);
    /**
     * Single click listener for every row, the clear button, the radios and the save button,
     * dispatched by view id. Bottom-sheet rows follow one pattern: preselect the stored values,
     * offer the catalogue list, then on confirm update the row, the search data and usually
     * customMatchData, persist, and refresh the save button.
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // des holds the preselected entries and mArrayList the offered options. Both are new
            // on every click, so selections never carry over from one row to another.
            ArrayList<BaseMenuType> des = new ArrayList<>();
            ArrayList<BaseMenuType> mArrayList = new ArrayList<>();
            switch (view.getId()) {
                // Order matters here. A fresh SearchData and CustomMatchData are created first,
                // then the base fields are restored from baseMatchData. getMatchDataSuccessNew
                // rebuilds the search state from that minimal record, setRecordData repaints every
                // row, and setSaveBtn re-evaluates the button.
                case R.id.clear_btn:
                    setSearchData(new SearchData());
                    customMatchData = new CustomMatchData();
                    saveDataAFromB(customMatchData, baseMatchData);
                    getMatchDataSuccessNew(customMatchData);
                    setRecordData();
                    setSaveBtn();
                    break;
                // Opens the "include" keyword dialog, prefilled with the current keyword or ""
                // when there is none. isContain is set to true first so containCallback writes
                // into keyword and containText.
                case R.id.work_keyword_layout:
                    isContain = true;
                    customAlertDialogNew = showCustomDialog(getBaseActivity().getString(R.string.include),
                            getBaseActivity().getString(R.string.include_msg),
                            true,
                            customMatchData != null && customMatchData.getKeyword() != null ? customMatchData.getKeyword() : "",
                            getString(R.string.tips_ok),
                            containCallback, null, null);
                    customAlertDialogNew.setmEditTextHint(getBaseActivity().getString(R.string.include_hint));
                    break;
                // Same dialog for excluded keywords. isContain is false, so containCallback writes
                // into avoidemp and noContainText.
                case R.id.work_not_keyword_layout:
                    isContain = false;
                    customAlertDialogNew = showCustomDialog(getBaseActivity().getString(R.string.not_include),
                            getBaseActivity().getString(R.string.include_msg),
                            true,
                            customMatchData != null && customMatchData.getAvoidemp() != null ? customMatchData.getAvoidemp() : "",
                            getString(R.string.tips_ok),
                            containCallback, null, null);
                    customAlertDialogNew.setmEditTextHint(getBaseActivity().getString(R.string.include_hint));
                    break;
                // Skipped entirely when the catalogue has no work-time list. The stored work-time
                // list is used for preselection only when it is non-null.
                case R.id.work_time_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrWorktime() != null) {
                        des.clear();
                        if (getSearchData().getAdvancedData().getWorkTimeTypeList() != null) {
                            des.addAll(getSearchData().getAdvancedData().getWorkTimeTypeList());
                        }
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrWorktime());
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.workinghours));
                        // Confirm handler for work time. It updates the row, stores the selection
                        // in the advanced data and persists the search data, then mirrors the
                        // result into customMatchData as a numeric code plus its text.
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvWorkTime);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setWorkTimeTypeList(getDes());
                                getSearchData().setAdvancedData(advancedData);

                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                // The combined work-time code string becomes an int. For example
                                // "3" gives 3, while null or "" gives 0. A non-numeric string
                                // would make Integer.valueOf throw NumberFormatException.
                                int worktime = advancedData.getWorkTimeCodeAdd() != null && !advancedData.getWorkTimeCodeAdd().isEmpty() ?
                                        Integer.valueOf(advancedData.getWorkTimeCodeAdd()) : 0;
                                customMatchData.setWorktime(worktime);
                                customMatchData.setWorktimeN(getDesText(getDes()));
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Holiday system follows the same sheet pattern, but its confirm only updates
                // SearchData and the row; customMatchData is not touched here.
                case R.id.holiday_system_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrVacation() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getVacationTypeList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrVacation());
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.holiday_system));
                        // Writes the vacation selection into the advanced data and persists it
                        // under key before the sheet closes.
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvHoliday);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setVacationTypeList(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Salary row. Options are built from the match catalogue's salary types, and the
                // option whose number equals the stored salary type is preselected. For example, a
                // stored type "1" preselects the option numbered 1.
                case R.id.work_treatment_layout:
                    ArrayList<SalaryTypeData> arrSalaryTypeData = new ArrayList<>();
                    ArrayList<BaseMenuType> arrList = new ArrayList<>();
                    ArrayList<BaseMenuType> arrDes = new ArrayList<>();
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrSalaryType() != null) {
                        arrSalaryTypeData = new ArrayList<>(allMatchConditionTypeData.getArrSalaryType());
                    }
                    // The stored salary type is parsed with Integer.valueOf inside the loop, so it
                    // must be a numeric string whenever it is non-empty.
                    if (getSearchData() != null && getSearchData().getAdvancedData() != null && getSearchData().getAdvancedData().getSalaryType() != null
                            && !getSearchData().getAdvancedData().getSalaryType().isEmpty()) {
                        for (int i = 0; i < arrSalaryTypeData.size(); i++) {
                            BaseMenuType type = BaseMenuTypeKt.newBaseMenuType(arrSalaryTypeData.get(i).getNo(),
                                    arrSalaryTypeData.get(i).getDes());
                            arrList.add(type);
                            if (Integer.valueOf(getSearchData().getAdvancedData().getSalaryType()) ==
                                    type.getNo()) {
                                arrDes.add(type);
                            }
                        }
                    }
                    DataManager.getInstance(getBaseActivity())
                            .setData(DataManagerKey.RESUME_SALARY_NEGOTIABLE, true);
                    // On confirm, the first checked option becomes the salary type, both number
                    // and name. Option number 0 skips straight to the negotiable step (type 2).
                    // Any other option opens the minimum-salary input (type 0), which starts the
                    // min → max chain in setSalaryBottomSheet.
                    setCustomBottomViewSheet(getString(R.string.salary_pay),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (bottomSheetCheckBoxAdapter.getDes() != null && bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                                        BaseMenuType type = bottomSheetCheckBoxAdapter.getDes().get(0);
                                        customMatchData.setSalaryType(String.valueOf(type.getNo()));
                                        customMatchData.setSalaryTypeN(type.getDes());
                                        if (type.getNo() == 0) {
                                            //聯絡雇主議定
                                            setSalaryBottomSheet(2);
                                        } else {
                                            //輸入薪資
                                            setSalaryBottomSheet(0);
                                        }
                                    }
                                }
                            },
                            arrList, arrDes, true);

                    // The tooltip comes from the search catalogue, not the match catalogue, and
                    // falls back to "" when it is missing or empty.
                    String toolTip = allSearchConditionTypeData.getSalaryTip() != null
                            && !allSearchConditionTypeData.getSalaryTip().isEmpty() ?
                            allSearchConditionTypeData.getSalaryTip() : "";
                    customBottomSheet.setSalaryTab(toolTip);
                    customBottomSheet.getRightTextView().setVisibility(View.VISIBLE);
                    // When a non-zero type is already preselected and the sheet is on its first
                    // display, the confirm button is clicked in code. The user lands directly on
                    // the minimum-salary page for the saved type. A saved type 0 does not
                    // auto-advance.
                    if (arrDes.size() > 0) {
                        if (arrDes.get(0).getNo() != 0 && customBottomSheet.getIsFirst()) {
                            customBottomSheet.getCheckButton().callOnClick();
                        }
                    }
                    // The sheet is made non-cancelable, so the multi-page salary flow can only end
                    // through its own buttons.
                    customBottomSheet.setCancelable(false);
                    customBottomSheet.show();
                    break;
                // Employee count gets a "no matter" option number 0 in front of the catalogue
                // list. Its confirm writes corpStaffList into the company part of SearchData only;
                // customMatchData is not changed here.
                case R.id.employee_count_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrCorpStaff() != null) {
                        des.addAll(getSearchData().getAdvanceCompanyData().getCorpStaffList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrCorpStaff());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, true, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.employee_count));
                        // Confirm stores the staff-size selection, persists SearchData under key,
                        // and refreshes the button before dismissing.
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvEmployeeCount);
                                AdvancedCompanyType advanceCompanyData = getSearchData().getAdvanceCompanyData();
                                advanceCompanyData.setCorpStaffList(getDes());
                                getSearchData().setAdvanceCompanyData(advanceCompanyData);
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Builds a three-option experience list: the first two catalogue entries with
                // relabeled text, followed by a synthetic option numbered 2 that leads to a custom
                // year range.
                case R.id.work_experience_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrExperience() != null) {
                        des.clear();
                        mArrayList.clear();
                        for (int i = 0; i < 2; i++) {
                            // The catalogue entries are copied only when the catalogue holds more
                            // than two of them. Otherwise only the synthetic option exists, the
                            // size check below fails, and nothing is preselected.
                            if (allMatchConditionTypeData.getArrExperience().size() > 2) {
                                mArrayList.add(allMatchConditionTypeData.getArrExperience().get(i));
                                // Catalogue labels equal to "nolimit" are shown as job_no_matter,
                                // and "no_exp" is shown as no_jobexp, so this row's wording
                                // differs from the catalogue text.
                                if (mArrayList.get(i) != null && mArrayList.get(i).getDes().equals(getString(R.string.nolimit))) {
                                    mArrayList.get(i).setDes(getString(R.string.job_no_matter));
                                }
                                if (mArrayList.get(i).getDes().equals(getString(R.string.no_exp))) {
                                    mArrayList.get(i).setDes(getString(R.string.no_jobexp));
                                }
                            }
                        }
                        mArrayList.add(BaseMenuTypeKt.newBaseMenuType(2, getBaseActivity().getString(R.string.chose_workyear)));
                        // The stored range picks the preselected option. (0,0) selects index 0,
                        // (0,1) selects index 1, and any other pair selects the custom range at
                        // index 2. For example, jobExp0=2 and jobExp1=5 gives index 2.
                        if (mArrayList.size() > 2) {
                            if (getSearchData().getAdvancedData().getJobExp0() == 0
                                    && getSearchData().getAdvancedData().getJobExp1() == 0) {
                                des.add(mArrayList.get(0));

                            } else if (getSearchData().getAdvancedData().getJobExp0() == 0
                                    && getSearchData().getAdvancedData().getJobExp1() == 1) {
                                des.add(mArrayList.get(1));

                            } else {
                                des.add(mArrayList.get(2));
                            }
                        }
                        // Confirm branches on the chosen option's number. Number 2 adds a
                        // range-picker page. Any other choice is encoded as the range (0, option
                        // number); choosing the option numbered 1 stores (0,1), which maps back to
                        // index 1 on the next open.
                        setCustomBottomViewSheet(getBaseActivity().getString(R.string.work_experience), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setExperienceTypeList(getDes());
                                if (getDes() != null && getDes().size() > 0 && getDes().get(0).getNo() == 2) {
                                    // Builds the lower-bound picker labels with a "no_stick" entry
                                    // numbered 0 at the front, then finds the position of the
                                    // current jobExp0. The position stays 0 when nothing matches.
                                    String[] workYear0 = {};
                                    BaseMenuType workYearNoLimit = BaseMenuTypeKt.newBaseMenuType(0, getBaseActivity().getString(R.string.no_stick));

                                    ArrayList<BaseMenuType> workYearsList0 = new ArrayList<>();
                                    if (allMatchConditionTypeData.getArrJobExp0() != null) {
                                        workYearsList0.addAll(allMatchConditionTypeData.getArrJobExp0());
                                    }
                                    workYearsList0.add(0, workYearNoLimit);

                                    // Example: catalogue numbers [1,2,3] become [0,1,2,3], and
                                    // jobExp0=2 gives position 2. The upper bound below is built
                                    // the same way from arrJobExp1 and jobExp1.
                                    int workYear0Position = 0;
                                    if (workYearsList0.size() > 0) {
                                        workYear0 = new String[workYearsList0.size()];
                                        for (int i = 0; i < workYearsList0.size(); i++) {
                                            if (advancedData.getJobExp0() == workYearsList0.get(i).getNo()) {
                                                workYear0Position = i;
                                            }
                                            workYear0[i] = workYearsList0.get(i).getDes();
                                        }
                                    }

                                    String[] workYear1 = {};
                                    ArrayList<BaseMenuType> workYearsList1 = new ArrayList<>();
                                    if (allMatchConditionTypeData.getArrJobExp1() != null) {
                                        workYearsList1.addAll(allMatchConditionTypeData.getArrJobExp1());
                                    }
                                    workYearsList1.add(0, workYearNoLimit);

                                    int workYear1Position = 0;
                                    if (workYearsList1.size() > 0) {
                                        workYear1 = new String[workYearsList1.size()];
                                        for (int i = 0; i < workYearsList1.size(); i++) {
                                            if (advancedData.getJobExp1() == workYearsList1.get(i).getNo()) {
                                                workYear1Position = i;
                                            }
                                            workYear1[i] = workYearsList1.get(i).getDes();
                                        }
                                    }
                                    // The picker starts at the two positions just found, so
                                    // reopening it shows the saved range.
                                    CustomRangePicker customRangePicker = new CustomRangePicker(getBaseActivity(), workYear0Position, workYear1Position, workYear0, workYear1);
                                    customBottomSheet.getCheckButton().setSelected(true);
                                    customBottomSheet.addView(getBaseActivity().getString(R.string.min_max_workyear),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // checkPicker decides whether the picked pair is
                                                    // accepted. If it is rejected, an information dialog
                                                    // with the max_workyear_small_min_workyear message
                                                    // appears and the page stays open.
                                                    if (customRangePicker.checkPicker()) {
                                                        // Positions in the picker map back to numbers
                                                        // through the same lists the labels came from. Index
                                                        // 0 of either list is therefore the number 0
                                                        // "no_stick" entry.
                                                        advancedData.setJobExp0(workYearsList0.get(customRangePicker.getOnePos()).getNo());
                                                        advancedData.setJobExp1(workYearsList1.get(customRangePicker.getTwePos()).getNo());
                                                        // A custom range of (0,0) is folded back into the
                                                        // first option, so the row and the stored selection
                                                        // look the same as choosing that option directly.
                                                        if (advancedData.getJobExp0() == 0 && advancedData.getJobExp1() == 0) {
                                                            ArrayList<BaseMenuType> baseMenuTypes = new ArrayList<>();
                                                            baseMenuTypes.add(mArrayList.get(0));
                                                            advancedData.setExperienceTypeList(baseMenuTypes);
                                                        }
                                                        setWorkExp(advancedData);
                                                        customBottomSheet.dismiss();
                                                    } else {
                                                        showSingleCustomDialog(getBaseActivity().getString(R.string.remind_title)
                                                                , getBaseActivity().getString(R.string.max_workyear_small_min_workyear)
                                                                , getBaseActivity().getString(R.string.tips_ok), new CustomDialogCallBack() {
                                                            @Override
                                                            public void dataCallBack(String inputString) {
                                                            }

                                                            @Override
                                                            public void dataCallBack() {
                                                            }
                                                        }, true);
                                                    }
                                                }
                                            }, getDes().get(0).getDes(), customRangePicker, true);
                                }else {
                                    // A fixed option always stores a lower bound of 0 and uses the
                                    // option's number as the upper bound.
                                    advancedData.setJobExp0(0);
                                    advancedData.setJobExp1(getDes().get(0).getNo());
                                    //更新資料
                                    setWorkExp(advancedData);
                                    customBottomSheet.dismiss();
                                }
                            }
                        }, mArrayList, des, true);
                        // When the saved range maps to the custom option and the sheet is on its
                        // first display, confirm is clicked in code, so the range picker opens at
                        // once.
                        if (des.size() > 0) {
                            if (des.get(0).getNo() == 2) {
                                if (customBottomSheet.getIsFirst()) {
                                    customBottomSheet.getCheckButton().callOnClick();
                                }
                            }
                        }
                        customBottomSheet.show();
                    }
                    break;
                // Education labels equal to "nolimit" are replaced with noMatterText before
                // display. The confirm copies the education code and name into customMatchData.
                case R.id.education_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrEducation() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getEducationTypeList());
                        mArrayList.clear();
                        for (int i = 0; i < allMatchConditionTypeData.getArrEducation().size(); i++) {
                            mArrayList.add(allMatchConditionTypeData.getArrEducation().get(i));
                            if (mArrayList.get(i) != null && mArrayList.get(i).getDes().equals(getString(R.string.nolimit))) {
                                mArrayList.get(i).setDes(noMatterText);
                            }
                        }
                        setCustomBottomSheet(mArrayList, des, true, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.education));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvEducationText);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setEducationTypeList(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                customMatchData.setEducation(advancedData.getEducationCode());
                                customMatchData.setEducationN(advancedData.getEducationName());
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Majors, computer skills and certifications use the shared searchTypeAndTrade
                // picker. It gets the full list from PreferenceHelper, the current selection, and
                // a tag of 11, 12 or 13 that searchCallback switches on.
                case R.id.department_layout:
                    searchTypeAndTrade(PreferenceHelper.INSTANCE.getMajorList(), getSearchData().getMajorList(),
                            searchCallback, 11, 6);
                    break;
                case R.id.comp_skill_layout:
                    searchTypeAndTrade(PreferenceHelper.INSTANCE.getComputerSkillList(), getSearchData().getCompSkillList(),
                            searchCallback, 12, 6);
                    break;
                case R.id.profession_certify_layout:
                    searchTypeAndTrade(PreferenceHelper.INSTANCE.getCertifyList(), getSearchData().getCertifyList(),
                            searchCallback, 13, 6, true);
                    break;
                // Foreign language gets a "no matter" option number 0. Its confirm only updates
                // SearchData and the row.
                case R.id.foreign_language_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrLang() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getLangList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrLang());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.foreign_language));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvLanguage);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setLangList(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Work from home gets a "no matter" option number 0. Its confirm copies the
                // resulting code and name into customMatchData.
                case R.id.wfh_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrWorkFromHome() != null) {
                        des.addAll(getSearchData().getAdvancedData().getWorkFromHomeList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrWorkFromHome());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, true, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getBaseActivity().getString(R.string.work_from_home));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvWorkFromHome);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setWorkFromHomeList(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                customMatchData.setWorkFromHome(advancedData.getWorkFromHomeCode());
                                customMatchData.setWorkFromHomeN(advancedData.getWorkFromHomeName());
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Management staff types have no "no matter" option. The selection goes into the
                // company part of SearchData only.
                case R.id.management_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrStaff() != null) {
                        des.addAll(getSearchData().getAdvanceCompanyData().getStaffTypeList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrStaff());
                        setCustomBottomSheet(mArrayList, des, true, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.management));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvManagement);
                                AdvancedCompanyType advanceCompanyData = getSearchData().getAdvanceCompanyData();
                                advanceCompanyData.setStaffTypeList(getDes());
                                getSearchData().setAdvanceCompanyData(advanceCompanyData);
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Welfare features get a "no matter" option number 0. Confirm stores the code list
                // string and the joined text as efeature in customMatchData.
                case R.id.work_welfare_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrFeature() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getFeatureList());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrFeature());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.work_welfare));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvWorkWelfare);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setFeatureList(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                customMatchData.setEfeature(advancedData.getFeatureCodeListString());
                                customMatchData.setEfeatureN(getDesText(advancedData.getFeatureList()));
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Special conditions get a "no matter" option number 0. Confirm stores their code
                // list and text as special in customMatchData.
                case R.id.special_condition_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrSpecial() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getArrSpecial());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrSpecial());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.special_setting));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvSpecial);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setArrSpecial(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                customMatchData.setSpecial(advancedData.getSpecialCodeListString());
                                customMatchData.setSpecialN(getDesText(advancedData.getArrSpecial()));
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // Exclude-company uses a free-text dialog. The keywords_divider message is
                // converted from HTML to plain text, and the dialog is prefilled with the current
                // exclude string, or "" when it is null or empty.
                case R.id.exclude_company_layout:
                    String text = getBaseActivity().getString(R.string.keywords_divider);
                    customAlertDialogNoCount = showCustomDialogCloseCount(
                            getBaseActivity().getString(R.string.exclude_company),
                            Html.fromHtml(text).toString(),
                            true,
                            getSearchData().getExcludeCompanyString() != null && !getSearchData().getExcludeCompanyString().isEmpty() ?
                                    getSearchData().getExcludeCompanyString() : "",
                            getString(R.string.tips_ok),
                            customDialogCallBack);
                    customAlertDialogNoCount.setmEditTextHint(getString(R.string.set_company_name));
                    break;
                // Exclude-car follows the work-time pattern. Its confirm converts the car code
                // string to an int, where "" or null gives 0.
                case R.id.exclude_car_layout:
                    if (allMatchConditionTypeData != null && allMatchConditionTypeData.getArrCar() != null) {
                        des.clear();
                        des.addAll(getSearchData().getAdvancedData().getArrCar());
                        mArrayList.clear();
                        mArrayList.addAll(allMatchConditionTypeData.getArrCar());
                        mArrayList.add(0, BaseMenuTypeKt.newBaseMenuType(0, noMatterText));
                        setCustomBottomSheet(mArrayList, des, false, 1);
                        CustomBottomSheet customBottomSheet = getCustomBottomSheet();
                        customBottomSheet.setBottomSheetTitle(getString(R.string.exclude_car));
                        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setTvDesList(tvAvoiddrive);
                                AdvancedType advancedData = getSearchData().getAdvancedData();
                                advancedData.setArrCar(getDes());
                                getSearchData().setAdvancedData(advancedData);
                                // Example: a car list string "2" gives 2. A non-numeric string
                                // would throw from Integer.valueOf.
                                int car = getSearchData().getAdvancedData().getCarListString() != null && !getSearchData().getAdvancedData().getCarListString().isEmpty() ?
                                        Integer.valueOf(getSearchData().getAdvancedData().getCarListString()) : 0;
                                customMatchData.setCar(car);
                                customMatchData.setCarN(getDesText(getDes()));
                                DataManager.getInstance(getBaseActivity())
                                        .setData(key, getSearchData());
                                setSaveBtn();
                                customBottomSheet.dismiss();
                            }
                        });
                        customBottomSheet.show();
                    }
                    break;
                // The notification choice is stored as showField 8 or 0. setRecordData uses the
                // same two values to check the matching radio.
                case R.id.radio_exclude_send:
                    customMatchData.setShowField(8);
                    setSaveBtn();
                    break;
                case R.id.radio_no_exclude_send:
                    customMatchData.setShowField(0);
                    setSaveBtn();
                    break;
                // Save only stores customMatchData under MATCH_DATA and goes back. No request is
                // sent from this handler.
                case R.id.save_button:
                    dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);
                    gotoBack();
                    break;
            }

        }
    };
    /**
     * Handles the exclude-company dialog. The no-argument variant clears the exclusion, resets the
     * row to "no matter" and hides the keyboard. It needs customAlertDialogNoCount to be non-null,
     * which holds only after that dialog has been shown once.
     */
    private CustomDialogCallBack customDialogCallBack = new CustomDialogCallBack() {
        @Override
        public void dataCallBack() {
            getSearchData().setExcludeCompanyString("");
            tvAvoidcorp.setText(getString(R.string.job_no_matter));
            setSaveBtn();
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(customAlertDialogNoCount.getEdit().getWindowToken(), 0);
        }

        // The text variant stores the input in SearchData. An empty input makes the row show the
        // "no matter" label instead of blank text. customMatchData is not changed here.
        @Override
        public void dataCallBack(String inputString) {
            getSearchData().setExcludeCompanyString(inputString);
            if (getSearchData().getExcludeCompanyString() != null &&
                    !getSearchData().getExcludeCompanyString().isEmpty()) {
                tvAvoidcorp.setText(getSearchData().getExcludeCompanyString());
            } else {
                tvAvoidcorp.setText(getString(R.string.job_no_matter));
            }
            setSaveBtn();
        }
    };
    /**
     * Shared by both keyword dialogs. isContain, set just before the dialog opened, chooses
     * between keyword/containText and avoidemp/noContainText.
     */
    private CustomDialogCallBack containCallback = new CustomDialogCallBack() {
        @Override
        public void dataCallBack(String inputString) {
            if (isContain) {
                containText.setText(inputString);
                customMatchData.setKeyword(inputString);

            } else {
                noContainText.setText(inputString);
                customMatchData.setAvoidemp(inputString);
            }
            setSaveBtn();
        }

        // The no-argument variant clears whichever field isContain points at to "".
        @Override
        public void dataCallBack() {
            if (isContain) {
                containText.setText("");
                customMatchData.setKeyword("");
            } else {
                noContainText.setText("");
                customMatchData.setAvoidemp("");
            }
            setSaveBtn();
        }
    };
    /**
     * Receives selections from searchTypeAndTrade. Tag 11 is for majors, 12 for computer skills
     * and 13 for certifications, matching the tags passed in the click handler.
     */
    private SearchCallback searchCallback = new SearchCallback() {
        @Override
        public void searchPosition(int position, ArrayList<BaseOptionType> customOptionDataArray) {
            switch (position) {
                case 11:
                    // Codes are always replaced. Names are written only for a non-empty selection,
                    // so an empty result updates the codes, the search data and the row but leaves
                    // the stored names as they were.
                    customMatchData.setMajors(getCodeList(customOptionDataArray));
                    if (customOptionDataArray.size() != 0) {
                        customMatchData.setMajorsN(getExcludeIndustryText(customOptionDataArray));
                    }
                    getSearchData().setMajorList(customOptionDataArray);
                    tvMajor.setText(getIndustryList(customOptionDataArray));
                    break;
                case 12:
                    customMatchData.setCompskill(getCodeList(customOptionDataArray));
                    if (customOptionDataArray.size() != 0) {
                        customMatchData.setCompskillN(getExcludeIndustryText(customOptionDataArray));
                    }
                    getSearchData().setCompSkillList(customOptionDataArray);
                    tvCompSkill.setText(getIndustryList(customOptionDataArray));
                    break;
                case 13:
                    customMatchData.setCertification(getCodeList(customOptionDataArray));
                    if (customOptionDataArray.size() != 0) {
                        customMatchData.setCertificationN(getExcludeIndustryText(customOptionDataArray));
                    }
                    getSearchData().setCertifyList(customOptionDataArray);
                    tvCertify.setText(getIndustryList(customOptionDataArray));
                    break;
            }
            // Runs for every tag, including unknown ones, so the button state and the persisted
            // SearchData stay in step after any picker result.
            setSaveBtn();
            DataManager.getInstance(getBaseActivity())
                    .setData(key, getSearchData());
        }
    };

    /**
     * The DataManager reference is obtained here because onCreateView reads from it right away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.getInstance(getBaseActivity());

    }

    /**
     * Order matters in this method. It first inflates the view and wires every row, then loads the
     * catalogue, then restores the saved record into the rows. Only after that does it take a JSON
     * snapshot, read the edit flag and set the initial save-button state.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchConditionMoreFragmentBinding.inflate(inflater, container, false);
        // setCleanMenu returns the view actually shown. The clear button is looked up in that
        // view, not in the binding.
        View view = setCleanMenu(binding.getRoot(), container, inflater);
        TextView btn = view.findViewById(R.id.clear_btn);
        btn.setOnClickListener(mOnclickListener);

        View work_keyword_layout = binding.workKeywordLayout;
        containText = binding.workKeywordText;
        View work_not_keyword_layout = binding.workNotKeywordLayout;
        noContainText = binding.workExcludeKeywordText;
        View work_time_layout = binding.workTimeLayout;
        tvWorkTime = binding.workTimeText;
        View holiday_system_layout = binding.holidaySystemLayout;
        tvHoliday = binding.holidaySystemText;
        View work_treatment_layout = binding.workTreatmentLayout;
        tvWorkTreatment = binding.workTreatmentText;
        View employee_count_layout = binding.employeeCountLayout;
        tvEmployeeCount = binding.employeeCountText;
        View work_experience_layout = binding.workExperienceLayout;
        tvWorkExperience = binding.workExperienceText;
        View education_layout = binding.educationLayout;
        tvEducationText = binding.educationText;
        View department_layout = binding.departmentLayout;
        tvMajor = binding.departmentText;
        View comp_skill_layout = binding.compSkillLayout;
        tvCompSkill = binding.compSkillText;
        View profession_certify_layout = binding.professionCertifyLayout;
        tvCertify = binding.professionCertifyText;
        View foreign_language_layout = binding.foreignLanguageLayout;
        tvLanguage = binding.foreignLanguageText;
        View wfh_layout = binding.wfhLayout;
        tvWorkFromHome = binding.wfhText;
        View management_layout = binding.managementLayout;
        tvManagement = binding.managementText;
        View work_welfare_layout = binding.workWelfareLayout;
        tvWorkWelfare = binding.workWelfareText;
        View special_condition_layout = binding.specialConditionLayout;
        tvSpecial = binding.specialConditionText;
        View exclude_company_layout = binding.excludeCompanyLayout;
        tvAvoidcorp = binding.excludeCompanyCount;
        View exclude_car_layout = binding.excludeCarLayout;
        tvAvoiddrive = binding.excludeIndustryCount;
        saveBtn = binding.saveButton;
        radioExcludeSend = binding.radioExcludeSend;
        noRadioExcludeSend = binding.radioNoExcludeSend;

        work_keyword_layout.setOnClickListener(mOnclickListener);
        work_not_keyword_layout.setOnClickListener(mOnclickListener);
        work_time_layout.setOnClickListener(mOnclickListener);
        holiday_system_layout.setOnClickListener(mOnclickListener);
        work_treatment_layout.setOnClickListener(mOnclickListener);
        employee_count_layout.setOnClickListener(mOnclickListener);
        work_experience_layout.setOnClickListener(mOnclickListener);
        education_layout.setOnClickListener(mOnclickListener);
        department_layout.setOnClickListener(mOnclickListener);
        comp_skill_layout.setOnClickListener(mOnclickListener);
        profession_certify_layout.setOnClickListener(mOnclickListener);
        foreign_language_layout.setOnClickListener(mOnclickListener);
        management_layout.setOnClickListener(mOnclickListener);
        wfh_layout.setOnClickListener(mOnclickListener);
        work_welfare_layout.setOnClickListener(mOnclickListener);
        special_condition_layout.setOnClickListener(mOnclickListener);
        exclude_company_layout.setOnClickListener(mOnclickListener);
        exclude_car_layout.setOnClickListener(mOnclickListener);
        saveBtn.setOnClickListener(mOnclickListener);
        radioExcludeSend.setOnClickListener(mOnclickListener);
        noRadioExcludeSend.setOnClickListener(mOnclickListener);

        showProgressView();
        Gson gson = new Gson();
        // Catalogue source, in priority order: the inherited value if already set, then the cached
        // MATCH_CONDITION entry, then the bundled matchconditiontype JSON parsed with Gson. An
        // empty object is kept when parsing yields null, so later null checks on its lists still
        // work.
        if (allMatchConditionTypeData == null) {
            if (dataManager.getData(DataManagerKey.MATCH_CONDITION) != null) {
                allMatchConditionTypeData = (AllMatchConditionTypeData) dataManager.getData(DataManagerKey.MATCH_CONDITION);
            } else {
                String allSearchJsonString = JsonParserUtils.get(getBaseActivity(), R.raw.matchconditiontype);
                Type type = new TypeToken<AllMatchConditionTypeData>() {
                }.getType();
                allMatchConditionTypeData = new AllMatchConditionTypeData();
                if (gson.fromJson(allSearchJsonString, type) != null) {
                    allMatchConditionTypeData = (AllMatchConditionTypeData) gson.fromJson(allSearchJsonString, type);
                }
            }
        }
        dismissProgressView();
        // With a saved record, SearchData starts blank and the base fields are snapshotted into
        // baseMatchData before getMatchDataSuccessNew rebuilds the search state. setRecordData
        // then paints the rows. Without one, both records start empty.
        if (dataManager.getData(DataManagerKey.MATCH_DATA) != null) {
            customMatchData = (CustomMatchData) dataManager.getData(DataManagerKey.MATCH_DATA);
            setSearchData(new SearchData());
            baseMatchData = new CustomMatchData();
            saveDataAFromB(baseMatchData, customMatchData);
            getMatchDataSuccessNew(customMatchData);
            setRecordData();
        } else {
            customMatchData = new CustomMatchData();
            baseMatchData = new CustomMatchData();
        }

        // Serialises customMatchData as it stood on entry, after loading and before any edit, and
        // stores it under MATCH_DATA_STRING.
        String json1 = gson.toJson(customMatchData);
        dataManager.setData(DataManagerKey.MATCH_DATA_STRING, json1);

        if (dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EDIT) != null) {
            isEdit = (boolean) dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EDIT);
        }
        // Called last so the initial enabled state reflects the fully loaded record.
        setSaveBtn();
        return view;
    }

    /**
     * The progress view is dismissed for every result. Only code 200 with data is handled, and
     * tags 20136 and 20138 share one path.
     */
    @Override
    public void onResult(ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        dismissProgressView();
        if (resultHttpData.getRtnCode() == 200 &&
                resultHttpData.getRtnData() != null) {
            switch (resultHttpData.getTag()) {
                case 20136:
                case 20138:
                    if (resultHttpData.getRtnData() != null &&
                            resultHttpData.getRtnData() instanceof FeedbackResultData) {
                        FeedbackResultData data = (FeedbackResultData) resultHttpData.getRtnData();
                        // On success the returned match GUID is stored and the edit flag set
                        // before going back. On failure the server's message is shown as a warning
                        // snackbar and the screen stays open.
                        if (data.getStatus()) {
                            dataManager.setData(DataManagerKey.MATCH_GUID, data.getMatchGuid());
                            dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, true);
                            gotoBack();
                        } else {
                            showBaseSnackBar(data.getMessage(), SnackBarType.WARNING);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is restored after returning from a picker or other
        // screen.
        setTitle(getBaseActivity().getResources().getString(R.string.more_pair_condition));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, when binding is set, so the translated salary label can be
        // applied to it.
        translatedTextOnView();
    }

    private void translatedTextOnView() {
        binding.workTreatment.setText(getTranslatedText(dorvovia.app1111.core_lib.R.string.g_salaryWish));
    }

    /**
     * Copies nine fields (city, trade, duty, match name and role, with their name texts) from
     * beforeC into nowC; the destination is the first argument. onCreateView uses it to snapshot
     * custom into base, and the clear button uses it to restore base into custom.
     */
    private void saveDataAFromB(CustomMatchData nowC, CustomMatchData beforeC) {
        nowC.setCity(beforeC.getCity());
        nowC.setCityN(beforeC.getCityN());
        nowC.setTradeN(beforeC.getTradeN());
        nowC.setTrade(beforeC.getTrade());
        nowC.setDuty(beforeC.getDuty());
        nowC.setDutyN(beforeC.getDutyN());
        nowC.setMatchName(beforeC.getMatchName());
        nowC.setRole(beforeC.getRole());
        nowC.setRoleN(beforeC.getRoleN());
    }

    /**
     * Paints every row from customMatchData and SearchData, and merges special attributes into the
     * special selection. The whole body is inside a try block: if any step throws, the rows after
     * it keep their previous text.
     */
    private void setRecordData() {
        try {
            if (allMatchConditionTypeData != null && getSearchData() != null) {
                String text = "";
                ArrayList<BaseMenuType> roleList = new ArrayList<>();
                // Roles are chosen by bitmask. A search type of 19 gives a single "all" entry. Any
                // other type keeps each role whose number shares a bit with it. For example, type
                // 3 with roles 1, 2 and 16 keeps 1 and 2, since 16 & 3 is 0.
                if (getSearchData().getType() != 19) {
                    for (BaseMenuType type : allMatchConditionTypeData.getArrRole()) {
                        if ((type.getNo() & getSearchData().getType()) > 0) {
                            roleList.add(type);
                        }
                    }
                } else {
                    roleList.add(BaseMenuTypeKt.newBaseMenuType(getSearchData().getType(),
                            getBaseActivity().getString(R.string.all)));
                }
                // The include row joins the keyword and the trade names with a comma. For example,
                // keyword "java" and tradeN "IT" give "java,IT", and tradeN alone gives "IT".
                if (customMatchData.getKeyword() != null && !customMatchData.getKeyword().isEmpty()) {
                    text += customMatchData.getKeyword();
                }
                if (customMatchData.getTradeN() != null && !customMatchData.getTradeN().isEmpty()) {
                    text = !text.isEmpty() ? text + "," : text;
                    text += customMatchData.getTradeN();
                }
                containText.setText(getDesText(text));
                noContainText.setText(getDesText(customMatchData.getAvoidemp()));
                tvWorkTime.setText(getDesText(customMatchData.getWorktimeN()));
                tvHoliday.setText(getDesText(customMatchData.getVacationN()));
                //工作待遇
                if (customMatchData.getSalaryTypeN() != null) {
                    setSalary();
                } else {
                    tvWorkTreatment.setText(getString(R.string.job_no_matter));
                }
                AdvancedType advancedData = getSearchData().getAdvancedData();
                // The experience text comes from the stored numeric range, not from
                // customMatchData's experience name.
                tvWorkExperience.setText(jobExpText(advancedData.getJobExp0(), advancedData.getJobExp1()));
                tvEmployeeCount.setText(getDesText(getSearchData().getAdvanceCompanyData().getCorpStaffList()));
                tvEducationText.setText(getDesText(customMatchData.getEducationN()));
                tvMajor.setText(getMatchConditionList(customMatchData.getMajorsN()));
                tvCompSkill.setText(getMatchConditionList(customMatchData.getCompskillN()));
                tvCertify.setText(getMatchConditionList(customMatchData.getCertificationN()));
                tvLanguage.setText(getDesText(customMatchData.getLangN()));
                // A null work-from-home code or the code "0" shows the "no matter" label.
                if (customMatchData.getWorkFromHome() != null && !customMatchData.getWorkFromHome().equals("0")) {
                    tvWorkFromHome.setText(getDesText(getSearchData().getAdvancedData().getWorkFromHomeList()));
                } else {
                    tvWorkFromHome.setText(getString(R.string.job_no_matter));
                }
                tvManagement.setText(getDesText(customMatchData.getManagementN()));
                tvWorkWelfare.setText(getDesText(customMatchData.getEfeatureN()));
                // Special entries can also come from other stored attributes. A catalogue entry is
                // added when its label contains the first two characters of any comma-separated
                // attributeN item, or when characterN is the student-internship text and the label
                // equals the mnd64 string.
                if (allMatchConditionTypeData.getArrSpecial() != null) {
                    ArrayList<BaseMenuType> mArrSpecial = new ArrayList<>(getSearchData().getAdvancedData().getArrSpecial());
                    for (BaseMenuType type : allMatchConditionTypeData.getArrSpecial()) {
                        if (customMatchData.getAttributeN() != null) {
                            // An attributeN item shorter than two characters makes substring
                            // throw, which ends the rest of this refresh through the catch below.
                            String[] keywords = customMatchData.getAttributeN().split(",");
                            if (keywords != null && keywords.length > 0) {
                                for (int i = 0; i < keywords.length; i++) {
                                    if (type.getDes().contains(keywords[i].substring(0, 2))) {
                                        // Text grows from the current specialN, with a comma added
                                        // when it is non-empty. For example, specialN "A" plus
                                        // entry "B" becomes "A,B".
                                        text = customMatchData.getSpecialN() == null ?
                                                "" : customMatchData.getSpecialN();
                                        text = text != null && !text.isEmpty() ?
                                                text + "," : text;
                                        text += type.getDes();
                                        // mArrSpecial starts as a copy of the stored specials and
                                        // grows as entries are added. An entry is therefore
                                        // appended once, even when several attributes match it or
                                        // it is already selected.
                                        boolean haveSpecial = false;
                                        for (int j = 0; j < mArrSpecial.size(); j++) {
                                            if (mArrSpecial.get(j).getNo() == type.getNo()) {
                                                haveSpecial = true;
                                                break;
                                            }
                                        }
                                        if (!haveSpecial) {
                                            customMatchData.setSpecialN(text);
                                            mArrSpecial.add(type);
                                        }
                                    }
                                }
                            }
                        }
                        //學生開放實習職缺
                        if (customMatchData.getCharacterN() != null &&
                                customMatchData.getCharacterN().equals(getBaseActivity().getString(R.string.student_internship)) &&
                                type.getDes().equals(getBaseActivity().getString(R.string.mnd64))) {
                            // Same append-once rule as above, applied to the internship entry.
                            text = customMatchData.getSpecialN() == null ?
                                    "" : customMatchData.getSpecialN();
                            text = text != null && !text.isEmpty() ?
                                    text + "," : text;
                            text += type.getDes();
                            boolean haveSpecial = false;
                            for (int j = 0; j < mArrSpecial.size(); j++) {
                                if (mArrSpecial.get(j).getNo() == type.getNo()) {
                                    haveSpecial = true;
                                    break;
                                }
                            }
                            if (!haveSpecial) {
                                customMatchData.setSpecialN(text);
                                mArrSpecial.add(type);
                            }
                        }
                    }
                    // The merged list is written back so the special sheet preselects the merged
                    // entries next time.
                    getSearchData().getAdvancedData().setArrSpecial(mArrSpecial);
                }
                tvSpecial.setText(getDesText(customMatchData.getSpecialN()));
                tvAvoidcorp.setText(getDesText(customMatchData.getAvoidcorp()));
                tvAvoiddrive.setText(getDesText(customMatchData.getCarN()));
                // Only showField 8 or 0 checks a radio. Any other value leaves both unchecked.
                radioExcludeSend.setChecked(customMatchData.getShowField() == 8);
                noRadioExcludeSend.setChecked(customMatchData.getShowField() == 0);
            }
        } catch (Exception e) {
            // getStackTrace only reads the trace, so the exception is otherwise discarded.
            e.getStackTrace();
        }
    }

    private String getSpecialWords() {
        StringBuilder stringBuilder = new StringBuilder();

        ArrayList<String> keywords = new ArrayList<>();
        if (keywords.size() == 0) {
            stringBuilder = new StringBuilder(getString(R.string.job_no_matter));
        } else {
            for (int i = 0; i < keywords.size(); i++) {
                if (i != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(keywords.get(i));
            }
        }
        return stringBuilder.toString();
    }

    private void setSalary() {
        // The stored range is copied into the advanced data before the display branch, even when
        // the type turns out to be unknown.
        String salary0 = customMatchData.getSalary0();
        String salary1 = customMatchData.getSalary1();
        AdvancedType advancedType = getSearchData().getAdvancedData();
        advancedType.setSalaryRangeStart(salary0);
        advancedType.setSalaryRangeEnd(salary1);
        // An empty type, or a type/name pair that checkSalary does not find in the catalogue,
        // resets the salary data to "no matter". Only the non-empty branch persists SearchData and
        // refreshes the button.
        if (customMatchData.getSalaryType() == null || customMatchData.getSalaryType().isEmpty()) {
            advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(0, getString(R.string.job_no_matter)));
            tvWorkTreatment.setText(getString(R.string.job_no_matter));
        } else {

            // Integer.valueOf throws on a non-numeric type. Through setRecordData the exception is
            // caught, which skips the remaining rows.
            int salaryType = Integer.valueOf(customMatchData.getSalaryType());
            if (!checkSalary()) {
                advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(0, getString(R.string.job_no_matter)));
                tvWorkTreatment.setText(getString(R.string.job_no_matter));
            } else {
                // Display by type number. 0 shows "no matter" plus the filter suffix. 1 and 8 show
                // the stored type name, the range and the filter suffix. 2, 4 and 64 show a fixed
                // label with the range, and 16 shows only the negotiable label. Any other number
                // leaves the row unchanged.
                switch (salaryType) {
                    case 0:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(0, getString(R.string.job_no_matter)));
                        tvWorkTreatment.setText(getString(R.string.job_no_matter) + getSalaryString());
                        break;
                    case 1:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(1, getString(R.string.month_salary)));
                        String salaryString = getSalaryString();
                        // Example: type name "Monthly", 30000 to 50000 and filter 0 give
                        // "Monthly30000 ~ 50000," followed by the negotiable-include text.
                        tvWorkTreatment.setText(customMatchData.getSalaryTypeN() + customMatchData.getSalary0() + " ~ " + customMatchData.getSalary1() + salaryString);
                        break;
                    case 2:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(2, getString(R.string.day_salary)));
                        tvWorkTreatment.setText(getString(R.string.day_salary) + salary0 + "~" + salary1);
                        break;
                    case 4:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(4, getString(R.string.hour_salary)));
                        tvWorkTreatment.setText(getString(R.string.hour_salary) + salary0 + "~" + salary1);
                        break;
                    case 8:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(8, getString(R.string.year_salary)));
                        String allString = getSalaryString();
                        tvWorkTreatment.setText(customMatchData.getSalaryTypeN() + customMatchData.getSalary0() + " ~ " + customMatchData.getSalary1() + allString);
                        break;
                    case 16:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(16, getString(R.string.salary_negotiable)));
                        tvWorkTreatment.setText(getString(R.string.salary_negotiable));
                        break;
                    case 64:
                        advancedType.setSalaryData(BaseMenuTypeKt.newBaseMenuType(64, getString(R.string.pic_salary_search)));
                        tvWorkTreatment.setText(getString(R.string.pic_salary_search) + salary0 + "~" + salary1);
                        break;
                }
            }
            DataManager.getInstance(getBaseActivity())
                    .setData(key, getSearchData());
            setSaveBtn();
        }
    }

    private String getSalaryString() {
        String expString = "";
        // Filter 0 appends a comma and the "include negotiable" text, and 16 appends the "exclude"
        // text. Any other value adds nothing. These are the same numbers used by the two options
        // built on the negotiable page.
        switch (customMatchData.getSalary_filter()) {
            case 0:
                //雙方可議
                expString = "," + getString(R.string.salary_negotiable_include);
                break;
            case 16:
                //待遇面議
                expString = "," + getString(R.string.salary_negotiable_exclude);
                break;
        }
        return expString;
    }

    /**
     * Returns true only when some catalogue type has the stored number and exactly the stored
     * name, so a name left over from another type counts as invalid. It must not be called with a
     * null type, because the parse would fail; setSalary checks for empty first.
     */
    private boolean checkSalary() {
        for (int i = 0; i < allMatchConditionTypeData.getArrSalaryType().size(); i++) {
            SalaryTypeData data = allMatchConditionTypeData.getArrSalaryType().get(i);
            if (Integer.valueOf(customMatchData.getSalaryType()) == data.getNo() &&
                    customMatchData.getSalaryTypeN() != null &&
                    customMatchData.getSalaryTypeN().equals(data.getDes())) {
                return true;
            }
        }
        return false;
    }

    // type: 0 = minimum salary, 1 = maximum salary, 2 = negotiable option
    private void setSalaryBottomSheet(int type) {
        // Each call adds a page to the inherited customBottomSheet for one salary step, after
        // hiding the book view and switching to wrap height. Step 0 leads to step 1. After step 1,
        // monthly and yearly go on to step 2, while other types apply the salary directly.
        customBottomSheet.getBook().setVisibility(View.GONE);
        customBottomSheet.setRightTextViewConfirm();
        customBottomSheet.setWrapHeight();

        // The input layout is built for the currently stored salary type number, so salaryType
        // must be numeric when this runs.
        BottomSheetSalaryLayoutNew bottomSheetSalaryLayoutNew = new BottomSheetSalaryLayoutNew(getBaseActivity(),
                Integer.valueOf(customMatchData.getSalaryType()), true);
        // Captured once per page, so validation uses the minimum of the type that was active when
        // the page opened.
        int min_salary = getMinSalary();
        String title = "";
        String description = "";
        // The page header shows context from the previous step. Step 0 shows the type name, step 1
        // the chosen minimum, and step 2 the maximum, or the "no matter" label when the type is 0.
        if (type == 0) {
            title = getBaseActivity().getString(R.string.min_salary);
            description = customMatchData.getSalaryTypeN();
            bottomSheetSalaryLayoutNew.setSalaryHint(getBaseActivity().getString(R.string.please_enter_word));
        } else if (type == 1) {
            title = getBaseActivity().getString(R.string.max_salary);
            description = String.valueOf(customMatchData.getSalary0());
        } else {
            title = getBaseActivity().getString(R.string.salary_negotiable);
            description = String.valueOf(customMatchData.getSalary1());
            if (Integer.valueOf(customMatchData.getSalaryType()) == 0) {
                //不拘
                description = getBaseActivity().getString(R.string.job_no_matter);
            }
        }

        if (type != 2) {
            customBottomSheet.addView(title, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String salary = bottomSheetSalaryLayoutNew.getSalary();
                    // Null, empty or "0" input asks the user to fill in a value. Otherwise the
                    // value is checked against the type's minimum for hourly (4), daily (2),
                    // monthly (1) and yearly (8); daily reuses the hourly message. Piece rate (64)
                    // is checked against 0.01. A non-numeric input makes parseFloat throw.
                    if (salary != null && !salary.isEmpty() && !salary.equals("0")) {
                        if (Float.parseFloat(salary) < min_salary &&
                                Integer.valueOf(customMatchData.getSalaryType()) == 4) {
                            //小時薪
                            salaryDialogListener(String.format(getBaseActivity().getString(R.string.hour_salary_cant_below), min_salary));
                        } else if (Float.parseFloat(salary) < min_salary &&
                                Integer.valueOf(customMatchData.getSalaryType()) == 2) {
                            //日薪
                            salaryDialogListener(String.format(getBaseActivity().getString(R.string.hour_salary_cant_below), min_salary));
                        } else if (Float.parseFloat(salary) < min_salary &&
                                Integer.valueOf(customMatchData.getSalaryType()) == 1) {
                            //月薪
                            salaryDialogListener(String.format(getBaseActivity().getString(R.string.month_salary_cant_below) ,min_salary));
                        } else if (Float.parseFloat(salary) < min_salary &&
                                Integer.valueOf(customMatchData.getSalaryType()) == 8) {
                            //年薪
                            salaryDialogListener(String.format(getBaseActivity().getString(R.string.year_salary_cant_below) ,min_salary));
                        } else if (Float.parseFloat(salary) < 0.01f &&
                                Integer.valueOf(customMatchData.getSalaryType()) == 64) {
                            //件計薪資
                            salaryDialogListener(String.format(getBaseActivity().getString(R.string.count_salary_cant_below) ,(float) 0.01),
                                    customDialogCallBack);
                        } else {
                            // Example: type 1 with a minimum of 100. Entering 80 shows the
                            // warning. Entering 500 stores salary0 and opens step 1. A maximum of
                            // 300 then triggers max_small_min, while a maximum of 0 skips the
                            // order check and is accepted.
                            if (type == 0) {
                                customMatchData.setSalary0(salary);
                                setSalaryBottomSheet(1);
                            } else if (type == 1) {
                                customMatchData.setSalary1(salary);
                                float salary0 = Float.parseFloat(customMatchData.getSalary0());
                                float salary1 = Float.parseFloat(customMatchData.getSalary1());
                                if (salary1 != 0 && salary1 < salary0) {
                                    salaryDialogListener(getBaseActivity().getString(R.string.max_small_min));
                                } else {
                                    setSaveBtn();
                                    // Only monthly (1) and yearly (8) get the negotiable page.
                                    // Other types finish here through setSalary, which updates the
                                    // row and persists.
                                    if (Integer.valueOf(customMatchData.getSalaryType()) == 1 ||
                                            Integer.valueOf(customMatchData.getSalaryType()) == 8) {
                                        setSalaryBottomSheet(2);
                                        customBottomSheet.show();
                                    } else {
                                        //更新薪資
                                        setSalary();
                                        customBottomSheet.dismiss();
                                    }
                                }
                            }
                        }
                    } else {
                        showCustomDialog("",
                                String.format(getBaseActivity().getString(R.string.please_write_value),
                                        customMatchData.getSalaryTypeN()), null);
                    }
                }
            }, description, bottomSheetSalaryLayoutNew, false);
        } else {
            // Step 2 offers two options: number 0 for including negotiable salaries and 16 for
            // excluding them. getFromSumList preselects them from the stored salary_filter.
            RecyclerView mRecyclerView = new RecyclerView(getBaseActivity());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            ArrayList<BaseMenuType> mArrayList = new ArrayList<>();
            BaseMenuType optionBaseTypeINCLUDE = BaseMenuTypeKt.newBaseMenuType(0,
                    getString(R.string.salary_negotiable_include));
            BaseMenuType optionBaseTypeNotOutAccept = BaseMenuTypeKt.newBaseMenuType(16,
                    getString(R.string.salary_negotiable_exclude)
            );
            mArrayList.add(optionBaseTypeINCLUDE);
            mArrayList.add(optionBaseTypeNotOutAccept);
            ArrayList<BaseMenuType> lengthDes = getFromSumList(customMatchData.getSalary_filter(), mArrayList);
            BottomSheetCheckBoxAdapter bottomSheetAdapter = new BottomSheetCheckBoxAdapter(
                    getBaseActivity(), mArrayList, lengthDes, true, false, this);
            mRecyclerView.setAdapter(bottomSheetAdapter);
            customBottomSheet.addView(title, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no option checked, salary_filter keeps its previous value. setSalary
                    // runs in both branches, so the row is always refreshed before the sheet
                    // closes.
                    if (bottomSheetAdapter.getDes().size() > 0) {
                        BaseMenuType type = bottomSheetAdapter.getDes().get(0);
                        customMatchData.setSalary_filter(type.getNo());
                        //更新薪資
                        setSalary();
                    } else {
                        //更新薪資
                        setSalary();
                    }
                    customBottomSheet.dismiss();
                }
            }, description, mRecyclerView, false);
        }
        // Prefills step 0 from the saved minimum. A value containing a decimal point is cleared
        // unless the type is "64", the piece-rate type checked against 0.01 above.
        if (type == 0) {
            if (customMatchData.getSalary0() != null && !customMatchData.getSalary0().isEmpty()) {
                if (!customMatchData.getSalaryType().equals("64") && customMatchData.getSalary0().contains(".")) {
                    bottomSheetSalaryLayoutNew.setSalary("");
                    bottomSheetSalaryLayoutNew.setSalaryText(0);
                } else {
                    bottomSheetSalaryLayoutNew.setSalary(customMatchData.getSalary0());
                    bottomSheetSalaryLayoutNew.setSalaryText(Float.parseFloat(customMatchData.getSalary0()));
                    // A non-zero saved minimum on the sheet's first display is confirmed in code.
                    // Reopening the sheet therefore walks straight through to the next saved step.
                    if (!customMatchData.getSalary0().equals("0")) {
                        if (customBottomSheet.getIsFirst()) {
                            customBottomSheet.getRightTextView().callOnClick();
                        }
                    }
                }
            }
        } else if (type == 1) {
            // Prefills step 1 from the saved maximum when one exists. There is no auto-advance
            // here, so the user confirms the maximum.
            if (customMatchData.getSalary1() != null && !customMatchData.getSalary1().isEmpty()) {
                if (!customMatchData.getSalaryType().equals("64") && customMatchData.getSalary1().contains(".")) {
                    bottomSheetSalaryLayoutNew.setSalary("");
                    bottomSheetSalaryLayoutNew.setSalaryText(0);
                } else {
                    bottomSheetSalaryLayoutNew.setSalary(customMatchData.getSalary1());
                    bottomSheetSalaryLayoutNew.setSalaryText(Float.parseFloat(customMatchData.getSalary1()));
                }
            }
        }

    }

    /**
     * Looks up the minimum in the search catalogue, not the match catalogue. If several entries
     * share the number, the last one wins. The result is 0 when no type is stored or nothing
     * matches, which lets any positive input pass.
     */
    private int getMinSalary() {
        int min = 0;
        if (customMatchData.getSalaryType() != null && !customMatchData.getSalaryType().isEmpty()) {
            ArrayList<SalaryTypeData> arrSalaryType = allSearchConditionTypeData.getArrSalaryType();
            for (int i = 0; i < arrSalaryType.size(); i++) {
                if (Integer.valueOf(customMatchData.getSalaryType()) == arrSalaryType.get(i).getNo()) {
                    min = arrSalaryType.get(i).getMin();
                }
            }
        }
        return min;
    }

    /**
     * haveChange alone decides the state. The button is enabled with white text on the gradient
     * background, or disabled with gray text on the normal background.
     */
    private void setSaveBtn() {
        boolean change = haveChange();
        if (change) {
            saveBtn.setEnabled(true);
            saveBtn.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.only_white));
            saveBtn.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.btn_gradient));
        } else {
            saveBtn.setEnabled(false);
            saveBtn.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.gray));
            saveBtn.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.background_normal_button));
        }
    }

    /**
     * Shows an information dialog whose callbacks do nothing, so the user is only informed and the
     * salary page stays where it was.
     */
    private void salaryDialogListener(String text) {
        showCustomDialog(getString(R.string.title_tip),
                text, new CustomDialogCallBack() {
                    @Override
                    public void dataCallBack(String inputString) {
                    }

                    @Override
                    public void dataCallBack() {
                    }
                }, true);
    }

    /**
     * Commits an experience choice. It stores the advanced data in SearchData, redraws the row
     * from the numeric range, and copies the code, name and both bounds into customMatchData
     * before persisting. The name comes from getDes() at call time, so it must run while the
     * experience sheet's selection is still current.
     */
    private void setWorkExp(AdvancedType advancedType) {
        getSearchData().setAdvancedData(advancedType);
        tvWorkExperience.setText(jobExpText(advancedType.getJobExp0(), advancedType.getJobExp1()));
        customMatchData.setExperience(advancedType.getExperienceCode());
        customMatchData.setExperienceN(getDesText(getDes()));
        customMatchData.setExp0(advancedType.getJobExp0());
        customMatchData.setExp1(advancedType.getJobExp1());
        DataManager.getInstance(getBaseActivity())
                .setData(key, getSearchData());
        setSaveBtn();
    }

}
