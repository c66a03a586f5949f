/*
 * Turns saved search filters into a SearchData object. The filters arrive either as a map of short
 * codes or as a list of named keyword params. Each public function parses the cached
 * condition-type JSON from PreferenceHelper into AllSearchConditionTypeData, then handles each key
 * in turn. A key's value is copied as is, summed, or used as comma-separated numeric codes that
 * are matched against the `no` field of menu or option entries through the three private helpers.
 * The two convert functions pass a new SearchData to a callback, while setKeySearchData fills in
 * the caller's object in place.
 */
package dorvovia.app1111.helper

import android.content.Context
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SalaryTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import unnamed.fromJsonString

/**
 * Holds no state between calls. Every public function parses the preference data again, so the
 * functions can be called in any order.
 */
object SearchParamHelper {

    /**
     * Handles codes that mark an end or a range instead of listing codes. A leading star picks the
     * first menu entry, a trailing star picks the last, and a tilde range picks the first entry
     * whose description contains the range written with a dash. Any other value gives an empty
     * list.
     */
    private fun getBaseMenuConvertTypes(value: String, baseMenu: ArrayList<BaseMenuType>): ArrayList<BaseMenuType> {
        val result: ArrayList<BaseMenuType> = arrayListOf()

        when {
            // The star checks come first, so a value such as "*1~3" is treated as the open start
            // and never as a range. first() throws on an empty menu, so baseMenu must have entries
            // whenever the value carries a star.
            value.startsWith("*") -> {
                result.add(baseMenu.first())

                return result
            }
            // Example: "500*" returns a one-item list that holds baseMenu.last().
            value.endsWith("*") -> {
                result.add(baseMenu.last())

                return result
            }
            value.contains("~") -> {
                // Example: "100~500" becomes "100-500", and the match is the first entry whose des
                // contains that text, with a null des read as empty. Only one entry is returned
                // even if several descriptions contain the text.
                val newValue = value.replace("~", "-")
                val baseMenuType = baseMenu.find { (it.des ?: "").contains(newValue) }

                if (baseMenuType != null) {
                    result.add(baseMenuType)
                }

                return result
            }
        }

        // Reached only when the value has no star and no tilde.
        return result
    }

