/*
 * Edits one education entry of a resume. onCreate takes a resume GUID, an EducationData list and
 * an index from the arguments and picks the entry to edit, or a fresh one when the index is out of
 * range. onViewCreated then runs initView to bind widgets and load the menu lists, and only after
 * that initData, which fills those widgets from the entry. Every picker (bottom sheets, school and
 * major search pages, country page, date pickers) writes straight into the shared mEducationInfo,
 * and the major, minor and alternatives sections are re-evaluated after each change. Saving
 * validates the form, puts the entry back into educationData at its index or appends it, and sends
 * it through ApiManager; a successful result goes to the listener before the page goes back.
 */
package dorvovia.app1111.view.newResume.resumeOptions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.CustomLib.view.MultiPicker.DateData;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.BaseOptionTypeKt;
import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;

import dorvovia.app1111.ChangeType;
import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.DataEnum.EducationDistrictCode;
import dorvovia.app1111.InterViewCallback.OnChooseNationCallBack;
import dorvovia.app1111.InterViewCallback.ResumeNeedWriteListener;
import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.InterViewCallback.TextWatcherCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.ViewResumeEditEduactionBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.CustomView.CustomDatePicker;
import dorvovia.app1111.view.CustomView.CustomEditText;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.StudyTimeView;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Login.Register.ChooseCountryFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;

/**
 * Fragment for one education entry; as SearchCallback it receives school and major choices in
 * searchPosition, and as OnChooseNationCallBack it receives the study-area choice in
 * countryChooseCallBack.
 */
public class EditEducationFragment extends ResumeBaseFragment implements SearchCallback, OnChooseNationCallBack {
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same strings or
     * onCreate reads defaults.
     */
    private static final String RESUME_GUID = "RESUME_GUID";
    private static final String EDUCATION_DATA = "education_data";
    private static final String EDUCATION_INFO_INDEX = "education_info_index";
    /**
     * Compared against type, which holds the entry's EducationUp code; LEARNING picks the
     * expected-graduation title in addEndDatePicker, and setDatePicker switches on the same values
     * 0, 1 and 2.
     */
    private final int GRADUATION = 2;
    private final int INDUSTRY = 1;
    private final int LEARNING = 0;
    /**
     * Storage format of education_sdate and education_edate; setCalendarDate and addEndDatePicker
     * parse stored dates with it, while displayDateFormat is used only to render them.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * Built in initView from a translated pattern, so the month text shown in studyTimeView
     * follows the app language rather than the storage format.
     */
    private SimpleDateFormat displayDateFormat;
    private String resumeGuid;
    private ViewResumeEditEduactionBinding binding;
    private TextView saveButton;
    private CustomResumeEditText educationLevelEditText;
    private CustomResumeEditText schoolNameEditText;
    private CustomResumeEditText nameMainmJor;
    private CustomResumeEditText nameMinor;
    private CustomResumeEditText titleEducationInfo;
    private RelativeLayout newEducation;
    private RelativeLayout itemMajor;
    private RelativeLayout itemMinor;
    private StudyTimeView studyTimeView;
    private RadioGroup optionSystem;
    private RelativeLayout countryLayout;
    private TextView countryText;
    /**
     * Menu lists loaded in initView; mEducationSystemTypes is indexed by radio position and
     * mEducationDepartmentTypes is searched by code to turn stored major codes back into options.
     */
    private ArrayList<BaseMenuType> mEducationTypes;
    private ArrayList<BaseMenuType> mEducationLevelTypes;
    private ArrayList<BaseMenuType> mEducationSystemTypes;
    private ArrayList<BaseMenuType> mEducationDistristTypes;
    private ArrayList<BaseOptionType> mEducationDepartmentTypes;
    /**
     * Parsed from the stored start and end dates; mCurStartCalendar also supplies the subtitle of
     * the end-date page.
     */
    private Calendar mCurStartCalendar;
    private Calendar mCurEndCalendar;
    private BaseMenuType mCurrentType;
    /**
     * Search option code chosen from the education code in openSchoolSearch and passed to the
     * search page; searchPosition handles 1003 to 1005 as school results.
     */
    private int isSelectOption;
    /**
     * The entry being edited, shared by every handler below; it must be non-null before initView
     * runs, because initView reads it immediately.
     */
    private EducationInfo mEducationInfo;
    private EducationInfo mOriginalEducation;
    /**
     * Starts at GRADUATION, is replaced by the entry's EducationUp in initView and by the picked
     * level in confirmEducationLevelSelection; the date pickers read it for their ranges and
     * titles.
     */
    private int type = GRADUATION;
    /**
     * List from the arguments; callApiSendEducationData writes the edited entry into it before
     * sending, and processSendResult hands it to the listener.
     */
    private EducationData educationData;
    /**
     * Set once the field's edit text has been focused; after that, focus moving elsewhere with at
     * most one character marks the field as an error.
     */
    private boolean nameMainmJorChanged = false;
    private boolean nameMinorJorChanged = false;
    private TextView inputDepartmentMajor;
    private TextView inputDepartmentSecond;
    private RelativeLayout layoutSecondmajor;
    private ImageView deleteMinor;
    private LinearLayout layoutDepartment;
    private CustomBottomSheet datesBottomSheet;
    private RadioButton radioButtonOn;
    private RadioButton radioButtonOff;
    private LinearLayout alternativesLayout;
    /**
     * Starts empty and is replaced in initData by the stored RESUME_RSTEP_3 data when present; the
     * alternatives radio buttons write its Mnd value.
     */
    private JobConditionsData jobConditionsData = new JobConditionsData();

    private UserData userData;

    /**
     * Index of the entry inside educationData; it stays -1 without arguments, and when it is
     * negative a save appends instead of replacing.
     */
    private int pos = -1;

    /**
     * Receives the send result after a successful save; null means processSendResult only
     * navigates back.
     */
    private ResumeNeedWriteListener resumeNeedWriteListener;

    public EditEducationFragment() {
        // Required empty public constructor
    }

