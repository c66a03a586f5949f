/*
 * Edits one work-experience entry of a résumé and hands the edited WorkDetailInfo back to the
 * caller as a fragment result. onViewCreated translates the labels first. doInitialized then reads
 * the WorkDetailInfo argument into workDetailInfo, starts the birthday lookup and fills every
 * field through refreshAllState; listeners are attached only after that, so the initial fill never
 * writes back into the model. Taps on fields open bottom sheets or picker pages whose confirm
 * callbacks write codes and names into workDetailInfo and refresh the matching view. The
 * previous-job-category rows live in the jobCategoryList StateFlow, which the adapter observes. On
 * save, checkRequireWriteContent marks every invalid field; only if all checks pass are the rows
 * joined into comma-separated fields and the result published before going back.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.MultiPicker.DateData
import com.lorderel.api.data.JobData.SalaryTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.newapi.core.V5ApiRepository
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.DataEnum.CorpRole
import dorvovia.app1111.DataEnum.CorpSalaryType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentEditExperienceBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.newResume.ResumeBaseFragment
import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter
import dorvovia.app1111.view.newResume.data.CopyData
import dorvovia.app1111.view.newResume.dataitem.ResumeYearMonthItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import unnamed.MenuTypeLists

class EditExperienceFragment : ResumeBaseFragment() {

    //region Init
    //  Properties
    private var _binding: FragmentEditExperienceBinding? = null
    /**
     * Nullable view of the binding. It is null before onCreateView and after onDestroyView, so
     * every helper that touches views starts with `binding ?: return` and does nothing once the
     * view is gone.
     */
    private val binding get() = _binding
    private val edgeToEdgeMode = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /** 用戶資料 */
    private var userData: UserData? = null

    /** 用戶生日 */
    internal var userBirthdayCalendar: Calendar? = null

    val v5ApiRepository by inject<V5ApiRepository>()

    val jobCategoryAdapter by lazy { JobCategoryAdapter() }
    /**
     * The single holder of the previous-job-category rows shown in rvJobCategory. Every change
     * goes through update or value with a new list, finding rows by their id, so setObserver can
     * push each new list to the adapter. Rows are split from and joined back into the
     * comma-separated corp_duty, corp_dutyN and corp_month fields.
     */
    val jobCategoryList: MutableStateFlow<List<JobCategoryAdapter.JobCategoryModel>> = MutableStateFlow(listOf())

    /**
     * Display pattern for year and month, taken from a translated resource. It is lazy so the
     * resource is only read on first use, which happens after the fragment is attached.
     */
    private val translatedDateFormat by lazy {
        SimpleDateFormat(getTranslatedText(core_lib.R.string.resume_yyyyMonth), Locale.getDefault())
    }
    /**
     * Storage pattern for corp_sdate and corp_edate. Every parse and format of the stored dates
     * goes through this format, so changing it would break reading dates that are already saved.
     */
    private val generalDateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    /** 職務狀態類型 */
    private val mCompanyJobTypes by lazy { MenuTypeLists.create(19) }

    /** 公司大小 */
    private val mCompanyScaleTypes by lazy { MenuTypeLists.create(20) }

    /** 主管人數 */
    private val mCompanyStaffTypes by lazy { MenuTypeLists.create(21) }

    /** 期望薪資類型 */
    private val mCompanySalaryTypes by lazy {
        // Builds the salary-type menu from JSON kept in preferences. A blank string is parsed as
        // an empty array and any parse failure gives an empty list, so the menu is never null;
        // each entry is reduced to its no and des before menuTranslate runs on the list.
        val json = PreferenceHelper.getResumeSalaryType()
        val typeToken = object : TypeToken<List<SalaryTypeData>>() {}
        val salaryTypeResult: List<SalaryTypeData> = runCatching {
            Gson().fromJson<List<SalaryTypeData>>(json.orEmpty().ifBlank { "[]" }, typeToken.type)
        }.getOrNull() ?: emptyList()
        val items = salaryTypeResult.map { BaseMenuType(no = it.no, des = it.des) }
        (ArrayList(items)).menuTranslate()
    }

    /** 此資料的 ID */
    internal val resumeGuid by lazy {
        // Empty string when the fragment was created without the guid argument.
        arguments?.getString(ARG_RESUME_GUID) ?: ""
    }

    /** 編輯中的工作經歷資料 */
    private var workDetailInfo: WorkDetailInfo? = null

    /** 計算工作期間的月數（含首尾月） */
    private fun calculateAvailableMonth(): Int {
        // Returns the inclusive month count of the work period, or 0 when there is no model, no
        // start date, a date that can't be parsed, or an end before the start.
        // checkJobCategoryValid uses it as the upper limit for each row's months,
        // saveJobCategoryData stores it when only one row exists, and adding a second row fills it
        // into the first row.
        workDetailInfo ?: return 0

        val startDateStr = workDetailInfo?.corp_sdate?.trim()?.toString() ?: ""
        val isJobHolder = workDetailInfo?.corp_onjob == 1
        val endDateStr = workDetailInfo?.corp_edate?.trim()?.toString() ?: ""

        if (startDateStr.isEmpty()) return 0

        // 將 startDate, endDate 轉成 Date
        fun parse(valueDateStr: String): Date? {
            return runCatching { generalDateFormat.parse(valueDateStr) }.getOrNull()
        }

        // 如果還在職，就拿現在時間當作結束日
        val end: Date? = if (isJobHolder) Date() else parse(endDateStr)

        val start: Date? = parse(startDateStr)

        // A parse failure on either date becomes null here and the count falls back to 0, not an
        // exception.
        if (start == null || end == null) return 0
        if (end.before(start)) {
            return 0
        }

        val startCal = Calendar.getInstance().apply { time = start }
        val endCal = Calendar.getInstance().apply { time = end }

        // Only year and month count; the day is ignored, and the +1 counts both the first and the
        // last month.
        fun monthBetweenInclusive(a: Calendar, b: Calendar): Int {
            val years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR)
            val months = b.get(Calendar.MONTH) - a.get(Calendar.MONTH)
            // Example: a start in March and an end in February of the next year give years = 1 and
            // months = 1 − 2 = −1, so 12 − 1 + 1 = 12 months.
            return years * 12 + months + 1
        }

        return monthBetweenInclusive(startCal, endCal)
    }

    /**
     * 取用戶生日
     */
    private fun callApiGetUserBirthday() {
        // Starts the birthday lookup for the signed-in user; with no userData it returns at once.
        // Until userBirthdayCalendar holds a value, checkStartTimeValid returns false, the
        // job-years picker throws and records the error, and the date picker falls back to its
        // fixed earliest date. The coroutine is tied to the view lifecycle, shows the progress
        // view on the main thread and moves the lookup to the IO dispatcher.
        runCatching {
            val checkedAccountInfo = userData ?: return
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                showProgressView()

                withContext(Dispatchers.IO) {
                    callApiGetUserBirthday(checkedAccountInfo)
                }
            }
        }.onFailure { throwable ->
            Firebase.crashlytics.recordException(throwable)
            dismissProgressView()
        }
    }

    /**
     * 變更背景狀態
     */
    private fun CustomResumeEditText.changeBackgroundState(needShowError: Boolean) {
        if (needShowError) setEditBackgroundError() else setEditBackgroundNormal()
    }

    /**
     * 確保選擇的結束時間有資料
     */
    private fun checkEndTimeValid(): Boolean {
        // An on-job entry has no end date to check, so it always passes. Otherwise both dates must
        // be present, and the end date must fall between the start month and the current month; a
        // parse error counts as invalid.
        val jobHolder = workDetailInfo?.corp_onjob == 1
        if (jobHolder) return true

        // 確保開始, 結束時間都有合理的資料
        val startTime = workDetailInfo?.corp_sdate?.trim()?.toString() ?: ""
        val endTime = workDetailInfo?.corp_edate?.trim()?.toString() ?: ""
        if (startTime.isBlank() || endTime.isBlank()) return false
        else {
            // The upper bound of the range is the current moment, in the time zone of the parsed
            // start date.
            val endCal = Calendar.getInstance(getCalendar(startTime, generalDateFormat).timeZone)
            return runCatching {
                val startCal = getCalendar(startTime, generalDateFormat)
                isInYearMonthRange(endTime, startCal, endCal, 0)
            }.getOrDefault(false)
        }
    }

    /**
     * 檢查年資月資料有效性
     */
    private fun checkJobCategoryValid(): Boolean {
        // Validates the job-category rows and writes each row's error text back into
        // jobCategoryList so the adapter shows it. A row with an empty duty name always fails. The
        // month checks run only when there are two or more rows, because a single row takes the
        // whole work period when it is saved.
        val list = jobCategoryList.value
        val idsOfEmptyDuty = list.filter { it.dutyN.isBlank() }.map { it.id }.toSet()
        // With several rows, every row must have its months chosen.
        val idsOfEmptyYear =
            if (list.size > 1) {
                list.filter { it.month.isBlank() }.map { it.id }.toSet()
            } else {
                setOf()
            }
        val idsOfTimeInvalid =
            if (list.size > 1) {
                // Each row's own month count, not their sum, is compared with the work period.
                // Example: a 12-month period with rows of 12 and 14 months flags only the second
                // row. When the dates are missing the limit is 0, so every row with a positive
                // month count is flagged.
                val limitTime = calculateAvailableMonth()
                list.filter { (it.month.toIntOrNull() ?: 0) > limitTime }.map { it.id }.toSet()
            } else {
                setOf()
            }
        val valid = idsOfEmptyDuty.isEmpty() && idsOfEmptyYear.isEmpty() && idsOfTimeInvalid.isEmpty()
        val requireInputStr = getTranslatedText(core_lib.R.string.resume_enterJobCategory)
        val requireChooseStr = getTranslatedText(core_lib.R.string.resume_selectJobExperience)
        val timeOvertimeStr = getTranslatedText(core_lib.R.string.resume_totalExperienceExceedsPeriod)
        jobCategoryList.update {
            it.map { model ->
                val fieldResult = if(model.id in idsOfEmptyDuty) requireInputStr else ""
                // A row that is over the limit shows the "exceeds period" message even if another
                // check would also match it. A blank month parses to 0, so it never hits this
                // branch and gets the "please choose" message instead.
                val yearResult = when {
                    model.id in idsOfTimeInvalid -> timeOvertimeStr
                    model.id in idsOfEmptyYear -> requireChooseStr
                    else -> ""
                }
                // Unchanged rows keep the same instance, so only rows whose error text really
                // changed produce a new model in the list.
                if (
                    model.dutyInputErrorStr != fieldResult
                    || model.monthInputErrorStr != yearResult
                ) {
                    model.copy(dutyInputErrorStr = fieldResult, monthInputErrorStr = yearResult)
                } else {
                    model
                }
            }
        }
        return valid
    }

    /**
     * 確保必填資料有寫入
     */
    private fun checkRequireWriteContent(): Boolean {
        // Runs every required-field check and sets each field's background to error or normal.
        // Returns false when the view is gone. The checks are stored in separate values before
        // they are combined, so every field gets its error state updated even after an earlier
        // check has failed.
        val checkedBinding = binding ?: return false

        // 職務類別
        val checkJobTypeResult = checkedBinding.inputJobType.text.isNotEmpty()
        checkedBinding.inputJobType.changeBackgroundState(
            needShowError = checkJobTypeResult.not()
        )

        // 公司名稱
        val checkCompanyNameLength = checkedBinding.inputCompanyName.text.length
        val checkCompanyNameResult = checkCompanyNameLength in 1..MAX_COMPANY_NAME_LENGTH
        checkedBinding.inputCompanyName.changeBackgroundState(
            needShowError = checkCompanyNameResult.not()
        )

        // 產業類別
        val checkIndustryResult = checkedBinding.inputIndustryKind.text.isNotEmpty()
        checkedBinding.inputIndustryKind.changeBackgroundState(
            needShowError = checkIndustryResult.not()
        )

        // 以往工作類別
        val checkJobCategoryResult = checkJobCategoryValid()

        // 工作地點
        val checkWorkplaceResult = checkedBinding.inputWorkplace.text.isNotEmpty()
        checkedBinding.inputWorkplace.changeBackgroundState(
            needShowError = checkWorkplaceResult.not()
        )

        // 開始時間
        // 確保開始時間大於 15 歲, 小於現在時間
        val checkStartTimeResult = checkStartTimeValid()
        checkedBinding.inputStartDate.changeBackgroundState(
            needShowError = checkStartTimeResult.not()
        )

        // 結束時間
        val checkEndTimeResult = checkEndTimeValid()
        checkedBinding.inputEndDate.changeBackgroundState(
            needShowError = checkEndTimeResult.not()
        )

        // 應徵職務
        val checkJobNameResult = checkedBinding.inputJobName.text.length != 1
        checkedBinding.inputJobName.changeBackgroundState(
            needShowError = checkJobNameResult.not()
        )

        // 結果
        val requireCheckResult = checkJobTypeResult &&
            checkCompanyNameResult &&
            checkIndustryResult &&
            checkJobCategoryResult &&
            checkWorkplaceResult &&
            checkStartTimeResult &&
            checkEndTimeResult &&
            checkJobNameResult
        // Saving goes ahead only when all eight checks passed; saveWorkExperience depends on this
        // before it joins the rows and publishes the result.
        return requireCheckResult
    }

    /**
     * 確保開始時間有合理資料
     */
    private fun checkStartTimeValid(): Boolean {
        /** 用戶生日 */
        val checkedUserBirthdayCalendar = userBirthdayCalendar ?: return false

        /** 工作年月-開始日期 */
        val startTime = workDetailInfo?.corp_sdate?.trim()?.toString() ?: ""
        // A missing start date fails at once. A missing birthday already failed above, which
        // blocks saving until the birthday lookup has filled userBirthdayCalendar.
        if (startTime.isBlank()) return false

        // The range runs from the month the user turns 15 up to the current month. Example: born
        // in June of year B, any start month from June of year B+15 through the current month
        // passes.
        val startTimeCal = Calendar.getInstance(checkedUserBirthdayCalendar.timeZone)

        return runCatching {
            isInYearMonthRange(startTime, checkedUserBirthdayCalendar, startTimeCal, 15)
        }.getOrDefault(false)
    }

    /**
     * 設定所有 EditText 失去焦點
     */
    private fun clearAllEditTextViewFocusState(): FragmentEditExperienceBinding? {
        // Removes focus from the three free-text inputs before a sheet or page opens, so their
        // focus listeners switch them out of the editing background.
        val checkedBinding = binding ?: return null
        checkedBinding.inputCompanyName.editText.clearFocus()
        checkedBinding.inputJobName.editText.clearFocus()
        checkedBinding.inputJobDescription.editText.clearFocus()
        return checkedBinding
    }

    /**
     * 公司大小 BottomSheetDialog
     */
    private fun displayCompanyScaleBottomSheetDialog(): FragmentEditExperienceBinding? {
        // Opens a single-choice sheet of company sizes, pre-selecting the entry whose no equals
        // corp_scale. Confirming copies the first checked item's no and des into corp_scale and
        // corp_scaleN and shows the name in the field. With nothing checked the model stays as it
        // was, but the sheet still closes. Any exception is recorded, not thrown.
        val checkedBinding = binding ?: return null

        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()
                // At most one item is pre-selected; an unknown or zero corp_scale gives an empty
                // selection.
                val isSelected = mCompanyScaleTypes.firstOrNull {
                    it.no == checkedWorkDetail.corp_scale
                }

                setCustomBottomSheet(
                    mCompanyScaleTypes,
                    ArrayList(isSelected?.let { listOf(it) } ?: emptyList()),
                    true,
                    1
                )
                val sheet = getCustomBottomSheet1()
                sheet.apply {
                    setBottomSheetTitle(getTranslatedText(core_lib.R.string.resume_employeeCount))
                    // The sheet and the checkbox adapter it reads from are both provided by the
                    // base fragment, so they belong to whichever sheet setCustomBottomSheet built
                    // most recently.
                    checkButton.setOnClickListener {
                        val selected = this@EditExperienceFragment.bottomSheetCheckBoxAdapter.des.firstOrNull()
                        if (selected != null) {
                            checkedWorkDetail.corp_scale = selected.no
                            checkedWorkDetail.corp_scaleN = selected.des
                            checkedBinding.inputCompanyScale.editText.setText(checkedWorkDetail.corp_scaleN)
                        }
                        sheet.dismiss()
                    }
                    show()
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * BottomSheetDialog 選擇職務年資
     */
    private fun displayJobCategoryTimeBottomSheetDialog(
        item: JobCategoryAdapter.JobCategoryModel
    ) {
        // Lets the user pick years and months for one job-category row, limited to the time since
        // they turned 15. The choice is stored as a total month count in that row and clears its
        // month error. A missing birthday or an empty range throws inside runCatching, so the
        // error is recorded and no sheet opens.
        runCatching {
            workDetailInfo ?: return

            clearAllEditTextViewFocusState()

            /** 用戶生日 Calendar */
            val checkedUserBirthday = userBirthdayCalendar
                ?: throw IllegalStateException("生日為 Null")
            // See maxSelectableYM: by default it counts from the month the user turns 15 through
            // the current month, both included.
            val (maxYear, maxMonth) = maxSelectableYM(checkedUserBirthday)

            // Zero years and zero months means the user has not yet reached the earliest
            // selectable month, so there is nothing to pick.
            if (maxYear + maxMonth > 0) {
                val yearText = getTranslatedText(core_lib.R.string.resume_year)
                // Year labels run from 0 to maxYear inclusive. Example: maxYear 4 gives five
                // entries, 0 through 4, each followed by the translated year unit.
                val displayedValues = Array(maxYear + 1) { "$it$yearText" }

                // The row's current month count is passed as the starting value; a blank or
                // non-numeric count starts at 0.
                val month = ResumeYearMonthItem(
                    requireContext(),
                    item.month.toIntOrNull() ?: 0,
                    displayedValues,
                    maxMonth
                )

                // On confirm, the picked year and month are turned into a total: 2 years and 3
                // months are stored as "27".
                setBottomSheet(
                    month,
                    { _ ->
                        val newModel = item.copy(
                            month = (month.selectedYear * 12 + month.selectedMonth).toString(),
                            monthInputErrorStr = ""
                        )
                        // The row is found again by id because the list may have changed while the
                        // sheet was open; if the row was deleted, the list is left as it is.
                        jobCategoryList.update { list ->
                            val index = list.indexOfFirst { it.id == item.id }
                            if (index >= 0) list.toMutableList().apply { set(index, newModel) } else list
                        }
                        customBottomSheet.dismiss()
                    },
                    getTranslatedText(core_lib.R.string.resume_positionYears)
                )
            } else {
                // Builds the birthday and range into the exception message so the recorded error
                // shows why no choice was possible.
                val checkedUserBirthdayString = getCalendarString(checkedUserBirthday, generalDateFormat)
                throw IllegalStateException("生日：$checkedUserBirthdayString, maxYear：$maxYear, maxMonth：$maxMonth")
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * BottomSheetDialog 關於工作類別選擇
     */
    private fun displayJobTypeBottomSheetDialog(): FragmentEditExperienceBinding? {
        // Opens the single-choice sheet of job types, pre-selecting the entry matching corp_role.
        // Confirming writes corp_role and corp_roleN and shows the name. corp_role also decides
        // which salary types displaySalaryPayBottomSheetDialog offers and which category list
        // gotoJobCategoryPage loads.
        val checkedBinding = binding ?: return null

        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()
                val isSelected = mCompanyJobTypes.firstOrNull {
                    it.no == checkedWorkDetail.corp_role
                }

                setCustomBottomSheet(
                    mCompanyJobTypes,
                    ArrayList(isSelected?.let { listOf(it) } ?: emptyList()),
                    true,
                    1
                )
                val sheet = getCustomBottomSheet1()
                sheet.apply {
                    setBottomSheetTitle(getTranslatedText(core_lib.R.string.g_jobCategoryType))
                    checkButton.setOnClickListener {
                        val selected = this@EditExperienceFragment.bottomSheetCheckBoxAdapter.des.firstOrNull()
                        if (selected != null) {
                            checkedWorkDetail.corp_role = selected.no
                            checkedWorkDetail.corp_roleN = selected.des
                            checkedBinding.inputJobType.editText.setText(checkedWorkDetail.corp_roleN)
                        }
                        sheet.dismiss()
                    }
                    show()
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * BottomSheetDialog 關於主管人數選擇
     */
    private fun displayManagerPeopleBottomSheetDialog(): FragmentEditExperienceBinding? {
        // Opens the single-choice sheet of managed-staff counts, pre-selecting the entry matching
        // corp_staff. Confirming writes corp_staff and corp_staffN and shows the name; with
        // nothing checked the model stays as it was but the sheet still closes.
        val checkedBinding = binding ?: return null

        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()
                val isSelected = mCompanyStaffTypes.firstOrNull {
                    it.no == checkedWorkDetail.corp_staff
                }

                setCustomBottomSheet(
                    mCompanyStaffTypes,
                    ArrayList(isSelected?.let { listOf(it) } ?: emptyList()),
                    true,
                    1
                )
                val sheet = getCustomBottomSheet1()
                sheet.apply {
                    setBottomSheetTitle(getTranslatedText(core_lib.R.string.g_managerNumber))
                    checkButton.setOnClickListener {
                        val selected = this@EditExperienceFragment.bottomSheetCheckBoxAdapter.des.firstOrNull()
                        if (selected != null) {
                            checkedWorkDetail.corp_staff = selected.no
                            checkedWorkDetail.corp_staffN = selected.des
                            checkedBinding.inputManagerPeople.editText.setText(checkedWorkDetail.corp_staffN)
                        }
                        sheet.dismiss()
                    }
                    show()
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * BottomSheetDialog 設定期望薪資
     */
    private fun displaySalaryPayBottomSheetDialog() {
        // First step of salary entry: choose a salary type in a bottom sheet. Confirming a type
        // moves the same sheet to switchToSalaryWriteScreen for the amount, which may move on to a
        // guaranteed-months or bonus screen. Nothing is written to workDetailInfo until the save
        // dialog at the end of that chain is confirmed.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()

                // 全職、高階職務只能選月薪或年薪
                val roleEnum = CorpRole.fromNo(checkedWorkDetail.corp_role) ?: CorpRole.FULL_TIME
                // A role code that CorpRole cannot map is treated as full-time, so only the
                // monthly and yearly types are offered for it.
                val finalCompanySalaryTypes =
                    if (roleEnum == CorpRole.FULL_TIME || roleEnum == CorpRole.SENIOR_LEVEL) {
                        mCompanySalaryTypes.filter {
                            val salaryType = CorpSalaryType.fromNo(it.no)
                            salaryType == CorpSalaryType.MONTHLY || salaryType == CorpSalaryType.YEARLY
                        }
                    } else {
                        mCompanySalaryTypes
                    }

                // The saved salary type is pre-selected only if it is still in the filtered list;
                // a saved hourly type under a full-time role gives no pre-selection.
                val isSelectedList = finalCompanySalaryTypes.firstOrNull {
                    it.no == checkedWorkDetail.corp_salary_type
                }?.let { listOf(it) } ?: emptyList()

                setCustomBottomViewSheet(
                    getTranslatedText(core_lib.R.string.g_salaryWish),
                    {
                        val selected = bottomSheetCheckBoxAdapter.des?.firstOrNull()
                        if (selected != null) {
                            switchToSalaryWriteScreen(customBottomSheet, selected.no, selected.des ?: "")
                        }
                    },
                    ArrayList(finalCompanySalaryTypes),
                    ArrayList(isSelectedList),
                    true
                )

                // isExpSalary is called on the sheet after it is set up and before it is shown.
                customBottomSheet.isExpSalary()

                customBottomSheet.show()

                // When a type is already saved and this is the sheet's first screen, confirm is
                // pressed for the user so editing opens straight on the amount screen for that
                // type.
                if (isSelectedList.isNotEmpty() && customBottomSheet.getIsFirst()) {
                    customBottomSheet.checkButton?.callOnClick()
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * 詢問是否儲存薪資設定
     */
    private fun displaySaveSalaryDialog(onConfirm: () -> Unit) {
        // Asks the user to confirm that the salary is submitted in NTD. The dialog can't be
        // dismissed by tapping outside, and onConfirm runs only from the confirm button, so
        // cancelling leaves the model unchanged and the sheet open.
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.g_remind),
            message = getTranslatedText(core_lib.R.string.resume_confirmSubmitSalaryInNTD),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isCancelable = false
        )
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(checked: Boolean) = onConfirm()
            })
            .show(childFragmentManager)
    }

    /**
     * BottomSheetDialog 選擇工作起訖時間
     */
    private fun displayWorkTimeBottomSheetDialog(isSelectEndDate: Boolean) {
        // Opens a two-step date sheet for the work period; the day column is hidden, so only year
        // and month are chosen. For an on-job entry, confirming the start date saves it and clears
        // the end date. Otherwise the same sheet moves on to the end-date step, and both dates are
        // written only when that step is confirmed.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()
                val dateDataClass = DateData()

                // 設定可選擇最小的日期
                val minDateCal = Calendar.getInstance()
                // The earliest start is the month the user turns 15; when no birthday has been
                // loaded, a fixed earliest date is used instead.
                userBirthdayCalendar?.let {
                    minDateCal.apply {
                        time = it.time
                        add(Calendar.YEAR, 15)
                    }
                } ?: minDateCal.apply {
                    set(1946, Calendar.JANUARY, 1)
                }
                val minDateTimeStamp = minDateCal.timeInMillis
                dateDataClass.setStartDate(minDateTimeStamp)

                // 設定可選擇的最大日期
                val maxDateCal = Calendar.getInstance()
                // The latest selectable date is the current moment.
                val maxDateTimeStamp = maxDateCal.timeInMillis
                dateDataClass.setEndDate(maxDateTimeStamp)

                // 設定目前呈現的日期
                val selectDate = checkedWorkDetail.corp_sdate.let {
                    if (it.isNullOrEmpty()) {
                        maxDateCal.time
                    } else {
                        Method.stringToCalendar(it, generalDateFormat)?.time ?: maxDateCal.time
                    }
                }

                dateDataClass.setSelectDate(selectDate)

                val startTimePicker = getDatePicker(dateDataClass)

                // Declared before the sheet so the confirm callback can refer to it. The callback
                // only runs on a later click, after the assignment below has set it.
                var datesBottomSheet: CustomBottomSheet? = null

                val sheet = CustomBottomSheet(
                    requireContext(), 8,
                    getTranslatedText(core_lib.R.string.resume_startTime),
                    { _ ->
                        val startTime = startTimePicker.getSelectDate()
                        // On-job entries have no end date, so the end is cleared here and the
                        // first step closes the sheet.
                        if (checkedWorkDetail.corp_onjob == 1) {
                            checkedWorkDetail.corp_sdate = startTime
                            checkedWorkDetail.corp_edate = ""
                            updateWorkTimeState()
                            datesBottomSheet?.dismiss()
                        } else {
                            // The chosen start date is passed along and not saved yet; if the user
                            // cancels on the end step, the stored start date stays as it was.
                            switchToEndWorkTimeScreen(datesBottomSheet, startTime)
                        }
                    }, startTimePicker, true
                )

                sheet.checkButton.isSelected = true
                sheet.rightTextView.visibility = View.INVISIBLE
                datesBottomSheet = sheet
                sheet.show()

                // 從結束時間進入且已有開始時間時，直接切換到結束時間
                if (isSelectEndDate && checkedWorkDetail.corp_onjob == 0) {
                    // Opening from the end-date field jumps straight to the end step by pressing
                    // confirm, which passes the start date the picker opened on, the saved one.
                    // Without a saved start date the user must pick the start first.
                    val isEnteredStartTime = !checkedWorkDetail.corp_sdate.isBlank()
                    if (isEnteredStartTime) sheet.checkButton.callOnClick()
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * 開始初始化
     */
    private fun doInitialized(): FragmentEditExperienceBinding? {
        // Reads the WorkDetailInfo argument, using the typed getSerializable on API 33 and later
        // and the deprecated cast before that. Without a model it navigates back and leaves the
        // view empty. Otherwise it sets up the job-category list, the character limits, the
        // birthday lookup and the field contents.
        val checkedBinding = binding ?: return null

        arguments?.let {
            val workDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_WORK_DETAIL_INFO, WorkDetailInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_WORK_DETAIL_INFO) as? WorkDetailInfo
            }
            workDetail?.let { model ->
                workDetailInfo = CopyData.getInstance().copyWorkDetailInfo(model)
            }
        }

        // Every edit path does nothing when workDetailInfo is null, so the screen is left at once
        // instead of showing a form that can't be saved.
        if (workDetailInfo == null) {
            gotoBack()
        } else {
            checkedBinding.apply {
                // RecyclerView
                rvJobCategory.addItemDecoration(
                    SpacesItemDecoration(
                        Direction.VERTICAL,
                        10.DP
                    )
                )
                rvJobCategory.adapter = jobCategoryAdapter
                // With no item animator, rows whose error text changes redraw in place without
                // animation.
                rvJobCategory.itemAnimator = null

                // Init setting
                inputCompanyName.setMaxCount(MAX_COMPANY_NAME_LENGTH)
                inputJobName.setMaxCount(MAX_JOB_NAME_LENGTH)
                inputJobDescription.setMaxCount(MAX_JOB_DESCRIPTION_LENGTH)

                // 先取得用戶生日
                callApiGetUserBirthday()
                // Runs before setListener in onViewCreated, so the setText and isChecked calls it
                // makes don't fire the text and switch listeners that write back into
                // workDetailInfo.
                refreshAllState()
            }
        }

        return checkedBinding
    }

    /**
     * 取得 CustomDatePicker
     */
    private fun getDatePicker(dateDataClass: DateData): CustomDatePicker {
        // Builds a date picker for a DateData range. The framework's "day" view is looked up by
        // its resource name inside the picker and hidden if found, so only year and month can be
        // chosen.
        val startTimePicker = CustomDatePicker(requireContext())
        // 隱藏日的選擇欄位
        startTimePicker.findViewById<View?>(
            resources.getIdentifier("day", "id", "android")
        )?.visibility = View.GONE
        startTimePicker.setDefultDate(dateDataClass)
        return startTimePicker
    }

    /**
     * 取得薪資翻譯
     */
    private fun getTranslatedSalaryTypeText(salaryType: Int): String {
        // Looks up the salary type's des by its no and translates it. An unknown type or any error
        // gives an empty string, so the salary text then begins with a blank label.
        return runCatching {
            mCompanySalaryTypes.firstOrNull { it.no == salaryType }?.des?.let {
                getTranslatedText(it)
            } ?: ""
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }.getOrDefault("")
    }

    /**
     * 前往產業類別頁面
     */
    private fun gotoIndustryKindPage(): FragmentEditExperienceBinding? {
        // Opens the industry search with the current industry pre-selected when corp_tradeN is not
        // blank. The callback stores the first option returned; an empty result resets corp_trade
        // to 0 and corp_tradeN to "", which leaves the field empty and fails the industry check.
        val checkedBinding = binding ?: return null

        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()

                // Holds at most the one current selection passed to the search page.
                val customBaseOptions = ArrayList<BaseOptionType>(1)
                checkedWorkDetail.corp_tradeN
                    ?.takeIf { it.isNotBlank() }
                    ?.let { tradeName ->
                        customBaseOptions.add(
                            newBaseOptionType(checkedWorkDetail.corp_trade, tradeName)
                        )
                    }

                searchTypeAndTrade(
                    PreferenceHelper.getTradeList(),
                    customBaseOptions,
                    { _, options ->
                        val selected = options.firstOrNull()
                        checkedWorkDetail.corp_trade = selected?.no ?: 0
                        checkedWorkDetail.corp_tradeN = selected?.name ?: ""
                        checkedBinding.inputIndustryKind.editText.setText(checkedWorkDetail.corp_tradeN)
                    },
                    3,
                    1,
                    false
                )
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 前往職業類別頁面
     */
    private fun gotoJobCategoryPage(item: JobCategoryAdapter.JobCategoryModel) {
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()

                val customBaseOptions = ArrayList<BaseOptionType>(1)
                val prevDutyStr = item.duty
                val prevDutyNStr = item.dutyN
                // A row is pre-selected only when its duty code parses as an integer and it has a
                // name; new blank rows open the search with nothing chosen.
                prevDutyStr.toIntOrNull()?.let { no ->
                    if (prevDutyNStr.isNotEmpty()) {
                        customBaseOptions.add(
                            newBaseOptionType(no, prevDutyNStr)
                        )
                    }
                }

                // 自由接案、實習改用全職的職務類別清單
                val roleEnum = CorpRole.fromNo(checkedWorkDetail.corp_role).let {
                    when (it) {
                        CorpRole.FREELANCER, CorpRole.INTERNSHIP -> CorpRole.FULL_TIME
                        else -> it ?: CorpRole.FULL_TIME
                    }
                }

                searchTypeAndTrade(
                    PreferenceHelper.getWorkTypeList(roleEnum.no),
                    customBaseOptions,
                    { _, options ->
                        val selected = options.firstOrNull()
                        val newModel = item.copy(
                            duty = selected?.no?.toString() ?: "",
                            dutyN = selected?.name ?: "",
                            dutyInputErrorStr = ""
                        )
                        // Replaces the row by id with the chosen category and clears its duty
                        // error; if the row was deleted in the meantime, the list stays unchanged.
                        jobCategoryList.update { list ->
                            val index = list.indexOfFirst { it.id == item.id }
                            if (index >= 0) list.toMutableList().apply { set(index, newModel) } else list
                        }
                    },
                    1,
                    1,
                    false
                )
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * 前往工作地點頁面
     */
    private fun gotoWorkplacePage(): FragmentEditExperienceBinding? {
        // Opens the area search page for the workplace. The current city is handed over through
        // dataManager under a shared key before the page is pushed, so the page can show it as
        // selected. The callback stores the first chosen area, or 0 and an empty name when none
        // was chosen.
        val checkedBinding = binding ?: return null
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                clearAllEditTextViewFocusState()
                val dataManagerKey = DataManagerKey.RESUME_CONTACT_AREA
                val searchData = SearchData()
                val companyCity = checkedWorkDetail.corp_city
                mCityTypes.firstOrNull { it.no.toString() == companyCity }
                    ?.let { searchData.areaList = arrayListOf(it) }
                // The preselection is passed through dataManager under this key and not as an
                // argument, so it must be set before gotoNextPage runs.
                dataManager.setData(dataManagerKey, searchData)

                val searchJobAreaFrg = SearchJobAreaFragment().apply {
                    newInstance(
                        { _, options ->
                            val selected = options.firstOrNull()
                            checkedWorkDetail.corp_city = (selected?.no ?: 0).toString()
                            val nameB = selected?.nameB ?: ""
                            // The stored name is nameB followed by name with no separator; only
                            // the first selected area is used.
                            checkedWorkDetail.corp_cityN = nameB + (selected?.name ?: "")
                            checkedBinding.inputWorkplace.editText.setText(checkedWorkDetail.corp_cityN)
                        },
                        dataManagerKey
                    )
                }
                gotoNextPage(
                    searchJobAreaFrg,
                    null,
                    true
                )
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 判斷是否在指定範圍內
     *
     * 必須在 (startTarget + startAgeYears) 年月 <= dateStr 年月 <= endTarget 年月 的範圍內
     */
    @Throws(ParseException::class)
    private fun isInYearMonthRange(
        dateStr: String,
        startTarget: Calendar,
        endTarget: Calendar,
        startAgeYears: Int
    ): Boolean {
        // Turns a calendar into a month index: year × 12 + month, with the month counted from 1.
        // Two dates in the same month get the same index whatever their day.
        val monthIndex = { calendar: Calendar -> calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) + 1 }

        // Despite its name, this calendar holds the parsed dateStr, in the time zone of endTarget.
        val startDateStr = Calendar.getInstance(endTarget.timeZone)

        // 自訂字串時，格式化時間
        val valueDate: Date = generalDateFormat.parse(dateStr)
        startDateStr.time = valueDate

        val valueIndex = monthIndex(startDateStr)
        // The lower bound moves the startTarget year forward by startAgeYears. Example:
        // startTarget in June of year B with startAgeYears 15 gives (B+15) × 12 + 6.
        val earliestValueIndex =
            (startTarget.get(Calendar.YEAR) + startAgeYears) * 12 +
                startTarget.get(Calendar.MONTH) + 1
        val latestValueIndex = monthIndex(endTarget)

        // An empty range, such as a user younger than 15 or an end before the start, fails every
        // date.
        if (earliestValueIndex > latestValueIndex) return false

        // 必須在 range 裡面
        return (valueIndex in earliestValueIndex..latestValueIndex)
    }

    /**
     * 計算從生日滿 startAgeYears 歲起至 todayCal 可選擇的年數與月數
     */
    fun maxSelectableYM(
        birthCal: Calendar,
        todayCal: Calendar = Calendar.getInstance(),
        startAgeYears: Int = 15,
        inclusiveEnds: Boolean = true
    ): Pair<Int, Int> {
        // Counts the months from the month the user turns startAgeYears through todayCal and
        // splits them into whole years and leftover months. The displayMonth picker needs both
        // parts. Days are ignored, and the result never goes negative.
        val birthY = birthCal.get(Calendar.YEAR)
        val birthM = birthCal.get(Calendar.MONTH) + 1

        val todayY = todayCal.get(Calendar.YEAR)
        val todayM = todayCal.get(Calendar.MONTH) + 1

        val startMonthIndex = (birthY + startAgeYears) * 12 + birthM
        val endMonthIndex = todayY * 12 + todayM

        // Example: born in month 5 of year Y, today in month 3 of year Y+20: ((Y+20) × 12 + 3) −
        // ((Y+15) × 12 + 5) + 1 = 59.
        var diffInput = endMonthIndex - startMonthIndex + if(inclusiveEnds) 1 else 0
        if (diffInput < 0) diffInput = 0

        // 59 months become (4, 11); a negative difference is clamped to 0 and gives (0, 0), which
        // the year-month picker treats as no range.
        return Pair(diffInput / 12, diffInput % 12)
    }

    /**
     * 更新所有 UI 顯示狀態
     */
    private fun refreshAllState(): FragmentEditExperienceBinding? {
        // Writes every field of workDetailInfo into the views. Stored names are passed through
        // getTranslatedText, and the city name is looked up from its code. The job-category rows,
        // dates, salary and description counter are rebuilt by their own update methods.
        val checkedBinding = binding ?: return null
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                if (checkedWorkDetail.corp_roleN.isEmpty()) {
                    // An entry with no role name defaults to full-time, in both code and name, and
                    // that default stays in the model.
                    checkedWorkDetail.corp_role = CorpRole.FULL_TIME.no
                    checkedWorkDetail.corp_roleN = getTranslatedText(core_lib.R.string.g_fullTime)
                }
                checkedBinding.inputJobType.editText.setText(
                    getTranslatedText(checkedWorkDetail.corp_roleN)
                )
                checkedBinding.inputCompanyName.editText.setText(
                    checkedWorkDetail.corp_organ
                )
                // The hidden flags are inverted for the switches: 0 means shown, so the switch is
                // on.
                checkedBinding.swShowCompanyName.isChecked = (
                    checkedWorkDetail.corp_hidden == 0
                )
                checkedBinding.inputIndustryKind.editText.setText(
                    getTranslatedText(checkedWorkDetail.corp_tradeN)
                )

                // Replaces jobCategoryList from the comma-separated fields, so it must run before
                // any row edits; calling it again drops unsaved row changes.
                updateJobCategoryState()

                checkedBinding.inputWorkplace.editText.setText(
                    ResumeHelper.getTranslatedCityName(checkedWorkDetail.corp_city)
                )

                updateWorkTimeState()

                checkedBinding.swInWorking.isChecked = (
                    checkedWorkDetail.corp_onjob == 1
                )
                checkedBinding.inputJobName.editText.setText(
                    checkedWorkDetail.corp_position
                )

                updateSalaryTypeState()

                checkedBinding.swShowSalaryPay.isChecked = (
                    checkedWorkDetail.corp_salary_hidden == 0
                )
                checkedBinding.inputCompanyScale.editText.setText(
                    getTranslatedText(checkedWorkDetail.corp_scaleN)
                )
                checkedBinding.inputManagerPeople.editText.setText(
                    getTranslatedText(checkedWorkDetail.corp_staffN)
                )
                checkedBinding.inputJobDescription.editText.setText(
                    checkedWorkDetail.corp_descript
                )

                updateJobDescriptionCount()
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 保存以往工作類別資料
     */
    private fun saveJobCategoryData() {
        // Joins the rows back into the comma-separated fields that updateJobCategoryState splits.
        // Example: rows with duty names "A" and "B" and months "12" and "6" give "A,B" and "12,6".
        val jobCategoryList = jobCategoryList.value
        workDetailInfo?.corp_duty = jobCategoryList.joinToString(",") { it.duty }
        workDetailInfo?.corp_dutyN = jobCategoryList.joinToString(",") { it.dutyN }

        // A single row skips the month picker, so it is given the whole work period; this is why
        // checkJobCategoryValid skips month checks for one row.
        val size = jobCategoryList.size
        if (size == 1) {
            workDetailInfo?.corp_month = calculateAvailableMonth().toString()
        } else {
            workDetailInfo?.corp_month = jobCategoryList.joinToString(",") { it.month }
        }
    }

    /**
     * 保存工作經驗
     */
    private fun saveWorkExperience() {
        // Nothing is published on failed validation; the fields already show their error
        // backgrounds.
        if (checkRequireWriteContent()) {
            saveJobCategoryData()
            // The caller listens for this request key and reads workDetailInfo, which is
            // Serializable, under ARG_UPDATE_EXPERIENCE_DATA.
            setFragmentResult(
                REQUEST_KEY_UPDATE_EXPERIENCE_DATA,
                bundleOf(
                    ARG_UPDATE_EXPERIENCE_DATA to workDetailInfo
                )
            )
            gotoBack()
        }
    }

    /**
     * 設定監聽
     */
    private fun setListener(): FragmentEditExperienceBinding? {
        // Connects every input to workDetailInfo. Free-text fields write their trimmed text on
        // every change, switches write their flag together with a translated label, and the choice
        // fields open their sheets or pages. Attached last in onViewCreated, so the initial fill
        // did not trigger them.
        val checkedBinding = binding ?: return null
        checkedBinding.apply {
            // 返回鍵監聽
            imgBack.setOnClickListener { gotoBack() }

            // 儲存鍵監聽
            tvSaveButton.setOnClickListener { saveWorkExperience() }

            // 職務類別
            inputJobType.setOnClickListener { displayJobTypeBottomSheetDialog() }

            // 公司名稱
            inputCompanyName.apply {
                // The company-name background shows editing while focused and error when it loses
                // focus empty, before any save is attempted.
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setEditBackgroundEditing()
                    } else if (text.isEmpty()) {
                        setEditBackgroundError()
                    } else {
                        setEditBackgroundNormal()
                    }
                }
                // The model keeps the trimmed text, so leading and trailing spaces are never
                // saved, and the length check on save runs on the untrimmed text in the field.
                editText.doOnTextChanged { text, _, _, _ ->
                    workDetailInfo?.corp_organ = text?.trim()?.toString() ?: ""
                }
            }

            // 公司名稱：是否隱藏
            swShowCompanyName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Each flag is stored with a translated label that names its state.
                    workDetailInfo?.corp_hidden = 0
                    workDetailInfo?.corp_hiddenN = getTranslatedText(core_lib.R.string.resume_public)
                } else {
                    workDetailInfo?.corp_hidden = 1
                    workDetailInfo?.corp_hiddenN = getTranslatedText(core_lib.R.string.resume_hidden)
                }
            }

            // 產業類別
            inputIndustryKind.setOnClickListener { gotoIndustryKindPage() }

            // 以往工作類別：RecyclerView 中的操作
            jobCategoryAdapter.onJobCategoryClick = { gotoJobCategoryPage(item = it) }
            jobCategoryAdapter.onJobTimeClick = { displayJobCategoryTimeBottomSheetDialog(item = it) }
            // After a delete, the add button becomes visible again because the count is under the
            // limit.
            jobCategoryAdapter.onDeleteClick = { item ->
                jobCategoryList.update { list -> list.filter { it.id != item.id } }
                tvAddJobCategory.visibility =
                    if (jobCategoryList.value.size < MAX_JOB_CATEGORY_COUNT) View.VISIBLE else View.GONE
            }

            // 以往工作類別：新增
            tvAddJobCategory.setOnClickListener {
                // New rows start blank, with an id from the adapter so later updates can find
                // them.
                jobCategoryList.update { list ->
                    var newList = list + JobCategoryAdapter.JobCategoryModel(
                        id = jobCategoryAdapter.getNewId(),
                        duty = "",
                        dutyN = "",
                        month = "",
                        dutyInputErrorStr = "",
                        monthInputErrorStr = ""
                    )
                    // 新增第二筆時，第一筆預設帶入整段工作期間的月數
                    if (newList.size == 2) {
                        // When a second row is added, the first row, whose months were not needed
                        // while it was alone, is given the whole period's month count, if the
                        // period can be computed. Example: a 12-month period gives the first row
                        // "12" and leaves the new row blank.
                        val availableMonth = calculateAvailableMonth()
                        if (availableMonth > 0) {
                            val firstModel = newList.first()
                            val monthStr = availableMonth.toString()
                            if (firstModel.month != monthStr) {
                                newList = newList.toMutableList().apply {
                                    set(0, firstModel.copy(month = monthStr))
                                }
                            }
                        }
                    }
                    newList
                }
                // The button is hidden once MAX_JOB_CATEGORY_COUNT rows exist.
                tvAddJobCategory.visibility =
                    if (jobCategoryList.value.size < MAX_JOB_CATEGORY_COUNT) View.VISIBLE else View.GONE
            }

            // 工作地點
            inputWorkplace.setOnClickListener { gotoWorkplacePage() }

            // 開始時間
            inputStartDate.setOnClickListener { displayWorkTimeBottomSheetDialog(false) }

            // 結束時間
            inputEndDate.setOnClickListener {
                // An on-job entry shows the on-job text in the end field and offers no end-date
                // picker.
                if (workDetailInfo?.corp_onjob == 1) return@setOnClickListener
                displayWorkTimeBottomSheetDialog(true)
            }

            // 仍在職：切換顯示結束日期
            swInWorking.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The end date is cleared on either toggle, so switching on-job off always
                    // requires a fresh end date, and the end field is refreshed right away.
                    workDetailInfo?.corp_onjob = 1
                    workDetailInfo?.corp_onjobN = getTranslatedText(core_lib.R.string.resume_workingInThere)
                    workDetailInfo?.corp_edate = ""
                } else {
                    workDetailInfo?.corp_onjob = 0
                    workDetailInfo?.corp_onjobN = getTranslatedText(core_lib.R.string.resume_notEmployed)
                    workDetailInfo?.corp_edate = ""
                }
                updateWorkTimeState()
            }

            // 應徵職務
            inputJobName.apply {
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setEditBackgroundEditing()
                    } else if (text.length == 1) {
                        setEditBackgroundError()
                    } else {
                        setEditBackgroundNormal()
                    }
                }
                editText.doOnTextChanged { text, _, _, _ ->
                    workDetailInfo?.corp_position = text?.trim()?.toString() ?: ""
                }
            }

            // 期望薪資
            inputSalaryPay.setOnClickListener { displaySalaryPayBottomSheetDialog() }

            // 薪資：是否隱藏
            swShowSalaryPay.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    workDetailInfo?.corp_salary_hidden = 0
                    workDetailInfo?.corp_salary_hiddenN = getTranslatedText(core_lib.R.string.resume_public)
                } else {
                    workDetailInfo?.corp_salary_hidden = 1
                    workDetailInfo?.corp_salary_hiddenN = getTranslatedText(core_lib.R.string.resume_hidden)
                }
            }

            // 公司規模
            inputCompanyScale.setOnClickListener { displayCompanyScaleBottomSheetDialog() }

            // 主管人數
            inputManagerPeople.setOnClickListener { displayManagerPeopleBottomSheetDialog() }

            // 職務描述
            inputJobDescription.apply {
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setEditBackgroundEditing()
                    } else {
                        setEditBackgroundNormal()
                    }
                }
                // Each keystroke updates the model and the "count / limit" counter under the
                // field.
                editText.doOnTextChanged { text, _, _, _ ->
                    workDetailInfo?.corp_descript = text?.trim()?.toString() ?: ""
                    updateJobDescriptionCount()
                }
            }
        }

        return checkedBinding
    }

    /**
     * 設定觀察者
     */
    private fun setObserver() {
        // Collects jobCategoryList only while the view is at least STARTED and pushes each list to
        // the adapter; the StateFlow skips lists equal to the last one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                jobCategoryList.collect { jobCategoryAdapter.submitList(it) }
            }
        }
    }

    /**
     * BottomSheetDialog 自訂 View - 選擇工作結束時間
     */
    private fun switchToEndWorkTimeScreen(
        datesBottomSheet: CustomBottomSheet?,
        startTime: String,
    ) {
        // Second step of the date sheet: a year-month picker for the end date, added to the same
        // sheet with the chosen start date shown in the display format. The earliest selectable
        // end is the chosen start and the latest is today. Confirming writes both dates, refreshes
        // the date fields and closes the sheet.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                val startTimeCal = getCalendar(startTime, generalDateFormat)
                val dateDataClass = DateData()

                // When the start string can't be parsed, no lower bound is set and any date up to
                // today can be chosen.
                Method.stringToCalendar(startTime, generalDateFormat)
                    ?.let { dateDataClass.setStartDate(it.timeInMillis) }

                val maxDateCal = Calendar.getInstance()
                dateDataClass.setEndDate(maxDateCal.timeInMillis)

                // Opens on the saved end date, or on today when none is saved.
                dateDataClass.setSelectDate(
                    checkedWorkDetail.corp_edate
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let { Method.stringToCalendar(it, generalDateFormat)?.time }
                        ?: maxDateCal.time
                )

                val endTimePicker = getDatePicker(dateDataClass)

                datesBottomSheet?.addView(
                    getTranslatedText(core_lib.R.string.resume_endTime),
                    { _ ->
                        val endTime = endTimePicker.getSelectDate()
                        // The start is written here together with the end, so backing out of this
                        // step leaves the stored period unchanged.
                        checkedWorkDetail.corp_sdate = startTime
                        checkedWorkDetail.corp_edate = endTime

                        updateWorkTimeState()

                        datesBottomSheet.dismiss()
                    },
                    getCalendarString(startTimeCal, translatedDateFormat),
                    endTimePicker,
                    true
                )
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * BottomSheetDialog 自訂 View - 保證月薪
     */
    private fun switchToGuaranteedMonthlySalaryScreen(
        datesBottomSheet: CustomBottomSheet?,
        salaryType: Int,
        salary: Int
    ) {
        // Screen for monthly salaries: choose how many months a year are guaranteed, from 12 to
        // 24. After the NTD confirmation it saves the type, the monthly amount and the month count
        // together.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                datesBottomSheet?.let { sheet ->
                    // 保證月薪
                    sheet.reSetHeight()
                    val text = getTranslatedText(core_lib.R.string.resume_guaranteedMonthlySalary)
                    val guaranteedMonthlySalaryListView = RecyclerView(requireContext())
                    guaranteedMonthlySalaryListView.layoutManager = LinearLayoutManager(requireContext())
                    // Thirteen options, 12 through 24, each using its number as both code and
                    // label.
                    val listGuaranteedMonthlySalary = ArrayList<BaseMenuType>().apply {
                        addAll((12..24).map { newBaseMenuType(it, it.toString()) })
                    }
                    val listGuaranteedMonthlySalarySelected = ArrayList<BaseMenuType>().apply {
                        val salaryMonths = checkedWorkDetail.corp_salary_months
                        // A saved month count outside 12 to 24, including 0, pre-selects 12.
                        val itemNo = salaryMonths.takeIf { it in 12..24 } ?: 12
                        add(newBaseMenuType(itemNo, itemNo.toString()))
                    }

                    val guaranteedMonthlySalaryAdapter = BottomSheetCheckBoxAdapter(
                        requireContext(),
                        listGuaranteedMonthlySalary,
                        listGuaranteedMonthlySalarySelected,
                        true,
                        null
                    )

                    guaranteedMonthlySalaryListView.adapter = guaranteedMonthlySalaryAdapter
                    sheet.addView(
                        text,
                        { _ ->
                            val selectedMenu = guaranteedMonthlySalaryAdapter.des?.firstOrNull()
                            if (selectedMenu != null) {
                                // Nothing is written until the save dialog is confirmed; with no
                                // option checked, pressing confirm does nothing.
                                displaySaveSalaryDialog {
                                    workDetailInfo?.corp_salary_type = salaryType
                                    workDetailInfo?.corp_salary = salary
                                    workDetailInfo?.corp_salary_months = selectedMenu.no
                                    updateSalaryTypeState()
                                    sheet.dismiss()
                                }
                            }
                        },
                        salary.toString(),
                        guaranteedMonthlySalaryListView,
                        false
                    )
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * BottomSheetDialog 自訂 View - 額外獎金
     */
    private fun switchToSalaryBonusScreen(
        datesBottomSheet: CustomBottomSheet?,
        salaryType: Int,
        salary: Int,
    ) {
        // Screen for yearly salaries: enter an optional extra bonus. After the NTD confirmation it
        // saves the type, the yearly amount and the bonus.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                datesBottomSheet?.let { sheet ->
                    sheet.setWrapHeight()
                    val bonusView = BottomSheetSalaryLayoutNew(requireContext(), salaryType)
                    bonusView.setSalaryHint(getTranslatedText(core_lib.R.string.resume_additionalBonus))
                    // The yearly amount is shown as this step's header text.
                    sheet.addView(
                        getTranslatedText(core_lib.R.string.resume_additionalBonus),
                        { _ ->
                            val newSalaryBonus = bonusView.getSalary()?.toIntOrNull() ?: 0
                            displaySaveSalaryDialog {
                                workDetailInfo?.corp_salary_type = salaryType
                                workDetailInfo?.corp_salary = salary
                                workDetailInfo?.corp_salary_bonus = newSalaryBonus

                                updateSalaryTypeState()
                                sheet.dismiss()
                            }
                        },
                        salary.toString(),
                        bonusView,
                        false
                    )

                    // 編輯用，取得現存資料
                    val salaryBonus = checkedWorkDetail.corp_salary_bonus
                    // A saved bonus is filled in only when it is positive, so 0 leaves the input
                    // empty.
                    if (salaryBonus > 0) {
                        bonusView.setSalaryText(salaryBonus.toString())
                        bonusView.setSalary(salaryBonus.toString())
                    }
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * BottomSheetDialog 自訂 View - 輸入金額
     */
    private fun switchToSalaryWriteScreen(
        datesBottomSheet: CustomBottomSheet?,
        salaryType: Int,
        salaryName: String
    ) {
        // Amount screen, added to the salary sheet after a type is chosen. A non-zero amount leads
        // to the guaranteed-months screen for monthly pay, to the bonus screen for yearly pay, and
        // straight to the save dialog for every other type. A blank or zero amount shows a "not
        // filled" prompt instead.
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                datesBottomSheet?.let { sheet ->
                    sheet.setRightTextViewConfirm()
                    sheet.rightTextView.visibility = View.VISIBLE
                    sheet.setWrapHeight()

                    // Only the monthly type uses the monthly-salary title; every other type uses
                    // the generic one.
                    val title = if (salaryType == CorpSalaryType.MONTHLY.no) {
                        getTranslatedText(core_lib.R.string.resume_monthlySalary)
                    } else {
                        getTranslatedText(core_lib.R.string.resume_salary)
                    }
                    // Type 8 is laid out as type 9 and given the monthly-times-twelve hint; every
                    // other type uses its own number as the layout type and the plain "please
                    // select" hint.
                    val salaryLayoutType = when (salaryType) {
                        8 -> 9
                        else -> salaryType
                    }
                    val salaryView = BottomSheetSalaryLayoutNew(requireContext(), salaryLayoutType)
                    when (salaryType) {
                        8 -> {
                            salaryView.setSalaryHint(getTranslatedText(core_lib.R.string.resume_monthlySalaryTimes12))
                        }
                        else -> {
                            salaryView.setSalaryHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                        }
                    }

                    // The chosen type name becomes this step's header text.
                    sheet.addView(
                        title,
                        { _ ->
                            val validSalary = salaryView.getSalary()
                                ?.takeIf { (it.toIntOrNull() ?: 0) != 0 }
                            when {
                                // A text that is blank, non-numeric or parses to 0 becomes null
                                // here and falls through to the prompt; a non-numeric text that is
                                // not blank is treated the same.
                                validSalary != null && salaryType == CorpSalaryType.MONTHLY.no ->
                                    switchToGuaranteedMonthlySalaryScreen(sheet, salaryType, validSalary.toInt())
                                validSalary != null && salaryType == CorpSalaryType.YEARLY.no ->
                                    switchToSalaryBonusScreen(sheet, salaryType, validSalary.toInt())
                                validSalary != null -> {
                                    // 儲存薪資設定
                                    displaySaveSalaryDialog {
                                        workDetailInfo?.corp_salary_type = salaryType
                                        workDetailInfo?.corp_salary = validSalary.toInt()
                                        updateSalaryTypeState()
                                        sheet.dismiss()
                                    }
                                }
                                else -> {
                                    // 尚未填寫金額
                                    val message = if (
                                        salaryType != CorpSalaryType.PIECE_RATE.no &&
                                        salaryType != CorpSalaryType.PERFORMANCE_BASED.no
                                    ) {
                                        // Piece-rate and performance-based types get a generic
                                        // message asking for a number; the others get a message
                                        // that names the chosen type.
                                        getTranslatedText(core_lib.R.string.resume_fillDesiredCompensation, salaryName)
                                    } else {
                                        getTranslatedText(core_lib.R.string.resume_fillNumericSalary)
                                    }
                                    PromptMessageDialog.newInstanceWithDefaultStyle(
                                        context = requireContext(),
                                        title = getTranslatedText(core_lib.R.string.g_fillNotYet),
                                        message = message,
                                        confirmText = getTranslatedText(core_lib.R.string.g_sure),
                                        isSingleButton = true,
                                        isCancelable = false
                                    ).show(childFragmentManager)
                                }
                            }
                        },
                        salaryName,
                        salaryView,
                        false
                    )

                    // 編輯用，取得現存資料
                    val existsSalary = checkedWorkDetail.corp_salary
                    // A saved amount is filled in only when its saved type matches the type just
                    // chosen, so switching types starts empty.
                    if (existsSalary > 0 && checkedWorkDetail.corp_salary_type == salaryType) {
                        salaryView.setSalaryText(existsSalary.toString())
                        salaryView.setSalary(existsSalary.toString())

                        // 僅有：月薪、年薪需做出此判斷
                        if (customBottomSheet.getIsFirst() &&
                            (salaryType == CorpSalaryType.MONTHLY.no || salaryType == CorpSalaryType.YEARLY.no)
                        ) {
                            // When the sheet opened straight into this screen and the type is
                            // monthly or yearly, confirm is pressed again, carrying a saved entry
                            // on to its months or bonus screen.
                            customBottomSheet.rightTextView.callOnClick()
                        }
                    }
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    /**
     * 提供螢幕翻譯文字
     */
    private fun translatedTextOnView(): FragmentEditExperienceBinding? {
        // Sets every label, hint and error text from translated resources; the company-name error
        // text includes MAX_COMPANY_NAME_LENGTH.
        val checkedBinding = binding ?: return null
        checkedBinding.apply {
            tvTitle.text = getTranslatedText(core_lib.R.string.resume_workExperience)
            tvNeedWrite.text = getTranslatedText(core_lib.R.string.resume_requiredItems)

            // 職務類型
            inputJobType.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_jobCategoryType))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                setErrText(getTranslatedText(core_lib.R.string.resume_selectJobType))
            }

            // 公司名稱填寫
            inputCompanyName.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_companyName))
                setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFillin))
                setErrText(getTranslatedText(core_lib.R.string.resume_inputCompanyName, MAX_COMPANY_NAME_LENGTH))
            }

            // 顯示公司名稱
            tvShowCompanyName.text = getTranslatedText(core_lib.R.string.resume_showCompanyName)

            // 產業類別
            inputIndustryKind.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_industryType))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                setErrText(getTranslatedText(core_lib.R.string.resume_selectIndustryCategory))
            }

            // 以往工作類別
            tvJobCategoryTitle.text = getTranslatedText(core_lib.R.string.resume_previousJobCategory)
            tvAddJobCategory.text = getTranslatedText(core_lib.R.string.resume_add)

            // 工作地點
            inputWorkplace.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.resume_workingPlace))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                setErrText(getTranslatedText(core_lib.R.string.resume_selectJobLocation))
            }

            // 開始時間
            inputStartDate.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.resume_startTime))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                setErrText(getTranslatedText(core_lib.R.string.resume_pleaseSelectRightTime))
            }

            // 結束時間
            inputEndDate.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.resume_endTime))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
                setErrText(getTranslatedText(core_lib.R.string.resume_pleaseSelectRightTime))
            }

            // 仍然在職
            tvInWorking.text = getTranslatedText(core_lib.R.string.resume_stillWorking)

            // 可選填
            tvChoseWrite.text = getTranslatedText(core_lib.R.string.resume_optionalItems)

            // 應徵職務
            inputJobName.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.resume_jobName))
                setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseFillin))
                setErrText(getTranslatedText(core_lib.R.string.resume_enterJobTitle))
            }

            // 期望薪資
            inputSalaryPay.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_salaryWish))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
            }

            // 顯示薪資
            tvShowSalaryPay.text = getTranslatedText(core_lib.R.string.resume_showSalary)

            // 公司規模
            inputCompanyScale.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.resume_companyScale))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
            }

            // 主管人數
            inputManagerPeople.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_managerNumber))
                setEditHint(getTranslatedText(core_lib.R.string.g_pleaseSelect))
            }

            // 職務描述
            inputJobDescription.apply {
                setEditTitle(getTranslatedText(core_lib.R.string.g_jobDescription))
                setEditHint(getTranslatedText(core_lib.R.string.resume_filllJobContentTips))
            }

            // 儲存
            tvSaveButton.text = getTranslatedText(core_lib.R.string.resume_save)
        }

        return checkedBinding
    }

    /**
     * 更新以往工作類別 UI
     */
    private fun updateJobCategoryState(): FragmentEditExperienceBinding? {
        // Rebuilds jobCategoryList from the three comma-separated fields, pairing entries by
        // position and giving each row a fresh id. The duty code list sets the row count; missing
        // names or months become empty strings. An empty corp_duty splits into one blank string,
        // so the list always has at least one row.
        val checkedBinding = binding ?: return null
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                val dutyStringList = checkedWorkDetail.corp_duty.split(",").map { it.trim() }
                // Whitespace around each comma-separated entry is trimmed.
                val dutyNStringList = checkedWorkDetail.corp_dutyN.split(",").map { it.trim() }
                val monthStringList = checkedWorkDetail.corp_month.split(",").map { it.trim() }

                jobCategoryList.value = dutyStringList.indices.map { idx ->
                    JobCategoryAdapter.JobCategoryModel(
                        id = jobCategoryAdapter.getNewId(),
                        duty = dutyStringList.getOrNull(idx).orEmpty(),
                        dutyN = dutyNStringList.getOrNull(idx).orEmpty(),
                        month = monthStringList.getOrNull(idx).orEmpty(),
                        dutyInputErrorStr = "",
                        monthInputErrorStr = ""
                    )
                }

                // The add button is hidden once the row count reaches MAX_JOB_CATEGORY_COUNT.
                checkedBinding.tvAddJobCategory.visibility = if (jobCategoryList.value.size >= MAX_JOB_CATEGORY_COUNT) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 顯示職務描述的字數限制
     */
    private fun updateJobDescriptionCount(): FragmentEditExperienceBinding? {
        // Shows the description length in the app's blue colour, followed by the limit in plain
        // text, for example "42 / 1500".
        val checkedBinding = binding ?: return null

        runCatching {
            val length = checkedBinding.inputJobDescription.text.length

            val blueColor = ContextCompat.getColor(requireContext(), R.color.blue_color)
            val builder = SpannableStringBuilder()
            // The span covers only the digits; the text appended after it is not coloured.
            builder.append(
                length.toString(),
                ForegroundColorSpan(blueColor),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(" / $MAX_JOB_DESCRIPTION_LENGTH")
            checkedBinding.tvJobDescriptionCount.text = SpannedString(builder)
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 變更顯示的薪資類別
     */
    private fun updateSalaryTypeState(): FragmentEditExperienceBinding? {
        // Writes the salary summary into the salary field. A salary of 0 clears the field whatever
        // its type. Types other than monthly and yearly show "type amount dollars" on one line.
        // Monthly and yearly amounts go through Utils.formatTosepara and may get a second line.
        val checkedBinding = binding ?: return null
        runCatching {
            workDetailInfo?.let { checkedWorkDetail ->
                val salary = checkedWorkDetail.corp_salary
                val salaryType = checkedWorkDetail.corp_salary_type
                // A 0 salary means no salary set; it also empties the field if only the type was
                // saved.
                if (salary == 0) {
                    checkedBinding.inputSalaryPay.editText.setText("")
                } else {
                    if (
                        salaryType != CorpSalaryType.MONTHLY.no &&
                        salaryType != CorpSalaryType.YEARLY.no
                    ) {
                        val salaryString = String.format(
                            Locale.getDefault(),
                            "%s %d %s",
                            getTranslatedSalaryTypeText(salaryType),
                            salary,
                            getTranslatedText(core_lib.R.string.resume_dollars)
                        )
                        checkedBinding.inputSalaryPay.editText.setText(salaryString)
                        return@let
                    }

                    val salaryMonths = checkedWorkDetail.corp_salary_months
                    val salaryBonus = checkedWorkDetail.corp_salary_bonus

                    val salaryString = String.format(
                        Locale.getDefault(),
                        "%s %s %s",
                        getTranslatedSalaryTypeText(salaryType),
                        Utils.formatTosepara(salary),
                        getTranslatedText(core_lib.R.string.resume_dollars)
                    )

                    // 依照情況設定不同印出薪資相關資料
                    val resultSalaryString = when {
                        // A monthly salary with more than 12 guaranteed months adds a line with
                        // the count; 12 months, the default, adds nothing. Example: months 14
                        // gives a second line "… 14 …" with the month unit.
                        salaryType == CorpSalaryType.MONTHLY.no && salaryMonths > 12 -> {
                            val unit = getTranslatedText(core_lib.R.string.resume_month)
                            val guaranteedTitle = getTranslatedText(core_lib.R.string.resume_guaranteedAnnualSalary)
                            "$salaryString\n$guaranteedTitle $salaryMonths $unit"
                        }
                        // A yearly salary adds a bonus line only when the bonus is not zero.
                        salaryType == CorpSalaryType.YEARLY.no && salaryBonus != 0 -> {
                            val unit = getTranslatedText(core_lib.R.string.resume_dollars)
                            val bonusTitle = getTranslatedText(core_lib.R.string.resume_bonusOrDividendAmount)
                            "$salaryString\n$bonusTitle ${Utils.formatTosepara(salaryBonus)} $unit"
                        }
                        else -> salaryString
                    }

                    checkedBinding.inputSalaryPay.editText.setText(resultSalaryString)
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 變更工作日期相關顯示內容
     */
    private fun updateWorkTimeState(): FragmentEditExperienceBinding? {
        // Shows the stored start and end dates in the translated year-month format. An on-job
        // entry shows the on-job text in place of an end date; a blank date clears its field. A
        // date that can't be parsed is recorded and stops the update.
        val checkedBinding = binding ?: return null

        runCatching {
            val startDate = workDetailInfo?.corp_sdate
            if (startDate.isNullOrBlank()) {
                checkedBinding.inputStartDate.editText.setText("")
            } else {
                val calendar = getCalendar(startDate, generalDateFormat)
                val calendarString = getCalendarString(calendar, translatedDateFormat)
                checkedBinding.inputStartDate.editText.setText(calendarString)
            }

            val onJob = workDetailInfo?.corp_onjob == 1
            if (onJob) {
                checkedBinding.inputEndDate.editText.setText(
                    getTranslatedText(core_lib.R.string.resume_workingInThere)
                )
            } else {
                val endDate = workDetailInfo?.corp_edate
                if (endDate.isNullOrBlank()) {
                    checkedBinding.inputEndDate.editText.setText("")
                } else {
                    val calendar = getCalendar(endDate, generalDateFormat)
                    val calendarString = getCalendarString(calendar, translatedDateFormat)
                    checkedBinding.inputEndDate.editText.setText(calendarString)
                }
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }

        return checkedBinding
    }

    /**
     * 設置邊緣至邊緣的類型
     */
    override val edgeToEdgeType: EdgeToEdgeType get() {
        // The base fragment asks for this mode to decide how system-bar and keyboard insets are
        // applied; onSystemBarsChanged then adjusts the padding.
        return edgeToEdgeMode
    }

    //endregion

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate; callApiGetUserBirthday needs it and does nothing without it.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container; the root view returned here becomes the
        // fragment's view.
        _binding = FragmentEditExperienceBinding.inflate(this.layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree isn't held after the view is destroyed; from then on every
        // binding-based helper returns early.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels first, then data and views, then the observer, and listeners last, so filling the
        // fields does not fire the listeners.
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // The action bar is pushed below the status bar, and its height grows by the same inset so
        // its content keeps the standard action-bar height.
        binding?.clActionBar?.apply {
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
        binding?.clSaveButton?.apply {
            // While the keyboard is open (bottom IME inset above 0) the save bar drops its
            // navigation-bar padding so it sits right on the keyboard.
            val changePaddingBottom = if (imeBars.bottom > 0) 0 else systemBars.bottom
            updatePadding(bottom = changePaddingBottom)
        }
    }
    //endregion

    //region Companion
    companion object {
        /**
         * Argument keys are private; callers use newInstance, and only the result key and its data
         * key are public for the receiving side.
         */
        private const val ARG_RESUME_GUID = "ARG_RESUME_GUID"
        private const val ARG_WORK_DETAIL_INFO = "ARG_WORK_DETAIL_INFO"
        const val ARG_UPDATE_EXPERIENCE_DATA = "ARG_UPDATE_EXPERIENCE_DATA"
        const val REQUEST_KEY_UPDATE_EXPERIENCE_DATA = "REQUEST_KEY_UPDATE_EXPERIENCE_DATA"
        /**
         * Limits on input length, job-category rows and description length, shared by the
         * validation, the inputs' max counts and the add-row button.
         */
        private const val MAX_COMPANY_NAME_LENGTH = 60
        private const val MAX_JOB_NAME_LENGTH = 60
        private const val MAX_JOB_CATEGORY_COUNT = 3
        private const val MAX_JOB_DESCRIPTION_LENGTH = 1500

        /**
         * Creates the fragment with the résumé guid and the entry to edit; doInitialized reads the
         * entry back from these arguments and leaves the screen if it is missing.
         */
        fun newInstance(resumeGuid: String, workDetailInfo: WorkDetailInfo) = EditExperienceFragment().apply {
            arguments = bundleOf(
                ARG_RESUME_GUID to resumeGuid,
                ARG_WORK_DETAIL_INFO to workDetailInfo
            )
        }
    }
    //endregion
}
