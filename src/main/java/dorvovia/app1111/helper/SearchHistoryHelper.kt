/*
 * Builds one readable summary line for a saved search record by joining its keyword, job type,
 * locations, advanced filters and exclusions with spaces. The companion factory wraps an activity
 * in a weak reference, and the init block immediately reads that activity and loads the cached
 * search-condition catalogue from preferences. Later lookups for job type and job experience read
 * that catalogue. City names come from a separate cached city list that is parsed on every lookup.
 * checkSearchDataNotMatter walks the record's fields in a fixed order, and most of them go through
 * check, which handles separators and can drop "no matter" values.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.SearchRecommendLocationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.view.Search.Data.SearchRecordData
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("SameParameterValue")
class SearchHistoryHelper private constructor(
    activity: WeakReference<BaseActivity>
) : KoinComponent {
    
    /**
     * Parsed once during construction. It stays null when the preference string is empty, and then
     * the job-type and job-experience lookups match nothing.
     */
    private var allSearchConditionTypeData: AllSearchConditionTypeData? = null
    
    /**
     * Resolved lazily from Koin. Because the init block calls getAllSearchCondition, the first
     * access happens during construction, so Koin must already be started.
     */
    private val gson: Gson by inject()
    
    private var baseActivity: BaseActivity? = null
    private var dataManager: DataManager? = null
    
    /**
     * The weak reference is read only here. If it is already cleared, baseActivity, dataManager
     * and the catalogue all stay null, and every string resource read later yields null or is
     * skipped.
     */
    init {
        activity.get()?.let {
            baseActivity = it
            getAllSearchCondition()
            dataManager = DataManager.getInstance(it)
        }
    }
    
    /**
     * Adds a single space before s only when both the builder and s are non-empty, so empty values
     * leave no gap. Example: builder "java" and s "Taipei" give "java Taipei". When isNoMatter is
     * true, a value equal to the localized "no matter" text is dropped entirely.
     */
    private fun check(appendOK: StringBuilder, s: String, isNoMatter: Boolean) {
        if (isNoMatter && s == baseActivity?.getString(R.string.job_no_matter)) return
        if (appendOK.isNotEmpty() && s.isNotEmpty()) appendOK.append(" ")
        appendOK.append(s)
    }
    
    /**
     * A null des becomes "", so callers that filter blanks drop the entry and plain joins keep an
     * empty slot.
     */
    private fun getDesText(type: BaseMenuType): CharSequence {
        return type.des ?: ""
    }
    
    /**
     * Keeps any previous value when the preference is empty. A JSON parse error from Gson
     * propagates, which here means out of the constructor.
     */
    private fun getAllSearchCondition(): AllSearchConditionTypeData? {
        val conditionTypeJson = PreferenceHelper.searchConditionTypeList
        if (conditionTypeJson.isNotEmpty()) {
            allSearchConditionTypeData = gson.fromJson(
                conditionTypeJson,
                AllSearchConditionTypeData::class.java
            )
        }
        return allSearchConditionTypeData
    }
    
    /**
     * Unknown codes are dropped by mapNotNull. Layer-3 entries are shown as "nameB/name". Example:
     * for codes [100, 200], where 100 is layer 3 with nameB "A" and name "B" and 200 is absent,
     * the result is "A/B".
     */
    private fun getCityNameText(cityCodeList: List<Int>): String {
        val cityListJson = PreferenceHelper.cityList
        val cityTypeList: List<BaseOptionType> = gson.fromJson<List<BaseOptionType>>(
            cityListJson,
            object : TypeToken<List<BaseOptionType>>() {}.type
        ) ?: emptyList()
        
        // 建立索引以加速查找
        val cityTypeMap = cityTypeList.associateBy { it.no }
        
        return cityCodeList.mapNotNull { code ->
            cityTypeMap[code]?.let { cityType ->
                if (cityType.layer == 3) cityType.nameB + "/" + cityType.name else cityType.name
            }
        }.joinToString(",")
    }
    
    
    /**
     * A jobExp1 of 1 short-circuits to the "no job experience" text. Otherwise the first catalogue
     * entry whose no matches each bound is used. Example: if the lower bound matches "1" and the
     * upper matches "3", the result is "1~3". If only the upper matches, the result is "3" with no
     * tilde. If neither matches, the "no stick" text is returned.
     */
    private fun jobExpText(jobExp0: Int, jobExp1: Int): String {
        if (jobExp1 == 1) return baseActivity?.getString(R.string.no_jobexp) ?: ""
        
        val jobExp0List: MutableList<BaseMenuType> = ArrayList()
        allSearchConditionTypeData?.arrJobExp0?.let {
            jobExp0List.addAll(allSearchConditionTypeData?.arrJobExp0!!)
        }
        val jobExp1List: MutableList<BaseMenuType> = ArrayList()
        allSearchConditionTypeData?.arrJobExp1?.let {
            jobExp1List.addAll(allSearchConditionTypeData?.arrJobExp1!!)
        }
        
        var res = ""
        for (item in jobExp0List) {
            if (item.no == jobExp0) {
                res += item.des
                break
            }
        }
        
        for (item in jobExp1List) {
            if (item.no == jobExp1) {
                if (res.isNotEmpty()) res += "~"
                res += item.des
                break
            }
        }
        
        return res.ifEmpty { baseActivity?.getString(R.string.no_stick) ?: "" }
    }
    
    /**
     * The type only decides whether the job-type segment is built, which happens for Job, Work and
     * FastOnJob. Everything else depends on the record's searchData. The keyword goes first and is
     * appended without check.
     */
    fun checkSearchDataNotMatter(
        type: PreferenceHelper.SearchRecordType,
        searchRecordData: SearchRecordData?
    ): String {
        val appendOK = StringBuilder()
        
        val searchData = searchRecordData?.searchData
        appendOK.append(searchData?.keyword)
        
        if (type == PreferenceHelper.SearchRecordType.Job || type == PreferenceHelper.SearchRecordType.Work || type == PreferenceHelper.SearchRecordType.FastOnJob) {
            var xjtName = ""
            baseActivity?.let {
                xjtName = searchData?.getTypeString(it).orEmpty()
            }
            
            // An xjt of "0" adds the translated "all" label in parentheses. Any other value is
            // split on commas and matched against the catalogue entries by their no.
            if (searchData?.xjt == "0") {
                val translator = LanguageHelper.INSTANCE
                val searchAll = translator.getTranslatedText(core_lib.R.string.searchResult_all)
                xjtName += "($searchAll)"
            } else {
                // 攔要類型
                allSearchConditionTypeData?.arrXJT?.takeIf { it.isNotEmpty() }
                    ?.let { arrXjt ->
                        val selectedNoSet =
                            searchData?.xjt?.split(",")?.filter { it.isNotBlank() }?.toSet() ?: emptySet()
                        // Example: an xjt of "2,5" gives the set {"2","5"}. Matching entries are
                        // translated and their des values are joined as "(X,Y)" after the type
                        // name.
                        val selectedXjt = arrXjt.filter { selectedNoSet.contains(it.no.toString()) }
                        val xjtDesList = ArrayList(selectedXjt).menuTranslate()
                        if (xjtDesList.isNotEmpty()) {
                            val nameString = xjtDesList.joinToString(",") { getDesText(it) }
                            xjtName += "($nameString)"
                        }
                    }
            }
            // Passed false, so even a "no matter" job-type text is kept.
            check(appendOK, xjtName, false)
        }
        // Everything below requires a non-null searchData. A null record or null searchData throws
        // here.
        searchData!!
        // 關鍵字
        check(appendOK, searchData.getDutyNameListString(","), false)
        // Hotkey labels are appended directly with a leading space, bypassing check.
        if (!searchData.searchRecommendHotkeyList.isNullOrEmpty()) {
            val nameString = searchData.searchRecommendHotkeyList?.joinToString(",") {
                LanguageHelper.INSTANCE.getTranslatedTextByStrId(it.localized)
            }
            if (nameString != null) appendOK.append(" $nameString")
        }
        // Only selected locations are used. Each one maps to a city name list, a fixed school or
        // current-location label, or a custom label's first name. A custom label with no data is
        // dropped, and the results are joined with spaces.
        if (searchData.searchRecommendLocations != null) {
            // 地區
            val locationStrings = searchData.searchRecommendLocations
                ?.filter { it.selected }
                ?.mapNotNull { location ->
                    when (SearchRecommendLocationType.fromCode(location.type)) {
                        SearchRecommendLocationType.CITY -> {
                            // Each code must parse as an Int. A non-numeric code throws
                            // NumberFormatException.
                            getCityNameText(
                                location.data.map { it.code.toInt() }
                            )
                        }
                        
                        SearchRecommendLocationType.School -> LanguageHelper.INSTANCE
                            .getTranslatedText(core_lib.R.string.search_schoolLabel)
                        SearchRecommendLocationType.CurrentLocation -> LanguageHelper.INSTANCE
                            .getTranslatedText(core_lib.R.string.search_currentLocation)
                        SearchRecommendLocationType.CustomLabel -> {
                            location.data.getOrNull(0)?.name
                        }
                    }
                }?.joinToString(" ") ?: ""
            appendOK.append(" $locationStrings")
        }
        // Area and school names are kept even when they are "no matter", because the flag is
        // false.
        check(appendOK, searchData.getAreaNameListString(","), false)
        check(appendOK, searchData.schoolNameString, false)
        
        // 進階搜尋 start
        // 經驗
        check(
            appendOK,
            jobExpText(
                searchData.advancedData.jobExp0,
                searchData.advancedData.jobExp1
            ),
            true
        )
        // 學歷
        check(appendOK, searchData.advancedData.educationName, true)
        // 薪資
        baseActivity?.let {
            // The salary text is assembled from the name and the range bounds. It and every
            // following check call pass true, so filters left at "no matter" add nothing. Budget,
            // salary-item, date and time parts below append with a leading space regardless of
            // content.
            val salary = SearchHelper.getHistoryRecordWorkTreatmentText(
                it, searchData.advancedData.salaryName,
                searchData.advancedData.salaryRangeStart, searchData.advancedData.salaryRangeEnd
            )
            check(appendOK, salary, true)
        }
        
        
        // 快接預算
        appendOK.append(
            " " + searchData.fastOnJobSalaryType.map { getDesText(it) }
                .filter { it.isNotBlank() }
                .joinToString()
        )
        // 工作方式 (新版)
        appendOK.append(
            " " + searchData.salaryItem.map { getDesText(it) }
                .filter { it.isNotBlank() }
                .joinToString()
        )
        // 日期
        if (searchData.fastOnJobSDate?.isNotEmpty() == true && searchData.fastOnJobEDate?.isNotEmpty() == true) appendOK.append(
            " " + searchData.fastOnJobSDate + "～" + searchData.fastOnJobEDate
        )
        // 時間
        if (searchData.fastOnJobSTime?.isNotEmpty() == true && searchData.fastOnJobETime?.isNotEmpty() == true) appendOK.append(
            " " + searchData.fastOnJobSTime + "至" + searchData.fastOnJobETime
        )
        // 工作時間
        check(appendOK, searchData.advancedData.getWorkTimeNameList(","), true)
        // 上班時段
        check(appendOK, searchData.advancedData.getVacationNameList(","), true)
        // 希望產業
        check(appendOK, searchData.getTradeListString(","), true)
        // 語言專長
        check(appendOK, searchData.advancedData.getLangNameList(","), true)
        // 工作型態
        check(
            appendOK, searchData.advancedData.getWorkFromHomeList(
                ","
            ), true
        )
        // 面試型態
        check(appendOK, searchData.advancedData.interviewFromHomeName, true)
        // 工作特色
        check(appendOK, searchData.advancedData.getFeatureNameList(","), true)
        // 個人特質
        check(
            appendOK, searchData.advancedData.getCharacterNameList(
                ","
            ), true
        )
        // 科系
        check(appendOK, searchData.advancedData.getMajorNameListString(","), true)
        // 企業屬性
        check(
            appendOK, searchData.advancedData.getAttributeNameList(
                ","
            ), true
        )
        // 公司規模
        if (!searchData.advancedData.companyCapitalList.isNullOrEmpty()) {
            // Company capital descriptions are joined with commas and appended after a space,
            // without the "no matter" filter.
            searchData.advancedData.companyCapitalList?.let {
                val nameString =
                    searchData.advancedData.companyCapitalList?.joinToString(",") { getDesText(it) }
                appendOK.append(" $nameString")
            }
        }
        // 公司員工數
        check(
            appendOK, searchData.advanceCompanyData.getStaffNameList(
                ","
            ), true
        )
        // 公司福利
        check(
            appendOK, searchData.advanceCompanyData.getBenefitNameListString(
                ","
            ), true
        )
        
        // 只顯示開放應徵的工作
        if (searchData.otherFilterType == "1") {
            // Only an otherFilterType of "1" adds the "accept resume" label.
            appendOK.append(" " + baseActivity?.getString(R.string.accept_resume_checkbox_text))
        }
        // 排除關鍵字
        if (searchData.excludeJob != null) {
            // The exclude label is inserted only when the builder and excludeJob are both
            // non-empty. The text then follows the label directly. When the builder is empty,
            // excludeJob is appended with no label.
            if (appendOK.isNotEmpty() && searchData.excludeJob.isNotEmpty()) appendOK.append(
                " "
            ).append(baseActivity?.getString(R.string.exclude_job))
            appendOK.append(searchData.excludeJob)
        }
        // 排除公司關鍵字
        if (searchData.excludeCompany != null) {
            // Same pattern as the job exclusion, but with the generic "exclude" label for company
            // keywords.
            if (appendOK.isNotEmpty() && searchData.excludeCompany?.isNotEmpty() == true) appendOK.append(
                " "
            ).append(baseActivity?.getString(R.string.exclude))
            appendOK.append(searchData.excludeCompany)
        }
        // 排除產業
        if (searchData.excludeTradeNameString != baseActivity?.getString(R.string.job_no_matter)) {
            // Skipped when the trade text equals "no matter". If baseActivity is null, the
            // comparison is against null, so the block runs.
            if (appendOK.isNotEmpty() && searchData.excludeTradeNameString.isNotEmpty()) appendOK.append(
                " "
            )
                .append(baseActivity?.getString(R.string.exclude))
            appendOK.append(searchData.excludeTradeNameString)
        }
        // 企業溫度
        if (!searchData.advancedData.companyReplyList.isNullOrEmpty()) {
            // Company reply descriptions are appended as one comma-joined group after a space.
            searchData.advancedData.companyReplyList?.let {
                val companyReplyString =
                    searchData.advancedData.companyReplyList?.joinToString(",") { getDesText(it) }
                if (companyReplyString != null) appendOK.append(" ").append(companyReplyString)
            }
        }
        // 進階搜尋 end
        return appendOK.toString()
    }
    
    companion object {
        /**
         * The constructor is private, so this is the way to create an instance. The activity must
         * be alive now, because init reads it immediately.
         */
        fun init(activity: BaseActivity) = SearchHistoryHelper(activity = WeakReference(activity))
    }
}
