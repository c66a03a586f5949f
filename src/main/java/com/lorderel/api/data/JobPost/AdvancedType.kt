/*
 * Holds a job post's selected search options, each as a list of menu items keyed by an integer
 * `no`, plus a salary item and range strings, and turns them into strings for sending and for
 * display. Each public getter reads one field through one of a few private reducers: first item's
 * code or name, comma-joined codes, separator-joined names, or the sum of codes. The getters only
 * read fields and change nothing, so they can be called in any order once the lists are filled.
 * Gson maps the JSON fields, `Serializable` lets the object be passed whole, and `clone` copies
 * it.
 */
package com.lorderel.api.data.JobPost

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Collections

/**
 * Every nullable list is handled as empty by the reducers, so a null field never makes a getter
 * throw; `arrCar` and `arrSpecial` are non-null and go straight to the summing reducer.
 */
data class AdvancedType(
    var experienceTypeList             : ArrayList<BaseMenuType>? = ArrayList(),
    var jobExp0                        : Int = 0,
    var jobExp1                        : Int = 0,
    var educationTypeList              : ArrayList<BaseMenuType>? = ArrayList(),
    @SerializedName("salaryTypeData")
    var salaryData                     : BaseMenuType = BaseMenuType(0, null),
    var workFromHomeList               : ArrayList<BaseMenuType>? = ArrayList(),
    var interviewFromHomeList          : ArrayList<BaseMenuType>? = ArrayList(),
    var workTimeTypeList               : ArrayList<BaseMenuType>? = ArrayList(),
    var companyReplyList               : ArrayList<BaseMenuType>? = ArrayList(),
    var vacationTypeList               : ArrayList<BaseMenuType>? = ArrayList(),
    var characterList                  : ArrayList<BaseMenuType>? = ArrayList(),
    var langList                       : ArrayList<BaseMenuType>? = ArrayList(),
    var tradeList                      : ArrayList<BaseOptionType>? = ArrayList(),
    var attributeList                  : ArrayList<BaseMenuType>? = ArrayList(),
    var featureList                    : ArrayList<BaseMenuType>? = ArrayList(),
    var majorList                      : ArrayList<BaseOptionType>? = ArrayList(),
    var companyCapitalList             : ArrayList<BaseMenuType>? = ArrayList(),
    var salaryRangeStart               : String = "",
    var salaryRangeEnd               : String = "",
    @SerializedName("arrCar")
    var arrCar                         : ArrayList<BaseMenuType> = ArrayList(),
    @SerializedName("arrSpecial")
    var arrSpecial                     : ArrayList<BaseMenuType> = ArrayList()
): Serializable, Cloneable {


    // 第一個項目的代碼
    private fun getTheFirstCodeString(baseMenuTypeList: ArrayList<BaseMenuType>?): String {
        // Null and empty lists both give an empty string, so callers cannot tell "no selection"
        // from "no list".
        return if (baseMenuTypeList.isNullOrEmpty()) {
            ""
        } else {
            // Only the first item counts even when more are selected, so this suits single-choice
            // menus.
            baseMenuTypeList[0].no.toString()
        }
    }

    // 第一個項目的名稱
    private fun getTheFirstNameString(baseMenuTypeList: ArrayList<BaseMenuType>?): String {
        return if (baseMenuTypeList.isNullOrEmpty()) {
            ""
        } else {
            // A null description becomes an empty string rather than "null".
            baseMenuTypeList[0].des ?: ""
        }
    }

    // 依 no 排序
    private fun sortOptionTypeList(optionTypeList: ArrayList<BaseMenuType>?) {
        // Sorts the given list in place, ascending by `no`, so the caller's list itself is
        // reordered.
        val comparator = { type1: BaseMenuType, type2: BaseMenuType -> type1.no - type2.no }
        Collections.sort(optionTypeList, comparator)
    }

    // Each option is appended by its own string form, comma-separated; a null or empty list gives
    // "".
    private fun getCodeListStringForOption(optionTypeList: ArrayList<BaseOptionType>?): String {
        val results = StringBuilder()
        optionTypeList?.let {
            it.forEach { o ->
                if (results.isNotEmpty()) {
                    results.append(",")
                }
                results.append(o)
            }
        }
        return results.toString()
    }

    // Codes are joined with commas in list order, e.g. items with `no` 3 and 5 give "3,5"; the
    // separator goes in only once the builder holds text.
    private fun getCodeListString(baseMenuTypeList: ArrayList<BaseMenuType>?): String {
        val results = StringBuilder()
        baseMenuTypeList?.forEach { o ->
            if (results.isNotEmpty()) {
                results.append(",")
            }
            results.append(o.no)
        }
        return results.toString()
    }

    // 代碼加總，總和為0時回傳空字串
    private fun getCodeTotalString(baseMenuTypeList: ArrayList<BaseMenuType>?): String {
        // Empty means no items or a total that is not positive, so a total of 0 and an empty list
        // give the same "".
        var resultList = ""
        baseMenuTypeList?.let {
            var intTotal = 0
            it.forEach {
                    o ->
                intTotal += o.no
            }
            // Example: items with `no` 2 and 8 give "10"; items that sum to 0 or less return "".
            if (intTotal > 0) {
                resultList = "$intTotal"
            }
        }
        return resultList
    }

    // The separator is added only once the builder already holds text, so options at the front
    // with empty names add no leading separator.
    private fun getNameListStringForOption(optionTypeList: ArrayList<BaseOptionType>?, separation: String): String {
        val results = StringBuilder()
        optionTypeList?.let {
            it.forEach {
                    o ->
                if (results.isNotEmpty()) {
                    results.append(separation)
                }
                results.append(o.name)
            }
        }
        return results.toString()
    }

    // Same joining rule as for options, but it reads each item's `des` instead of its name.
    private fun getNameListString(baseMenuTypeList: ArrayList<BaseMenuType>?, separation: String): String {
        val results = StringBuilder()
        baseMenuTypeList?.forEach {
                o ->
            if (results.isNotEmpty()) {
                results.append(separation)
            }
            results.append(o.des ?: "")
        }
        return results.toString()
    }

    // 學歷要求，傳輸碼
    val educationCode: String get() {
        return getTheFirstCodeString(educationTypeList)
    }

    // 學歷要求，顯示名稱
    val educationName: String get() {
        return getTheFirstNameString(educationTypeList)
    }

    // 經歷要求，傳輸碼
    val experienceCode: String get() {
        return getTheFirstCodeString(experienceTypeList)
    }

    // 經歷要求，顯示名稱
    val experienceName: String get() {
        return getTheFirstNameString(experienceTypeList)
    }

    // 薪資別，傳輸碼
    val salaryCode: String get() {
        // A non-empty range start replaces the item code: start "" with `no` 2 gives "2", while
        // start "30000" gives "30000" whatever the item is.
        if (0 == salaryRangeStart.length) {
            return salaryData.no.toString()
        }
        return salaryRangeStart
    }

    // 薪資別，顯示名稱
    val salaryName: String get() {
        return salaryData.des ?: ""
    }

    // 小於100直接回傳代碼，否則依金額判斷時薪或月薪
    val salaryType: String get() {
        // Codes under 100 are passed through as they are, e.g. `no` 3 gives "3", and so do
        // negative codes.
        if (salaryData.no < 100) {
            return "${salaryData.no}"
        }
        // From 100 the code is read as an amount: 150 gives "4" (hourly) and 30000 gives "1"
        // (monthly), using the constants below.
        return if (salaryData.no < 10000) "${SALARY_TYPE_HOUR}" else "${SALARY_TYPE_MONTH}"
    }

    // 特殊需求，傳輸碼
    val specialCodeListString: String get() {
        return getCodeTotalString(arrSpecial)
    }

    // 公司型態，傳輸碼
    val companyCapitalCode: String? get() {
        // Unlike the other single-choice getters, this returns the first item's `key` and gives
        // null, not "", when nothing is selected.
        return if (companyCapitalList.isNullOrEmpty()) null else companyCapitalList?.get(0)?.key
    }

    // 居家上班，傳輸碼
    val workFromHomeCode: String get() {
        return getTheFirstCodeString(workFromHomeList)
    }

    // 居家上班，顯示名稱
    val workFromHomeName: String get() {
        return getTheFirstNameString(workFromHomeList)
    }

    //上班方式 (前端可複選，故回傳用getNameListString())
    fun getWorkFromHomeList(separation: String): String {
        return getNameListString(workFromHomeList, separation)
    }

    // HR回覆時間，傳輸碼
    val companyReplyCode: String get() {
        return getTheFirstCodeString(companyReplyList)
    }

    // 電話面試，傳輸碼
    val interviewFromHomeCode: String get() {
        return getTheFirstCodeString(interviewFromHomeList)
    }

    // 電話面試，顯示名稱
    val interviewFromHomeName: String get() {
        return getTheFirstNameString(interviewFromHomeList)
    }

    // 休假制度，傳輸碼
    val vacationCode: String get() {
        // Holidays allow several choices, so all codes are joined with commas rather than only the
        // first being taken.
        return getCodeListString(vacationTypeList)
    }

    // 休假制度，顯示名稱列表
    fun getVacationNameList(separation: String): String {
        return getNameListString(vacationTypeList, separation)
    }

    // 語言需求，傳輸碼
    val langCode: String get() {
        return getCodeListString(langList)
    }

    // 語言需求，顯示名稱列表
    fun getLangNameList(separation: String): String {
        return getNameListString(langList, separation)
    }

    // 科系要求，傳輸碼
    val majorListString: String get() {
        // Major and trade codes come from the option objects' string form, not from a `no` field.
        return getCodeListStringForOption(majorList)
    }

    // 科系要求，顯示名稱列表
    fun getMajorNameListString(separation: String): String {
        return getNameListStringForOption(majorList, separation)
    }

    // 職務特性，傳輸碼
    val attributeCodeListString: String get() {
        // Returns the attribute codes one by one, e.g. "1,4"; `getAttributeCode` below gives their
        // sum instead.
        return getCodeListString(attributeList)
    }

    // Sum of the attribute codes, e.g. 1 and 4 give "5"; gives "" when nothing is selected.
    val attributeCode: String get() {
        return getCodeTotalString(attributeList)
    }

    // 職務特性，顯示名稱
    fun getAttributeNameList(separation: String): String {
        return getNameListString(attributeList, separation)
    }

    // 志工特性，傳輸碼
    val featureCodeListString: String get() {
        return getCodeListString(featureList)
    }

    // Sum of the feature codes, the counterpart of the comma list above.
    val featureCode: String get() {
        return getCodeTotalString(featureList)
    }

    // 志工特性，顯示名稱
    fun getFeatureNameList(separation: String): String {
        return getNameListString(featureList, separation)
    }

    // 特殊人格，傳輸碼
    val characterCode: String get() {
        return getCodeListString(characterList)
    }

    // 特殊人格，顯示名稱
    fun getCharacterNameList(separation: String): String {
        return getNameListString(characterList, separation)
    }

    // 行業，傳輸碼
    val tradeCodeListString: String get() {
        return getCodeListStringForOption(tradeList)
    }

    // 行業，顯示名稱列表
    fun getTradeNameListString(separation: String): String {
        return getNameListStringForOption(tradeList, separation)
    }

    //工作時間 (shift)，傳輸碼
    val workTimeCode: String get() {
        return getCodeListString(workTimeTypeList)
    }

    // Summed form of the shift codes, while `getWorkTimeCode` returns the same codes comma-joined.
    val workTimeCodeAdd: String get() {
        return getCodeTotalString(workTimeTypeList)
    }

    //工作時間 (shift) 顯示名稱列表
    fun getWorkTimeNameList(separation: String): String {
        return getNameListString(workTimeTypeList, separation)
    }

    // Despite the name, this returns the sum of the car codes, not a comma list.
    val carListString: String get() {
        return getCodeTotalString(arrCar)
    }

    // `super.clone()` makes a shallow copy, so the copy and the original share the same list and
    // item objects.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // Values that `getSalaryType` returns as strings for amount-based salary codes.
    companion object {
        const val SALARY_TYPE_HOUR = 4
        const val SALARY_TYPE_MONTH = 1
    }
}
