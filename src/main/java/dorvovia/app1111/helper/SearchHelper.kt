/*
 * Turns stored and server-side search conditions into display text, converts saved job conditions
 * into a SearchData query and back into a request body, and fetches result totals for job and
 * company searches. It is a single shared object, so the three input flags and the
 * preference-backed hint property are process-wide state seen by every caller. Gson comes from
 * Koin injection and is only used to parse the stored condition-type JSON. The total-count methods
 * report back through a callback, using -1 for any failed or empty response.
 */
package dorvovia.app1111.helper

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.AdvancedType
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ChangeConditionBody
import com.lorderel.newapi.model.SearchConditionInfo
import com.google.gson.Gson
import dorvovia.app1111.ChangeType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CenterImageSpan
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SearchHelper: KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a Gson binding must be registered before
     * getAllSearchConditionTypeData runs.
     */
    private val gson: Gson by inject()

    var isInputWorkSearch = false
    var isInputJobSearch = false
    var isInputCompanySearch = false

    /**
     * Puts the type on the first line and the salary phrase on the second. The phrase is picked by
     * which bounds are non-empty: min "30000" with empty max uses the "above" string. When both
     * bounds are empty the whole result is an empty string, even if type is set.
     */
    fun getWorkTreatmentText(activity: BaseActivity, type: String?, min: String?, max: String?): String {
        return if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) {
            "$type\n${activity.getString(R.string.work_treatment_range, min, max)}"
        } else if (!min.isNullOrEmpty()) {
            "$type\n${activity.getString(R.string.work_treatment_above, min)}"
        } else if (!max.isNullOrEmpty()) {
            "$type\n${activity.getString(R.string.work_treatment_below, max)}"
        } else {
            ""
        }
    }

    /**
     * Uses the same bound logic as getWorkTreatmentText, but joins type and phrase with a space
     * and uses the history-record string resources.
     */
    fun getHistoryRecordWorkTreatmentText(activity: BaseActivity, type: String?, min: String?, max: String?): String {
        return if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) {
            "$type ${activity.getString(R.string.history_record_work_treatment_range, min, max)}"
        } else if (!min.isNullOrEmpty()) {
            "$type ${activity.getString(R.string.history_record_work_treatment_above, min)}"
        } else if (!max.isNullOrEmpty()) {
            "$type ${activity.getString(R.string.history_record_work_treatment_below, max)}"
        } else {
            ""
        }
    }

    fun getAllSearchConditionTypeData(): AllSearchConditionTypeData? {
        val typeListStr = PreferenceHelper.getSearchConditionTypeList()
        // An empty stored string means no list has been saved, so null is returned instead of
        // parsing.
        return if (typeListStr.isNullOrEmpty()) {
            null
        } else gson.fromJson<AllSearchConditionTypeData>(typeListStr, AllSearchConditionTypeData::class.java)
    }

    /**
     * Nothing is cached here. Every read and write goes straight to PreferenceHelper, so the value
     * persists across launches.
     */
    var searchResultApplicationBoxHintWatched : Boolean
        get() = PreferenceHelper.getSearchResultApplicationBoxHintWatched()
        set(value) { PreferenceHelper.setSearchResultApplicationBoxHintWatched(value) }

    /**
     * Returns one entry per input item, in the same order. An item with a null showInfoArray still
     * adds an empty builder, which keeps positions aligned with the input list. A null input list
     * gives null, not an empty list.
     */
    fun getSearchConditionInfoTextList(context: Context, searchConditionInfoList: List<SearchConditionInfo>?):
            List<CharSequence>? {
        if (searchConditionInfoList == null)
            return null

        val searchConditionTextList: MutableList<CharSequence> = mutableListOf()
        for (searchConditionInfo in searchConditionInfoList) {
            val searchConditionText = SpannableStringBuilder()
            val showInfoArrayList = searchConditionInfo.showInfoArray
            if (showInfoArrayList != null) {
                val infoValueList: MutableList<String> = mutableListOf()
                for (showInfo in showInfoArrayList) {
                    infoValueList.add(showInfo.value ?: "")
                }
                // showText is used as a format pattern, filled with the showInfo values in order.
                // For example, "%s~%s" with values "1" and "3" gives "1~3". A null value is passed
                // as an empty string.
                val showTextInfo = String.format(searchConditionInfo.showText ?: "", *infoValueList.toTypedArray())
                if (searchConditionInfo.showImgName.let { it != null && it.isNotEmpty() }) {
                    // The drawable is looked up by name at runtime. getIdentifier returns 0 when
                    // no drawable has that name.
                    val resId = context.resources.getIdentifier(searchConditionInfo.showImgName, "drawable", context.packageName)
                    val span = CenterImageSpan(context, resId)
                    // The leading placeholder character is replaced by the image span
                    val spannable = SpannableString("\ufffc " + showTextInfo)
                    // The span covers only index 0, the replacement character. The space after it
                    // and the text stay plain.
                    spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    searchConditionText.append(spannable)
                } else {
                    searchConditionText.append(showTextInfo)
                }
            }
            searchConditionTextList.add(searchConditionText)
        }
        return searchConditionTextList
    }

    /**
     * Code fields hold comma-separated codes, and the matching N fields hold names at the same
     * positions. A code that is not a number becomes 0, and a missing name becomes "". For
     * example, duty "11,12" with dutyN "A" yields (11,"A") and (12,"").
     */
    fun convertToSearchData(context: Context, jobConditionsData : JobConditionsData, resumeType : Int?): SearchData {
        val searchData = SearchData()

        // Roles 2 and 4 both map to 6, and 32 maps to 16. Every other role passes through
        // unchanged.
        var type = when (jobConditionsData.role) {
            2, 4 -> 6
            32 -> 16
            else -> jobConditionsData.role
        }
        searchData.type = type

        if (!jobConditionsData.duty.isNullOrEmpty()) {
            val dutyN = jobConditionsData.dutyN?.split(",")
            val newDutyList = jobConditionsData.duty?.split(",")?.mapIndexed { index, dutyCodeStr ->
                newBaseOptionType(dutyCodeStr.toIntOrNull() ?: 0, dutyN?.getOrNull(index) ?: "")
            }?.toList() ?: emptyList()
            searchData.dutyList = ArrayList(newDutyList)
        }

        if (!jobConditionsData.city.isNullOrEmpty()) {
            // City names come from ChangeType's cityList, not from a name field. A code with no
            // match still adds an empty BaseOptionType, so the list length always equals the code
            // count.
            val newAreaList = jobConditionsData.city?.split(",")?.map { areaCodeStr ->
                ChangeType.getInstance().cityList.find { it.no == (areaCodeStr.toIntOrNull() ?: 0) } ?: BaseOptionType()
            } ?: emptyList()

            searchData.areaList = ArrayList(newAreaList)
        }

        val advanceType = AdvancedType()
        // Empty or "0" means no work-time filter. Unlike vacation, the list is always assigned,
        // even when empty.
        val newWorkTimeTypeList = if (jobConditionsData.worktime.isNullOrEmpty() || jobConditionsData.worktime == "0") {
            ArrayList<BaseMenuType>()
        } else {
            val worktimeN = jobConditionsData.worktimeN?.split(",")
            jobConditionsData.worktime?.split(",")?.mapIndexed { index, worktimeCodeStr ->
                BaseMenuType(worktimeCodeStr.toIntOrNull() ?: 0, worktimeN?.getOrNull(index) ?: "")
            }?.toList() ?: emptyList()
        }
        advanceType.workTimeTypeList = ArrayList(newWorkTimeTypeList)


        // Salary type 16 skips the salary fields and leaves AdvancedType's defaults. Any other
        // type also copies salary0 as text into the range start.
        if (jobConditionsData.salaryType != 16) {
            val salaryName = jobConditionsData.salaryTypeN
            advanceType.salaryData = BaseMenuType(jobConditionsData.salaryType, salaryName)
            advanceType.salaryRangeStart = jobConditionsData.salary0.toString()
        }

        // When vacation is empty or "0", vacationTypeList keeps whatever AdvancedType sets by
        // default.
        if(!jobConditionsData.vacation.isNullOrEmpty() && jobConditionsData.vacation != "0"){
            val vacationN = jobConditionsData.vacationN?.split(",")
            val newVacationTypeList = jobConditionsData.vacation?.split(",")?.mapIndexed { index, vacationCodeStr ->
                BaseMenuType(vacationCodeStr.toIntOrNull() ?: 0, vacationN?.getOrNull(index) ?: "")
            }?.toList() ?: emptyList()

            advanceType.vacationTypeList = ArrayList(newVacationTypeList)
        }

        searchData.advancedData = advanceType

        if (!jobConditionsData.trade.isNullOrEmpty()) {
            val tradeN = jobConditionsData.tradeN?.split(",")
            val newIndustryList = jobConditionsData.trade?.split(",")?.mapIndexed { index, tradeCodeStr ->
                newBaseOptionType(tradeCodeStr.toIntOrNull() ?: 0, tradeN?.getOrNull(index) ?: "")
            } ?: emptyList()

            searchData.tradeList = ArrayList(newIndustryList)
        }

        // Dispatch 0 is the only value that turns on excluding sent items.
        searchData.isExcludeSend = jobConditionsData.dispatch == 0
        searchData.keyword = jobConditionsData.position0 ?: ""
        // Only resume type 1 sets the "1" filter; null and every other value clear it.
        searchData.otherFilterType = if (resumeType == 1) "1" else ""
        return searchData
    }

    /**
     * Requests page 1 of the company list and reports a single number through onTotalCount. A
     * non-200 code or a null payload reports -1.
     */
    fun getCompanySearchTotalCount(searchData: SearchData, onTotalCount: (Int) -> Unit) {
        ApiManager.getInstance().getCompanyDataList(20002, searchData, 1, UserPreference.getUserData(), true
        ) { resultHttpData: ResultHttpData ->
            if (resultHttpData.rtnCode == 200 && resultHttpData.rtnData != null) {
                val companyListData = resultHttpData.rtnData as CompanyListData
                // The list-level count is the fallback, used only when conversion produces no
                // entries.
                var totalCount = companyListData.count

                val mList = ArrayList<CompanyData>()
                if (companyListData.list != null && companyListData.list.isNotEmpty()) {
                    mList.addAll(ConvertUtils.INSTANCE.convertCompanyDataList(companyListData))
                }

                if (mList.size > 0) {
                    for (companyData in mList) {
                        // The last converted entry's total count takes precedence
                        totalCount = companyData.totalCount
                    }
                }

                onTotalCount.invoke(totalCount)
            } else {
                onTotalCount.invoke(-1)
            }
        }
    }

    /**
     * Requests page 1 of the job list. The safe cast means a payload of another type reports -1
     * instead of throwing, and so does a null totalCount.
     */
    fun getJobSearchTotalCount(searchData: SearchData, onTotalCount: (Int) -> Unit) {
        ApiManager.getInstance().getJobDataList(20003, searchData, 1, true, UserPreference.getUserData()
        ) { resultHttpData: ResultHttpData ->
            if (resultHttpData.rtnCode == 200 && resultHttpData.rtnData != null) {
                val jobListData = resultHttpData.rtnData as? JobListData
                onTotalCount.invoke(jobListData?.totalCount()?: -1)
            } else {
                onTotalCount.invoke(-1)
            }
        }
    }

    /**
     * The body's fields are the search URL's parameter names. Excluding sent items maps to nosf 8,
     * otherwise null. A salary start that is not an integer gives a null sa0.
     */
    fun convertToChangeConditionBody(searchData: SearchData): ChangeConditionBody = with(searchData) {
        return ChangeConditionBody(
            tt = typeString,
            xjt = xjt,
            d0 = dutyCodeListString,
            c0 = areaCodeListString,
            wk = advancedData.workTimeCode,
            t0 = tradeCodeListString,
            nosf = if (isExcludeSend) 8 else null,
            st = advancedData.salaryType,
            sa0 = advancedData.salaryRangeStart.toIntOrNull(),
            va = advancedData.vacationCode,
            ks = keyword
        )
    }
}
