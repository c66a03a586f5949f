/*
 * Builds the JSON body of a job-search request from a SearchData, with helpers that split
 * recommended locations into one city entry and a set of GPS points. toJSONObject reads keyword,
 * location, duty, salary, experience, character, exclusion and company fields in turn and writes
 * each under a short key, mostly skipping empty or "0" values. Location goes to at most one of
 * "gps" or "c0", chosen by priority, and duty codes taken from hotkey URLs override the stored
 * list. toSearchData maps the other way, copying only the keyword and the sort field.
 */
package com.lorderel.api.data.JobData

import android.net.Uri
import android.text.TextUtils

import com.lorderel.newapi.element.SearchRecommendLocationType
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation

import org.json.JSONArray
import org.json.JSONObject

private fun codeOf(it: SearchRecommendLocation.Data) = it.code

private fun toLocationJson(location: SearchRecommendLocation): JSONObject {
    return JSONObject().apply {
        // Only the first Data entry's coordinates are used; when data is empty, both values are
        // null.
        put("lat", location.data.getOrNull(0)?.lat )
        put("lon", location.data.getOrNull(0)?.lon)
    }
}

private fun isSelected(i: SearchRecommendLocation) = i.selected

/**
 * Returns the first Data entry, or a placeholder with zero coordinates, so callers never receive
 * null even for a null receiver or empty data.
 */
fun SearchRecommendLocation?.dataFirst(): SearchRecommendLocation.Data {
    return this?.data?.firstOrNull() ?: SearchRecommendLocation.Data(code = "", lon = 0.0, lat = 0.0, name = "")
}

fun List<SearchRecommendLocation>?.filterToSearchRecommendCity(): SearchRecommendLocation? {
    // Picks the first location whose type code maps to CITY; null when the list is null or holds
    // no city.
    return this?.firstOrNull { SearchRecommendLocationType.fromCode(it.type) == SearchRecommendLocationType.CITY }
}

fun List<SearchRecommendLocation>?.filterToSearchRecommendLocations(): List<SearchRecommendLocation>? {
    // The complement of the city filter: every non-city entry, which toJSONObject treats as GPS
    // points.
    return this?.filter { SearchRecommendLocationType.fromCode(it.type) != SearchRecommendLocationType.CITY }
}

/**
 * Reads the "d0" query parameter; null when the parameter is absent or parsing throws.
 */
fun getDutyCodeStringFromUrl(url: String): String? {
    return try {
        Uri.parse(url).getQueryParameter("d0")
    } catch (e: Exception) {
        null
    }
}

/**
 * API Request 【搜尋相關結果】搜尋相關
 */
