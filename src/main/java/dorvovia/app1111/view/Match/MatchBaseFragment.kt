/*
 * Base of the matching-condition screens (the match list and the condition editors). On top of the
 * search base it holds the shared state those screens pass around: the condition catalogue for
 * matching, the condition being edited, and whether the current fetch is for a copy.
 */
package dorvovia.app1111.view.Match

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.CustomLib.framework.DataManager
import com.google.gson.Gson
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.Search.SearchBaseFragment

open class MatchBaseFragment : SearchBaseFragment() {
    /**
     * Option lists for matching conditions, filled from the API or from the stored copy.
     */
    @JvmField
    var allMatchConditionTypeData: AllMatchConditionTypeData? = null

    /**
     * The matching condition being edited.
     */
    @JvmField
    var customMatchData: CustomMatchData? = null

    /**
     * Set while a fetched condition is to be saved as a renamed copy instead of opened for editing.
     */
    var isCopy = false

    /**
     * Rebuilds the screen's SearchData from a stored condition: the role total as type, the job
     * type, the keyword, the duty, industry and area lists (codes paired with the names at the
     * same positions) and the extra conditions. Bit-sum fields pick their options from the
     * matching catalogue.
     */
    fun getMatchDataSuccessNew(data: CustomMatchData) {
        val search = searchData
        search.type = data.role?.toIntOrNull() ?: 0
        search.jobtype = data.jobtype
        search.keyword = data.keyword ?: ""
        search.dutyList = toOptionList(data.duty, data.dutyN)
        search.tradeList = toOptionList(data.trade, data.tradeN)
        search.areaList = toOptionList(data.city, data.cityN)
        search.excludeCompanyString = data.avoidcorp ?: ""
        search.isExcludeSend = data.showField == 8
        val catalogue = allMatchConditionTypeData
        val advanced = search.advancedData
        if (catalogue != null) {
            advanced.workTimeTypeList = getFromSumList(data.worktime, catalogue.arrWorktime ?: ArrayList())
            advanced.vacationTypeList = getFromSumList(data.vacation?.toIntOrNull() ?: 0, catalogue.arrVacation ?: ArrayList())
            advanced.educationTypeList = toMenuList(data.education, catalogue.arrEducation)
            advanced.langList = toMenuList(data.lang, catalogue.arrLang)
            advanced.workFromHomeList = toMenuList(data.workFromHome, catalogue.arrWorkFromHome)
            advanced.arrSpecial = toMenuList(data.special, catalogue.arrSpecial)
            search.advanceCompanyData.staffTypeList = getFromSumList(data.management?.toIntOrNull() ?: 0, catalogue.arrStaff ?: ArrayList())
        }
        data.salaryType?.toIntOrNull()?.let { advanced.salaryData = BaseMenuType(it, data.salaryTypeN ?: "") }
        advanced.salaryRangeStart = data.salary0 ?: ""
        advanced.salaryRangeEnd = data.salary1 ?: ""
        advanced.jobExp0 = data.exp0
        advanced.jobExp1 = data.exp1
        search.advancedData = advanced
        search.majorList = toOptionList(data.majors, data.majorsN)
        search.compSkillList = toOptionList(data.compskill, data.compskillN)
        search.certifyList = toOptionList(data.certification, data.certificationN)
    }

    /**
     * Mirrors the basic conditions of the SearchData (role total, job type, duty, industry and
     * area with their names) into the condition being edited, which keeps its other fields.
     */
    fun searchDataToCustom(): CustomMatchData {
        val data = customMatchData ?: CustomMatchData()
        val search = searchData
        data.role = search.type.toString()
        data.roleN = getTypeDesText(ArrayList(allMatchConditionTypeData?.arrRole?.filter { (it.no and search.type) > 0 } ?: emptyList()), false)
        data.jobtype = search.jobtype
        data.duty = getCodeList(search.dutyList)
        data.dutyN = getExcludeIndustryText(search.dutyList)
        data.trade = getCodeList(search.tradeList)
        data.tradeN = getExcludeIndustryText(search.tradeList)
        data.city = getCodeList(search.areaList)
        data.cityN = getExcludeIndustryText(search.areaList)
        return data
    }

    /**
     * The matchData parameter of the add and edit requests: the condition as JSON, with the
     * screen's basic conditions mirrored in first.
     */
    fun getMatchData(): String = Gson().toJson(searchDataToCustom())

    /**
     * The options a stored bit-sum selects: every option sharing a bit with it, or the option
     * numbered exactly like it (so 0 selects the option numbered 0).
     */
    fun getFromSumList(sum: Int, list: ArrayList<BaseMenuType>): ArrayList<BaseMenuType> =
        list.filterTo(ArrayList()) { it.no == sum || (it.no and sum) > 0 }

    /**
     * True when the condition differs from the JSON stored under MATCH_DATA_STRING on entry. The
     * extra-conditions page keeps its vacation, language, management and excluded-company picks in
     * the SearchData only; they are mirrored into the condition first (each of its picks ends here),
     * so that its save keeps them.
     */
    fun haveChange(): Boolean {
        customMatchData?.let { mirrorSearchOnlyPicks(it) }
        val entry = DataManager.getInstance(baseActivity).getData(DataManagerKey.MATCH_DATA_STRING) as? String
        return Gson().toJson(customMatchData) != entry
    }

    /**
     * Vacation and management as the sums of their picked codes, language as its code list, each
     * with its names; a field left unset stays so while nothing is picked for it.
     */
    private fun mirrorSearchOnlyPicks(data: CustomMatchData) {
        val advanced = searchData.advancedData
        val vacation = advanced.vacationTypeList ?: ArrayList()
        if (vacation.isNotEmpty() || !data.vacation.isNullOrEmpty()) {
            data.vacation = if (vacation.isEmpty()) "" else getTotalNo(vacation).toString()
            data.vacationN = if (vacation.isEmpty()) "" else getDesText(vacation)
        }
        val lang = advanced.langList ?: ArrayList()
        if (lang.isNotEmpty() || !data.lang.isNullOrEmpty()) {
            data.lang = advanced.langCode
            data.langN = if (lang.isEmpty()) "" else getDesText(lang)
        }
        val staff = searchData.advanceCompanyData.staffTypeList
        if (staff.isNotEmpty() || !data.management.isNullOrEmpty()) {
            data.management = if (staff.isEmpty()) "" else getTotalNo(staff).toString()
            data.managementN = if (staff.isEmpty()) "" else getDesText(staff)
        }
        if (searchData.excludeCompanyString.isNotEmpty() || !data.avoidcorp.isNullOrEmpty()) {
            data.avoidcorp = searchData.excludeCompanyString
        }
    }

    private fun toOptionList(codes: String?, names: String?): ArrayList<BaseOptionType> {
        if (codes.isNullOrEmpty()) return ArrayList()
        val nameList = names?.split(",")
        return codes.split(",").mapIndexedTo(ArrayList()) { index, code ->
            newBaseOptionType(code.trim().toIntOrNull() ?: 0, nameList?.getOrNull(index) ?: "")
        }
    }

    private fun toMenuList(codes: String?, options: ArrayList<BaseMenuType>?): ArrayList<BaseMenuType> {
        val codeList = codes?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: return ArrayList()
        return options?.filterTo(ArrayList()) { it.no in codeList } ?: ArrayList()
    }
}
