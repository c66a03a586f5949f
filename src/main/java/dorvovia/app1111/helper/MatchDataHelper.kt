/*
 * Turns a job search's saved filters into a CustomMatchData record and hands it to a callback.
 * setMatchData is the only public operation: it copies plain codes from the search and from its
 * advancedData and advanceCompanyData parts. It uses the private helpers to join option codes with
 * commas, build display text, sum menu codes and expand feature codes. Instances come only from
 * init, which wraps the activity in a weak reference so the helper does not keep it alive. The
 * activity is used only to format the match name string.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType

import dorvovia.app1111.R

import java.lang.ref.WeakReference

class MatchDataHelper {
    /**
     * Read once per setMatchData call; if the activity has already been collected, matchName keeps
     * the record's default.
     */
    private val activity: WeakReference<BaseActivity>
    
    private constructor(activity: WeakReference<BaseActivity>){
        this.activity = activity
    }
    
    // Maps each feature code to its benefit codes and joins them without duplicates.
    private fun getBoonData(strBoon: String): String {
        val arrBoon = ArrayList<String>()
        val sb = StringBuilder()
        val arrList = strBoon.split(",")
        for (index in arrList) {
            // Codes without a branch here fall through the when and add nothing, so input made
            // only of unknown codes returns an empty string.
            when (index) {
                "1" -> arrBoon.add("1005")
                "2" -> {arrBoon.add("1021")}
                "4" -> arrBoon.add("1012")
                "8" -> {
                    arrBoon.add("1024")
                    arrBoon.add("1014")
                    arrBoon.add("1025")
                    arrBoon.add("1015")
                    arrBoon.add("1022")
                    arrBoon.add("1008")
                    arrBoon.add("1020")
                }
                "16" -> {
                    arrBoon.add("1003")
                    arrBoon.add("1022")
                }
                "32" -> {
                    arrBoon.add("1004")
                    arrBoon.add("1018")
                }
                "64" -> {
                    arrBoon.add("1005")
                    arrBoon.add("1010")
                }
                "128" -> {
                    arrBoon.add("1001")
                }
                "256" -> {
                    arrBoon.add("1006")
                    arrBoon.add("1004")
                    arrBoon.add("1019")

                }
                "512" -> {
                    arrBoon.add("1024")
                    arrBoon.add("1017")

                }
            }
        }

        // Dedupe keeps first-seen order. For example, "8,16" adds
        // 1024,1014,1025,1015,1022,1008,1020 and then 1003,1022, and the second 1022 is dropped.
        val listNew = ArrayList<String>()
        for (str in arrBoon) {
            if (!listNew.contains(str))
                listNew.add(str)
        }
        for(str in listNew){
            // A comma goes before every code except the first, so the result has no leading or
            // trailing separator.
            if(sb.toString().length > 0){
                sb.append(",$str")
            }else{
                sb.append(str)
            }
        }
        return sb.toString()
    }

    /**
     * Joins each option's no with commas, e.g. nos 3 and 7 give "3,7"; an empty list gives "".
     */
    private fun getCodeList(codeList: ArrayList<BaseOptionType>): String {
        val sb = StringBuilder()
        for(menu in codeList){
            if(sb.length > 0){
                sb.append(",")
            }
            sb.append(menu.no)
        }
        return sb.toString()
    }

    /**
     * Builds display names for the same list, comma-joined, with 全部 appended to layer-1 options,
     * e.g. A at layer 1 and B at layer 2 give "A全部,B".
     */
    private fun getApiText(codeList: ArrayList<BaseOptionType>): String {
        var tv_view = String()
        if(codeList.isNotEmpty()){
            for (i in codeList.indices) {
                tv_view = tv_view + codeList[i].nameA
                if(codeList[i].layer == 1){
                    tv_view = tv_view + "全部"
                }
                if(i != codeList.size-1){
                    tv_view = tv_view + ","
                }
            }
        }
        return tv_view
    }

    /**
     * Adds up every entry's no, e.g. entries 1 and 4 give 5; an empty list gives 0.
     */
    private fun getNoData(codeList: ArrayList<BaseMenuType>): Int {
        var no = 0
        if(codeList.isNotEmpty()){
            for (menu in codeList) {
                no+=menu.no
            }
        }
        return no
    }

    /**
     * Has three outcomes: null gives "", an empty list gives 不拘, and otherwise the des values are
     * joined by commas.
     */
    private fun getDesText(codeList: ArrayList<BaseMenuType>?): String {
        var tv_view = String()
        if (codeList != null) {
            if(codeList.isEmpty()){
                tv_view = "不拘"
            }else{
                for (i in codeList.indices) {
                    tv_view = tv_view + codeList[i].des
                    if(codeList.size > 1){
                        if(i != codeList.size-1){
                            tv_view = tv_view + ","
                        }
                    }
                }
            }
        }
        return tv_view
    }

    /**
     * Follows getApiText's naming rule but separates entries with newlines, and treats null and
     * empty lists as getDesText does.
     */
    private fun getWorkText(codeList: ArrayList<BaseOptionType>?): String {
        var tv_view = String()
        when {
            codeList == null -> {}
            codeList.isEmpty() -> {
                tv_view = "不拘"
            }
            else -> {
                for (i in codeList.indices){
                    val code = codeList[i]
                    tv_view = tv_view + code.nameA
                    if(code.layer == 1){
                        tv_view = tv_view + "全部"
                    }
                    if(i != codeList.size - 1){
                        tv_view = tv_view + "\n"
                    }
                }
            }
        }

        return tv_view
    }

    /**
     * Fills the record synchronously and invokes callback exactly once. This happens even when
     * searchJobData is null, in which case only matchName can have been set.
     */
    fun setMatchData(searchJobData: SearchData?, pairArray: ArrayList<ResumeData>,  callback: (data: CustomMatchData) -> Unit) {
        var matchData = CustomMatchData()
        val context = activity.get()
        if(context != null){
            // The number is the existing pair count plus one, capped at 6: 2 pairs give 3, and 5
            // or more give 6.
            matchData.matchName =  if(pairArray.size < 6) context.getString(R.string.number_match,pairArray.size+1)
                                    else context.getString(R.string.number_match,6)
        }
        if (searchJobData != null) {
            // Types 0, 19 and 23 all give a null role; any other type is sent as its decimal
            // string, e.g. 5 becomes "5".
            matchData.role = if(searchJobData.type != 0 && searchJobData.type != 23) {
                if (searchJobData.type != 19) searchJobData.type.toString()
                else null
            } else null
            // An empty keyword is sent as null rather than as an empty string.
            matchData.keyword = if (searchJobData.keyword.isNotEmpty()) {
                searchJobData.keyword
            } else null
            matchData.jobtype = if (searchJobData.jobtype != 0) searchJobData.jobtype else 0
            // Each code field and its N text are filled together, and only for non-empty lists;
            // otherwise both keep the record's defaults.
            if (searchJobData.dutyList.isNotEmpty()) {
                matchData.duty = getCodeList(searchJobData.dutyList)
                matchData.dutyN = getApiText(searchJobData.dutyList)
            }
            if (searchJobData.tradeList.isNotEmpty()) {
                matchData.trade = getCodeList(searchJobData.tradeList)
                matchData.tradeN = getApiText(searchJobData.tradeList)
            }
            if (searchJobData.areaList.isNotEmpty()) {
                matchData.city = getCodeList(searchJobData.areaList)
                matchData.cityN = getApiText(searchJobData.areaList)
            }

            // worktime is always assigned, 0 for a null or empty list, while worktimeN is assigned
            // only when the list has entries.
            matchData.worktime = getNoData(searchJobData.advancedData.workTimeTypeList ?: ArrayList())
            if (searchJobData.advancedData.workTimeTypeList != null && searchJobData.advancedData.workTimeTypeList!!.isNotEmpty()) {
                matchData.worktimeN = getDesText(searchJobData.advancedData.workTimeTypeList)
            }
            // Unlike worktimeN, vacationN is always assigned, so a null list gives "" and an empty
            // one gives 不拘.
            matchData.vacation = getNoData(searchJobData.advancedData.vacationTypeList ?: ArrayList()).toString()
            matchData.vacationN = getDesText(searchJobData.advancedData.vacationTypeList)

            if (searchJobData.advancedData.salaryType.isNotEmpty()) {
                matchData.salaryType = searchJobData.advancedData.salaryType
                matchData.salaryTypeN = searchJobData.advancedData.salaryData.des
            }
            // The salary range is copied only when both ends are non-empty, and salary_filter is
            // set to 0 only in that case.
            if (searchJobData.advancedData.salaryRangeStart.isNotEmpty() && searchJobData.advancedData.salaryRangeEnd.isNotEmpty()) {
                matchData.salary0 = searchJobData.advancedData.salaryRangeStart
                matchData.salary1 = searchJobData.advancedData.salaryRangeEnd
                matchData.salary_filter = 0
            }

            // Only the code gates this block; the name and exp0/exp1 are copied as they stand.
            if (searchJobData.advancedData.experienceCode.isNotEmpty()) {
                matchData.experience = searchJobData.advancedData.experienceCode
                matchData.experienceN = searchJobData.advancedData.experienceName
                matchData.exp0 = searchJobData.advancedData.jobExp0
                matchData.exp1 = searchJobData.advancedData.jobExp1
            }

            if (searchJobData.advancedData.educationCode.isNotEmpty()) {
                matchData.education = searchJobData.advancedData.educationCode
                matchData.educationN = searchJobData.advancedData.educationName
            }

            // These three lists use getWorkText, so their text is newline-separated, unlike the
            // comma-separated duty, trade and area text.
            if (searchJobData.majorList.isNotEmpty()) {
                matchData.majors = getCodeList(searchJobData.majorList)
                matchData.majorsN = getWorkText(searchJobData.majorList)
            }
            if (searchJobData.compSkillList.isNotEmpty()) {
                matchData.compskill = getCodeList(searchJobData.compSkillList)
                matchData.compskillN = getWorkText(searchJobData.compSkillList)
            }
            if (searchJobData.certifyList.isNotEmpty()) {
                matchData.certification = getCodeList(searchJobData.certifyList)
                matchData.certificationN = getWorkText(searchJobData.certifyList)
            }
            if (searchJobData.advancedData.langCode.isNotEmpty()) {
                matchData.lang = searchJobData.advancedData.langCode
                matchData.langN = getDesText(searchJobData.advancedData.langList)
            }
            // attributeList is nullable; both null and empty skip the attribute fields, and
            // characterList below follows the same rule.
            if (searchJobData.advancedData.attributeList != null) {
                if (searchJobData.advancedData.attributeList?.size != 0) {
                    matchData.attribute = searchJobData.advancedData.attributeCode
                    matchData.attributeN = getDesText(searchJobData.advancedData.attributeList)
                }
            }
            if (searchJobData.advancedData.workFromHomeCode.isNotEmpty()) {
                matchData.workFromHome = searchJobData.advancedData.workFromHomeCode
            }

            if(searchJobData.advanceCompanyData.staffTypeList.isNotEmpty() ){
                matchData.managementN = getDesText(searchJobData.advanceCompanyData.staffTypeList)
            }
            // management is assigned even for an empty staff list, giving "0", while managementN
            // is left unset.
            matchData.management = getNoData(searchJobData.advanceCompanyData.staffTypeList).toString()
            // Feature codes are expanded through getBoonData into benefit codes; no matching N
            // text is produced.
            if (searchJobData.advancedData.featureCodeListString.isNotEmpty()) {
                matchData.efeature = getBoonData(searchJobData.advancedData.featureCodeListString)
            }
            if (searchJobData.advancedData.arrSpecial.isNotEmpty()) {
                matchData.special = searchJobData.advancedData.specialCodeListString
                matchData.specialN = getDesText(searchJobData.advancedData.arrSpecial)
            }

            // avoidcorp is always assigned; an empty exclusion string stays empty.
            matchData.avoidcorp = if (searchJobData.excludeCompanyString.isNotEmpty()) {
                searchJobData.excludeCompanyString
            } else {
                ""
            }
            if (searchJobData.advancedData.arrCar.isNotEmpty()) {
                // car is an Int, so carListString is parsed with toInt, which throws
                // NumberFormatException for non-numeric text.
                matchData.car = searchJobData.advancedData.carListString.toInt()
                matchData.carN = getDesText(searchJobData.advancedData.arrCar)
            }
            if(searchJobData.advancedData.characterList != null){
                if(searchJobData.advancedData.characterList?.size != 0){
                    matchData.character = searchJobData.advancedData.characterCode
                    matchData.characterN = getDesText(searchJobData.advancedData.characterList)
                }
            }
        }
        callback(matchData)
    }

    companion object {
        fun init(activity: BaseActivity): MatchDataHelper {
            return MatchDataHelper(WeakReference(activity))
        }
    }
}
