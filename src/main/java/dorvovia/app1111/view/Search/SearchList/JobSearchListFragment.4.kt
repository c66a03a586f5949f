/*
 * Builds a custom match condition from the current job search criteria and publishes it through
 * the shared data manager. setMatchData first stores the existing match list and gives the new
 * match a numbered name. It then copies each non-empty criterion from the companion-held search
 * data into a CustomMatchData, pairing codes with display text from the base-class helpers, and
 * expands feature codes into a de-duplicated comma-separated list. Last, it stores the match data
 * together with three flags that the match-condition flow reads.
 */
package dorvovia.app1111.view.Search.SearchList

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener

/**
 * Job search list screen that also acts as the listener for paging, filtering, bottom-sheet menu,
 * keyword, search and list-button callbacks.
 */
class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback,
    JobSearchListButtonCallback, OnJobListHandle {
    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this fragment and
         * outlives any single instance; when it is null, setMatchData copies no criteria and
         * stores a match that carries only its name.
         */
        private var searchData: SearchData? = null
    }

    /**
     * The matches that already exist; its size sets the number in the new match's name, and the
     * whole list is stored under MATCH_ALL_DATA.
     */
    private var pairArray = ArrayList<ResumeData>()


    /**
     * Fills a new CustomMatchData field by field, and only for criteria that are set, so anything
     * left unset keeps the default of CustomMatchData. The data manager receives the result only
     * after every field is written.
     */
    private fun setMatchData() {
        val data = CustomMatchData()
        dataManager.setData(DataManagerKey.MATCH_ALL_DATA, pairArray)
        // The name uses the next number, capped at 6: with 2 matches the name gets 3, with 5 it
        // gets 6, and with 7 it still gets 6.
        if (pairArray.size < 6) {
            data.matchName = baseActivity.getString(R.string.number_match, pairArray.size + 1)
        } else {
            data.matchName = baseActivity.getString(R.string.number_match, 6)
        }

        val dataJSON = JsonParserUtils.get(baseActivity, R.raw.matchconditiontype)
        val arrayType = ArrayType<AllMatchConditionTypeData>().type

        // If gson returns null, an empty instance is used, so this value is never null.
        val allMatchConditionTypeData: AllMatchConditionTypeData = gson.fromJson(dataJSON, arrayType)
                ?: AllMatchConditionTypeData()
        if (allMatchConditionTypeData != null) {
            searchData?.let {

                // Types 0, 23 and 19 leave role unset; any other type is written as its decimal
                // string, e.g. type 5 becomes "5".
                when (it.type) {
                    0, 23, 19 -> {
                    }
                    else -> {
                        data.role = it.type.toString()

                    }
                }

                // The keyword is copied only when it is both non-null and non-empty, so a blank
                // keyword leaves the default in place.
                if (it.keyword != null) {
                    if (it.keyword.length != 0) {
                        data.keyword = it.keyword
                    }
                }
                // A jobtype of 0 counts as unset.
                if (it.jobtype != 0) {
                    data.jobtype = it.jobtype
                }

                // Codes and display names come from the same list, so their entries stay in the
                // same order.
                if (it.dutyList != null) {
                    data.duty = getCodeList( it.dutyList)
                    data.dutyN = getApiText( it.dutyList)
                }

                if (it.tradeList != null) {
                    data.trade = getCodeList( it.tradeList)
                    data.tradeN = getApiText( it.tradeList)
                }

                if (it.areaList != null) {
                    data.city = getCodeList( it.areaList)
                    data.cityN = getApiText( it.areaList)
                }

                // A missing advancedData or list gives an empty list here, which skips the block.
                val workTimeList = it.advancedData?.workTimeTypeList ?: ArrayList()

                if (!workTimeList.isEmpty()) {
                    // The no values of the selected items are summed into one number, e.g. items
                    // with no 1 and 4 give worktime 5.
                    var no = 0
                    for (dataItem in workTimeList) {
                        no += dataItem.no
                    }
                    data.worktime = no
                    data.worktimeN = getDesText( it.advancedData.workTimeTypeList)
                }


                val vacationList = it.advancedData?.vacationTypeList ?: ArrayList()

                if (!vacationList.isEmpty()) {
                    var no = 0
                    for (dataItem in vacationList) {
                        no += dataItem.no
                    }
                    // Same summing as for work time, but this field is stored as a String, e.g. 2
                    // + 8 gives "10".
                    data.vacation = no.toString()
                    data.vacationN = getDesText( it.advancedData.vacationTypeList)
                }
                // The salary type and its description from salaryData are copied together, and
                // only when the type is non-empty.
                if ( it.advancedData.salaryType != null) {
                    if ( it.advancedData.salaryType.length != 0) {
                        data.salaryType = it.advancedData.salaryType
                        data.salaryTypeN = it.advancedData.salaryData.des
                    }
                }

                // The range is copied only when both ends are non-empty, e.g. start "30000" with
                // end "" copies neither. salary_filter is set to 0 together with the range.
                if ( it.advancedData.salaryRangeStart != null) {
                    if ( it.advancedData.salaryRangeStart.length != 0) {
                        if ( it.advancedData.salaryRangeEnd != null) {
                            if ( it.advancedData.salaryRangeEnd.length != 0) {
                                data.salary0 = it.advancedData.salaryRangeStart
                                data.salary1 = it.advancedData.salaryRangeEnd
                                data.salary_filter = 0
                            }
                        }
                    }
                }

                // The experience code brings its name and the exp0/exp1 bounds with it.
                if ( it.advancedData.experienceCode != null) {
                    if ( it.advancedData.experienceCode.length != 0) {
                        data.experience = it.advancedData.experienceCode
                        data.experienceN = it.advancedData.experienceName
                        data.exp0 = it.advancedData.jobExp0
                        data.exp1 = it.advancedData.jobExp1
                    }
                }

                if ( it.advancedData.educationCode != null) {
                    if ( it.advancedData.educationCode.length != 0) {
                        data.education = it.advancedData.educationCode
                        data.educationN = it.advancedData.educationName
                    }
                }
                // Majors, computer skills and certificates take their display text from
                // getWorkText rather than getDesText.
                if ( it.majorList != null) {
                    if ( it.majorList.size != 0) {
                        data.majors = getCodeList( it.majorList)
                        data.majorsN = getWorkText( it.majorList)
                    }
                }
                if ( it.compSkillList != null) {
                    if ( it.compSkillList.size != 0) {
                        data.compskill = getCodeList( it.compSkillList)
                        data.compskillN = getWorkText( it.compSkillList)
                    }
                }
                if ( it.certifyList != null) {
                    if ( it.certifyList.size != 0) {
                        data.certification = getCodeList( it.certifyList)
                        data.certificationN = getWorkText( it.certifyList)
                    }
                }
                // The language code is stored as given, and its display text is built from
                // langList.
                if ( it.advancedData.langCode != null) {
                    if ( it.advancedData.langCode.length != 0) {
                        data.lang = it.advancedData.langCode
                        data.langN = getDesText( it.advancedData.langList)
                    }
                }

                // The check is on the list, but the value copied is attributeCode.
                if ( it.advancedData.attributeList != null) {
                    if ( it.advancedData.attributeList?.size != 0) {
                        data.attribute = it.advancedData.attributeCode
                        data.attributeN = getDesText( it.advancedData.attributeList)
                    }
                }
                // Only the code is stored; no display text goes with it.
                if ( it.advancedData.workFromHomeCode != null) {
                    if ( it.advancedData.workFromHomeCode.length != 0) {
                        data.workFromHome = it.advancedData.workFromHomeCode
                    }
                }
                if ( it.advanceCompanyData?.staffTypeList != null) {
                    if (it.advanceCompanyData?.staffTypeList?.size != 0) {
                        // Staff types are summed the same way as work time and stored as a String.
                        var no = 0
                        for (dataItem in it.advanceCompanyData?.staffTypeList!!) {
                            no += dataItem.no
                        }
                        data.management = no.toString()
                        data.managementN = getDesText( it.advanceCompanyData?.staffTypeList)
                    }
                }
                if ( it.advancedData.featureCodeListString != null) {
                    if ( it.advancedData.featureCodeListString.length != 0) {
                        val efeature = ArrayList<String>()
                        val efeatureString = StringBuilder()
                        // each selected feature code maps to one or more efeature codes
                        for (name in it.advancedData.featureCodeListString.split(",").toTypedArray()) {
                            // Codes with no branch add nothing. Because one code can add several
                            // efeature codes, and different codes can add the same one, duplicates
                            // are possible here.
                            when (name) {
                                "1" -> efeature.add("1005")
                                "2" -> efeature.add("1021")
                                "4" -> efeature.add("1012")
                                "8" -> {
                                    efeature.add("1024")
                                    efeature.add("1014")
                                    efeature.add("1025")
                                    efeature.add("1015")
                                    efeature.add("1022")
                                    efeature.add("1008")
                                    efeature.add("1020")
                                }
                                "16" -> {
                                    efeature.add("1003")
                                    efeature.add("1022")
                                }
                                "32" -> {
                                    efeature.add("1004")
                                    efeature.add("1018")
                                }
                                "64" -> {
                                    efeature.add("1005")
                                    efeature.add("1010")
                                }
                                "128" -> efeature.add("1001")
                                "256" -> {
                                    efeature.add("1006")
                                    efeature.add("1004")
                                    efeature.add("1019")
                                }
                                "512" -> {
                                    efeature.add("1024")
                                    efeature.add("1017")
                                }
                            }
                        }

                        // Duplicates are dropped while first-seen order is kept, e.g. "1,64" gives
                        // 1005, 1005, 1010, which becomes 1005, 1010.
                        val newFeature = java.util.ArrayList<String>()
                        val size = efeature.size
                        for (i in 0 until size) {
                            if (!newFeature.contains(efeature[i])) newFeature.add(efeature[i])
                        }
                        for (name in newFeature) {
                            // A comma is added only once the builder already holds text, so the
                            // result has no leading or trailing comma, e.g. "1005,1010".
                            if (efeatureString.toString().length > 0) efeatureString.append(",".plus(name)) else efeatureString.append(name)
                        }
                        data.efeature = efeatureString.toString()
                    }
                }

                if ( it.advancedData.arrSpecial != null) {
                    if ( it.advancedData.arrSpecial.size != 0) {
                        // The code string is stored as given, and its display text is built from
                        // arrSpecial.
                        data.special = it.advancedData.specialCodeListString
                        data.specialN = getDesText( it.advancedData.arrSpecial)
                    }
                }
                // avoidcorp is always assigned, either the excluded-company string or an empty
                // string, never left at its default.
                if ( it.excludeCompanyString != null) {
                    if ( it.excludeCompanyString.length != 0) {
                        data.avoidcorp = it.excludeCompanyString
                    } else {
                        data.avoidcorp = ""
                    }
                } else {
                    data.avoidcorp = ""
                }
                if ( it.advancedData.arrCar != null) {
                    if ( it.advancedData.arrCar.size != 0) {
                        // The car selection is stored as a number parsed from carListString, with
                        // display text from arrCar.
                        data.car = it.advancedData.carListString.toInt()
                        data.carN = getDesText( it.advancedData.arrCar)
                    }
                }

                if ( it.advancedData.characterList != null) {
                    if ( it.advancedData.characterList?.size != 0) {
                        // As with attributes, the list is checked, but the value copied is
                        // characterCode.
                        data.character = it.advancedData.characterCode
                        data.characterN = getDesText( it.advancedData.characterList)
                    }
                }

            }

        }
        // Stored last, so a reader sees the match only after it is fully built.
        dataManager.setData(DataManagerKey.MATCH_DATA, data)
        // The three flags mark the match as not being an edit, not coming from a résumé and not
        // empty.
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, false)
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, false)
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EMPTY, false)
    }
}