fun SearchData?.toJSONObject(): JSONObject {
    val jobj = JSONObject()
    // A null receiver yields an empty object rather than failing.
    if (this == null) return jobj

    try {
        // Example: keyword "java" plus characters with no -1 carrying des "A" and "B" gives
        // "java,A,B"; with an empty keyword the result starts with a comma, as in ",A".
        var ks = ""
        if (this.keyword.isNotEmpty()) {
            ks += this.keyword
        }
        if (!this.advancedData.characterList.isNullOrEmpty()) {
            for (chObj in this.advancedData.characterList) {
                if (chObj.no == -1) {
                    ks = ks + "," + chObj.des
                }
            }
        }
        jobj.put("ks", ks)

        val cityData = this.searchRecommendLocations.filterToSearchRecommendCity()
        val gpsData = this.searchRecommendLocations.filterToSearchRecommendLocations()

        // Priority: selected GPS points win, then a selected city with data (codes joined by
        // commas), then areaCodeListString; if none apply, no location key is written.
        when {
            gpsData != null  && gpsData.any(::isSelected) -> jobj.put("gps", JSONArray(gpsData.asSequence().filter(::isSelected).map(::toLocationJson).toList()))
            cityData != null && cityData.selected && cityData.data.isNotEmpty() -> jobj.put("c0", cityData.data.joinToString(",", transform = ::codeOf))
            this.areaCodeListString.isNotEmpty() -> jobj.put("c0", this.areaCodeListString)
        }

        if (this.schoolCodeString.isNotEmpty() && this.schoolCodeString != "0") {
            jobj.put("schoolNo", this.schoolCodeString)
        }
        if (this.advancedData.workFromHomeCode.isNotEmpty() && this.advancedData.workFromHomeCode != "0") {
            jobj.put("uld", this.advancedData.workFromHomeCode)
        }
        if (this.advancedData.interviewFromHomeCode.isNotEmpty() && this.advancedData.interviewFromHomeCode != "0") {
            jobj.put("ts", this.advancedData.interviewFromHomeCode)
        }

        var d0Code: String? = null
        // A non-empty hotkey list blocks dutyCodeListString even when none of its URLs carries d0,
        // in which case no "d0" is sent at all.
        if (this.searchRecommendHotkeyList.isNullOrEmpty().not()) {
            d0Code =  this.searchRecommendHotkeyList?.mapNotNull {
                getDutyCodeStringFromUrl(it.url)
            }?.joinToString(",")

            if (d0Code.isNullOrBlank().not()) {
                jobj.put("d0", d0Code)
            }

        } else if (this.dutyCodeListString.isNotEmpty()) {
            jobj.put("d0", this.dutyCodeListString)
        }

        if (this.typeString.isNotEmpty())
            jobj.put("tt", this.typeString)
        // Both "0" and "-1" are sent as an empty string, and "xjt" is always present in the
        // result.
        if (this.xjt == "0" || this.xjt == "-1")
            jobj.put("xjt", "")
        else
            jobj.put("xjt", this.xjt)
        // The salary bounds are sent only together with a nonzero salary type.
        if (this.advancedData.salaryType.isNotEmpty() && this.advancedData.salaryType != "0") {
            jobj.put("st", this.advancedData.salaryType)
            if (this.advancedData.salaryCode.isNotEmpty()) {
                jobj.put("sa0", this.advancedData.salaryCode)
            }
            if (this.advancedData.salaryRangeEnd.isNotEmpty()) {
                jobj.put("sa1", this.advancedData.salaryRangeEnd)
            }
        }

        // When set, the fast-on-job salary types overwrite any "st" written just above.
        val fastOnJobSalary = this.fastOnJobSalaryType
        if (fastOnJobSalary.isNotEmpty()) {
            jobj.put("st", fastOnJobSalary.map { it.no }.joinToString(","))
        }

        val salaryItem = this.salaryItem
        if (salaryItem.isNotEmpty()) {
            jobj.put("salaryItem", salaryItem.map { it.no }.joinToString(","))
        }

        // For experience code "2": jobExp0=3 with jobExp1=5 gives "3~5", and jobExp1=0 gives the
        // open-ended "3*".
        var jobExp = ""
        if (this.advancedData.experienceCode.isNotEmpty() && this.advancedData.experienceCode == "2") {
            jobExp += this.advancedData.jobExp0
        }
        if (this.advancedData.experienceCode.isNotEmpty() && this.advancedData.experienceCode == "2") {
            if (jobExp.isEmpty()) {
                jobExp += "*"
                jobExp += this.advancedData.jobExp1
            } else if (this.advancedData.jobExp1 == 0) {
                jobExp += "*"
            } else {
                jobExp += "~"
                jobExp += this.advancedData.jobExp1
            }
        }
        // Code "1", or jobExp0=0 with jobExp1=1 under any code, forces "*1", replacing any range
        // built above.
        if (this.advancedData.experienceCode.isNotEmpty() && this.advancedData.experienceCode == "1") {
            jobExp = "*1"
        }
        if (this.advancedData.jobExp0 == 0 && this.advancedData.jobExp1 == 1) {
            jobExp = "*1"
        }
        if (jobExp.isNotEmpty()) {
            jobj.put("ex", jobExp)
        }
        if (this.advancedData.educationCode.isNotEmpty() && this.advancedData.educationCode != "0") {
            jobj.put("gr", this.advancedData.educationCode)
        }
        if (this.advancedData.workTimeCode.isNotEmpty() && this.advancedData.workTimeCode != "0") {
            jobj.put("wk", this.advancedData.workTimeCode)
        }
        if (this.advancedData.vacationCode.isNotEmpty() && this.advancedData.vacationCode != "0") {
            jobj.put("va", this.advancedData.vacationCode)
        }
        if (this.tradeCodeListString.isNotEmpty()) {
            jobj.put("t0", this.tradeCodeListString)
        }
        if (this.advancedData.attributeCodeListString.isNotEmpty() && this.advancedData.attributeCodeListString != "0") {
            jobj.put("at", this.advancedData.attributeCodeListString)
        }
        if (this.advancedData.featureCodeListString.isNotEmpty()) {
            jobj.put("xft", this.advancedData.featureCodeListString)
        }
        if (this.advancedData.langCode.isNotEmpty() && this.advancedData.langCode != "0") {
            jobj.put("lang0", this.advancedData.langCode)
        }

        // Character numbers are split: 2 and 64 go to "mnd", all others except 0 and -1 go to
        // "ch", and -1 entries were already appended to ks. Example: [2, 5, 64, -1, 7] gives ch
        // "5,7" and mnd "2,64". Both keys are always written, even when empty.
        val mgb = StringBuilder()
        val echl = StringBuilder()
        if (!this.advancedData.characterList.isNullOrEmpty()) {
            for (chObj in this.advancedData.characterList) {
                if (chObj.no == 2 || chObj.no == 64) {
                    if (echl.isEmpty()) {
                        echl.append(chObj.no)
                    } else {
                        echl.append(",")
                        echl.append(chObj.no)
                    }
                } else {
                    if (chObj.no != 0 && chObj.no != -1) {
                        if (mgb.isEmpty()) {
                            mgb.append(chObj.no)
                        } else {
                            mgb.append(",")
                            mgb.append(chObj.no)
                        }
                    }
                }
            }
        }
        jobj.put("ch", mgb.toString())
        jobj.put("mnd", echl.toString())
        if (this.excludeJob.isNotEmpty()) {
            jobj.put("nk", this.excludeJob)
        }
        if (this.excludeCompanyString.isNotEmpty()) {
            jobj.put("nko", this.excludeCompanyString)
        }
        if (this.excludeCompanyN?.isEmpty() == false) {
            jobj.put("nkn", this.excludeCompanyN)
        }
        // The two exclusion lists are joined with a comma when both are set ("a" and "b" give
        // "a,b"); otherwise whichever one is set is sent alone.
        if (this.excludeTradeListString.isNotEmpty()) {
            if (this.excludeTradeResetListString.isNotEmpty()) {
                jobj.put("nt", this.excludeTradeListString + "," + this.excludeTradeResetListString)
            } else {
                jobj.put("nt", this.excludeTradeListString)
            }
        } else if (this.excludeTradeResetListString.isNotEmpty()) {
            jobj.put("nt", this.excludeTradeResetListString)
        }
        if (this.isExcludeSend) {
            jobj.put("nosf", "8")
        }
        if (this.advancedData.companyReplyCode.isNotEmpty() && this.advancedData.companyReplyCode != "0") {
            jobj.put("ri", this.advancedData.companyReplyCode)
        }
        // "col" is sent only when a sort string is present.
        if (this.jobFieldSortString.isNotEmpty()) {
            jobj.put("sort", this.jobFieldSortString)
            jobj.put("col", this.col)
        }
        if (this.advancedData.majorListString.isNotEmpty()) {
            jobj.put("m0", this.advancedData.majorListString)
        }
        if (this.excludeSaw.isNotEmpty()) {
            jobj.put("nvd", this.excludeSaw)
        }
        // "sf" and "benefit" are written unconditionally, even when empty.
        jobj.put("sf", this.advanceCompanyData.getStaffString())

        val capitalCode = this.advancedData.companyCapitalCode
        if (!TextUtils.isEmpty(capitalCode)) {
            jobj.put("ca", capitalCode)
        }
        jobj.put("benefit", this.advanceCompanyData.getBenefitCodeListString())

        if (this.otherFilterType.isNotEmpty()) {
            jobj.put("otherFilterType", this.otherFilterType)
        }

        if (!TextUtils.isEmpty(this.workToMRTDistance)) {
            jobj.put("mrn", this.workToMRTDistance)
        }

        if (this.fastOnJobSDate?.isEmpty() == false) {
            jobj.put("fastOnJobSDate", this.fastOnJobSDate)
        }
        if (this.fastOnJobEDate?.isEmpty() == false) {
            jobj.put("fastOnJobEDate", this.fastOnJobEDate)
        }
        if (this.fastOnJobSTime?.isEmpty() == false) {
            jobj.put("fastOnJobSTime", this.fastOnJobSTime)
        }
        if (this.fastOnJobETime?.isEmpty() == false) {
            jobj.put("fastOnJobETime", this.fastOnJobETime)
        }
    } catch (e: Exception) {
        // Any exception stops filling, but the object built so far is still returned.
        e.printStackTrace()
    }

    return jobj
}

fun SearchParam.toSearchData(): SearchData {
    val searchData = SearchData()

    // Only a non-null, non-empty word, a nonzero sort and a nonzero type are copied; everything else keeps
    // SearchData's defaults.
    if (this.combineWord != null && this.combineWord.isNotEmpty()) {
        searchData.keyword = this.combineWord
    }

    if (this.fieldSort != 0) {
        searchData.fieldSort = this.fieldSort
    }

    if (this.type != 0) {
        searchData.type = this.type
    }

    return searchData
}
