/*
 * Provides the shared logic for the job-search screens. It restores the search-condition catalogue
 * from preferences and turns a SearchData's selections into display strings and analytics events.
 * It also opens bottom sheets for picking job types and writes the confirmed SearchData back to
 * DataManager. Every setCustomBottomSheet/setCustomBottomViewSheet call replaces customBottomSheet
 * and the adapter fields and resets isFirst/canClick. The adapters report selection counts back
 * through BottomSheetCountListener, which enables or hides the sheet's check button. getDes,
 * getOptionDes and the click listeners always read whichever sheet and adapter were built last, so
 * a sheet must be set up before they run.
 */
package dorvovia.app1111.view.Search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core_lib.R
import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.SearchAdapter.BottomSheetOptionAdapter
import org.koin.android.ext.android.inject
import java.util.Locale
import com.lorderel.R as LibR
import dorvovia.app1111.R as AppR

/**
 * Passes itself as the listener to every adapter it creates, so selection-count changes in any
 * sheet come back to BottomSheetCountListener below.
 */
open class SearchBaseFragment : JobBaseFragment(), BottomSheetCountListener {

    /**
     * Set true by the first multi-select count callback that reports a selection; while true,
     * later callbacks keep the check button selected even when the count drops to zero.
     */
    open var canClick = false
    open lateinit var allSearchConditionTypeData: AllSearchConditionTypeData
    open lateinit var bottomSheetOptionAdapter: BottomSheetOptionAdapter
    open lateinit var bottomSheetCheckBoxAdapter: BottomSheetCheckBoxAdapter
    /**
     * Reassigned by each sheet-setup method; listeners, getCustomBottomSheet1 and
     * BottomSheetCountListener all act on the most recently built sheet.
     */
    open lateinit var customBottomSheet: CustomBottomSheet
    open lateinit var dataManager: DataManager
    open var searchData = SearchData()
    /**
     * Only SearchDataOnClickListener sets this to true; nothing here resets it.
     */
    open var isChange: Boolean = false
    /**
     * Compared with the fromPage arguments through getFROM_MAP, which subclasses may override to
     * change the value checked.
     */
    private val FROM_MAP = 1
    /**
     * Reset to true by every sheet-setup method and cleared after the first multi-select count
     * callback, so canClick can only be armed by the first report for a sheet.
     */
    private var isFirst = true

    /**
     * Resolved by Koin on first access, so the first JSON parse is also the first lookup.
     */
    private val gson: Gson by inject()

    /**
     * Assigns dataManager and the condition catalogue before delegating to the parent, so both are
     * set by the time the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //設定底圖為白色
        this.baseActivity.window
            .setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, AppR.drawable.white))

        dataManager = DataManager.getInstance(baseActivity)

        setConditionType()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Parses the cached catalogue JSON into allSearchConditionTypeData. When the preference string
     * is empty the lateinit field stays unassigned. Any later read, as in jobExpText or
     * setJobTypeSelectClick, then throws UninitializedPropertyAccessException.
     */
    private fun setConditionType() {
        val allSearchConditionTypeDataStr = PreferenceHelper.searchConditionTypeList
        if (allSearchConditionTypeDataStr.isNotEmpty()) {
            allSearchConditionTypeData = gson.fromJson(
                allSearchConditionTypeDataStr,
                AllSearchConditionTypeData::class.java
            )
        }
    }