    /**
     * Sets translated labels and hints, loads the menu lists, caches binding views into fields and
     * attaches every listener. It must run before initData, which writes into these fields, and it
     * relies on mEducationInfo already being set by onCreate. It also initialises the study-area
     * label and, when the entry has no district name, writes district 0 and a Taiwan-only name
     * into the entry.
     */
    private void initView() {
        binding.title.setText(getTranslatedText(core_lib.R.string.resume_educationInfo));
        binding.requiredItemHeader.setText(getTranslatedText(core_lib.R.string.resume_requiredItems));   //必填項目
        binding.titleMajor.setText(getTranslatedText(core_lib.R.string.resume_major));   //系別
        binding.addMinorButtonText.setText(getTranslatedText(core_lib.R.string.resume_addDepartment));
        binding.titleMajorCategory.setText(getTranslatedText(core_lib.R.string.g_departmentType));   //學系類別
        binding.titleMajorCategoryOptional.setText(getTranslatedText(core_lib.R.string.resume_optional));   //選填項目
        binding.titleMinor.setText(getTranslatedText(core_lib.R.string.resume_doubleMajorMinor));
        binding.titleMinorCategory.setText(getTranslatedText(core_lib.R.string.g_departmentType));   //學系類別
        binding.titleMinorCategoryOptional.setText(getTranslatedText(core_lib.R.string.resume_optional));   //選填項目
        //選填項目
        binding.optionItemHeader.setText(getTranslatedText(core_lib.R.string.resume_optionalItems));   //選填項目
        binding.studyTimeView.setTitle(getTranslatedText(core_lib.R.string.resume_studyTime));   //就學時間
        binding.countryTitle.setText(getTranslatedText(core_lib.R.string.resume_studyArea));   //就學地區
        binding.bottomLayout.saveButton.setText(getTranslatedText(core_lib.R.string.resume_save));
        binding.schoolDaytime.setText(getTranslatedText(core_lib.R.string.resume_dayDivision));   //日間部
        binding.schoolNighttime.setText(getTranslatedText(core_lib.R.string.resume_nightDivision));   //夜間部
        binding.schoolInservice.setText(getTranslatedText(core_lib.R.string.resume_inServiceProgram));   //在職專班

        binding.studyTimeView.setStudyStartTimeHint(getTranslatedText(core_lib.R.string.resume_selectSeptember));   //請選擇9月
        binding.studyTimeView.setStudyEndTimeHint(getTranslatedText(core_lib.R.string.resume_selectJune));   //請選擇6月

        binding.inputDepartmentMajor.setHint(getTranslatedText(core_lib.R.string.resume_pleaseFill));   //請填寫
        binding.inputMinor.setHint(getTranslatedText(core_lib.R.string.resume_pleaseFill));   //請填寫

        binding.titleBack.setOnClickListener(this::handleBackPressed);

        // The translated pattern decides how start and end months appear.
        displayDateFormat = new SimpleDateFormat(getTranslatedText(core_lib.R.string.resume_yyyyMonth), Locale.getDefault());
        mEducationTypes = AppHelpers.getMenuTranslations(13);
        mEducationLevelTypes = AppHelpers.getMenuTranslations(14);
        mEducationSystemTypes = ChangeType.getInstance().getResumeMenuTypeList(15);
        mEducationDistristTypes = AppHelpers.getMenuTranslations(16);
        mEducationDepartmentTypes = ListExtensionKt.optionTranslate(ChangeType.getInstance().getMajorList());
        // Aligns the date pickers with the entry's current EducationUp before the user picks
        // another level.
        type = mEducationInfo.getEducationUp();
        saveButton = binding.bottomLayout.saveButton;
        saveButton.setOnClickListener(this::handleSaveRequest);
        educationLevelEditText = binding.educationLevelEdittext;
        educationLevelEditText.setEditTitle(getTranslatedText(core_lib.R.string.g_educationLevel));   //學歷
        educationLevelEditText.setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect));   //請選擇
        educationLevelEditText.setOnClickListener(this::showEducationLevelSheet);
        schoolNameEditText = binding.schoolNameEdittext;
        schoolNameEditText.setEditTitle(getTranslatedText(core_lib.R.string.g_schoolName));   //學校名稱
        schoolNameEditText.setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect));   //請選擇
        schoolNameEditText.setOnClickListener(this::openSchoolSearch);
        titleEducationInfo = binding.titleEducationInfo;
        titleEducationInfo.setEditTitle(getTranslatedText(core_lib.R.string.resume_educationDirections));   //就學說明
        // Caps the note at 200 characters; the counter below shows the current length.
        titleEducationInfo.setMaxCount(200);
        TextView educationContextCount = binding.educationInfoContextCount;
        // An existing note is shown with its length, for example a 12-character note shows 12; an
        // empty or null note shows the tip hint instead.
        if (mEducationInfo.getEducationNote() != null && mEducationInfo.getEducationNote().length() > 0) {
            titleEducationInfo.getEditText().setText(mEducationInfo.getEducationNote());
            educationContextCount.setText(mEducationInfo.getEducationNote().length() + "");
        } else {
            titleEducationInfo.setEditHint(getTranslatedText(core_lib.R.string.resume_filleEduTips));
        }
        titleEducationInfo.setOnFocusChangeListener(focusChangeListener);
        // Keeps the character counter and the empty hint in sync with the note text
        titleEducationInfo.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter tracks every edit, and the hint is cleared while text exists so it
                // does not sit behind the typed text.
                educationContextCount.setText(s.length() + "");
                if (s.length() <= 0) {
                    titleEducationInfo.setEditHint(getTranslatedText(core_lib.R.string.resume_filleEduTips));
                } else {
                    titleEducationInfo.setEditHint("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        newEducation = binding.resumeNeweducation;
        newEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the minor section and hides the add button, the same toggle setMajor and
                // showAddMajor use.
                setMinorLayoutVisible(true);
            }
        });
        layoutSecondmajor = binding.layoutMinor;
        deleteMinor = binding.deleteMinor;
        deleteMinor.setOnClickListener(myOnclickListener);

        layoutDepartment = binding.layoutDepartment; //科系
        inputDepartmentMajor = binding.inputDepartmentMajor;
        inputDepartmentSecond = binding.inputMinor;
        nameMainmJor = binding.nameMainmajor;
        nameMainmJor.setEditTitle(getTranslatedText(core_lib.R.string.g_departmentName));   //科系名稱
        // Main major name is capped at 25 characters, while the minor below allows 40.
        nameMainmJor.setMaxCount(25);
        nameMainmJor.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFill));   //請填寫
        nameMainmJor.setOnFocusChangeListener(focusChangeListener);
        nameMainmJor.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameMinor = binding.nameMinor;
        nameMinor.setEditTitle(getTranslatedText(core_lib.R.string.g_departmentName));   //科系名稱
        nameMinor.setMaxCount(40);
        nameMinor.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFill));   //請填寫
        nameMinor.setOnFocusChangeListener(focusChangeListener);
        nameMinor.setOnTextChangeListener(new TextWatcherCallBack() {
            @Override
            public void beforeTextChanged(View view, CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CustomEditText customEditText, CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(View view, Editable editable) {

            }

            @Override
            public void onTextChanged(CustomResumeEditText customResumeEditText, CharSequence charSequence, int start, int before, int count) {

            }
        });
        optionSystem = binding.optionSystem;
        countryLayout = binding.countryLayout;
        countryLayout.setOnClickListener(myOnclickListener);
        countryText = binding.countryText;
        //從上一頁傳過來
        if (mEducationInfo.getEducationDistrictN() != null) {
            if (mEducationInfo.getEducationDistrict() == EducationDistrictCode.DOMESTIC.getCode()) {
                mEducationDistristTypes.stream().filter(EditEducationFragment::matchesDomesticCode).findFirst().ifPresent(this::updateCountryLabel);
            } else {
                countryText.setText(getTranslatedText(core_lib.R.string.resume_abroad) + "/" + getTranslatedText(mEducationInfo.getEducationDistrictN()));   //國外
            }
        } else {
            // Without a district name the entry defaults to district 0 with the Taiwan-only label,
            // so a later save always carries a district.
            mEducationInfo.setEducationDistrict(0);
            mEducationInfo.setEducationDistrictN(getTranslatedText(core_lib.R.string.picker_taiwanOnly));   //台灣
            countryText.setText(mEducationInfo.getEducationDistrictN());
        }
        optionSystem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons map to positions 0, 1 and 2 of mEducationSystemTypes, so that list needs
                // at least three entries; initData maps codes 1, 2 and 4 back to these buttons, so
                // the round trip holds only while the entries at those positions carry those
                // codes.
                if (checkedId == R.id.school_daytime) {
                    mEducationInfo.setEducationSystem(mEducationSystemTypes.get(0).getNo());
                    mEducationInfo.setEducationSystemN(mEducationSystemTypes.get(0).getDes());

                } else if (checkedId == R.id.school_nighttime) {
                    mEducationInfo.setEducationSystem(mEducationSystemTypes.get(1).getNo());
                    mEducationInfo.setEducationSystemN(mEducationSystemTypes.get(1).getDes());

                } else if (checkedId == R.id.school_inservice) {
                    mEducationInfo.setEducationSystem(mEducationSystemTypes.get(2).getNo());
                    mEducationInfo.setEducationSystemN(mEducationSystemTypes.get(2).getDes());
                }
            }
        });
        itemMajor = binding.itemMajor;
        itemMajor.setOnClickListener(this::openMajorSearch);
        itemMinor = binding.itemMinor;
        itemMinor.setOnClickListener(this::openSecondMajorSearch);

        studyTimeView = binding.studyTimeView;
        // Tapping the study time opens the two-page start and end date sheet built by
        // setDateBottomSheet.
        studyTimeView.setOnClickListener(this::showEnrollmentDatePicker);
        alternativesLayout = binding.applicationAlternativesLayout;
        radioButtonOn = binding.btnApplication;
        radioButtonOff = binding.btnUnApplication;
        radioButtonOn.setOnClickListener(radioButtonClickListener);
        radioButtonOff.setOnClickListener(radioButtonClickListener);
    }

    /**
     * Resets the entry to defaults: education 0, the system whose code is 1, the district whose
     * code is 0, and empty school, major and date strings. It then calls initData again; because
     * school is now "" rather than null, initData takes its filled branch this time, so the two
     * methods call each other only once.
     */
    private void clearData() {

        mEducationInfo.setEducation(0);
        for (BaseMenuType type : mEducationSystemTypes) {
            if (type.getNo() == 1) {
                mEducationInfo.setEducationSystem(type.getNo());
                mEducationInfo.setEducationSystemN(type.getDes());
                break;
            }
        }
        for (BaseMenuType type2 : mEducationDistristTypes) {
            if (type2.getNo() == 0) {
                mEducationInfo.setEducationDistrict(type2.getNo());
                mEducationInfo.setEducationDistrictN(type2.getDes());   //台灣
                break;
            }
        }
        mEducationInfo.setSchool("");
        mEducationInfo.setMajor("");
        mEducationInfo.setMajorN("");
        mEducationInfo.setMajorDes("");
        mEducationInfo.setEducation_sdate("");
        mEducationInfo.setEducation_edate("");

        // The education name is left as it was, so the level field shows whatever name the entry
        // already held.
        educationLevelEditText.getEditText().setText(mEducationInfo.getEducationN());
        binding.schoolDaytime.setChecked(true);
        newEducation.setVisibility(View.VISIBLE);
        layoutSecondmajor.setVisibility(View.GONE);

        initData();
    }

    /**
     * Fills the widgets from mEducationInfo, using a non-null school as the sign that the entry
     * holds data; a null school sends control to clearData first. It then loads the stored step-3
     * job conditions and recomputes the major sections and the alternatives layout, so it must run
     * after initView.
     */
    private void initData() {

        if (mEducationInfo.getSchool() != null) {
            // With an upper level name the label reads "education(level)"; without one only the
            // education name is shown.
            if (mEducationInfo.getEducationUpN() != null && !mEducationInfo.getEducationUpN().isEmpty()) {
                educationLevelEditText.getEditText().setText(getTranslatedText(mEducationInfo.getEducationN()) + "(" + getTranslatedText(mEducationInfo.getEducationUpN()) + ")");
            } else {
                educationLevelEditText.getEditText().setText(getTranslatedText(mEducationInfo.getEducationN()));
            }

            schoolNameEditText.getEditText().setText(getTranslatedText(mEducationInfo.getSchool()));
            // Codes 1, 2 and 4 check the matching radio button; any other code leaves the group as
            // it is.
            switch (mEducationInfo.getEducationSystem()) {
                case 1:
                    binding.schoolDaytime.setChecked(true);
                    break;
                case 2:
                    binding.schoolNighttime.setChecked(true);
                    break;
                case 4:
                    binding.schoolInservice.setChecked(true);
                    break;
            }

            setMajor();

            setCalendarDate();

        } else {

            clearData();
        }

        // The stored conditions replace the empty default, so setAlternativesLayout below restores
        // the radio state from the saved Mnd.
        if (dataManager.getData(DataManagerKey.RESUME_RSTEP_3) != null) {
            jobConditionsData = (JobConditionsData) dataManager.getData(DataManagerKey.RESUME_RSTEP_3);
        }
        // Runs after setMajor, so its visibility rules for the minor and department sections
        // decide the final state.
        showAddMajor();
        setAlternativesLayout();

    }

    /**
     * Shows either the add-minor button or the minor section, never both.
     */
    private void setMinorLayoutVisible(boolean show) {
        if (show) {
            newEducation.setVisibility(View.GONE);
            layoutSecondmajor.setVisibility(View.VISIBLE);
        } else {
            newEducation.setVisibility(View.VISIBLE);
            layoutSecondmajor.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the translated MajorN and the raw MajorDes on commas into a main and an optional
     * second entry; both strings must be non-null. For example MajorN "A,B" shows A and B and
     * opens the minor section, while "" splits into one empty item, so only the main field is set
     * and it is set blank.
     */
    private void setMajor() {

        String[] desc = Arrays.stream(mEducationInfo.getMajorN().split(","))
                .map(value -> getTranslatedText(value))
                .toArray(String[]::new);
        String[] des = mEducationInfo.getMajorDes().split(",");

        // Education codes 9 and 1 skip the user's category: a fixed major code and the general
        // name are written into the entry. The major item stays clickable for code 1 but not for
        // 9.
        if (mEducationInfo.getEducation() != 9 && mEducationInfo.getEducation() != 1) {
            itemMajor.setClickable(true);
            boolean hasDesc = desc.length == 2 || des.length == 2;
            setMinorLayoutVisible(hasDesc);
            if (desc.length == 2) {
                inputDepartmentMajor.setText(desc[0]);
                inputDepartmentSecond.setText(desc[1]);
            } else if (desc.length == 1) {
                inputDepartmentMajor.setText(desc[0]);
            }

            if (des.length == 2) {
                nameMainmJor.getEditText().setText(des[0]);
                nameMinor.getEditText().setText(des[1]);
            } else if (des.length == 1) {
                nameMainmJor.getEditText().setText(des[0]);
            }
        } else {
            inputDepartmentMajor.setText(getTranslatedText(getString(R.string.resume_general_synthesis)));
            mEducationInfo.setMajor("180101");
            mEducationInfo.setMajorN(getString(R.string.resume_general_synthesis));
            // A stored major name is kept; only an empty one is replaced with the generic label.
            if (des.length > 0 && !des[0].isEmpty()) {
                nameMainmJor.getEditText().setText(des[0]);
            } else {
                nameMainmJor.getEditText().setText(getTranslatedText(getBaseActivity().getString(R.string.general)));
            }
            if (mEducationInfo.getEducation() == 9) {
                itemMajor.setClickable(false);
            } else {
                itemMajor.setClickable(true);
            }
        }

        showAddMajor();

    }

    /**
     * Second page of the education-level sheet, where the upper level (EducationUp) is picked. An
     * empty upper level name is first defaulted to the first menu entry so the list always has a
     * preselection, and confirming calls confirmEducationLevelSelection with this adapter.
     */
    private void addEducationLevelView() {

        RecyclerView recyclerView = new RecyclerView(getBaseActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        if (mEducationInfo.getEducationUpN() == null || mEducationInfo.getEducationUpN().isEmpty()) {
            mEducationInfo.setEducationUp(mEducationLevelTypes.get(0).getNo());
            mEducationInfo.setEducationUpN(mEducationLevelTypes.get(0).getDes());
        }

        ArrayList<BaseMenuType> list = getDeslist(mEducationInfo.getEducationUp(), mEducationLevelTypes);


        BottomSheetCheckBoxAdapter adapter = new BottomSheetCheckBoxAdapter(getBaseActivity(), mEducationLevelTypes, list, true, null);
        recyclerView.setAdapter(adapter);
        // Marks the check button active on this page.
        customBottomSheet.getCheckButton().setSelected(true);
        customBottomSheet.addView(getTranslatedText(core_lib.R.string.g_educationLevel), v -> confirmEducationLevelSelection(adapter, v), mEducationInfo.getEducationN(), recyclerView, true);   //學歷
    }

    //學校名稱的選取
    private void openSchoolSearch(View v) {
        new ArrayList<BaseOptionType>();
        // The education code decides which school list the search page offers: 1 gives 1004; 4, 5
        // and 6 give 1003; 0, 2, 3 and 9 give 1005; any other code leaves the option at 0.
        isSelectOption = 0;
        // Stored under RESUME_SCHOOL_EDUCATION before the search page opens, so that page can read
        // the education code.
        DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.RESUME_SCHOOL_EDUCATION, mEducationInfo.getEducation());

        switch (mEducationInfo.getEducation()) {
            case 1:
                isSelectOption = 1004;
                break;
            case 4:
            case 5:
            case 6:
                isSelectOption = 1003;
                break;
            case 0:
            case 2:
            case 3:
                isSelectOption = 1005;
                break;
            case 9:
                isSelectOption = 1005;
                break;
        }
        ArrayList<BaseOptionType> schoolList = new ArrayList<>();
        // Starts with an empty preselection; the choice comes back to searchPosition under the
        // same option code.
        searchTypeAndTrade(PreferenceHelper.INSTANCE.getSchoolList(), schoolList, this, isSelectOption, 1, false);
    }

    //科系(系所類別)
    private void openMajorSearch(View v) {
        // Preselects the current main category by looking up the first comma-separated code of
        // Major, which must be numeric; code 0 or an empty Major means nothing is preselected.
        ArrayList<BaseOptionType> majorList = new ArrayList<>();
        if (mEducationInfo.getMajor() != null && !mEducationInfo.getMajor().isEmpty()) {
            String[] m = mEducationInfo.getMajor().split(",");
            if (Integer.valueOf(m[0]) != 0) {
                for (int i = 0; i < mEducationDepartmentTypes.size(); i++) {
                    BaseOptionType b = mEducationDepartmentTypes.get(i);
                    if (b.getNo() == Integer.valueOf(m[0])) {
                        majorList.add(b);
                    }
                }
            }

        }
        // Slot index 0 tells searchPosition to replace the main category.
        DataManager.getInstance(getContext()).setData(DataManagerKey.RESUME_MAJOR, 0);
        searchTypeAndTrade(PreferenceHelper.INSTANCE.getMajorList(), majorList, this, 11, 1, false);
    }

    //科系(系所類別)
    private void openSecondMajorSearch(View v) {
        // Same as openMajorSearch but for the second category; Major must be non-null here because
        // it is split without a check.
        ArrayList<BaseOptionType> majorList = new ArrayList<>();
        String[] m = mEducationInfo.getMajor().split(",");
        if (m.length > 1) {
            if (Integer.valueOf(m[1]) != 0) {
                for (int i = 0; i < mEducationDepartmentTypes.size(); i++) {
                    BaseOptionType b = mEducationDepartmentTypes.get(i);
                    if (b.getNo() == Integer.valueOf(m[1])) {
                        majorList.add(b);
                    }
                }
            }

        }
        // Slot index 1 makes searchPosition replace the second category.
        DataManager.getInstance(getContext()).setData(DataManagerKey.RESUME_MAJOR, 1);
        searchTypeAndTrade(PreferenceHelper.INSTANCE.getMajorList(), majorList, this, 1001, 1, false);
    }

    private void showEnrollmentDatePicker(View v) {
        setDateBottomSheet();
    }

    /**
     * Confirms the upper level. When it differs from the stored EducationUp, the study dates are
     * cleared because the allowed date ranges depend on the level: for example stored 2 and picked
     * 0 clears both dates and retitles the end page as expected graduation. The level label, the
     * major fields and the alternatives layout are then refreshed and the sheet closes.
     */
    private void confirmEducationLevelSelection(BottomSheetCheckBoxAdapter bottomSheetCheckBoxAdapter, View v) {
        if (bottomSheetCheckBoxAdapter.getDes().size() > 0 && mEducationInfo.getEducationUp() != bottomSheetCheckBoxAdapter.getDes().get(0).getNo()) {
            mEducationInfo.setEducation_sdate("");
            mEducationInfo.setEducation_edate("");
            studyTimeView.setStudyStartTimeText("");
            studyTimeView.setStudyEndTimeText("");
        }
        if (bottomSheetCheckBoxAdapter.getDes() != null) {
            if (bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                type = bottomSheetCheckBoxAdapter.getDes().get(0).getNo();
                mEducationInfo.setEducationUp(type);
                mEducationInfo.setEducationUpN(bottomSheetCheckBoxAdapter.getDes().get(0).getDes());
                educationLevelEditText.getEditText().setText(mEducationInfo.getEducationN() + "(" + mEducationInfo.getEducationUpN() + ")");
            }
        }
        setMajor();
        setAlternativesLayout();
        customBottomSheet.dismiss();
    }

    private void handleBackPressed(View v) {
        gotoBack();
    }

    /**
     * Sends nothing unless every required field passes checkInput.
     */
    private void handleSaveRequest(View v) {
        if (checkInput()) {
            callApiSendEducationData();
        }
    }

    /**
     * Handles the send response: a status that is present and false shows the server message and
     * keeps the user on the page. Otherwise the listener receives the result with the updated
     * educationData and the page goes back.
     */
    private void processSendResult(ResultHttpData result) {
        dismissProgressView();
        onResult(result);
        ResumeStatusResult statusResult = (ResumeStatusResult) result.getRtnData();
        if (statusResult != null && statusResult.getStatus() != null && !statusResult.isStatus()) {
            showCustomDialog(getTranslatedText(core_lib.R.string.g_systemMessage), statusResult.getMessage(), null);   //系統訊息
            return;
        }
        if (resumeNeedWriteListener != null) {
            resumeNeedWriteListener.EducationDetailListener(result, educationData);
        }
        gotoBack();
    }

    /**
     * First page of the education sheet: picks the education code from mEducationTypes with the
     * current code preselected. Confirming records the choice and adds the upper-level page to the
     * same sheet through addEducationLevelView.
     */
    private void showEducationLevelSheet(View v) {
        ArrayList<BaseMenuType> education = getDeslist(mEducationInfo.getEducation(), mEducationTypes);
        setCustomBottomViewSheet(getTranslatedText(core_lib.R.string.g_educationLevel), new View.OnClickListener() {   //學歷
            @Override
            public void onClick(View view) {
                if (bottomSheetCheckBoxAdapter.getDes() != null) {
                    if (bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                        mCurrentType = bottomSheetCheckBoxAdapter.getDes().get(0);
                        mEducationInfo.setEducation(mCurrentType.getNo());
                        mEducationInfo.setEducationN(mCurrentType.getDes());
                    }
                }
                addEducationLevelView();
            }
        }, mEducationTypes, education, true);
        CustomBottomSheet bottomSheet = getCustomBottomSheet();
        bottomSheet.show();
        // With an existing selection, the check button is clicked in code so the sheet opens
        // directly on the upper-level page.
        if (education.size() > 0) {
            bottomSheet.getCheckButton().callOnClick();
        }
    }

    /**
     * Runs all four checks before styling, so each field gets its error or normal style in one
     * pass instead of stopping at the first failure. It returns true only when all pass.
     */
    private boolean checkInput() {
        boolean result = true;
        boolean checkEducation;
        boolean checkSchool;
        boolean checkMain;
        boolean checkMinor;

        checkEducation = isEducationLevelValid();


        checkSchool = isSchoolNameValid();

        checkMain = isMajorNameValid();

        // A hidden minor section counts as valid, so an empty minor name blocks saving only while
        // that section is shown.
        if (layoutSecondmajor.getVisibility() == View.GONE) {
            checkMinor = true;
        } else {
            checkMinor = layoutSecondmajor.getVisibility() == View.VISIBLE && isMinorNameValid();
        }
        if (checkEducation) {
            educationLevelEditText.setEditBackgroundNormal();
        } else {
            educationLevelEditText.setErrText(getTranslatedText(core_lib.R.string.resume_selectEducationLevel));
            educationLevelEditText.setEditBackgroundError();
        }
        if (checkSchool) {
            schoolNameEditText.setEditBackgroundNormal();
        } else {
            schoolNameEditText.setErrText(getTranslatedText(core_lib.R.string.resume_selectSchoolName));   //請選擇學校名稱
            schoolNameEditText.setEditBackgroundError();
        }

        if (checkMain) {
            nameMainmJor.setEditBackgroundNormal();
        } else {
            nameMainmJor.setErrText(getTranslatedText(core_lib.R.string.resume_enterDepartmentName));   //請填寫科系名稱
            nameMainmJor.setEditBackgroundError();
        }

        if (checkMinor) {
            nameMinor.setEditBackgroundNormal();
        } else {
            nameMinor.setErrText(getTranslatedText(core_lib.R.string.resume_enterDepartmentName));   //請填寫科系名稱
            nameMinor.setEditBackgroundError();
        }

        if (!checkEducation || !checkSchool || !checkMain || !checkMinor) {
            result = false;
        }
        return result;

    }

    private boolean isEducationLevelValid() {
        return !educationLevelEditText.getEditText().getText().toString().isEmpty();
    }

    /**
     * The school name must be at least 2 long as measured by its edit text length, so a
     * one-character name fails.
     */
    private boolean isSchoolNameValid() {
        return schoolNameEditText.getEditText().getText().toString().length() >= 2;
    }

    private boolean isMajorNameValid() {
        return !nameMainmJor.getEditText().getText().toString().isEmpty();
    }

    private boolean isMinorNameValid() {
        return !nameMinor.getEditText().getText().toString().isEmpty();
    }

    private boolean isStudyTimeValid() {
        return !studyTimeView.getStudyStartTimeText().isEmpty()
                && !studyTimeView.getStudyEndTimeText().isEmpty();
    }

    /**
     * Shared click handler for the delete-minor icon and the study-area row.
     */
    private View.OnClickListener myOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.delete_minor) {
                layoutSecondmajor.setVisibility(View.GONE);
                newEducation.setVisibility(View.VISIBLE);
                // Deleting the minor trims MajorN, MajorDes and Major to their first
                // comma-separated item, so Major "12,34" becomes "12" and the entry no longer
                // carries a second department.
                ArrayList<String> edesc = new ArrayList<>(Arrays.asList(mEducationInfo.getMajorN().split(",")));
                ArrayList<String> des = new ArrayList<>(Arrays.asList(mEducationInfo.getMajorDes().split(",")));
                ArrayList<String> m = new ArrayList<>(Arrays.asList(mEducationInfo.getMajor().split(",")));
                if (edesc.size() >= 1) {
                    inputDepartmentSecond.setText("");
                    mEducationInfo.setMajorN(edesc.get(0));
                }
                if (des.size() >= 1) {
                    nameMinor.getEditText().setText("");
                    mEducationInfo.setMajorDes(des.get(0));
                }
                if (m.size() >= 1) {
                    mEducationInfo.setMajor(m.get(0));
                }
            } else if (id == R.id.country_layout) {
                // Opens the country page with this fragment as callback; the choice returns
                // through countryChooseCallBack.
                ChooseCountryFragment fragment = ChooseCountryFragment.newInstance(EditEducationFragment.this);
                fragment.setTitleName(getTranslatedText(core_lib.R.string.resume_studyArea));   //就學地區
                gotoNextPage(fragment, null, true);
            }
        }
    };

    /**
     * Shared by the major, minor and note fields; any focus change restyles all three, whether
     * focus is gained or lost. The field whose edit text fired gets the editing style, and each
     * other field shows an error only if it was focused before and now holds at most one
     * character.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.equals(nameMainmJor.getEditText())) {
                nameMainmJorChanged = true;
                nameMainmJor.setEditBackgroundEditing();
            } else {
                if (nameMainmJorChanged && nameMainmJor.getEditText().length() <= 1) {
                    nameMainmJor.setEditBackgroundError();
                } else {
                    nameMainmJor.setEditBackgroundNormal();
                }
            }
            if (v.equals(nameMinor.getEditText())) {
                nameMinorJorChanged = true;
                nameMinor.setEditBackgroundEditing();
            } else {
                if (nameMinorJorChanged && nameMinor.getEditText().length() <= 1) {
                    nameMinor.setEditBackgroundError();
                } else {
                    nameMinor.setEditBackgroundNormal();
                }
            }
            if (v.equals(titleEducationInfo.getEditText())) {
                titleEducationInfo.setEditBackgroundEditing();
            } else {
                titleEducationInfo.setEditBackgroundNormal();
            }
        }
    };

    /**
     * Writes Mnd "2" for the apply button and "0" for the other; setAlternativesLayout reads it
     * back, checking the apply button only for "2".
     */
    private RadioButton.OnClickListener radioButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_application) {
                jobConditionsData.setMnd("2");
            } else if (id == R.id.btn_un_application) {
                jobConditionsData.setMnd("0");
            }
        }
    };

    /**
     * Default placeholder dates are removed by Utils.excludeDefaultEducationDate, so they show as
     * empty; a remaining stored date is parsed with the storage format and shown with the display
     * format.
     */
    private void setCalendarDate() {
        String startDay = Utils.excludeDefaultEducationDate(mEducationInfo.getEducation_sdate());
        if (!startDay.isEmpty()) {
            mCurStartCalendar = getCalendar(startDay, dateFormat);
            studyTimeView.setStudyStartTimeText(getCalendarString(mCurStartCalendar, displayDateFormat));
        } else {
            studyTimeView.setStudyStartTimeText("");
        }

        String endDay = Utils.excludeDefaultEducationDate(mEducationInfo.getEducation_edate());
        if (!endDay.isEmpty()) {
            mCurEndCalendar = getCalendar(endDay, dateFormat);
            studyTimeView.setStudyEndTimeText(getCalendarString(mCurEndCalendar, displayDateFormat));
        } else {
            studyTimeView.setStudyEndTimeText("");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated here, and onViewCreated reads the binding afterwards.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ViewResumeEditEduactionBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because initData writes into the fields it sets.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; the cached widget fields still point to the old views.
        binding = null;
    }

    /**
     * Builds the date sheet: its first page is the start picker (action 0) for the current level.
     * Confirming stores the picked start date and adds the end page, so the end range can start
     * from it.
     */
    private void setDateBottomSheet() {
        CustomDatePicker strDatePicker = setDatePicker(Utils.excludeDefaultEducationDate(mEducationInfo.getEducation_sdate()), 0, type);
        datesBottomSheet = new CustomBottomSheet(getBaseActivity(), 8, getTranslatedText(core_lib.R.string.resume_enrollmentDate), new View.OnClickListener() {   //入學日期
            @Override
            public void onClick(View v) {
                String sdate = strDatePicker.getSelectDate();
                mEducationInfo.setEducation_sdate(sdate);
                addEndDatePicker();

            }
        }, strDatePicker, true);
        datesBottomSheet.getCheckButton().setSelected(true);
        TextView rightTextView = datesBottomSheet.getRightTextView();
        // The right-hand text of the sheet is hidden on the date sheet.
        rightTextView.setVisibility(View.INVISIBLE);
        datesBottomSheet.show();
    }

    /**
     * Adds the end-date page: its picker uses action 1, whose range begins at the stored start
     * date. The start date is parsed again so it appears as the page subtitle. Confirming stores
     * the end date, refreshes the shown dates and the alternatives layout, and closes the sheet.
     */
    private void addEndDatePicker() {

        CustomDatePicker endDatePicker = setDatePicker(Utils.excludeDefaultEducationDate(mEducationInfo.getEducation_edate()), 1, this.type);
        mCurStartCalendar = getCalendar(mEducationInfo.getEducation_sdate(), dateFormat);
        if (datesBottomSheet != null) {
            // Level LEARNING shows the expected-graduation title; every other level shows the
            // graduation title.
            String pageTitle = (this.type == LEARNING) ? getTranslatedText(core_lib.R.string.resume_expectedGraduationDate) : getTranslatedText(core_lib.R.string.resume_graduationDate);
            datesBottomSheet.addView(pageTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ledate = endDatePicker.getSelectDate();
                    mEducationInfo.setEducation_sdate(mEducationInfo.getEducation_sdate());
                    mEducationInfo.setEducation_edate(ledate);
                    setCalendarDate();
                    setAlternativesLayout();
                    datesBottomSheet.dismiss();
                }
            }, getCalendarString(mCurStartCalendar, displayDateFormat), endDatePicker, true);
        }

    }

    /**
     * Wraps the current entry in a temporary EducationData and passes it with the step-1 basic
     * info to checkAlternatives. A true result shows the alternatives layout and restores the
     * radio choice from Mnd; a null Mnd leaves both buttons as they were. The local educationData
     * shadows the field, which is not changed here.
     */
    private void setAlternativesLayout() {
        BasicInfoData infoData = (BasicInfoData) dataManager.getData(DataManagerKey.RESUME_RSTEP_1);
        EducationData educationData = new EducationData();
        educationData.getDetailEducation().add(mEducationInfo);
        boolean ok2 = checkAlternatives(infoData, educationData);
        if (ok2) {
            if (jobConditionsData.getMnd() != null) {
                switch (jobConditionsData.getMnd()) {
                    case "2":
                        radioButtonOn.setChecked(true);
                        break;
                    default:
                        radioButtonOff.setChecked(true);
                        break;
                }
            }
            alternativesLayout.setVisibility(View.VISIBLE);
        } else {
            alternativesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a year-month picker whose default date and allowed range depend on action (0 start, 1
     * end) and on current, the EducationUp level. A stored day, when non-empty, is always the
     * default; otherwise the computed value is used.
     */
    private CustomDatePicker setDatePicker(String day, int action, int current) {
        String startdate;
        String enddate;
        String date_value;

        if (day == null) {
            day = "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        CustomDatePicker datePicker;

        DateData defDate = new DateData();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 to build "year/month/1" strings.
        int month = cal.get(Calendar.MONTH) + 1;
        int day2 = cal.get(Calendar.DAY_OF_MONTH);

        if (!day.isEmpty()) {
            date_value = day;
        } else {
            // Without a stored day the default is the first of the current month, though the cases
            // below may replace it.
            date_value = year + "/" + month + "/1";
        }

        switch (current) {
            // Level 0 with current year Y and month M: the start picker spans Y-10/1/1 to Y/M/1
            // and defaults to September of Y-10; the end picker spans Y/M/1 to Y+10/12/1 and
            // defaults to June of Y+1.
            case 0:
                if (action == 0) {
                    startdate = (year - 10) + "/1/1";
                    enddate = year + "/" + month + "/1";
                    date_value = CommonHelpers.joinNumber(year - 10, "/9/1");
                } else {
                    startdate = year + "/" + month + "/1";
                    enddate = year + 10 + "/12/1";
                    date_value = (year + 1) + "/6/1";
                }
                break;
            case 1:
            case 2:
                // Levels 1 and 2 accept dates from 1943 on; for the end picker the lower bound
                // comes from the stored start date.
                startdate = "1943/01/01";
                if (action == 1) {
                    Date dateStart = null;
                    try {
                        dateStart = dateFormat.parse(mEducationInfo.getEducation_sdate());
                        if (dateStart != null) {
                            // Date.getYear is offset from 1900 and getMonth is zero-based, so a
                            // start of Y/9/1 becomes the bound Y+1/9/1 for level 2 after the year
                            // is added.
                            dateStart.setYear(dateStart.getYear() + 1);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (current == 2 && dateStart != null) {
                        startdate = (dateStart.getYear() + 1900) + "/" + (dateStart.getMonth() + 1) + "/1";
                    } else {
                        // Level 1, or an unparsable start, uses the stored start string itself as
                        // the lower bound.
                        startdate = mEducationInfo.getEducation_sdate();
                    }
                    date_value = (year - 6) + "/6/1";
                } else {
                    date_value = (year - 10) + "/9/1";
                }
                // For level 2 the start picker ends one year before the current month; other cases
                // end at the current month.
                if (action == 0 && current == 2) {
                    enddate = (year - 1) + "/" + month + "/1";
                } else {
                    enddate = year + "/" + month + "/1";
                }
                break;

            default:
                // Any other level gets a wide fixed range.
                startdate = "1943/01/01";
                enddate = "2100/12/01";
                break;
        }

        try {
            // All three parses share one try block, so a ParseException stops at the failing
            // string and leaves the remaining DateData fields unset.
            Date date_d = dateFormat.parse(day.isEmpty() ? date_value : day);
            Date date_s = dateFormat.parse(startdate);
            Date date_e = dateFormat.parse(enddate);
            defDate.setSelectDate(date_d);
            defDate.setStartDate(date_s.getTime());
            defDate.setEndDate(date_e.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePicker = new CustomDatePicker(getBaseActivity());
        // Hide the day column so only year and month can be picked
        int resId = getContext().getResources().getIdentifier("android:id/day", null, null);
        View dayPicker = datePicker.findViewById(resId);
        // When the platform id is not found the day column stays visible.
        if (dayPicker != null) {
            dayPicker.setVisibility(View.GONE);
        }
        datePicker.setDefultDate(defDate);
        return datePicker;
    }

    /**
     * Puts the edited entry into educationData: with pos inside the list it builds a new list with
     * that index replaced, so 3 entries and pos 1 give [e0, edited, e2]; otherwise it appends and
     * points pos at the appended entry. It then logs an analytics event, adjusts the practice
     * fields and sends the list.
     */
    private void callApiSendEducationData() {
        if (pos >= 0 && pos < educationData.getDetailEducation().size()) {
            ArrayList<EducationInfo> newData = new ArrayList<>();
            for (int z = 0; z < educationData.getDetailEducation().size(); z++) {
                if (z == pos) {
                    newData.add(getEducationInfo());
                } else {
                    newData.add(educationData.getDetailEducation().get(z));
                }
            }
            educationData.setDetailEducation(newData);
        } else {
            educationData.getDetailEducation().add(getEducationInfo());
            pos = educationData.getDetailEducation().size() - 1;
        }
        showProgressView();
        // FIREBASE_FROM values 1, 2 and 3 choose the event name; resetting it to 0 afterwards
        // means a later save logs nothing unless the value is set again.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.FIREBASE_FROM) != null) {
            switch ((int) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.FIREBASE_FROM)) {
                case 1:
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_my_resume_look_all_edu_add_save), CatchLogEvent.CLICK);
                    break;
                case 2:
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_my_resume_look_all_edu_single_save), CatchLogEvent.CLICK);
                    break;
                case 3:
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_my_resume_edu_save), CatchLogEvent.CLICK);
                    break;
            }
            DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.FIREBASE_FROM, 0);
        }
        // When checkInternship rejects the list, the practice fields are cleared and the list is
        // stored under API_JOB_ACTION_RESUME_EDUCATION.
        if (!checkInternship(educationData)) {
            educationData.setPractice("");
            educationData.setPracticeN("");
            dataManager.setData(DataManagerKey.API_JOB_ACTION_RESUME_EDUCATION, educationData);
        }
        showProgressView();
        // The response reaches processSendResult, which closes the progress view.
        ApiManager.getInstance().sendResumeEducationData(20068, educationData, resumeGuid, userData, result -> processSendResult(result));
    }

    /**
     * Education codes 2, 7 and 9 hide both the add-minor button and the minor section; other codes
     * show one of them, with the section open when MajorN or MajorDes has two parts. The
     * department layout is shown for every code except 0 and 1.
     */
    private void showAddMajor() {
        if (shouldEnterNewDepartment(mEducationInfo.getEducation())) {
            String[] edesc = mEducationInfo.getMajorN().split(",");
            String[] des = mEducationInfo.getMajorDes().split(",");
            boolean hasDesc = edesc.length == 2 || des.length == 2;
            setMinorLayoutVisible(hasDesc);
        } else {
            newEducation.setVisibility(View.GONE);
            layoutSecondmajor.setVisibility(View.GONE);
        }
        if (shouldEnterDepartment(mEducationInfo.getEducation())) {
            if (mEducationInfo.getEducation() != 0) {
                layoutDepartment.setVisibility(View.VISIBLE);

            } else {
                layoutDepartment.setVisibility(View.GONE);
            }
        } else {
            layoutDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * Codes 2, 7 and 9 return false; all others allow a second department.
     */
    private boolean shouldEnterNewDepartment(int education) {
        switch (education) {
            case 2:
            case 7:
            case 9:
                return false;
            default:
                return true;
        }
    }

    /**
     * Only code 1 returns false.
     */
    private boolean shouldEnterDepartment(int education) {
        switch (education) {
            case 1:
                return false;
            default:
                return true;
        }
    }

    /**
     * Reports whether saving can be offered: the school must be non-empty, and except for
     * education code 1 the main major must have more than one character, as must the minor while
     * its section is visible. For example a main major of "A" returns false.
     */
    public boolean checkShowSave() {
        boolean result = true;

        result = !schoolNameEditText.getEditText().getText().toString().isEmpty();

        if (mEducationInfo.getEducation() != 1) {
            if (nameMainmJor.getEditText().length() <= 1
                    || (layoutSecondmajor.getVisibility() == View.VISIBLE && nameMinor.getEditText().length() <= 1)) {
                result = false;
            }
        }

        return result;
    }

    private boolean iLlearning() {
        boolean result = false;
        DateData model2 = new DateData();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);

        String end_time = year + "/" + month + "/1";
        result = isTimeBigger(end_time);
        return result;
    }

    private boolean isTimeBigger(String day) {
        String value = mEducationInfo.getEducation_edate();
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date_day = null;
        Date date_value = null;
        try {
            date_day = sdf.parse(day);
            date_value = sdf.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date_day != null && date_value != null) {
            return date_value.after(date_day) ? true : false;
        }
        return false;
    }

    private boolean checkSchoolTimeStatus(boolean selectSchool, boolean selectStudyTime, View schoolBackground, TextView schoolText, TextView studyTimeText, TextView majorText, View majorBg, TextView majorInputTex) {

        boolean result;

        if (selectSchool || selectStudyTime) {
            if (schoolBackground != null) {
                schoolBackground.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.needbackgrounderror));
            }
            if (schoolText != null) {
                schoolText.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.needtexterror));
            }
            if (studyTimeText != null) {
                studyTimeText.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.needbackgrounderror));
            }
            if (majorText != null) {
                majorText.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.needbackgrounderror));
            }
            if (majorBg != null) {
                majorBg.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.needtexterror));
            }
            if (majorInputTex != null) {
                majorInputTex.setVisibility(View.VISIBLE);
            }
        } else {
            if (schoolBackground != null) {
                schoolBackground.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.white));
            }
            if (schoolText != null) {
                schoolText.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.gray));
            }
            if (studyTimeText != null) {
                studyTimeText.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.white));
            }
            if (majorText != null) {
                majorText.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.white));
            }
            if (majorBg != null) {
                majorBg.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.line));
            }
            if (majorInputTex != null) {
                majorInputTex.setVisibility(View.GONE);
            }
        }

        if (selectSchool || selectStudyTime) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Copies school, note and major names from the widgets into mEducationInfo and returns that
     * same object. MajorDes becomes the non-empty names joined by commas: main "X" with an empty
     * minor gives "X", and two empty names leave the previous MajorDes untouched.
     */
    public EducationInfo getEducationInfo() {
        mEducationInfo.setSchool(schoolNameEditText.getEditText().getText().toString());
        mEducationInfo.setEducationNote(titleEducationInfo.getEditText().getText().toString());
        ArrayList<String> majorList = new ArrayList<>();

        String main = nameMainmJor.getEditText().getText().toString();
        String sub = nameMinor.getEditText().getText().toString();
        if (!main.isEmpty()) {
            majorList.add(main);
        }
        if (!sub.isEmpty()) {
            majorList.add(sub);
        }
        if (!majorList.isEmpty()) {
            mEducationInfo.setMajorDes(String.join(",", majorList));
        }
        return mEducationInfo;
    }

    public JobConditionsData getJobConditionsData() {
        return jobConditionsData;
    }

    /**
     * Stores the GUID, list and index as arguments, which onCreate reads back after recreation.
     */
    public static EditEducationFragment newInstance(String resumeGuid, EducationData data, int position) {
        EditEducationFragment f = new EditEducationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RESUME_GUID, resumeGuid);
        bundle.putSerializable(EDUCATION_DATA, data);
        bundle.putInt(EDUCATION_INFO_INDEX, position);
        f.setArguments(bundle);
        return f;
    }

    public void setResumeNeedWriteListener(ResumeNeedWriteListener resumeNeedWriteListener) {
        this.resumeNeedWriteListener = resumeNeedWriteListener;
    }

    /**
     * Reads the arguments and selects the entry at pos. An index outside the list falls back to a
     * new entry with EducationUp 2; pos keeps its value, so a negative index makes the save
     * append. A null list leaves mEducationInfo unset.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resumeGuid = getArguments().getString(RESUME_GUID, "");
            educationData = (EducationData) getArguments().getSerializable(EDUCATION_DATA);
            pos = getArguments().getInt(EDUCATION_INFO_INDEX);
            if (educationData.getDetailEducation() != null) {
                try {
                    mEducationInfo = educationData.getDetailEducation().get(pos);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    mEducationInfo = new EducationInfo();
                    mEducationInfo.setEducationUp(2);
                }
            }
        }
        userData = getUserData();
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        // Draws behind the system bars, with room kept for the keyboard; onSystemBarsChanged
        // applies the insets.
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME;
    }

    @Override
    public void onSystemBarsChanged(Insets statusBarInsets, Insets navBarInsets) {
        // The title bar is padded by the status bar top inset and grows by the same amount, so its
        // content stays below the status bar.
        binding.resumeTitleBar.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, 0);
        binding.resumeTitleBar.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + statusBarInsets.top;
        // The bottom bar is padded by statusBarInsets.bottom only when the navigation bar's bottom
        // inset is 0.
        binding.bottomLayout.getRoot().setPadding(statusBarInsets.left, 0, statusBarInsets.right, navBarInsets.bottom > 0 ? 0 : statusBarInsets.bottom);
    }

    /**
     * Receives choices from the search pages; a null or empty list is ignored, and the option code
     * decides whether it is a major or a school.
     */
    @Override
    public void searchPosition(int type, ArrayList<BaseOptionType> list) {
        if (list != null) {
            if (list.size() != 0) {
                switch (type) {
                    case 11:
                    case 1001: {
                        // The slot index from openMajorSearch or openSecondMajorSearch must still
                        // be stored; without it nothing changes.
                        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.RESUME_MAJOR) != null) {
                            int index = (int) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.RESUME_MAJOR);
                            String[] m = mEducationInfo.getMajor().split(",");
                            ArrayList<BaseOptionType> majorList = new ArrayList<>();
                            // Two placeholder slots (code 0, empty name) are filled from the
                            // current Major codes by looking each one up in the department list; a
                            // code that is not found keeps its placeholder.
                            majorList.add(BaseOptionTypeKt.newBaseOptionType(0, ""));
                            majorList.add(BaseOptionTypeKt.newBaseOptionType(0, ""));
                            if (!m[0].isEmpty()) {
                                for (int i = 0; i < m.length; i++) {
                                    for (BaseOptionType n : mEducationDepartmentTypes) {
                                        if (Integer.parseInt(m[i]) == n.getNo()) {
                                            majorList.set(i, n);
                                            break;
                                        }
                                    }
                                }
                            }

                            if (majorList.size() == 0 || (type == 1001 && majorList.size() <= 1)) {
                                majorList.add(list.get(0));
                            } else {
                                // Replaces the slot that was searched with the first chosen
                                // option; for example Major "12" and a search for slot 1 that
                                // picks 34 gives slots 12 and 34.
                                majorList.set(index, list.get(0));
                            }

                            inputDepartmentMajor.setText(majorList.get(0).getName());
                            inputDepartmentSecond.setText(majorList.get(1).getName());
                            String[] edesc = mEducationInfo.getMajorDes().split(",");

                            // The minor section opens when the second slot holds a real code or
                            // MajorDes already has two names.
                            setMinorLayoutVisible(majorList.get(1).getNo() != 0 || edesc.length == 2);
                            String major = "";
                            String majorDesc = "";
                            // Rebuilds Major and MajorN from both slots with commas between them,
                            // so an empty second slot is still written as code 0 and an empty
                            // name.
                            for (int i = 0; i < majorList.size(); i++) {
                                BaseOptionType o = majorList.get(i);
                                major = AppHelpers.newBuilderOf(major).append(o.getNo()).toString();
                                majorDesc = AppHelpers.newBuilderOf(majorDesc).append(o.getName()).toString();
                                if (i < majorList.size() - 1) {
                                    major = major.concat(",");
                                    majorDesc = majorDesc.concat(",");
                                }
                            }
                            mEducationInfo.setMajor(major);
                            mEducationInfo.setMajorN(majorDesc);

                            // Removing the slot index means a later callback without a fresh
                            // search is ignored.
                            DataManager.getInstance(getBaseActivity()).removeData(DataManagerKey.RESUME_MAJOR);
                        }
                        break;
                    }
                    case 1003:
                    case 1004:
                    case 1005:
                        // School results take the name of the item returned by
                        // CommonHelpers.getFromEnd(1, list) and show it in the school field.
                        mEducationInfo.setSchool(((BaseOptionType) CommonHelpers.getFromEnd(1, list)).getName());
                        schoolNameEditText.getEditText().setText(mEducationInfo.getSchool());
                        break;
                }
            }
        }
    }

    /**
     * Choice 0 shows the description of the menu entry with code 0; any other choice shows the
     * code-1 entry's description, a slash and the chosen name. The entry stores the chosen code
     * and name, not the menu description.
     */
    @Override
    public void countryChooseCallBack(BaseOptionType eduarea) {
        if (eduarea.getNo() == 0) {
            mEducationDistristTypes.stream().filter(EditEducationFragment::matchesTaiwanCode).findFirst().ifPresent(this::updateCountryLabelFromChoice);
        } else {
            mEducationDistristTypes.stream().filter(EditEducationFragment::matchesAbroadCode).findFirst().ifPresent(menuType -> updateCountryLabelWithDistrict(eduarea, menuType));
        }
        mEducationInfo.setEducationDistrict(eduarea.getNo());
        mEducationInfo.setEducationDistrictN(eduarea.getName());
    }

    private static boolean matchesTaiwanCode(BaseMenuType type) {
        return type.getNo() == 0;
    }

    private void updateCountryLabelFromChoice(BaseMenuType type) {
        countryText.setText(type.getDes());
    }

    /**
     * Used by initView for stored entries, comparing against EducationDistrictCode.DOMESTIC rather
     * than a literal.
     */
    private static boolean matchesDomesticCode(BaseMenuType type) {
        return type.getNo() == EducationDistrictCode.DOMESTIC.getCode();
    }

    private void updateCountryLabel(BaseMenuType type) {
        countryText.setText(type.getDes());
    }

    private static boolean matchesAbroadCode(BaseMenuType type) {
        return type.getNo() == 1;
    }

    /**
     * Produces the "abroad/country" label used for non-zero choices.
     */
    private void updateCountryLabelWithDistrict(BaseOptionType eduarea, BaseMenuType type) {
        countryText.setText(type.getDes() + "/" + eduarea.getName());
    }
}