    /**
     * Picks the menu list named by key from the parsed condition data, puts a no-matter entry with
     * no 0 in front of it, and returns the entries whose no appears among the comma-separated
     * codes in param.value. A null or empty value gives an empty list.
     */
    private fun getBaseMenuType(context: Context, key: String,
                                param: TopKeywordData.Result.TopKey.Param?,
                                allSearchConditionTypeData: AllSearchConditionTypeData): ArrayList<BaseMenuType> {

        val result: ArrayList<BaseMenuType> = arrayListOf()
        val baseMenuTypeList: ArrayList<BaseMenuType> = arrayListOf()

        baseMenuTypeList.clear()

        try {
            // An unknown key adds nothing, so only the no-matter entry is left to match, and only
            // a code of 0 can select it.
            when (key) {
                "arrExperience" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrExperience)
                "arrXJT" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrXJT)
                "arrStaff" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrStaff)
                "arrLang" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrLang)
                "arrCharacter" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrCharacter)
                "arrVacation" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrVacation)
                "arrFeature" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrFeature)
                "arrBenefit" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrBenefit)
                "arrWorktime" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrWorktime)
                "arrCapital" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrCapital)
                "arrEducation" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrEducation)
                "arrAttribute" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrAttribute)
                "arrWorkFromHome" -> baseMenuTypeList.addAll(allSearchConditionTypeData.arrWorkFromHome)
            }

            // 新增「不拘」
            baseMenuTypeList.add(0, BaseMenuType(0, context.getString(R.string.job_no_matter)))

            // The no-matter entry sits at index 0, so a value that includes code 0 returns it
            // along with any other matches.
            if (param != null && param.value != null) {
                val paramValue: String = param.value!!

                if (paramValue.isNotEmpty() && baseMenuTypeList.size > 0) {

                    // The outer loop runs over the menu, so results follow menu order, not the
                    // order of the codes. Example: codes "5,2" against a menu ordered 0,2,5 give
                    // the entries 2 then 5. A repeated code such as "2,2" adds the same entry
                    // twice.
                    val valueList = paramValue.split(",".toRegex()).toTypedArray()
                    for (item in baseMenuTypeList) {
                        for (value in valueList) {
                            // A code that is not an integer, such as an empty piece from "3,",
                            // gives null from toIntOrNull and matches no entry, so matching goes
                            // on with the remaining codes.
                            if (value.toIntOrNull() == item.no) {
                                result.add(item)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.stackTrace
        }

        return result
    }

    /**
     * Parses an option list from the JSON string passed in and keeps the options whose no appears
     * among the comma-separated codes in param.value. Callers pass the city, trade, job-type or
     * major lists kept in PreferenceHelper.
     */
    private fun getBaseOptionType(json: String, param: TopKeywordData.Result.TopKey.Param): ArrayList<BaseOptionType> {
        val typeList = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
        val optionTypeList: ArrayList<BaseOptionType> = Gson().fromJson(json, typeList)
        val result: ArrayList<BaseOptionType> = arrayListOf()
        // param.value must not be null. A comma-separated piece that is not an integer, such as an
        // empty piece from "3,", gives null from toIntOrNull and matches no option.
        val paramValue: String = param.value!!
        val paramValueList = paramValue.split(",".toRegex()).toTypedArray()

        // Codes with no matching option are dropped without notice. As in getBaseMenuType, results
        // follow the option list order, and repeated codes produce repeated entries.
        for (item in optionTypeList) {
            for (value in paramValueList) {
                if (value.toIntOrNull() == item.no) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /**
     * 用來轉換過濾條件的參數，轉換成SearchData。
     *
     */
    fun convertCodeToSearchDataInfo(context: Context,
                                    codeMap: MutableMap<String, String>, callbacks: (SearchData) -> Unit) {

        val searchData = SearchData()
        // The cached condition types are parsed on every call. Branches that use
        // allSearchConditionTypeData!! throw if that parse produced null.
        val jsonString = PreferenceHelper.getSearchConditionTypeList()

        val allSearchConditionTypeData: AllSearchConditionTypeData? =
            fromJsonString(jsonString, AllSearchConditionTypeData::class.java)
        val ch = codeMap["ch"]
        val mnd = codeMap["mnd"]
        // Joins the two codes so that the "ch&mnd" branch below matches both in one character
        // lookup. Example: ch "3" and mnd "7" give "3,7". This adds the key to the caller's map,
        // and "ch" and "mnd" themselves have no branch.
        codeMap["ch&mnd"] = "$ch,$mnd"
        // The keys are copied before the loop, so the loop follows the map's iteration order. Any
        // key without a branch is skipped.
        val keyList = mutableListOf<String>()
        for ((key, _) in codeMap) {
            if (codeMap.containsKey((key))) {
                keyList.add(key)
            }
        }

        // Several keys write to the same field ("otherFilterType" and "otherfiltertype"), so the
        // key handled later wins. No try block surrounds this loop, so a parse error ends the call
        // before the callback runs.
        keyList.forEach { key ->
            val value = codeMap[key]?:""
            when (key) {
                "ks" -> searchData.keyword = value
                "tt" -> {
                    // The codes are added together instead of being kept as a list. Example:
                    // "1,2,4" gives type 7, and an empty piece makes toInt throw.
                    var total = 0
                    val valueList = value.split(",")
                    valueList.forEachIndexed { _, data ->
                        total += data.toInt()
                    }
                    searchData.type = total
                }
                "d0" -> {
                    // The duty options come from PreferenceHelper.getWorkTypeList(1). The codes
                    // are wrapped in a Param so that the shared option helper can be reused.
                    searchData.dutyList = getBaseOptionType(
                        PreferenceHelper.getWorkTypeList(1),
                            TopKeywordData.Result.TopKey.Param(key, value))
                    }
                "c0" -> {
                    searchData.areaList = getBaseOptionType(PreferenceHelper.getCityList(),TopKeywordData.Result.TopKey.Param(key, value))
                }
                "t0" -> {
                    searchData.tradeList = getBaseOptionType(PreferenceHelper.getTradeList(), TopKeywordData.Result.TopKey.Param(key, value))
                }
                "m0" -> {
                    searchData.advancedData.majorList = getBaseOptionType(PreferenceHelper.getMajorList(),TopKeywordData.Result.TopKey.Param(key, value))
                }
                "nt" -> {
                    // This filters the trade list like getBaseOptionType, but an empty value gives
                    // an empty exclude list here instead of an exception.
                    val typeList = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                    val optionTypeList: ArrayList<BaseOptionType> = Gson().fromJson(PreferenceHelper.getTradeList(), typeList)
                    val result: ArrayList<BaseOptionType> = arrayListOf()

                    if (value.isNotEmpty() && optionTypeList.size > 0) {

                        val valueList = value.split(",".toRegex()).toTypedArray()
                        for (item in optionTypeList) {
                            for (range in valueList) {
                                if (range.toIntOrNull() == item.no) {
                                    result.add(item)
                                }
                            }
                        }
                    }
                    searchData.excludeTradeList = result
                }
                "otherFilterType" -> searchData.otherFilterType = value
                "nk" -> searchData.excludeJob = value
                "nosf" -> searchData.isExcludeSend = value.toInt() == 8
                "nko" -> searchData.excludeCompanyString = value
                "xjt" -> {
                    // Menu matches are turned back into a comma-separated code string. If nothing
                    // matches, the string is "0".
                    val typeList = getBaseMenuType(context, "arrXJT",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                    searchData.xjt = if (typeList.isEmpty()) {
                        "0"
                    } else {
                        // The HashSet keeps only the first entry for each no, in menu order.
                        // Example: matches with no 2, 5, 2 become "2,5".
                        val list = HashSet<Int>()
                        ArrayList<BaseMenuType>().also { codeList ->
                            typeList.forEach { type ->
                                if (list.add(type.no)) {
                                    codeList.add(type)
                                }
                            }
                        }.joinToString(separator = ",") { type -> type.no.toString() }
                    }
                }
                "gr" -> {

                    // The education list on the parsed data is replaced before getBaseMenuType
                    // reads it, so this assignment has to come before the lookup. The same
                    // replace-then-look-up order appears in the character, attribute, feature,
                    // vacation, worktime, language and capital branches.
                    allSearchConditionTypeData?.arrEducation = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_GR")
                    searchData.advancedData.educationTypeList = getBaseMenuType(context,
                        "arrEducation",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "ex" -> {

                    // Builds a local three-item menu and sets the two jobExp bounds from a star or
                    // tilde code. A value with neither mark leaves the experience list empty and
                    // the bounds unchanged.
                    val experienceList: ArrayList<BaseMenuType> = arrayListOf()

                    // 經驗選項：不拘、無經驗、選擇年資
                    experienceList.add(0, BaseMenuType(0, context.getString(R.string.no_stick)))
                    experienceList.add(1, BaseMenuType(1, context.getString(R.string.no_jobexp)))
                    experienceList.add(2, BaseMenuType(2, context.getString(R.string.chose_workyear)))

                    val result: ArrayList<BaseMenuType> = arrayListOf()

                    // A star marks a single-bound code, and every star is removed before parsing.
                    // Example: "*1" gives 1, while "*" alone leaves an empty string, which makes
                    // toInt throw.
                    if (value.contains("*")) {
                        val temp = value.replace("*", "")
                        val num = temp.toInt()

                        when {

                            // Exactly 1 selects the no-experience entry, with jobExp0 0 and
                            // jobExp1 1. Example: "*3" goes to the next case and sets jobExp0 3
                            // and jobExp1 0. Zero or a negative number matches neither case, so
                            // the list stays empty.
                            num == 1 -> {
                                result.add(0, experienceList[1])
                                searchData.advancedData.jobExp0 = 0
                                searchData.advancedData.jobExp1 = num
                            }

                            num > 1 -> {
                                result.add(0, experienceList[2])
                                searchData.advancedData.jobExp0 = num
                                searchData.advancedData.jobExp1 = 0
                            }
                        }
                    } else if ( value.contains("~")) {
                        // A range sets both bounds. Example: "2~5" sets jobExp0 2 and jobExp1 5
                        // and selects the choose-years entry.
                        val parts = value.split("~")

                        result.add(0, experienceList[2])
                        searchData.advancedData.jobExp0 = parts.first().toInt()
                        searchData.advancedData.jobExp1 = parts.last().toInt()
                    }
                    searchData.advancedData.experienceTypeList = result
                }
                "ch&mnd" -> {

                    val characterList: ArrayList<BaseMenuType> = arrayListOf()

                    // The character list is rebuilt from both FIND_CH and FIND_MND, to match the
                    // joined "ch,mnd" codes made before the loop.
                    allSearchConditionTypeData?.arrCharacter =  ConvertUtils.INSTANCE.getArrCharacterArray(context,"FIND_CH","FIND_MND")

                    // The matches are copied into a new list instead of being assigned directly.
                    for (item in getBaseMenuType(context,
                        "arrCharacter",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)) {
                        characterList.add(item)
                    }
                    searchData.advancedData.characterList = characterList
                }
                "at" -> {

                    allSearchConditionTypeData?.arrAttribute = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_AT")

                    searchData.advancedData.attributeList = getBaseMenuType(context,
                        "arrAttribute",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "xft" -> {

                    allSearchConditionTypeData?.arrFeature = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_XFT")

                    searchData.advancedData.featureList = getBaseMenuType(context,
                        "arrFeature",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "va" -> {

                    allSearchConditionTypeData?.arrVacation = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_VA")
                    searchData.advancedData.vacationTypeList = getBaseMenuType(context,
                        "arrVacation",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "wk" -> {

                    allSearchConditionTypeData?.arrWorktime = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_WK")

                    searchData.advancedData.workTimeTypeList = getBaseMenuType(context,
                        "arrWorktime",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "uld" -> {
                    searchData.advancedData.workFromHomeList = getBaseMenuType(context, "arrWorkFromHome",
                        TopKeywordData.Result.TopKey.Param(key, value),allSearchConditionTypeData!!)
                }
                "sa0" -> searchData.advancedData.salaryRangeStart = value.replace("*","")
                "sa1" -> searchData.advancedData.salaryRangeEnd = value.replace("*","")
                "st" -> {

                    // The salary types are copied into a new list, so the no-matter entry added
                    // next does not change the parsed data's own list.
                    val tempSalaryTypeList: ArrayList<SalaryTypeData> = ArrayList(allSearchConditionTypeData!!.arrSalaryType)

                    tempSalaryTypeList.add(0, SalaryTypeData(0,
                        context.getString(R.string.job_no_matter)))

                    // Every entry is checked, so if two share a no, the last one wins. If no entry
                    // matches, salaryData keeps its earlier value.
                    tempSalaryTypeList.forEach{ type->
                        if (type.no == value.toInt()) {
                            val salaryTypeData = BaseMenuType(type.no, type.des)
                            searchData.advancedData.salaryData = salaryTypeData
                        }
                    }
                }
                "lang0" -> {

                    allSearchConditionTypeData?.arrLang = ConvertUtils.INSTANCE.getSearchJobEmpInfo(context, "FIND_LANG0")

                    searchData.advancedData.langList = getBaseMenuType(context,
                        "arrLang",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
                "sf" -> {
                    // The staff value is a star or tilde code, so it goes through the end/range
                    // helper and not the code-list match.
                    searchData.advanceCompanyData.staffTypeList = getBaseMenuConvertTypes(value, allSearchConditionTypeData!!.arrStaff)
                }
                "ca" -> {
                    // Replaces the capital menu before the range helper picks its first entry,
                    // last entry or matching range from it.
                    allSearchConditionTypeData?.arrCapital = ConvertUtils.INSTANCE.getArrCapitalArray(context,"FIND_CA")

                    searchData.advancedData.companyCapitalList = getBaseMenuConvertTypes(value, allSearchConditionTypeData!!.arrCapital)
                }
                "otherfiltertype" -> searchData.otherFilterType = value
            }
        }
        // Called once, on the calling thread, after every key has been handled.
        callbacks(searchData)
    }

    //用來轉換過濾條件的參數，轉換成SearchData，目前是給公司查詢用的
    fun convertCompanyCodeToSearchDataInfo(context: Context, codeMap: MutableMap<String, String>,
                                           callbacks: (SearchData) -> Unit) {

        // Same flow as convertCodeToSearchDataInfo, but with a smaller set of company keys. The
        // city list is keyed by "co" here, and no "ch&mnd" key is added to the map.
        val searchData = SearchData()
        val jsonString = PreferenceHelper.getSearchConditionTypeList()

        val allSearchConditionTypeData: AllSearchConditionTypeData? =
            fromJsonString(jsonString, AllSearchConditionTypeData::class.java)
        val keyList = mutableListOf<String>()

        for ((key, _) in codeMap) {
            if (codeMap.containsKey((key))) {
                keyList.add(key)
            }
        }

        // Keys with no branch are skipped, and a parse error ends the call before the callback
        // runs.
        keyList.forEach { key ->
            val value = codeMap[key]?:""
            when (key) {
                "ks" -> searchData.keyword = value
                "co" -> {
                    searchData.areaList = getBaseOptionType(PreferenceHelper.getCityList(),
                        TopKeywordData.Result.TopKey.Param(key, value))
                }
                "t0" -> {
                    searchData.tradeList = getBaseOptionType(PreferenceHelper.getTradeList(),
                        TopKeywordData.Result.TopKey.Param(key, value))
                }
                "nt" -> {
                    val typeList = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                    val optionTypeList: ArrayList<BaseOptionType> = Gson().fromJson(PreferenceHelper.getTradeList(), typeList)
                    val result: ArrayList<BaseOptionType> = arrayListOf()

                    if (value.isNotEmpty() && optionTypeList.size > 0) {

                        val valueList = value.split(",".toRegex()).toTypedArray()
                        for (item in optionTypeList) {
                            for (range in valueList) {
                                if (range.toIntOrNull() == item.no) {
                                    result.add(item)
                                }
                            }
                        }
                    }
                    searchData.excludeTradeList = result
                }
                "sf" -> {
                    searchData.advanceCompanyData.staffTypeList = getBaseMenuConvertTypes(value, allSearchConditionTypeData!!.arrStaff)
                }
                "ca" -> {
                    // Unlike the job version, the matched capital range goes to
                    // advanceCompanyData.capitalTypeList.
                    allSearchConditionTypeData?.arrCapital = ConvertUtils.INSTANCE.getArrCapitalArray(context,"FIND_CA")

                    searchData.advanceCompanyData.capitalTypeList = getBaseMenuConvertTypes(value, allSearchConditionTypeData!!.arrCapital)
                }
                "bf" -> {
                    // Benefits use the parsed list as stored, with no ConvertUtils replacement.
                    searchData.advanceCompanyData.benefitList = getBaseMenuType(context,
                        "arrBenefit",
                        TopKeywordData.Result.TopKey.Param(key, value), allSearchConditionTypeData!!)
                }
            }
        }
        // Delivers the filled SearchData to the caller in one step.
        callbacks(searchData)
    }

    //用來轉換關鍵字條件的參數列表，轉換成SearchData
    fun setKeySearchData(context: Context, param: List<TopKeywordData.Result.TopKey.Param>?, searchData: SearchData) {
        // Fills the caller's SearchData in place from named keyword params, with no callback. An
        // unrecognized name falls into the else branch, which stores the value as the keyword.
        val jsonString = PreferenceHelper.getSearchConditionTypeList()
        val allSearchConditionTypeDataPo: AllSearchConditionTypeData? =
            fromJsonString(jsonString, AllSearchConditionTypeData::class.java)

        // One try covers the whole loop, so the first exception stops all further params. Fields
        // set before it stay on searchData.
        try {
            // A null list throws here, and the catch ends the call with searchData unchanged.
            val paramSize = param!!.size

            for (i in 0 until paramSize) {
                if (!param[i].name.isNullOrEmpty() || !param[i].value.isNullOrEmpty()) {

                    val name = param[i].name

                    // Params are handled in list order, so a later param with the same name, or
                    // another name that writes the same field, replaces the earlier value.
                    when (name) {
                        "district" -> searchData.areaList = getBaseOptionType(PreferenceHelper.getCityList(),param[i])
                        "jobCategory" -> searchData.dutyList = getBaseOptionType(PreferenceHelper.getWorkTypeList(1),param[i])
                        "trade" -> searchData.tradeList = getBaseOptionType(PreferenceHelper.getTradeList(),param[i])
                        "type" -> {
                            // Example: "1,2" gives type 3, the same summing as the "tt" code in
                            // the map-based conversion.
                            val type = param[i].value
                            val valueList = type!!.split(",".toRegex()).toTypedArray()
                            var total = 0
                            valueList.forEachIndexed { _, data ->
                                total += data.toInt()
                            }
                            searchData.type = total
                        }
                        "otherFilterType" -> searchData.otherFilterType = param[i].value!!
                        "otherfiltertype" -> searchData.otherFilterType = param[i].value!!
                        "fieldSort" -> searchData.fieldSort = param[i].value!!.toInt()
                        "schoolNo" -> {
                            searchData.schoolList = getBaseOptionType(PreferenceHelper.getTradeList(), param[i])
                            searchData.schoolData = getBaseOptionType(PreferenceHelper.getTradeList(), param[i])[0]
                        }
                        "ca" -> {
                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrCapital",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.companyCapitalList = baseMenuTypeList
                        }
                        "education" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrEducation",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.educationTypeList = baseMenuTypeList
                        }
                        "experience" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrExperience",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.experienceTypeList = baseMenuTypeList
                        }
                        "character" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrCharacter",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.characterList = baseMenuTypeList
                        }
                        "attribute" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrAttribute",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.attributeList = baseMenuTypeList
                        }
                        "feature" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrFeature",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.featureList = baseMenuTypeList
                        }
                        "ts" -> {
                            val interviewFromHome: ArrayList<BaseMenuType> = arrayListOf()
                            // Only the exact code 288667 selects the interview entry, and that
                            // code is reused as its no. Any other number gives the no-matter
                            // entry.
                            if (param[i].value!!.toInt() == 288667) {
                                interviewFromHome.add(BaseMenuType(288667, context.getString(R.string.can_interview_from_home)))
                            } else {
                                interviewFromHome.add(BaseMenuType(0, context.getString(R.string.job_no_matter)))
                            }
                            searchData.advancedData.interviewFromHomeList = interviewFromHome
                        }
                        "ri" -> {
                            val replyList: ArrayList<BaseMenuType> = arrayListOf()
                            // A value of 1 selects the initiative-reply entry, and any other
                            // number selects no-matter. A value that is not a number ends the loop
                            // through the catch.
                            if (param.get(i).value!!.toInt() == 1) {
                                replyList.add(BaseMenuType(1, context.getString(R.string.rinitiative)))
                            } else {
                                replyList.add(BaseMenuType(0, context.getString(R.string.job_no_matter)))
                            }
                            searchData.advancedData.companyReplyList = replyList
                        }
                        "benefit" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrBenefit",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advanceCompanyData.benefitList = baseMenuTypeList
                        }
                        "staff" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrStaff",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advanceCompanyData.staffTypeList = baseMenuTypeList
                        }
                        "capital" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrCapital",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advanceCompanyData.capitalTypeList = baseMenuTypeList
                        }
                        "vacation" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrVacation",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.vacationTypeList = baseMenuTypeList
                        }
                        "worktime" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrWorktime",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.workTimeTypeList = baseMenuTypeList
                        }
                        "uld" -> {
                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrWorkFromHome",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.workFromHomeList = baseMenuTypeList
                        }
                        "salary" -> searchData.advancedData.salaryRangeStart = param[i].value!!
                        "salary1" -> searchData.advancedData.salaryRangeEnd = param[i].value!!
                        "salaryType" -> {
                            // Like the "st" branch: a copied list with a no-matter entry at 0. If
                            // no type matches the value, salaryData is left unchanged.
                            val salaryTypeList: ArrayList<SalaryTypeData> = ArrayList(allSearchConditionTypeDataPo!!.arrSalaryType)

                            salaryTypeList.add(0, SalaryTypeData(0, context.getString(R.string.job_no_matter)))

                            for (type in salaryTypeList) {
                                if (type.no == param[i].value!!.toInt()) {
                                    val salaryTypeData = BaseMenuType(type.no, type.des)
                                    searchData.advancedData.salaryData = salaryTypeData
                                }
                            }
                        }
                        "nk" -> searchData.excludeJob = param[i].value!!
                        "nt" -> {
                            val typeList = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                            val optionTypeList: ArrayList<BaseOptionType> =
                                Gson().fromJson(PreferenceHelper.getTradeList(), typeList)
                            val result: ArrayList<BaseOptionType> = arrayListOf()

                            // A null or empty value leaves an empty exclude list in place of any
                            // earlier one.
                            if (param[i].value != null) {
                                val paramValue = param[i].value!!
                                if (paramValue.isNotEmpty() && optionTypeList.size > 0) {
                                    val paramValueList = paramValue.split(",".toRegex()).toTypedArray()
                                    for (item in optionTypeList) {
                                        for (value in paramValueList) {
                                            if (value.toIntOrNull() == item.no) {
                                                result.add(item)
                                            }
                                        }
                                    }
                                }
                            }
                            searchData.excludeTradeList = result
                        }
                        "nosf" -> searchData.isExcludeSend = true
                        "nvd" -> searchData.excludeSaw = param[i].value!!
                        "nko" -> searchData.excludeCompanyString = param[i].value!!
                        "nkn" -> searchData.excludeCompanyN = param[i].value
                        "xjt" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrXJT",
                                    param[i], allSearchConditionTypeDataPo!!)

                            // Same dedupe as the "xjt" map code. Example: matches 4, 4, 9 give
                            // "4,9", and no match gives "0".
                            searchData.xjt = if (baseMenuTypeList.isEmpty()) {
                                "0"
                            } else {
                                val list = HashSet<Int>()
                                ArrayList<BaseMenuType>().also { codeList ->
                                    baseMenuTypeList.forEach { type ->
                                        if (list.add(type.no)) {
                                            codeList.add(type)
                                        }
                                    }
                                }.joinToString(separator = ",") { type -> type.no.toString() }
                            }
                        }
                        "lang" -> {

                            val baseMenuTypeList: ArrayList<BaseMenuType> =
                                getBaseMenuType(context, "arrLang",
                                    param[i], allSearchConditionTypeDataPo!!)
                            searchData.advancedData.langList = baseMenuTypeList
                        }
                        "jobExp0" -> searchData.advancedData.jobExp0 = param[i].value!!.toInt()
                        "jobExp1" -> {
                            // jobExp1 is set from any number. A value of exactly "1" also sets the
                            // experience list to one no-experience entry with no 0, while other
                            // values leave the list unchanged.
                            searchData.advancedData.jobExp1 = param[i].value!!.toInt()
                            if (param[i].value == "1") {
                                val experienceList: ArrayList<BaseMenuType> = arrayListOf()
                                experienceList.add(BaseMenuType(0, context.getString(R.string.no_jobexp)))
                                searchData.advancedData.experienceTypeList = experienceList
                            }
                        }
                        else -> searchData.keyword = param[i].value!!
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