    /**
     * Switches a search box between its idle look (search icon, gray border) and its typing look
     * (clear icon, edit background). Each view argument may be null and is then skipped. Each call
     * adds another TextWatcher, so calling it twice on the same TextView runs both.
     */
    fun setSearchTextChange(
        searchText: TextView?,
        removeKeyword: ImageView?,
        ivSearch: ImageView?,
        background: RelativeLayout?
    ) {
        searchText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "a" gives a count of 1, which hides the search icon and shows the clear
                // icon; deleting back to "" reverses both and restores the gray border.
                if (s.count() > 0) {
                    ivSearch?.visibility = View.GONE
                    removeKeyword?.visibility = View.VISIBLE
                    background?.background =
                        ContextCompat.getDrawable(baseActivity, AppR.drawable.search_hotkey_edit_background)
                } else {
                    ivSearch?.visibility = View.VISIBLE
                    removeKeyword?.visibility = View.GONE
                    background?.background =
                        ContextCompat.getDrawable(baseActivity, AppR.drawable.item_border_gray_40)
                }
            }
        })
    }

    /**
     * Parses a JSON array of options and opens SearchJobPositionFragment with them, the current
     * selection, the callback, the search type and the selection limit. An empty json string or a
     * null parse result opens nothing. Gson's exception on malformed JSON is not caught here.
     */
    fun searchTypeAndTrade(
        json: String,
        dataList: ArrayList<BaseOptionType>?,
        callback: SearchCallback?,
        searchType: Int,
        maxCount: Int
    ) {

        if (json.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<BaseOptionType>>() {

            }.type
            val optionList = gson.fromJson<ArrayList<BaseOptionType>>(json, type)
            if (optionList != null) {
                val searchTypeAndTrade = SearchJobPositionFragment()
                searchTypeAndTrade.setData(
                    optionList,
                    dataList, callback, searchType, maxCount
                )
                // Navigates with hideAndGoToNextPage, unlike the overload below, which uses
                // gotoNextPage.
                hideAndGoToNextPage(searchTypeAndTrade)
            }
        }
    }


    /**
     * Same parsing as the overload above, but it forwards allopttionset to the new fragment and
     * opens it with gotoNextPage(fragment, null, true).
     */
    fun searchTypeAndTrade(
        json: String,
        dataList: ArrayList<BaseOptionType>?,
        callback: SearchCallback?,
        searchType: Int,
        maxCount: Int,
        allopttionset: Boolean
    ) {

        if (json.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<BaseOptionType>>() {

            }.type
            val optionList = gson.fromJson<ArrayList<BaseOptionType>>(json, type)
            if (optionList != null) {
                val searchTypeAndTrade = SearchJobPositionFragment()
                searchTypeAndTrade.setData(
                    optionList,
                    dataList, callback, searchType, maxCount, allopttionset
                )
                gotoNextPage(searchTypeAndTrade, null, true)
            }
        }
    }

    /**
     * Adds up the codes of the selected entries. Selections coded 1 and 2 give 3, and
     * setJobTypeSelectClick later splits that total back with a bitwise AND. A code listed twice
     * is added twice.
     */
    fun getTotalNo(typeList: ArrayList<BaseMenuType>): Int {
        var total = 0
        for (pos in typeList) {
            total += pos.no
        }

        return total
    }

    /**
     * A type of 0 means nothing chosen and shows the no-matter text; any other value is rendered
     * by SearchData.getTypeString using the activity.
     */
    fun getTypeText(searchData: SearchData): String {

        if (searchData.type == 0) {

            return getTranslatedText(R.string.resume_nomatter)
        } else {
            val translatedText = baseActivity
            return searchData.getTypeString(translatedText)
        }
    }

    /**
     * Shows only the first MRT entry's nameA; further entries are not shown. An empty list gives
     * the no-matter text. The train, school and business-area getters below follow the same rule.
     */
    fun getMRTText(searchData: SearchData): String {
        if (searchData.mrtList.isNotEmpty()) {
            return searchData.mrtList[0].nameA
        } else {
            return getTranslatedText(R.string.resume_nomatter)
        }
    }

    fun getTrainText(searchData: SearchData): String {
        if (searchData.trainList.isNotEmpty()) {
            return searchData.trainList[0].nameA
        } else {
            return getTranslatedText(R.string.resume_nomatter)
        }

    }

    fun getSchoolText(searchData: SearchData): String {
        if (searchData.schoolList.isNotEmpty()) {
            return searchData.schoolList[0].nameA
        } else {
            return getTranslatedText(R.string.resume_nomatter)
        }

    }

    fun getBusinText(searchData: SearchData): String {
        if (searchData.businList.isNotEmpty()) {
            return searchData.businList[0].nameA
        } else {
            return getTranslatedText(R.string.resume_nomatter)
        }

    }

    /**
     * SearchData builds the comma-joined duty names; an empty result is replaced by the no-matter
     * text.
     */
    fun getDutyText(searchData: SearchData): String {
        val append: String = searchData.getDutyNameListString(",")
        return append.ifEmpty { getTranslatedText(R.string.resume_nomatter) }
    }

    /**
     * 地區
     */
    fun getAreaText(searchData: SearchData): String {
        // Same fallback as getDutyText, using the comma-joined area names from SearchData.
        val append: String = searchData.getAreaNameListString(",")
        return append.ifEmpty { getTranslatedText(R.string.resume_nomatter) }
    }


    /**
     * Same fallback, using the comma-joined trade names from SearchData.
     */
    fun getTradeText(searchData: SearchData): String {
        val append: String = searchData.getTradeListString(",")
        return append.ifEmpty { getTranslatedText(R.string.resume_nomatter) }
    }

    @JvmOverloads
    fun getIndustryList(tradeList: ArrayList<BaseOptionType>?, isBasic: Boolean? = false, isNameType: Boolean? = false): String {
        if (tradeList == null || tradeList.size == 0) {
            return if (isBasic == false ) getTranslatedText(R.string.resume_nomatter) else getTranslatedText(R.string.g_pleaseSelect)
        } else {
            val append = StringBuilder()
            var nameB = ""
            var count = 0
            for (indu in tradeList) {
                if (isNameType == true) {
                    // With isNameType, a non-top-layer entry whose nameA lacks the "all" text
                    // becomes nameB + "/" + name. A layer-1 entry becomes nameA plus the "all"
                    // text, and anything else keeps its plain nameA. For a layer-1 "A" followed by
                    // a child with nameB "B" and name "C", the result is "A" plus the "all" text,
                    // then ", B/C".
                    if (tradeList[count].layer != 1
                        && !tradeList[count].nameA.contains(getTranslatedText(R.string.searchResult_all))
                    ) {
                        //非大類別改用副名加本名 e.g. (X/XXX) ，X為副名，XXX為本名
                        nameB = tradeList[count].nameB + "/" + indu.name
                        append.append(nameB)
                    } else if (tradeList[count].layer == 1) {
                        //大類別後面加上"(全部)"
                        nameB = tradeList[count].nameA + getTranslatedText(R.string.searchResult_all)
                        append.append(nameB)
                    } else {
                        append.append(tradeList[count].nameA)
                    }

                } else {
                    append.append(indu.name)
                }
                // Adds the separator after every entry except the last; count tracks the position.
                if (count + 1 != tradeList.size) {
                    append.append(", ")
                }
                count++
            }
            return append.toString()
        }
    }

    /**
     * Reads the option adapter, which only the BaseOptionType overload of setCustomBottomSheet
     * assigns.
     */
    fun getOptionDes(): ArrayList<BaseOptionType> {
        return bottomSheetOptionAdapter.des
    }

    fun getDesText(s: String?): String {
        val translatedText = getTranslatedText(R.string.resume_nomatter)
        return if (!s.isNullOrEmpty()) s else translatedText
    }

    /**
     * A null list returns "" and an empty list returns the no-matter text. Otherwise the des
     * values are joined with "," with no spaces: entries "X" and "Y" give "X,Y".
     */
    fun getDesText(list: ArrayList<BaseMenuType>?): String {
        var text = ""
        if (list != null) {
            if (list.size == 0) {
                return getTranslatedText(R.string.resume_nomatter)
            } else {
                var count = 0
                for (menu in list) {
                    text = text + menu.des
                    if (list.size > 1 && count != list.size - 1) {
                        text += ","
                    }
                    count++
                }
            }
        }
        return text
    }

    /**
     * Builds a space-separated summary in appendOK. When isNoMatter is true, the no-matter
     * placeholder itself is dropped so unset fields leave no word. An empty s adds no separator
     * and no text.
     */
    fun check(appendOK: StringBuilder, s: String, isNoMatter: Boolean) {
        if (isNoMatter && s == getTranslatedText(R.string.resume_nomatter)) {
            return
        }
        if (appendOK.isNotEmpty() && s.isNotEmpty()) {
            appendOK.append(" ")
        }
        appendOK.append(s)
    }

    /**
     * Joins the option codes with "," and no spaces: codes 1, 2 and 4 give "1,2,4". An empty list
     * gives "".
     */
    fun getCodeList(codeList: ArrayList<BaseOptionType>): String {
        val codeArray = StringBuilder()
        for (opt in codeList) {
            if(codeArray.isNotEmpty())codeArray.append(",")
            codeArray.append(opt.no)
        }
        return codeArray.toString()
    }

    /**
     * Same summing as getTotalNo, applied to BaseOptionType codes.
     */
    fun getCodeCount(codeList: ArrayList<BaseOptionType>): Int {
        var count = 0
        for (opt in codeList) {
            count += opt.no
        }
        return count
    }

    /**
     * Fallback is please-select and no nameB prefix.
     */
    fun getBasicText(tradeList: ArrayList<BaseOptionType>): String {
        return getArraysText(tradeList, true, false)
    }

    fun getWorkText(tradeList: ArrayList<BaseOptionType>?): String {
        return getArraysText(tradeList, false, false)
    }

    /**
     * Open so subclasses can change how nameB-qualified lists are rendered.
     */
    open fun getHasNameBText(tradeList: ArrayList<BaseOptionType>): String {
        return getArraysText(tradeList, true, true)
    }

    /**
     * Renders one entry per line. A null list returns "". An empty list returns the no-matter text
     * when isSearchMatter is false and please-select when it is true. A layer-1 "A" and a child
     * "C" under nameB "B" give "A" plus the "all" text, then "\nB/C" when hasNameB is set.
     */
    fun getArraysText(
        tradeList: ArrayList<BaseOptionType>?,
        isSearchMatter: Boolean,
        hasNameB: Boolean
    ): String {
        var text = ""
        try {
            // Handles the empty case first so the loop only runs for non-empty lists; a null list
            // skips both and falls through to "".
            if (tradeList != null && tradeList.size == 0) {
                return if (!isSearchMatter) getTranslatedText(R.string.resume_nomatter) else getTranslatedText(R.string.g_pleaseSelect)
            }
            // Any exception stops the loop and the catch returns the text built up to that point.
            tradeList?.forEachIndexed { index, baseOptionType ->

                if (
                    hasNameB
                    && tradeList[index].layer != 1
                    && !tradeList[index].nameA.contains(getTranslatedText(R.string.searchResult_all))
                ) {
                    text = text + tradeList[index].nameB + "/"
                }

                text += tradeList[index].nameA

                if (tradeList[index].layer == 1) {
                    text = text + getTranslatedText(R.string.searchResult_all)
                }
                text = if (index != tradeList.size - 1) {
                    "$text\n"
                } else {
                    text
                }

            }
        } catch (e: Exception) {
            e.stackTrace
        }
        return text
    }
    /**
     * Converts the one-per-line text from getArraysText into a ", " list; "A\nB" becomes "A, B". A
     * null or empty input shows the no-matter text.
     */
    fun getMatchConditionList(matchConditionList: String?): String{
        val text = matchConditionList?.replace("\n",", ")
        return if(!text.isNullOrEmpty()){
            text.toString()
        }else{
            getTranslatedText(R.string.resume_nomatter)
        }
    }

    /**
     * Pairs ids and descriptions by index into options.
     */
    fun getOptionArray(idArray: Array<String>, descArray: Array<String>): ArrayList<BaseOptionType> {

        val list = ArrayList<BaseOptionType>()
        // Arrays of different lengths yield an empty list.
        if (descArray.size == idArray.size) {
            try {
                for (index in idArray.indices) {
                    if (idArray[index].isNotEmpty()) {

                        // Blank ids are skipped. A non-numeric id throws NumberFormatException,
                        // which the catch swallows, so the list keeps only the pairs parsed before
                        // it.
                        val no = idArray[index].toInt()
                        val des = descArray[index]
                        list.add(newBaseOptionType(no, des))
                    }
                }


            } catch (e: Exception) {
                e.stackTrace
            }

        }


        return list
    }

    /**
     * Builds an experience range label from the min and max codes.
     */
    fun jobExpText(min: Int, max: Int): String {
        // A max of 1 returns the no-experience text whatever min is.
        if (max == 1) {

            return getTranslatedText(R.string.search_noWorkExperience)
        } else {
            var text = ""
            val minList = ArrayList<BaseMenuType>()
            if (allSearchConditionTypeData.arrJobExp0 != null) {
                minList.addAll(allSearchConditionTypeData.arrJobExp0!!)
            }

            val maxList = ArrayList<BaseMenuType>()
            if (allSearchConditionTypeData.arrJobExp1 != null) {
                maxList.addAll(allSearchConditionTypeData.arrJobExp1!!)
            }

            // Looks min up in arrJobExp0 and max in arrJobExp1; the first matching code wins in
            // each list.
            for (minJob in minList) {
                if (minJob.no == min) {
                    text = text + minJob.des
                    break
                }

            }


            // "~" is added only when a min label was found. Labels "1y" and "3y" give "1y~3y", and
            // a max-only match gives just "3y".
            for (maxJob in maxList) {
                if (maxJob.no == max) {
                    if (text.isNotEmpty()) {
                        text += "~"
                    }
                    text = text + maxJob.des
                    break
                }


            }


            // No match in either list falls back to the no-matter text.
            return text.ifEmpty { getTranslatedText(R.string.resume_nomatter) }

        }
    }


    /**
     * 轉換array型態為string
     */
    fun getApiText(list: ArrayList<BaseOptionType>): String {
        // Entries are joined with "," and layer-1 entries get the "all" text appended. An empty
        // list yields "" with no placeholder.
        var apiText = ""
        if (list.size != 0) {

            for (index in list.indices) {
                apiText = apiText + list[index].nameA
                if (list[index].layer == 1) {
                    apiText = apiText + getTranslatedText(R.string.searchResult_all)
                }
                if (index != list.size - 1) {
                    apiText += ","
                }


            }
        }

        return apiText
    }

    /**
     * Joins the des values with "/", so "A" and "B" give "A/B". Callers pass isFromMapFilter as
     * isSearchMatter.
     */
    fun getTypeDesText(list: ArrayList<BaseMenuType>, isSearchMatter: Boolean): String {
        var apiText = ""
        try {
            for (index in list.indices) {
                apiText += "${list[index].des}${if (index != list.size - 1) "/" else ""}"
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        // An empty result becomes the no-matter text when isSearchMatter is true and please-select
        // otherwise.
        return if (isSearchMatter) {
            apiText.ifEmpty { getTranslatedText(R.string.resume_nomatter) }
        } else {
            apiText.ifEmpty { getTranslatedText(R.string.g_pleaseSelect) }
        }
    }
    /**
     * A null list gives "", an empty list the no-matter text, and otherwise the nameA values
     * joined with "," with no spaces.
     */
    fun getExcludeIndustryText(list: ArrayList<BaseOptionType>?): String {
        var text = ""
        if (list != null) {
            if (list.size == 0) {
                return getTranslatedText(R.string.resume_nomatter)
            } else {
                for (count in list.indices) {
                    if (count > 0) {
                        text += ","
                    }
                    text = text + list[count].nameA
                }
            }
        }
        return text

    }

    /**
     * Copies the current checkbox-adapter selection before formatting it into the given TextView.
     */
    fun setTvDesList(typeName: TextView?) {
        val des = ArrayList(getDes())
        typeName?.text = getDesText(des)
    }

    /**
     * Opens the job-type sheet for searchData and wires its confirm button to SearchClickListener.
     * Roles come from arrRole and are preselected where their code shares a bit with
     * searchData.type. Outside quick search (fromPage 5), an "all" entry coded 23 is inserted at
     * the top. It is preselected when the current type is 23.
     */
    fun setJobTypeSelectClick(
        searchData: SearchData?,
        typeName: TextView?,
        fromPage: Int,
        isReset: Boolean
    ) {
        // Does nothing if searchData, typeName or the catalogue's role list is missing.
        if (searchData != null && typeName != null && allSearchConditionTypeData.arrRole != null) {
            val role = ArrayList<BaseMenuType>()
            val roleDes = ArrayList<BaseMenuType>()
            // True when fromPage equals getFROM_MAP().
            val formMap = fromPage == getFROM_MAP()

            try {
                for (role1 in allSearchConditionTypeData.arrRole!!) {
                    //從地圖或快速搜尋進入時，保留代號 4 的選項
                    if (formMap || fromPage == 5) {//5 是快速搜尋頁面
                        role.add(role1)
                    } else if (role1.no != 4) {
                        role.add(role1)
                    }
                    // Preselection is a bitwise test: with type 3, roles coded 1 and 2 are
                    // selected (3 AND 1 and 3 AND 2 are non-zero), while a role coded 4 is not.
                    // Type 23 skips this test and relies on the "all" entry instead.
                    if (searchData.type != 23 && (role1.no and searchData.type) > 0) {
                        roleDes.add(role1)
                    }
                }

                // Quick search gets neither the "all" entry nor its preselection.
                if (fromPage != 5) {
                    val translatedText = getTranslatedText(R.string.searchResult_all)

                    if (searchData.type == 23) {
                        roleDes.add(BaseMenuType(23, translatedText))
                    }
                    role.add(0, BaseMenuType(23, translatedText))
                }
                // menuTranslate is applied to both lists before the sheet is built; the sheet's
                // confirm button runs SearchClickListener.
                setCustomBottomViewSheet(
                    getTranslatedText(R.string.g_jobCategoryType),
                    SearchClickListener(
                        typeName,
                        searchData,
                        isReset,
                        fromPage
                    ), role.menuTranslate(), roleDes.menuTranslate(), true
                )


                customBottomSheet.show()

                // When entries are preselected, the sheet reports isFirst, and the type is 6, the
                // confirm button is pressed in code right after showing. SearchClickListener then
                // runs at once on the preselected entries.
                if (!roleDes.isEmpty()) {
                    if (customBottomSheet.isFirst && searchData.type == 6) {
                        customBottomSheet.checkButton.callOnClick()
                    }
                }

            } catch (e: Exception) {
                e.stackTrace
            }
        }

    }


    /**
     * Opens a job-type sheet for the match screen. It lists every role from arrRole, with nothing
     * preselected, and saves the confirmed choice through SearchDataOnClickListener.
     */
    fun setMatchTypeSelectClick(searchData: SearchData?, typeName: TextView?) {
        if (searchData != null && typeName != null && allSearchConditionTypeData.arrRole != null) {
            val role = ArrayList<BaseMenuType>()
            val roleDes = ArrayList<BaseMenuType>()

            try {
                role.addAll(allSearchConditionTypeData.arrRole!!)
                // Resolves to the open four-argument overload with sheet type 1; passing
                // hasCheckButton true hides the check button and the clear button there.
                setCustomBottomSheet(role, roleDes, true, 1)
                val bottomSheet = getCustomBottomSheet1()

                bottomSheet.setBottomSheetTitle(getTranslatedText(R.string.g_jobCategoryType))

                // Replaces the check button's click handler so confirming updates typeName and
                // searchData and then dismisses this sheet.
                val sendFirebase = SearchDataOnClickListener(bottomSheet, typeName, searchData)
                bottomSheet.checkButton.setOnClickListener(sendFirebase)

                bottomSheet.show()


            } catch (e: Exception) {
                e.stackTrace
            }

        }

    }
    /**
     * Sends one click event and one GA event for each line of desText.
     */
    fun sendFirebaseEvent(title: String, desText: String) {

        // Splits on "\n" because getArraysText puts one entry per line. Text from getTypeDesText
        // uses "/" and so is sent as a single event.
        val list = desText.split("\n")
        for (text in list) {
            val sendText = title + "_" + text

            val key = String.format(getString(AppR.string.event_job_search_select_title), sendText)
            FirebaseAnalyticsManager.sendEvent(key, CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendGAEvent(key)
        }
    }

    /**
     * Reports every condition of a saved search as analytics events prefixed with title, one pair
     * of events per selected entry. A null searchRecordData sends only the work-type event, which
     * keeps the "all" label.
     */
    fun sendFirebaseSearch(title: String, searchRecordData: SearchRecordData?, isCompany: Boolean) {
        val searchData = searchRecordData?.searchData
        var workType = getString(LibR.string.jobcategory_all)
        // Only the single codes 1, 2, 4, 16 and 32 have their own label. A combined value such as
        // 3 keeps the "all" label set above.
        when (searchData?.type) {
            1 -> workType = getString(AppR.string.work_type) + "_" + getString(AppR.string.jobcategory_full)
            2 -> workType = getString(AppR.string.work_type) + "_" + getString(LibR.string.jobcategory_parttime)
            4 -> workType = getString(AppR.string.work_type) + "_" + getString(LibR.string.jobcategory_workread)
            16 -> workType = getString(AppR.string.work_type) + "_" + getString(LibR.string.jobcategory_highorder)
            32 -> workType = getString(AppR.string.work_type) + "_" + getString(AppR.string.resume_role_recomm)
        }
        // The work-type event is always sent, before any per-category events.
        FirebaseAnalyticsManager.sendEvent(title + workType, CatchLogEvent.CLICK)
        FirebaseAnalyticsManager.sendGAEvent(title + workType)

        if (searchData?.dutyList != null) {
            for (i in searchData.dutyList.indices) {
                val text = getString(AppR.string.company_duty) + "_" + searchData.dutyList[i].nameA
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        if (searchData?.areaList != null) {
            // isCompany only changes the label used for area entries.
            val areaTitle = getString(if (isCompany) AppR.string.com_place else AppR.string.job_area)
            for (i in searchData.areaList.indices) {
                val text = areaTitle + "_" + searchData.areaList[i].nameA
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        if (searchData?.advanceCompanyData?.staffTypeList != null) {
            for (i in searchData.advanceCompanyData.staffTypeList.indices) {
                val text = getString(AppR.string.job_management) + "_" +
                        searchData.advanceCompanyData.staffTypeList[i].des
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        val educationTypeList = searchData?.advancedData?.educationTypeList ?: ArrayList()
        if (searchData?.advancedData?.educationTypeList != null) {
            for (i in educationTypeList.indices) {
                val text = getString(AppR.string.job_grade) + "_" + educationTypeList[i].des
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        val experienceTypeList = searchData?.advancedData?.experienceTypeList ?: ArrayList()
        if (searchData?.advancedData?.experienceTypeList != null) {
            for (i in experienceTypeList.indices) {
                val text = getString(AppR.string.job_exp) + "_" + experienceTypeList[i].des
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        val featureList = searchData?.advancedData?.featureList ?: ArrayList()
        if (searchData?.advancedData?.featureList != null) {
            for (i in featureList.indices) {
                val text = getString(AppR.string.work_welfare) + "_" + featureList[i].des
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        val langList = searchData?.advancedData?.langList ?: ArrayList()
        if (searchData?.advancedData?.langList != null) {
            for (i in langList.indices) {
                val text = getString(AppR.string.foreign_language) + "_" + langList[i].des
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        if (searchData?.advancedData?.salaryData != null) {
            val text = getString(AppR.string.work_treatment) + "_" + searchData.advancedData.salaryData.des
            FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendGAEvent(title + text)
        }

        // The elvis default leaves an empty list when any link is null, so no separate null check
        // is needed before the loop.
        val vacationTypeList = searchData?.advancedData?.vacationTypeList ?: ArrayList()
        for (i in vacationTypeList.indices) {
            val text = getString(AppR.string.holiday_system) + "_" + vacationTypeList[i].des
            FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendGAEvent(title + text)
        }

        val workTimeTypeList = searchData?.advancedData?.workTimeTypeList ?: ArrayList()
        for (i in workTimeTypeList.indices) {
            val text = getString(AppR.string.job_time) + "_" + workTimeTypeList[i].des
            FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendGAEvent(title + text)
        }

        if (searchData?.excludeTradeList != null) {
            for (i in searchData.excludeTradeList.indices) {
                val text = getString(AppR.string.exclude_trade) + "_" + searchData.excludeTradeList[i].nameA
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        // An excluded-company text is sent only when it is non-empty.
        if (searchData?.excludeCompany != null) {
            val excludeCompany: CharSequence = searchData.excludeCompany!!
            if (excludeCompany.isNotEmpty()) {
                val text = getString(AppR.string.exclude_company) + "_" + searchData.excludeCompany
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        if (searchData?.tradeList != null) {
            for (i in searchData.tradeList.indices) {
                val text = getString(AppR.string.job_industry_category) + "_" + searchData.tradeList[i].nameA
                FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendGAEvent(title + text)
            }
        }

        val characterList = searchData?.advancedData?.characterList ?: ArrayList()
        for (i in characterList.indices) {
            val text = getString(AppR.string.identity_category) + "_" + characterList[i].des
            FirebaseAnalyticsManager.sendEvent(title + text, CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendGAEvent(title + text)
        }
    }

    /**
     * Builds a checkbox sheet of the given type with a selection limit of moreCount and resets
     * isFirst/canClick for it.
     */
    fun setCustomBottomSheet(
        des: ArrayList<BaseMenuType>?,
        selectDes: ArrayList<BaseMenuType>?,
        hasCheckButton: Boolean,
        moreCount: Int,
        type: Int
    ) {
        isFirst = true
        canClick = false
        customBottomSheet = CustomBottomSheet(baseActivity, type)
        customBottomSheet.setMoreCount(moreCount)
        bottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(baseActivity, des, selectDes, hasCheckButton, moreCount, this)
        // INVISIBLE hides the clear text but keeps its layout space.
        customBottomSheet.rightTextView?.visibility = View.INVISIBLE
        customBottomSheet.recyclerView?.adapter = bottomSheetCheckBoxAdapter
    }

    /**
     * Builds an option-list sheet whose adapter is stored in bottomSheetOptionAdapter, for
     * getOptionDes to read.
     */
    fun setCustomBottomSheet(
        alloption: ArrayList<BaseOptionType>?,
        selectOption: ArrayList<BaseOptionType>?,
        moreCount: Int,
        type: Int
    ) {
        isFirst = true
        canClick = false
        customBottomSheet = CustomBottomSheet(baseActivity, type)
        customBottomSheet.setMoreCount(moreCount)
        bottomSheetOptionAdapter = BottomSheetOptionAdapter(baseActivity, alloption, selectOption, moreCount, this)
        customBottomSheet.recyclerView?.adapter = bottomSheetOptionAdapter

        // A limit of 1 hides both the check button and the clear text.
        if (moreCount == 1) {
            customBottomSheet.checkButton?.visibility = View.GONE
            customBottomSheet.rightTextView?.visibility = View.GONE
        }


        // The clear text empties the option adapter's selection.
        customBottomSheet.rightTextView?.setOnClickListener { bottomSheetOptionAdapter.clear() }

    }

    /**
     * Checkbox sheet without a selection limit. When hasCheckButton is true, the check button and
     * clear button are hidden here; BottomSheetCountListener may show the check button again
     * later.
     */
    open fun setCustomBottomSheet(
        alloption: ArrayList<BaseMenuType>,
        selectOption: ArrayList<BaseMenuType>,
        hasCheckButton: Boolean,
        type: Int
    ) {
        isFirst = true
        canClick = false
        customBottomSheet = CustomBottomSheet(baseActivity, type)
        bottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(baseActivity, alloption, selectOption, hasCheckButton, this)
        customBottomSheet.recyclerView?.adapter = bottomSheetCheckBoxAdapter

        // The check button is hidden exactly when hasCheckButton is true.
        if (hasCheckButton) {
            customBottomSheet.checkButton?.visibility = View.GONE
            customBottomSheet.showClearButton(false)
        }
        customBottomSheet.rightTextView?.setOnClickListener { bottomSheetCheckBoxAdapter.clear() }

    }

    /**
     * Builds the RecyclerView itself and passes it to a type-8 sheet with a title and a confirm
     * listener. setJobTypeSelectClick uses this for the job-type picker.
     */
    open fun setCustomBottomViewSheet(
        titleStr: String?, onClickListener: View.OnClickListener?,
        des: ArrayList<BaseMenuType>?,
        selectDes: ArrayList<BaseMenuType>?,
        hasCheckButton: Boolean
    ) {
        isFirst = true
        canClick = false
        // A fresh RecyclerView with a vertical LinearLayoutManager is created for every sheet, so
        // nothing is shared with earlier sheets.
        val recyclerView = RecyclerView(baseActivity)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        bottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(baseActivity, des, selectDes, hasCheckButton, this)
        recyclerView.adapter = bottomSheetCheckBoxAdapter
        // onClickListener becomes the confirm handler; for the job-type sheet that is
        // SearchClickListener.
        customBottomSheet = CustomBottomSheet(baseActivity, 8, titleStr, onClickListener, recyclerView, false)
        if (hasCheckButton) {
            customBottomSheet.showClearButton(false)
        }
        customBottomSheet.rightTextView.setOnClickListener { bottomSheetCheckBoxAdapter.clear() }
    }

    /**
     * Returns the selection of the most recently built checkbox adapter, not of adapters created
     * locally, such as the one in workDateType.
     */
    fun getDes(): ArrayList<BaseMenuType> {
        return bottomSheetCheckBoxAdapter.des
    }

    /**
     * Receives selection counts from the adapters and keeps the current sheet's buttons consistent
     * with them.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        // In single mode a visible check button is enabled once something is selected. A hidden
        // check button is clicked at once so the choice commits immediately. A count of 0 disables
        // it.
        if (isSingle) {
            if (isCheckCount > 0) {
                if (customBottomSheet.checkButton != null && customBottomSheet.checkButton.visibility == View.VISIBLE) {
                    customBottomSheet.checkButton?.isSelected = true
                    customBottomSheet.checkButton?.isClickable = true
                } else {
                    customBottomSheet.checkButton?.callOnClick()
                }
            } else {
                customBottomSheet.checkButton?.isSelected = false
                customBottomSheet.checkButton?.isClickable = false
            }
        } else {

            // Multi mode arms canClick only when the very first report for this sheet already has
            // a selection. For example, opening with 2 preselected gives count 2, and the button
            // then stays selected even after everything is unchecked.
            val bottomSheet = getCustomBottomSheet1()

            if (isFirst && isCheckCount > 0) {
                canClick = true
            }

            isFirst = false

            // A positive moreCount swaps the check button for the more layout.
            if (moreCount > 0) {
                bottomSheet.checkButton.visibility = View.GONE
                bottomSheet.moreLayout.visibility = View.VISIBLE
            } else {
                bottomSheet.checkButton.visibility = View.VISIBLE
                bottomSheet.moreLayout.visibility = View.GONE
                // With canClick set, only isSelected is forced; isClickable keeps its last value.
                if (canClick) {
                    bottomSheet.checkButton.isSelected = true
                } else {
                    if (isCheckCount > 0) {
                        bottomSheet.checkButton.isSelected = true
                        bottomSheet.checkButton.isClickable = true
                    } else {
                        bottomSheet.checkButton.isSelected = false
                        bottomSheet.checkButton.isClickable = false
                    }
                }
            }
        }
    }

    private fun getJobtypeDeslist(
        sData: SearchData,
        list: ArrayList<BaseMenuType>
    ): ArrayList<BaseMenuType> {
        // Returns the entries whose code appears in sData.xjt, or the first entry when none match.
        // For xjt "3,5" and codes 0, 3 and 7 the result is [3]. For xjt "-1" or null it is [0],
        // the first entry. An empty list returns an empty result.
        if (list.isEmpty()) return arrayListOf()

        // 1. 拿到選中的 codes
        val targetCodes = sData.xjt
            ?.split(",")
            ?.filter { it.isNotBlank() }
            ?.toSet() ?: emptySet()

        // 2. 保留 code 存在於 Set 中的項目
        val selectedList = list.filter { menuItem ->
            targetCodes.contains(menuItem.no.toString())
        }

        // 3. 沒有選中的項目時，預設第一項
        return if (selectedList.isEmpty()) {
            arrayListOf(list.first())
        } else {
            ArrayList(selectedList)
        }
    }

    /**
     * Shows a second page inside the current customBottomSheet for picking xjt codes. Confirming
     * stores the picked codes and the outer job-type total into data, labels textView, saves data
     * and dismisses the sheet.
     */
    private fun workDateType(
        textView: TextView,
        data: SearchData,
        isReset: Boolean,
        fromPage: Int,
        isSingle: Boolean
    ) {
        val list = ArrayList<BaseMenuType>()
        list.clear()
        // Code 0 with the "all" text is always the first entry, ahead of the catalogue's arrXJT
        // entries, so getJobtypeDeslist has it as its default.
        list.add(0, BaseMenuType(0, getTranslatedText(R.string.searchResult_all)))
        if (allSearchConditionTypeData.arrXJT != null) {
            if (allSearchConditionTypeData.arrXJT!!.isNotEmpty()) {
                list.addAll(allSearchConditionTypeData.arrXJT!!)
            }
        }
        // Preselects this page from the xjt codes already stored in data.
        val jobtypeDeslist = getJobtypeDeslist(data, list)
        val recyclerView = RecyclerView(baseActivity)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        val adapter = BottomSheetCheckBoxAdapter(
            baseActivity,
            list.menuTranslate(), jobtypeDeslist.menuTranslate(), isSingle, this
        )
        recyclerView.adapter = adapter
        // Reads the outer job-type sheet's selection before this page opens; the local adapter
        // below is never assigned to bottomSheetCheckBoxAdapter, so getDes keeps reading the outer
        // one.
        val des = getDes()
        val typeDesText = getTypeDesText(des, data.isFromMapFilter)
        customBottomSheet.addView(
            typeDesText + getTranslatedText(R.string.resume_jobType),
            View.OnClickListener {
                // Reads this page's own adapter, not getDes().
                if (adapter.des != null) {
                    // Duplicate codes are dropped before joining: picks coded 0, 5 and 5 store
                    // "0,5".
                    data.xjt = adapter.des.distinctBy { it.no }.joinToString(",") { it.no.toString() }
                    // type comes from the outer selection captured above, not from this page's
                    // picks.
                    data.type = getTotalNo(des)
                }
                val selectText = if (adapter.des.isEmpty()) {
                    getTranslatedText(R.string.searchResult_all)
                } else {
                    getDesText(adapter.des)
                }
                // Yields "outer label (picked labels)", or the "all" text in the brackets when
                // nothing is picked.
                textView.text = String.format(Locale.getDefault(), "%s (%s)", typeDesText, selectText)
                if (fromPage == 5) {//快速搜尋
                    dataManager.setData(DataManagerKey.QUICKLY_SEARCH_DATA, data)
                } else {
                    dataManager.setData(DataManagerKey.SEARCH_DATA, data)
                }
                // Analytics fire only when isReset is set.
                if (isReset) {
                    sendFirebaseEvent(
                        getString(R.string.g_jobCategoryType),
                        getTypeDesText(getDes(), data.isFromMapFilter)
                    )
                }
                getCustomBottomSheet1().dismiss()
            },
            typeDesText, recyclerView, true
        )
        // Pre-selects the check button so this page can be confirmed without first changing
        // anything.
        customBottomSheet.checkButton.isSelected = true
    }

    /**
     * Shows the tips dialog with title as the message and passes dialogCallBack on.
     */
    fun salaryDialogListener(title: String?, dialogCallBack: CustomDialogCallBack?) {
        showCustomDialog(getTranslatedText(R.string.g_tips), title.orEmpty(), dialogCallBack, true)
    }

    /**
     * Confirm handler for the job-type sheet built by setJobTypeSelectClick.
     */
    inner class SearchClickListener(
        private val typeName: TextView,
        private val searchData: SearchData,
        private val isReset: Boolean,
        private val fromPage: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            try {
                val des = bottomSheetCheckBoxAdapter.des
                // An empty selection is committed as type 0, meaning nothing chosen.
                if (des.isEmpty() || des[0] != null) {
                    // When the first selected code is 6, the sub-page opens instead of committing;
                    // it is single-choice only when coming from the map.
                    if (des.isNotEmpty() && bottomSheetCheckBoxAdapter.des[0].no == 6) {
                        workDateType(typeName, searchData, isReset, fromPage, fromPage == getFROM_MAP())
                        return
                    }

                    val typeList = getDes()
                    typeName.text = getTypeDesText(typeList, searchData.isFromMapFilter)
                    searchData.type = getTotalNo(typeList)
                    // A plain job-type confirm resets xjt to "-1". That value matches no code, so
                    // getJobtypeDeslist falls back to the first entry next time.
                    searchData.xjt = "-1"
                    // From the map, searchData is updated in place but not written to DataManager.
                    if (fromPage != getFROM_MAP()) {
                        if (fromPage == 5) {//快速搜尋
                            dataManager.setData(DataManagerKey.QUICKLY_SEARCH_DATA, searchData)
                        } else {
                            dataManager.setData(DataManagerKey.SEARCH_DATA, searchData)
                        }
                    }

                    if (isReset) {
                        val permString = getTypeDesText(typeList, searchData.isFromMapFilter)
                        if (permString != null) {
                            sendFirebaseEvent(getString(AppR.string.work_type), permString)
                        }
                    }

                    customBottomSheet.dismiss()

                }
            } catch (e: Exception) {
                e.stackTrace
            }

        }
    }

    /**
     * Confirm handler for setMatchTypeSelectClick. It marks isChange, sets the label and summed
     * type, and always saves under SEARCH_DATA whatever page it came from.
     */
    inner class SearchDataOnClickListener(
        private val bottomSheet: CustomBottomSheet,
        private val typeName: TextView, private val searchData: SearchData
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            try {
                isChange = true
                val typeList = getDes()
                typeName.text = getTypeDesText(typeList, searchData.isFromMapFilter)
                searchData.type = getTotalNo(typeList)
                dataManager.setData(DataManagerKey.SEARCH_DATA, searchData)
                bottomSheet.dismiss()

            } catch (e: Exception) {
                e.stackTrace
            }

        }
    }


    /**
     * Open so a subclass can return a different value for "from map" checks.
     */
    open fun getFROM_MAP(): Int {
        return FROM_MAP
    }

    /**
     * Returns the current sheet; like the field, it throws if no sheet has been built yet.
     */
    fun getCustomBottomSheet1(): CustomBottomSheet {
        return customBottomSheet
    }

    /**
     * Counts how many of duty and area have selections, from 0 to 2.
     */
    fun checkData(searchData: SearchData): Int {
        var count = 0
        if (searchData.dutyList.size != 0) {
            count++
        }
        val areaList = searchData.areaList
        if (areaList.size != 0) {
            count++
        }
        return count
    }

    /**
     * Counts filled work conditions, up to 4: school, area, salary description and work-time code.
     */
    fun checkWorkData(searchData: SearchData): Int {
        var count = 0

        if (searchData.schoolData != null) {
            count++
        }
        if (searchData.areaList.size != 0) {
            count++
        }
        if (searchData.advancedData.salaryData.des != null) {
            count++
        }
        val workTimeTypeList = searchData.advancedData.workTimeTypeList
        // A non-null but empty workTimeTypeList returns before workTimeCode is checked. With
        // school, area and salary all set, the result is then 3 even if workTimeCode is non-empty.
        if (workTimeTypeList != null && workTimeTypeList.size == 0) {
            return count
        }
        if (searchData.advancedData.workTimeCode.isNotEmpty()) {
            count++
        }
        return count
    }

    /**
     * Asks the user to enable location, offering cancel and settings buttons; only confirm has
     * behavior.
     */
    fun displayLocationPermissionDialog() {

        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(R.string.search_openGps),
            getTranslatedText(R.string.search_searchJobWithOpenGps),
            "",
            getTranslatedText(R.string.g_cancel),
            getTranslatedText(R.string.g_setting),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            // Opens this app's system details settings page, built from a "package" URI with the
            // activity's package name; requireActivity throws if the fragment is detached.
            override fun onConfirm(isCheckBoxChecked: Boolean) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                requireActivity().startActivity(intent)
            }
        })
        dialog.show(childFragmentManager)
    }



}
