/*
 * Holds every filter of a job or company search as one mutable, serializable object and turns
 * those filters into the strings a request or a label needs. Each public property mirrors a
 * private constructor property. Its setter writes both and then reports the property's name
 * through onValueUpdated, so a listener can react to each change. The string helpers join the
 * selected option lists into comma-separated codes or separator-joined names. The two sort helpers
 * turn fieldSort into a direction and also write the column into col, so col must be read after
 * calling one of them.
 */
package com.lorderel.api.data.JobData

import android.content.Context
import com.lorderel.R
import com.lorderel.api.data.JobPost.AdvancedCompanyType
import com.lorderel.api.data.JobPost.AdvancedType
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.LocationBy
import com.lorderel.newapi.model.searchRecommend.GetMarketingListResponse
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import java.io.Serializable

data class SearchData(
    private var _type: Int = 0,
    private var _jobtype: Int = 0,
    private var _xjt: String? = "-1",
    private var _historyType: Group? = null,
    private var _keyword: String = "",
    private var _schoolData: BaseOptionType? = null,
    private var _advancedData: AdvancedType = AdvancedType(),
    private var _advanceCompanyData: AdvancedCompanyType = AdvancedCompanyType(),
    private var _tradeList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _dutyList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _excludeCompanyString: String = "",
    private var _excludeTradeList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _excludeCompany: String? = "",
    private var _excludeCompanyN: String? = "",
    private var _excludeJob: String = "",
    private var _excludeTradeResetList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _majorList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _compSkillList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _certifyList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _mrtList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _schoolList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _trainList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _businList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _areaList: ArrayList<BaseOptionType> = arrayListOf(),
    private var _searchRange: Int = 0,
    private var _userId: String? = "",
    private var _isFromMapFilter: Boolean = false,
    private var _isExcludeSend: Boolean = false,
    private var _excludeSaw: String = "",
    private var _otherFilterType: String = "",
    private var _workToMRTDistance: String? = "",
    private var _locationBy: LocationBy = LocationBy.AREA,
    private var _searchRecommendHotkeyList: List<GetMarketingListResponse.Item>? = null,
    private var _searchRecommendLocations: List<SearchRecommendLocation>? = null,
    private var _fastOnJobSDate: String? = "", //快速上工-開始日期
    private var _fastOnJobEDate: String? = "", //快速上工-結束日期
    private var _fastOnJobSTime: String? = "", //快速上工-工作開始時間
    private var _fastOnJobETime: String? = "", //快速上工-工作結束時間
    private var _fastOnJobSalaryType: ArrayList<BaseMenuType> = arrayListOf(), //快速上工-薪水類別
    private var _salaryItem: ArrayList<BaseMenuType> = arrayListOf(), //薪資篩選項目
    @Transient var onValueUpdated: ((String) -> Unit)? = null,
): Serializable {

    // Values that historyType can hold; this class only stores it and reports when it changes.
    enum class Group {
        JOB,
        COMPANY,
        WORK,
        EASY,
    }

    // Every setter fires onValueUpdated on each assignment, even when the new value equals the old
    // one. It passes the property's name as a string literal, which must stay in step with the
    // property name if a listener compares against it.
    var type = _type
        set(value) {
            field = value
            _type = value
            onValueUpdated?.invoke("type")
        }

    var jobtype = _jobtype
        set(value) {
            field = value
            _jobtype = value
            onValueUpdated?.invoke("jobtype")
        }

    var xjt = _xjt
        set(value) {
            field = value
            _xjt = value
            onValueUpdated?.invoke("xjt")
        }

    var historyType = _historyType
        set(value) {
            field = value
            _historyType = value
            onValueUpdated?.invoke("historyType")
        }

    var keyword = _keyword
        set(value) {
            field = value
            _keyword = value
            onValueUpdated?.invoke("keyword")
        }

    var schoolData = _schoolData
        set(value) {
            field = value
            _schoolData = value
            onValueUpdated?.invoke("schoolData")
        }

    var advancedData = _advancedData
        set(value) {
            field = value
            _advancedData = value
            onValueUpdated?.invoke("advancedData")
        }

    var advanceCompanyData = _advanceCompanyData
        set(value) {
            field = value
            _advanceCompanyData = value
            onValueUpdated?.invoke("advanceCompanyData")
        }

    // For list properties, changing the list in place with add, remove or clear calls no setter,
    // so onValueUpdated is not invoked. The public and underscore properties still both see the
    // change, because they point at the same list object.
    var tradeList = _tradeList
        set(value) {
            field = value
            _tradeList = value
            onValueUpdated?.invoke("tradeList")
        }

    var dutyList = _dutyList
        set(value) {
            field = value
            _dutyList = value
            onValueUpdated?.invoke("dutyList")
        }

    var excludeCompanyString = _excludeCompanyString
        set(value) {
            field = value
            _excludeCompanyString = value
            onValueUpdated?.invoke("excludeCompanyString")
        }

    var excludeTradeList = _excludeTradeList
        set(value) {
            field = value
            _excludeTradeList = value
            onValueUpdated?.invoke("excludeTradeList")
        }

    var excludeCompany = _excludeCompany
        set(value) {
            field = value
            _excludeCompany = value
            onValueUpdated?.invoke("excludeCompany")
        }

    var excludeCompanyN = _excludeCompanyN
        set(value) {
            field = value
            _excludeCompanyN = value
            onValueUpdated?.invoke("excludeCompanyN")
        }

    var excludeJob = _excludeJob
        set(value) {
            field = value
            _excludeJob = value
            onValueUpdated?.invoke("excludeJob")
        }

    var excludeTradeResetList = _excludeTradeResetList
        set(value) {
            field = value
            _excludeTradeResetList = value
            onValueUpdated?.invoke("excludeTradeResetList")
        }

    var majorList = _majorList
        set(value) {
            field = value
            _majorList = value
            onValueUpdated?.invoke("majorList")
        }

    var compSkillList = _compSkillList
        set(value) {
            field = value
            _compSkillList = value
            onValueUpdated?.invoke("compSkillList")
        }

    var certifyList = _certifyList
        set(value) {
            field = value
            _certifyList = value
            onValueUpdated?.invoke("certifyList")
        }

    var mrtList = _mrtList
        set(value) {
            field = value
            _mrtList = value
            onValueUpdated?.invoke("mrtList")
        }

    var schoolList = _schoolList
        set(value) {
            field = value
            _schoolList = value
            onValueUpdated?.invoke("schoolList")
        }

    var trainList = _trainList
        set(value) {
            field = value
            _trainList = value
            onValueUpdated?.invoke("trainList")
        }

    var businList = _businList
        set(value) {
            field = value
            _businList = value
            onValueUpdated?.invoke("businList")
        }

    var areaList = _areaList
        set(value) {
            field = value
            _areaList = value
            onValueUpdated?.invoke("areaList")
        }

    var searchRange = _searchRange
        set(value) {
            field = value
            _searchRange = value
            onValueUpdated?.invoke("searchRange")
        }

    var userId = _userId
        set(value) {
            field = value
            _userId = value
            onValueUpdated?.invoke("userId")
        }

    var isFromMapFilter = _isFromMapFilter
        set(value) {
            field = value
            _isFromMapFilter = value
            onValueUpdated?.invoke("isFromMapFilter")
        }

    var isExcludeSend = _isExcludeSend
        set(value) {
            field = value
            _isExcludeSend = value
            onValueUpdated?.invoke("isExcludeSend")
        }

    var excludeSaw = _excludeSaw
        set(value) {
            field = value
            _excludeSaw = value
            onValueUpdated?.invoke("excludeSaw")
        }

    var otherFilterType = _otherFilterType
        set(value) {
            field = value
            _otherFilterType = value
            onValueUpdated?.invoke("otherFilterType")
        }

    var workToMRTDistance = _workToMRTDistance
        set(value) {
            field = value
            _workToMRTDistance = value
            onValueUpdated?.invoke("workToMRTDistance")
        }

    var locationBy = _locationBy
        set(value) {
            field = value
            _locationBy = value
            onValueUpdated?.invoke("locationBy")
        }

    var searchRecommendHotkeyList = _searchRecommendHotkeyList
        set(value) {
            field = value
            _searchRecommendHotkeyList = value
            onValueUpdated?.invoke("searchRecommendHotkeyList")
        }

    var searchRecommendLocations = _searchRecommendLocations
        set(value) {
            field = value
            _searchRecommendLocations = value
            onValueUpdated?.invoke("searchRecommendLocations")
        }

    var fastOnJobSDate = _fastOnJobSDate
        set(value) {
            field = value
            _fastOnJobSDate = value
            onValueUpdated?.invoke("fastOnJobSDate")
        }

    var fastOnJobEDate = _fastOnJobEDate
        set(value) {
            field = value
            _fastOnJobEDate = value
            onValueUpdated?.invoke("fastOnJobEDate")
        }

    var fastOnJobSTime = _fastOnJobSTime
        set(value) {
            field = value
            _fastOnJobSTime = value
            onValueUpdated?.invoke("fastOnJobSTime")
        }

    var fastOnJobETime = _fastOnJobETime
        set(value) {
            field = value
            _fastOnJobETime = value
            onValueUpdated?.invoke("fastOnJobETime")
        }

    var fastOnJobSalaryType = _fastOnJobSalaryType
        set(value) {
            field = value
            _fastOnJobSalaryType = value
            onValueUpdated?.invoke("fastOnJobSalaryType")
        }

    var salaryItem = _salaryItem
        set(value) {
            field = value
            _salaryItem = value
            onValueUpdated?.invoke("salaryItem")
        }

    // The default -1 matches no branch in either sort helper, so both return an empty direction
    // and leave col as it is.
    var fieldSort: Int = -1

    // Column code written only by getCoFieldSortString and getJobFieldSortString. Neither one
    // resets it, so it keeps the last column they set, or the empty string if none was set.
    var col: String? = ""

    // Maps type to a localized label through string resources. Type 6 and types 19 and 23 have
    // their own combined labels, and any other value, including the default 0, gives an empty
    // string.
    fun getTypeString(context: Context) : String {
        return when (type) {
            1 -> context.getString(R.string.jobcategory_full)
            2 -> context.getString(R.string.jobcategory_parttime)
            4 -> context.getString(R.string.jobcategory_workread)
            16 -> context.getString(R.string.jobcategory_highorder)
            32 -> context.getString(R.string.jobcategory_fastonjob)
            6 -> context.getString(R.string.jobcategory_workread_parttime)
            19, 23 -> context.getString(R.string.jobcategory_all)
            else -> ""
        }
    }

    // Covers the same cases as getTypeString but gives the values as text. 6 expands to "2,4", the
    // two listed values that add up to 6, and both 19 and 23 expand to the same "1,2,4,6,16".
    // Unlisted values give an empty string.
    val typeString: String
        get() = when (type) {
            1 -> "1"
            2 -> "2"
            4 -> "4"
            16 -> "16"
            32 -> "32"
            6 -> "2,4"
            19, 23 -> "1,2,4,6,16"
            else -> ""
        }

    // Joins each item's no with commas in list order, and a null or empty list yields an empty
    // string. Example: items whose no are 3 and 12 give "3,12". A comma is added only once the
    // result is already non-empty.
    private fun getCodeListString(arrayList: ArrayList<BaseOptionType>?): String {
        var codes = ""

        arrayList?.let {
            if (it.isNotEmpty()) {
                for (data in it) {
                    if (codes.isNotEmpty()) {
                        codes += ","
                    }
                    codes += data.no
                }
            }
        }

        return codes
    }

    // Joins name the same way getCodeListString joins no, but with a separator chosen by the
    // caller. With separator " / " and names A and B, the result is "A / B". The separator depends
    // on the text built so far, so an empty name at the front adds nothing, and the next item gets
    // no separator before it.
    private fun getNameListString(arrayList: ArrayList<BaseOptionType>?, separation: String) : String {
        var names = ""

        arrayList?.let {
            if (it.isNotEmpty()) {
                for (data in it) {
                    if (names.isNotEmpty()) {
                        names += separation
                    }
                    names += data.name
                }
            }
        }

        return names
    }

    private fun hasSchoolData () : Boolean {
        return schoolData != null
    }

    val areaCodeListString: String get() {
        return getCodeListString(areaList)
    }

    fun getAreaNameListString(separation: String) : String {
        var names = ""
        // An empty list becomes null, so the let block is skipped and the result is the empty
        // string.
        val list: List<BaseOptionType>? = if (areaList.isEmpty()) null else areaList

        list?.let {
            for (data in it) {
                if (names.isNotEmpty()) {
                    names += separation
                }

                // third-layer entries are shown with their parent name
                val areaName = if (data.layer == 3)
                    "${data.nameB}/${data.name}"
                else
                    data.name

                // Example: an entry with layer 3, nameB "P" and name "Q" adds "P/Q", while an
                // entry on any other layer adds only its name.
                names += areaName
            }
        }

        return names
    }

    val dutyCodeListString: String get() {
        return getCodeListString(dutyList)
    }

    fun getDutyNameListString(separation: String) : String {
        return getNameListString(dutyList, separation)
    }

    val excludeTradeListString: String get() {
        return getCodeListString(excludeTradeList)
    }

    // Uses a fixed comma, unlike the duty and area name helpers, which take the separator from the
    // caller.
    val excludeTradeNameString: String get() {
        return getNameListString(excludeTradeList, ",")
    }

    val excludeTradeResetListString: String get() {
        return getCodeListString(excludeTradeResetList)
    }

    // no is turned into text with toString, and with no school set the result is the empty string.
    val schoolCodeString: String
        get() = if (hasSchoolData()) schoolData?.no.toString() else ""

    // Falls back to an empty string both when no school is set and when the school's name is null.
    val schoolNameString: String
        get() = if (hasSchoolData()) schoolData?.name ?: "" else ""

    val tradeCodeListString: String get() {
        return getCodeListString(tradeList)
    }

    // Builds trade names the same way getAreaNameListString builds area names, including the
    // "nameB/name" form for layer-3 entries, and an empty list gives an empty string.
    fun getTradeListString(separation: String) : String {
        var names = ""
        val list: List<BaseOptionType>? = if (tradeList.isEmpty()) null else tradeList

        list?.let {
            for (data in it) {
                if (names.isNotEmpty()) {
                    names += separation
                }

                // third-layer entries are shown with their parent name
                val tradeName = if (data.layer == 3)
                    "${data.nameB}/${data.name}"
                else
                    data.name

                names += tradeName
            }
        }

        return names
    }

    // Returns the sort direction for company results and also writes the column into col. Example:
    // fieldSort 2 sets col to "ca" and returns "desc". Only 1 to 3 are handled, all of them
    // descending. Any other value returns "" and leaves col as it was, so a caller must call this
    // before reading col.
    val coFieldSortString: String get() {
        var by = ""
        when (fieldSort) {
            1 -> {
                col = "ab"
                by = "desc"
            }

            2 -> {
                col = "ca"
                by = "desc"
            }

            3 -> {
                col = "pe"
                by = "desc"
            }
        }
        return by
    }

    // Job counterpart with its own column codes; only 1 shares its code "ab" with the company
    // version. Values 1 to 3 and 5 to 10 are handled, and the pairs 5/6, 7/8 and 9/10 use the same
    // column with descending and then ascending order. fieldSort 4 and any unlisted value return
    // "" without touching col. Example: fieldSort 10 sets col to "sa" and returns "asc".
    val jobFieldSortString: String get() {
        var by = ""
        when (fieldSort) {
            1 -> {
                col = "ab"
                by = "desc"
            }

            2 -> {
                col = "wc"
                by = "asc"
            }

            3 -> {
                col = "da"
                by = "desc"
            }

            5 -> {
                col = "ex"
                by = "desc"
            }

            6 -> {
                col = "ex"
                by = "asc"
            }

            7 -> {
                col = "gr"
                by = "desc"
            }

            8 -> {
                col = "gr"
                by = "asc"
            }

            9 -> {
                col = "sa"
                by = "desc"
            }

            10 -> {
                col = "sa"
                by = "asc"
            }
        }
        return by
    }

    // a selected city counts all its areas, otherwise the selected locations are counted
    val workAreaCount: Int get() {
        var num = 0
        // Example: a selected city entry whose data has 5 entries gives 5. Otherwise each selected
        // location adds one, so 4 locations with 2 selected give 2.
        val searchRecommendCity = this.searchRecommendLocations
            ?.filterToSearchRecommendCity()
        if (searchRecommendCity != null && searchRecommendCity.selected) {
            num = searchRecommendCity.data.size
        } else {
            // filterToSearchRecommendLocations is called without a safe call, so it takes the
            // nullable list itself. Its result may still be null, which leaves the count at 0.
            val locations = this.searchRecommendLocations
                .filterToSearchRecommendLocations()
            locations?.forEach {
                if (it.selected) num++
            }
        }
        return num
    }

}
