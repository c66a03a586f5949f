/*
 * A picker screen lets the user choose options from a list handed in through setData, with a
 * search bar that filters that list locally or, for the school pickers (types 1003, 1004, 1005),
 * asks the server for matching names. setData stores its inputs in companion-object fields, so it
 * must run before onViewCreated reads them, and every instance shares them. onViewCreated sets the
 * title and hint for the type, builds a browsing adapter and a search adapter, and swaps between
 * them when the search field gains focus. Selections collect in optionTypes and every change is
 * redrawn through setTitleText. Confirming sends optionTypes, or a typed school name, to the
 * callback and goes back.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.SchoolKeyWordData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.R
import dorvovia.app1111.InterViewCallback.ChangeSelectedList
import dorvovia.app1111.InterViewCallback.ListItemOnclickListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.SearchJobPositionBinding
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.view.CustomView.ChoseView
import dorvovia.app1111.view.Search.SearchAdapter.SearchbarAdapter

import java.util.Locale

import unnamed.DefaultUtils

class SearchJobPositionFragment : SearchBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view getter below yields null
     * outside the view lifecycle and callers must use safe calls.
     */
    private var _binding: SearchJobPositionBinding? = null

    private val binding get() = _binding

    private var jobPositionAdapter: JobPositionAdapter? = null
    private var searchbarAdapter: SearchbarAdapter? = null

    /**
     * Current selection; dispatchClearAll and dispatchChoseViewRemove change it in place, but
     * itemOptionOnClick may replace the reference, after which it is no longer the list handed to
     * the SearchbarAdapter constructor.
     */
    private var optionTypes: ArrayList<BaseOptionType> = ArrayList()
    /**
     * Search pool: leaf items from the options (layer 3, or layer 2 for type 12) plus stored
     * custom names; for school types onResult rebuilds it from server results.
     */
    private val allList: ArrayList<BaseOptionType> = ArrayList()
    /**
     * Items matching the current keyword; cleared on every non-empty keystroke before local
     * filtering or the server request.
     */
    private val selectAllList: ArrayList<BaseOptionType> = ArrayList()

    private var titleType: String = ""
    /**
     * Last non-empty search text, kept so onResult can filter the server's answer against it.
     */
    private var keyWord: String = ""

    /**
     * Names the user typed for school pickers, loaded from and written back to preferences as
     * JSON.
     */
    private var otherOptionList: ArrayList<BaseOptionType> = ArrayList()

    private val gson: Gson = Gson()

    /**
     * Both listeners forward to companion dispatch functions, passing this fragment so they can
     * reach its views and lists.
     */
    private val onClickListener = View.OnClickListener { v -> dispatchClick(this, v) }
    private val otherOnclick = View.OnClickListener { v -> dispatchOtherNameClick(this, v) }

    private val back: ImageView?
        get() = binding?.iconBack

    private val titleText: TextView?
        get() = binding?.titleText

    private val jobPositionList: RecyclerView?
        get() = binding?.choseJobList

    private val searchBar: RelativeLayout?
        get() = binding?.searchBar

    private val searchBarEdit: EditText?
        get() = binding?.searchBarEdit

    private val openAndClose: ImageView?
        get() = binding?.imgOpenClose

    private val flexboxLayout: FlexboxLayout?
        get() = binding?.flexbox

    private val flexboxRelative: RelativeLayout?
        get() = binding?.flexboxLayout

    private val removeKey: ImageView?
        get() = binding?.removeKeyword

    private val titleLayout: LinearLayout?
        get() = binding?.titleLayout

    private val layoutOther: LinearLayout?
        get() = binding?.layoutOthername

    private val inputOtherName: TextView?
        get() = binding?.inputOthername

    private val btnOtherName: TextView?
        get() = binding?.btnSetting

    private val setSchoolBar: RelativeLayout?
        get() = binding?.bottomBarSetSchool

    private val confirm: TextView?
        get() = binding?.confirm

    private val clearAllButton: ImageView?
        get() = binding?.clearAllButton

    /**
     * Convenience overload with a cap of 50 and alloptionset true.
     */
    fun setData(
        mBaseOptionTypes: ArrayList<BaseOptionType>,
        mDes: ArrayList<BaseOptionType>?,
        mSearchCallback: SearchCallback?,
        mType: Int,
        mMaxCount: Int = 50
    ) {
        setData(mBaseOptionTypes, mDes, mSearchCallback, mType, mMaxCount, true)
    }

    /**
     * Only stores values in companion fields; nothing is drawn until onViewCreated reads them, so
     * this call must come first. A later call, for any instance, overwrites the earlier values.
     */
    fun setData(
        mBaseOptionTypes: ArrayList<BaseOptionType>,
        mDes: ArrayList<BaseOptionType>?,
        mSearchCallback: SearchCallback?,
        mType: Int,
        mMaxCount: Int,
        mAlloptionset: Boolean
    ) {
        searchCallback = mSearchCallback
        baseOptionTypes = mBaseOptionTypes.optionTranslate()
        des = mDes.optionTranslate()
        type = mType
        maxCount = mMaxCount
        alloptionset = mAlloptionset
    }

    /**
     * Copies the list into the existing optionTypes object rather than replacing it, then syncs
     * both adapters and redraws the title and chips.
     */
    private fun ItemOptionOnClickListener(list: ArrayList<BaseOptionType>) {
        optionTypes.clear()
        optionTypes.addAll(list)
        jobPositionAdapter?.setmSelectedList(list)
        searchbarAdapter?.setSelectList(optionTypes)

        setTitleText()
    }

    /**
     * Lets the search adapter report selection changes back through itemOptionOnClick.
     */
    private fun changeSelectedList() = ChangeSelectedList { list -> itemOptionOnClick(list) }

    private fun initView() {
        confirm?.text = getTranslatedText(core_lib.R.string.g_sure)

        inputOtherName?.text = getTranslatedText(core_lib.R.string.picker_notFoundSetYourOwn)
        btnOtherName?.text = getTranslatedText(core_lib.R.string.regis_saveSettings)

        binding?.tvNoDataTitle?.text = getTranslatedText(core_lib.R.string.search_no_result)
        binding?.tvNoDataContent?.text = getTranslatedText(core_lib.R.string.search_no_result_retry_search)
    }

    /**
     * Any change from the search list enables confirm by colouring it and attaching the click
     * listener, which school pickers lack until this point. A null list keeps the current
     * selection but still refreshes the adapter and title.
     */
    private fun itemOptionOnClick(list: ArrayList<BaseOptionType>?) {
        confirm?.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.blue_green
            )
        )
        confirm?.setOnClickListener(onClickListener)

        if (list != null) {
            optionTypes = list
            jobPositionAdapter?.setmSelectedList(list)
        }
        searchbarAdapter?.setSelectList(optionTypes)

        setTitleText()
    }

    private fun onListItemOnclickListener() = ListItemOnclickListener { list -> dispatchListItemClick(this, list) }

    /**
     * Adds the search text as a custom name unless one with the same name exists, numbering it by
     * list size. Example: with two stored names a new one gets no 2. The whole list is then saved
     * under the type's preference key and the full list, not just the new name, goes to the
     * callback. It reads searchBarEdit with !!, so it needs a live view.
     */
    private fun sendOtherName() {
        var isContainData = false
        for (i in 0 until otherOptionList.size) {
            if (otherOptionList.get(i).name.equals(searchBarEdit!!.text.toString())) {
                isContainData = true
            }
        }
        if (!isContainData) {
            otherOptionList.add(
                newBaseOptionType(
                    otherOptionList.size,
                    searchBarEdit!!.text.toString()
                )
            )
        }
        // School pickers keep the names entered by the user in preferences
        when (type) {
            1005 -> PreferenceHelper.setResumeHighSchool(gson.toJson(otherOptionList))
            1004 -> PreferenceHelper.setResumeElementary(gson.toJson(otherOptionList))
            1003 -> PreferenceHelper.setResumeUniversity(gson.toJson(otherOptionList))
        }
        searchCallback?.searchPosition(type, otherOptionList)
    }

    /**
     * For each preselected item, copies nameB and nameC from the option with the same no, so items
     * that arrived without group names can still be shown with them.
     */
    private fun setAnotherSelectMode() {
        baseOptionTypes?.forEach { baseOptionType ->
            des?.forEach {
                if (baseOptionType.no == it.no) {
                    it.nameB = baseOptionType.nameB
                    it.nameC = baseOptionType.nameC
                }
            }
        }
    }

    /**
     * Redraws only the title, without touching chips or DataManager; callers that already changed
     * the chips use it. Example: titleType "X", three selected, maxCount 50 gives "X 3/50" with
     * the 3 coloured; maxCount -1 gives "/999" in grey instead.
     */
    private fun setPageTitle() {
        var tempTitle = titleType
        if (maxCount != -1) {
            // School pickers show no counter and hide the expand arrow.
            if (type == 1005 || type == 1004 || type == 1003) {
                openAndClose?.visibility = View.GONE
            } else {
                tempTitle += "<font color=\"#58C1C0\"> " + optionTypes.size + "</font>" + "/" + maxCount
            }
        } else {
            tempTitle += "<font color=\"#58C1C0\"> " + optionTypes.size + "</font>" + "<font color=\"#ADADAD\">" + "/999" + "</font>"
        }
        titleText?.text = Html.fromHtml(
            tempTitle,
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Single-select department pickers keep the fixed title set in onViewCreated and get no chips.
     */
    private fun setTitleText() {
        if ((type == 11 || type == 1001) && maxCount == 1)
            return

        // Publishes the selection to the shared DataManager on every redraw.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.AREA_LIST_ARRAY, optionTypes)
        var tempTitle = titleType
        if (maxCount != -1) {
            if (type == 1005 || type == 1004 || type == 1003) {
                openAndClose!!.visibility = View.GONE
            } else {
                tempTitle += "<font color=\"#58C1C0\"> " + optionTypes.size + "</font>" + "/" + maxCount
            }
        } else {
            tempTitle += "<font color=\"#58C1C0\"> " + optionTypes.size + "</font>" + "<font color=\"#ADADAD\">" + "/999" + "</font>"
        }
        titleText?.text = Html.fromHtml(
            tempTitle,
            Html.FROM_HTML_MODE_COMPACT
        )

        // Chips are rebuilt from scratch; each chip's delete button removes exactly its own option
        // through dispatchChoseViewRemove.
        flexboxLayout?.removeAllViews()
        for (i in optionTypes.indices) {
            val choseView = ChoseView(baseActivity)
            // This local shadows the companion field type inside the loop.
            val type = optionTypes[i]
            choseView.setTitleText(type.nameA)
            choseView.delete.setOnClickListener { v -> dispatchChoseViewRemove(this, choseView, type, v) }
            flexboxLayout?.addView(choseView)
        }
    }

    /**
     * Posts an empty result under REQUEST_KEY_GOTO_BACK before navigating, so the parent's
     * listener runs on every back path routed through here.
     */
    override fun gotoBack(tag: String?, isIncludeSelf: Boolean) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY_GOTO_BACK, bundleOf())
        super.gotoBack(tag, isIncludeSelf)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SearchJobPositionBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Handles the school keyword search reply. Only a 200 code with non-null data is used; rtnData
     * is treated as an array, and elements that are not SchoolKeyWordData are dropped. Results
     * become options numbered by position, replacing allList, and are filtered against keyWord
     * with a case-sensitive contains, unlike the local filter.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)

        if (data != null && data.rtnCode == 200 && data.rtnData != null) {
            allList.clear()

            val list = (data.rtnData as? Array<*>)?.filterIsInstance<SchoolKeyWordData>()
            list?.forEachIndexed { i, schoolKeyWordData ->
                val typeA = newBaseOptionType(i, getTranslatedText(schoolKeyWordData.keyword))
                allList.add(typeA)
            }
            for (baseOptionType in allList) {
                if (baseOptionType.nameA.contains(keyWord)) {
                    selectAllList.add(baseOptionType)
                }
            }
            searchbarAdapter?.setConditionList(selectAllList, keyWord)
            // The search adapter receives a fresh empty selection here rather than optionTypes.
            searchbarAdapter?.setSelectList(ArrayList())
            // An empty result shows the no-data notice, the custom-name row and the set-school bar
            // and hides confirm; any match reverses all four.
            binding?.clNoData?.visibility = if (selectAllList.isEmpty()) View.VISIBLE else View.GONE
            layoutOther?.visibility = if (selectAllList.isEmpty()) View.VISIBLE else View.GONE
            setSchoolBar?.visibility = if (selectAllList.isEmpty()) View.VISIBLE else View.GONE
            confirm?.visibility = if (selectAllList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // The custom-name controls stay hidden until a server search comes back empty.
        setSchoolBar?.visibility = View.GONE
        layoutOther?.visibility = View.GONE
        btnOtherName?.setOnClickListener(otherOnclick)
        // The chip area is capped at half the screen height.
        flexboxRelative?.layoutParams?.height = Utils.getHeightPixels(baseActivity) / 2
        // Switches the save button between green with white text and grey with grey text as the
        // custom name is filled or emptied; both branches attach the click listener.
        inputOtherName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    btnOtherName?.setOnClickListener(otherOnclick)
                    btnOtherName?.background = ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.button_circle_green
                    )
                    btnOtherName?.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.white
                        )
                    )
                } else {
                    btnOtherName?.setOnClickListener(null)
                    btnOtherName?.setOnClickListener(otherOnclick)
                    btnOtherName?.background = ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.button_circle_gray
                    )
                    btnOtherName?.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.gray
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // Picks the title prefix and search hint for each picker type; type 0 only sets the title.
        when (type) {

            0 -> titleType = baseActivity.getString(R.string.chosen)

            1 -> {
                titleType = getTranslatedText(core_lib.R.string.resume_selectedDuties)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.jobCatgoryPicker_clickHereAndKeyJobName)
            }

            3, 10 -> {
                titleType = getTranslatedText(core_lib.R.string.picker_selectedIndustry)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.picker_industrySearch)
            }

            5 -> {
                titleType = baseActivity.getString(R.string.chosen_mrt_station)
                searchBarEdit?.setHint(R.string.search_mrt_station)
            }

            6 -> {
                titleType = baseActivity.getString(R.string.chosen_train_station)
                searchBarEdit?.setHint(R.string.search_train_station)
            }

            7 -> {
                titleType = baseActivity.getString(R.string.chosen_trade_place)
                searchBarEdit?.setHint(R.string.search_trade_place)
            }

            8, 1005, 1004, 1003 -> {
                titleType = getTranslatedText(core_lib.R.string.picker_schoolSelect)
                searchBarEdit?.setHint(getTranslatedText(core_lib.R.string.picker_searchSchool))
                // School searches are limited to 40 characters.
                searchBarEdit?.filters = arrayOf(InputFilter.LengthFilter(40))
            }

            12 -> {
                titleType = getTranslatedText(core_lib.R.string.picker_selectedSpecialization)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.picker_specializationSearch)
            }

            13 -> {
                titleType = getTranslatedText(core_lib.R.string.picker_selectedCertification)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.picker_certificationSearch)
            }

            14 -> {
                titleType = getTranslatedText(core_lib.R.string.picker_selectedSkills)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.picker_skillsSearch)
            }

            // Single-select department: a fixed title with no counter and no arrow; titleType
            // stays empty.
            11, 1001 -> if (maxCount == 1) {
                titleText?.text = getTranslatedText(core_lib.R.string.picker_selectDepartment)
                openAndClose?.visibility = View.GONE
            } else {
                titleType = getTranslatedText(core_lib.R.string.picker_selectedDepartment)
                searchBarEdit?.hint = getTranslatedText(core_lib.R.string.picker_departmentSearch)
            }
        }

        // First draw, before preselected items are merged in.
        setTitleText()

        jobPositionList?.layoutManager = LinearLayoutManager(baseActivity)
        jobPositionList?.let { DefaultUtils.enableDefaultItemAnimator(it) }
        // All list and search setup depends on setData having supplied options; without them the
        // search field gets no watcher or focus handling.
        if (baseOptionTypes != null) {
            // School pickers start with a grey confirm and no listener, and their option list is
            // emptied, so the browsing list is not attached below; choices come only from the
            // server search.
            if (type == 1005 || type == 1004 || type == 1003) {
                confirm?.setTextColor(ContextCompat.getColor(baseActivity, R.color.text_color_hint))
                baseOptionTypes?.clear()
            } else {
                confirm?.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))
                confirm?.setOnClickListener(onClickListener)
            }
            jobPositionAdapter = JobPositionAdapter(
                baseActivity!!,
                baseOptionTypes!!,
                type,
                alloptionset,
                onListItemOnclickListener()
            )
            // If any layer-3 preselected item has neither nameB nor nameC, the names are filled
            // from the options; the method runs once per such item, with the same outcome each
            // time.
            if (des != null) {
                try {
                    for (baseOptionType in des!!) {
                        if (baseOptionType.layer == 3) {
                            if (baseOptionType.nameB.length == 0 && baseOptionType.nameC.length == 0) {
                                setAnotherSelectMode()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
                // Preselected items join the selection and the title and chips are drawn again.
                des?.let { optionTypes.addAll(it) }
                setTitleText()
            }
            if (type != 1005 && type != 1004 && type != 1003) {
                jobPositionAdapter?.setmSelectedList(optionTypes)
                jobPositionList?.adapter = jobPositionAdapter
            }
            // The loop variable reuses the companion field's name; only leaf-level items enter the
            // search pool.
            for (baseOptionTypes in baseOptionTypes!!) {
                if (type == 12) {
                    if (baseOptionTypes.layer == 2) {
                        allList.add(baseOptionTypes)
                    }
                } else {
                    if (baseOptionTypes.layer == 3) {
                        allList.add(baseOptionTypes)
                    }
                }
            }
            // Only the school types have a stored key; for others resJson stays empty and nothing
            // is loaded. A parse failure is caught and leaves the list empty.
            otherOptionList.clear()
            try {
                var resJson: String = ""
                when (type) {
                    1005 -> {
                        resJson = PreferenceHelper.getResumeHighSchool().orEmpty()
                    }
                    1004 -> {
                        resJson = PreferenceHelper.getResumeElementary()
                    }
                    1003 -> {
                        resJson = PreferenceHelper.getResumeUniversity().orEmpty()
                    }
                }
                if (resJson.length > 0) {
                    otherOptionList = gson.fromJson(
                        resJson,
                        object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                    )
                    allList.addAll(otherOptionList)
                }
            } catch (e: Exception) {
                e.message
            }

            // Receives the same allList and optionTypes objects, so in-place changes to them are
            // visible to the adapter.
            searchbarAdapter = SearchbarAdapter(allList, optionTypes, maxCount, changeSelectedList())
            // Focus on the search field shows search results; losing it refreshes the browsing
            // list.
            searchBarEdit?.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> dispatchSearchFocusChange(this, v, hasFocus) }

            searchBarEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Non-empty text highlights the bar and shows the clear icon. School types send
                // keyWord and the education id from DataManager (0 when absent) to the server, and
                // results arrive in onResult; other types filter allList at once.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().length > 0) {
                        searchBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.on_text_changeing
                            )
                        )
                        removeKey?.visibility = View.VISIBLE
                        selectAllList.clear()
                        keyWord = s.toString()
                        if (type == 1003 || type == 1005 || type == 1004) {
                            var edId = 0
                            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.RESUME_SCHOOL_EDUCATION) != null) {
                                edId = DataManager.getInstance(baseActivity).getData(DataManagerKey.RESUME_SCHOOL_EDUCATION) as Int
                            }
                            ApiManager.getInstance().getResumeSchoolKey(20146, keyWord, edId, this@SearchJobPositionFragment)
                        } else {
                            // Matches case-insensitively on five fields, lower-casing with
                            // Locale.ROOT so the result does not depend on the device locale.
                            // Example: "eng" matches nameA "Engineer".
                            for (baseOptionType in allList) {
                                if (baseOptionType.nameA.lowercase(Locale.ROOT).contains(s.toString().lowercase(
                                        Locale.ROOT
                                    ))
                                    || baseOptionType.codeAlike
                                        .lowercase(Locale.ROOT)
                                        .contains(s.toString().lowercase(Locale.ROOT))
                                    || baseOptionType.chsAlike
                                        .lowercase(Locale.ROOT)
                                        .contains(s.toString().lowercase(Locale.ROOT))
                                    || baseOptionType.codeDefinition
                                        .lowercase(Locale.ROOT)
                                        .contains(s.toString().lowercase(Locale.ROOT))
                                    || baseOptionType.chsNameA
                                        .lowercase(Locale.ROOT)
                                        .contains(s.toString().lowercase(Locale.ROOT))
                                ) {
                                    selectAllList.add(baseOptionType)
                                }
                            }
                            searchbarAdapter?.setConditionList(selectAllList, s.toString())
                            binding?.clNoData?.visibility = if (selectAllList.isEmpty()) View.VISIBLE else View.GONE
                            layoutOther?.visibility = View.GONE
                            setSchoolBar?.visibility = View.GONE
                            confirm?.visibility = View.VISIBLE
                        }
                    } else {
                        // Empty text lists the stored custom names, which is empty for non-school
                        // types, and resets the bar, notice and buttons.
                        keyWord = ""
                        searchbarAdapter?.setConditionList(otherOptionList, s.toString())
                        searchBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.white
                            )
                        )
                        binding?.clNoData?.visibility = View.GONE
                        removeKey?.visibility = View.GONE
                        layoutOther?.visibility = View.GONE
                        setSchoolBar?.visibility = View.GONE
                        confirm?.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }

        // The title toggle is left off only for the single-select department picker.
        if ((type != 11 && type != 1001) || maxCount != 1) titleLayout?.setOnClickListener(
            onClickListener
        )
        back?.setOnClickListener(onClickListener)
        removeKey?.setOnClickListener(onClickListener)
        // Clear-all appears only when more than one item may be chosen.
        if (maxCount > 1) {
            clearAllButton?.setVisibility(View.VISIBLE)
            clearAllButton?.setOnClickListener { v -> dispatchClearAll(this, v) }
        } else clearAllButton?.setVisibility(View.GONE)
        // Runs the title toggle once at start when its listener is set, so the chip area opens if
        // it is hidden and something is preselected, and closes otherwise.
        titleLayout?.performClick()
    }

    /**
     * Holds the configuration passed to setData; these fields outlive any single fragment and are
     * shared by all of them.
     */
    companion object {

        private const val noCenter = false
        private var searchCallback: SearchCallback? = null
        private var baseOptionTypes: ArrayList<BaseOptionType>? = null
        private var des: ArrayList<BaseOptionType>? = null
        private var type = 0
        private var maxCount = 0
        private var alloptionset = true

        /**
         * Handles confirm, title toggle, back and clear-keyword clicks for the given fragment.
         */
        private fun dispatchClick(listener: SearchJobPositionFragment, v: View) {
            when (v.id) {
                R.id.confirm -> {
                    // On a school picker with nothing selected and no search matches, the typed
                    // text is saved and returned as a custom name instead of an empty selection.
                    if ((listener.optionTypes.size == 0 && listener.selectAllList.size == 0) && (type == 1003 || type == 1005 || type == 1004)) {
                        listener.sendOtherName()
                        listener.gotoBack()
                        return
                    }
                    searchCallback?.searchPosition(type, listener.optionTypes)
                    listener.gotoBack()
                }
                // The chip area opens only if it is hidden and something is selected; any other
                // click closes it.
                R.id.title_layout -> if (listener.flexboxLayout?.visibility == View.GONE && !listener.optionTypes.isEmpty()) {
                    listener.openAndClose?.setImageResource(R.drawable.icon_arrow_gray_up)
                    listener.flexboxLayout?.visibility = View.VISIBLE
                    listener.flexboxRelative?.visibility = View.VISIBLE
                } else {
                    listener.openAndClose?.setImageResource(R.drawable.icon_arrow_gray_down)
                    listener.flexboxLayout?.visibility = View.GONE
                    listener.flexboxRelative?.visibility = View.GONE
                }
                R.id.icon_back -> listener.gotoBack()
                // Emptying the text also fires the search watcher's empty branch, which restores
                // the custom-name list.
                R.id.remove_keyword -> {
                    listener.searchBarEdit?.setText("")
                    listener.removeKey?.visibility = View.GONE
                    listener.searchBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            listener.baseActivity, R.color.white)
                    )
                }
            }
        }

        private fun dispatchSearchFocusChange(
            listener: SearchJobPositionFragment,
            v: View,
            hasFocus: Boolean
        ) {

            // The search adapter is attached only while the field has focus.
            if (hasFocus) listener.jobPositionList?.adapter =
                listener.searchbarAdapter else listener.jobPositionAdapter?.notifyDataSetChanged()
        }

        /**
         * Empties the selection in place, hides and clears the chips, redraws only the title and
         * syncs both adapters; the DataManager copy is not updated here.
         */
        private fun dispatchClearAll(listener: SearchJobPositionFragment, view: View) {
            listener.optionTypes.clear()
            listener.setPageTitle()
            listener.flexboxRelative?.visibility = View.GONE
            listener.flexboxLayout?.removeAllViews()
            listener.jobPositionAdapter?.setmSelectedList(listener.optionTypes)
            listener.searchbarAdapter?.setSelectList(listener.optionTypes)
        }

        private fun dispatchOtherNameClick(listener: SearchJobPositionFragment, view: View) {
            listener.sendOtherName()
            listener.gotoBack()
        }

        /**
         * Rebuilds the selection from getOptionDes, skipping nulls; a layer-1 entry whose nameC
         * equals that of data[0] is removed again from the copy. The
         * result goes through itemOptionOnClick, exceptions are printed, and the sheet closes in
         * every case.
         */
        private fun dispatchBottomSheetConfirm(
            listener: SearchJobPositionFragment,
            bottomSheet: CustomBottomSheet,
            data: ArrayList<BaseOptionType>,
            view: View
        ) {
            try {
                val baseOptionTypeArray = ArrayList<BaseOptionType>()
                listener.getOptionDes()?.forEachIndexed { i, BC ->
                    if (BC != null) {
                        baseOptionTypeArray.add(BC)
                    }
                    if (BC != null && BC.layer == 1 && BC.nameC == data[0].nameC) {
                        baseOptionTypeArray.remove(BC)
                    }
                }
                listener.itemOptionOnClick(baseOptionTypeArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheet.dismiss() //关闭
        }

        private fun dispatchListItemClick(
            listener: SearchJobPositionFragment,
            data: ArrayList<BaseOptionType>
        ) {
            // An empty list is ignored; items below layer 1 open a bottom sheet titled with the
            // group's nameB for detailed picking.
            if (data.size == 0) return
            if (data[0].layer != 1) {
                listener.setCustomBottomSheet(data, listener.optionTypes, maxCount, 1)
                val bottomSheet = listener.customBottomSheet
                bottomSheet.setBottomSheetTitle(data[0].nameB)
                bottomSheet.checkButton.setOnClickListener { v ->
                    dispatchBottomSheetConfirm(
                        listener,
                        bottomSheet, data, v
                    )
                }
                bottomSheet.show()
            } else {
                // isExist stays true only when no selected item has the clicked nameA, meaning the
                // click adds. Example: selected [A(c1), B(c2)], clicking A drops A and adds
                // nothing, which deselects it; clicking C(c1) drops A, which shares nameC, and
                // adds C.
                var isExist = true
                val tempOptionTypeList = ArrayList(listener.optionTypes)
                for (i in listener.optionTypes.indices) {
                    if (listener.optionTypes[i].nameA == data[0].nameA) {
                        isExist = false
                    }
                    if (listener.optionTypes[i].nameC == data[0].nameC) {
                        tempOptionTypeList.remove(listener.optionTypes[i])
                    }
                }
                // If the list is still at the cap after those removals, the click changes nothing;
                // with maxCount 1 and one pick of another nameC, nothing happens.
                if (maxCount != -1 && tempOptionTypeList.size >= maxCount) return
                if (isExist) {
                    tempOptionTypeList.add(data[0])
                }
                listener.ItemOptionOnClickListener(tempOptionTypeList)
            }
        }

        /**
         * Removes the chip and its option, hides the chip area once empty, redraws only the title
         * and syncs both adapters.
         */
        private fun dispatchChoseViewRemove(
            listener: SearchJobPositionFragment,
            choseView: ChoseView,
            type: BaseOptionType,
            view: View
        ) {

            listener.flexboxLayout?.removeView(choseView)
            listener.optionTypes.remove(type)
            if (listener.optionTypes.size == 0) listener.flexboxRelative?.visibility = View.GONE
            listener.setPageTitle()
            listener.jobPositionAdapter?.setmSelectedList(listener.optionTypes)
            listener.searchbarAdapter?.setSelectList(listener.optionTypes)
        }

        /**
         * Fragment-result key that gotoBack posts under, for the parent to listen on.
         */
        const val REQUEST_KEY_GOTO_BACK = "SearchJobPositionRequestKeyGotoBack"
    }
}
