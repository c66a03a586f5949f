/*
 * Runs a two-step salary filter picker in one bottom sheet: the user first picks a salary type
 * from a checkbox list, then types a minimum amount for that type, and the result goes to an
 * OnWorkTreatmentSelectedListener. showWorkTreatmentBottomSheet is the entry point. It rebuilds
 * the salary type list from the search-condition JSON in preferences, merges the caller's current
 * range and type into the long-lived searchData, and then calls setCustomBottomViewSheet to build
 * the sheet. The adapter reports each selection change back through BottomSheetCountListener,
 * which enables or disables the confirm button. Confirming a non-zero type calls
 * setSalaryBottomSheet, which validates the typed amount against that type's minimum before
 * reporting it.
 */
package dorvovia.app1111.helper

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SalaryTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.SearchList.ConvertUtils

import unnamed.fromJsonString

/**
 * Helper class for handling work treatment (salary) related logic in search filters.
 * This class manages the BottomSheet view for salary selection, CheckBox adapters,
 * and synchronization between the UI and search data.
 */
class SearchWorkTreatmentHelper : BottomSheetCountListener {

    /**
     * Set only by BottomSheetCountListener in multi-select mode, on the first callback if it
     * already has checked items; once set, later callbacks keep the check button selected even
     * after all boxes are cleared.
     */
    private var canClick = false
    /**
     * True until the first multi-select count callback after each setCustomBottomViewSheet call;
     * it limits canClick to being set from the initial selection only.
     */
    private var isFirst = true

    // Internal data objects
    private var searchData = SearchData()
    /**
     * Holds the salary types for the current showing, rebuilt on every
     * showWorkTreatmentBottomSheet call. getMinSalary and the fallback tip read it, and after
     * setup index 0 is the "no matter" entry with no 0.
     */
    private val salaryTypeList = ArrayList<SalaryTypeData>()

    // BottomSheet components
    lateinit var customBottomSheet: CustomBottomSheet
    /**
     * Assigned in setCustomBottomViewSheet. The confirm click reads its des list as the current
     * selection, so the sheet's click handlers must not run before that call.
     */
    lateinit var bottomSheetCheckBoxAdapter: BottomSheetCheckBoxAdapter

    /**
     * Returns the same instance as customBottomSheet. Because the backing field is lateinit,
     * reading it before setCustomBottomViewSheet throws UninitializedPropertyAccessException.
     */
    val customBottomSheet1: CustomBottomSheet
        get() = customBottomSheet

    // Callback for salary selection event
    interface OnWorkTreatmentSelectedListener {
        /**
         * An empty salaryRangeStart and salaryRangeEnd together with type no 0 mean the user chose
         * "no matter". A minimum-only pick sends the amount as start and an empty end.
         */
        fun onSelected(salaryRangeStart: String, salaryRangeEnd: String, salaryTypeData: BaseMenuType)
    }

    /**
     * Replaced on each showWorkTreatmentBottomSheet call, so only the latest caller receives the
     * selection.
     */
    private var onWorkTreatmentSelectedListener: OnWorkTreatmentSelectedListener? = null

    /**
     * Called by BottomSheetCheckBoxAdapter when the checked count changes. In single mode, a
     * visible check button is enabled when something is checked. If the button is hidden, the
     * selection is confirmed at once by clicking it in code. In multi mode, a positive moreCount
     * swaps the check button for moreLayout.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        if (isSingle) {
            if (isCheckCount > 0) {
                val b = customBottomSheet.checkButton
                if (b != null && b.visibility == View.VISIBLE) {
                    b.isSelected = true
                    b.isClickable = true
                } else if (b != null) {
                    // With the button hidden, one tap on an item acts as confirm and runs the
                    // sheet's click listener straight away.
                    b.callOnClick()
                }
            } else {
                customBottomSheet.checkButton?.isSelected = false
                customBottomSheet.checkButton?.isClickable = false
            }
        } else {
            customBottomSheet1.run {
                // Only the very first callback can set canClick, so a preselection loaded at setup
                // keeps the button active for the rest of the sheet's life.
                if (this@SearchWorkTreatmentHelper.isFirst && isCheckCount > 0) {
                    this@SearchWorkTreatmentHelper.canClick = true
                }
                this@SearchWorkTreatmentHelper.isFirst = false
                // For example, moreCount 2 hides checkButton and shows moreLayout whatever
                // isCheckCount is; only moreCount 0 reaches the selection-state logic below.
                if (moreCount > 0) {
                    checkButton.visibility = View.GONE
                    moreLayout.visibility = View.VISIBLE
                } else {
                    checkButton.visibility = View.VISIBLE
                    moreLayout.visibility = View.GONE
                    // Here the button is only marked selected and its clickable state is left as
                    // it was; the branch below is where both states are set from the current
                    // count.
                    if (this@SearchWorkTreatmentHelper.canClick) {
                        checkButton.isSelected = true
                    } else if (isCheckCount > 0) {
                        checkButton.isSelected = true
                        checkButton.isClickable = true
                    } else {
                        checkButton.isSelected = false
                        checkButton.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * Configure the custom bottom sheet view for salary/work treatment selection.
     */
    fun setCustomBottomViewSheet(baseActivity: BaseActivity, title: String, onClickListener: View.OnClickListener, baseMenuTypes: ArrayList<BaseMenuType>, des: ArrayList<BaseMenuType>, single: Boolean) {
        // Both flags are reset before the adapter is created, because the adapter may report
        // counts as soon as it is bound.
        isFirst = true
        canClick = false

        val recyclerView = RecyclerView(baseActivity)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)

        // Passing this helper as the count listener is what ties checkbox changes to the check
        // button state in BottomSheetCountListener.
        bottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(
            baseActivity,
            baseMenuTypes,
            des,
            single,
            this@SearchWorkTreatmentHelper
        )
        recyclerView.adapter = bottomSheetCheckBoxAdapter

        // The sheet is created after the adapter and reuses the given click listener as its
        // confirm action; customBottomSheet is first assigned here.
        customBottomSheet = CustomBottomSheet(
            baseActivity,
            8,
            title,
            onClickListener,
            recyclerView,
            false
        )

        // In single-select mode the clear button is hidden, though rightTextView still gets the
        // clear handler below.
        if (single) {
            customBottomSheet.showClearButton(false)
        }

        // Clear selections in the adapter
        customBottomSheet.rightTextView.setOnClickListener {
            // Clears the adapter's selection, which is expected to flow back through
            // BottomSheetCountListener and disable the check button.
            bottomSheetCheckBoxAdapter.clear()
        }
    }

    /**
     * Retrieve a list of available salary types from global settings.
     */
    private fun getSalaryTypeList(): List<SalaryTypeData> {
        // The same preference JSON is parsed again in getSalaryTip, once per call.
        val jsonString = PreferenceHelper.getSearchConditionTypeList()
        var list: List<SalaryTypeData>? = emptyList()

        if (!jsonString.isNullOrEmpty()) {
            val allData = fromJsonString(jsonString, AllSearchConditionTypeData::class.java)
            if (allData != null) {
                list = allData.arrSalaryType
            }
        }
        // Returns an empty list in each of three cases: an empty preference string, a parse that
        // returns null, or a null arrSalaryType.
        return list ?: emptyList()
    }

    /**
     * Retrieve salary description tip from global settings.
     */
    private fun getSalaryTip(): String? {
        val searchConditionTypeList = PreferenceHelper.getSearchConditionTypeList()
        if (!searchConditionTypeList.isNullOrEmpty()) {
            val allSearchConditionTypeData = fromJsonString(
                searchConditionTypeList,
                AllSearchConditionTypeData::class.java
            )
            if (allSearchConditionTypeData != null) {
                return allSearchConditionTypeData.salaryTip
            }
        }
        return null
    }

    /**
     * Show a warning dialog indicating incorrect salary input.
     */
    private fun salaryDialogListener(baseFragment: JobBaseFragment, message: String, callBack: CustomDialogCallBack) {
        baseFragment.showCustomDialog(
            baseFragment.baseActivity.getString(R.string.title_tip),
            message,
            callBack,
            true
        )
    }

    /**
     * Get the minimum salary required based on salary type.
     */
    private fun getMinSalary(salaryNo: Int): Int {
        // For a type no missing from salaryTypeList this returns 0, so any positive amount passes
        // the minimum checks for that type.
        val salaryTypeData = salaryTypeList.firstOrNull { it.no == salaryNo }
        return salaryTypeData?.min ?: 0
    }

    /**
     * Set up the salary input view inside the BottomSheet.
     * Handles both minimum and maximum salary input.
     */
    private fun setSalaryBottomSheet(baseFragment: JobBaseFragment, sType: Int, mSearchData: SearchData, callBack: CustomDialogCallBack) {
        val context = baseFragment.baseActivity
        // Hides the book view and sizes the sheet to its content so that the single amount input
        // replaces the type list visually.
        val b = customBottomSheet.book
        b?.visibility = View.GONE

        customBottomSheet.setRightTextViewConfirm()
        customBottomSheet.setWrapHeight()

        val bottomSheetSalaryLayoutNew = BottomSheetSalaryLayoutNew(
            context,
            mSearchData.advancedData.salaryData.no,
            true
        )

        val name: String
        val desName: String
        // sType 0 labels the input as minimum salary with the type description beside it. Any
        // other value labels it as maximum and shows the current start amount beside it.
        if (sType == 0) {
            name = context.getString(R.string.min_salary)
            desName = mSearchData.advancedData.salaryData.des ?: ""
        } else {
            name = context.getString(R.string.max_salary)
            desName = mSearchData.advancedData.salaryRangeStart.toString()
        }

        // Read once when the input is built; the click handler compares against this captured
        // value.
        val min = getMinSalary(mSearchData.advancedData.salaryData.no)
        bottomSheetSalaryLayoutNew.setSalaryHint(context.getString(R.string.please_enter_word))

        customBottomSheet.addView(name, View.OnClickListener {
            val salary = bottomSheetSalaryLayoutNew.salary

            // Empty, null and the exact string "0" fall through to the "please write value"
            // prompt. Note that "0.0" is not caught here.
            if (salary != null && salary.isNotEmpty() && salary != "0") {

                // Types 4, 2, 1 and 8 share the same below-minimum test and differ only in the
                // message resource. For example, with min 150 an entry of "120" opens the warning
                // dialog formatted with 150, and "200" goes on to the selection step.
                if (salary.toFloat() < min.toFloat() && mSearchData.advancedData.salaryData.no == 4) {
                    var str = context.getString(R.string.hour_salary_cant_below)
                    str = String.format(str, min)
                    salaryDialogListener(baseFragment, str, callBack)

                } else if (salary.toFloat() < min.toFloat() && mSearchData.advancedData.salaryData.no == 2) {
                    var str = context.getString(R.string.day_salary_cant_below)
                    str = String.format(str, min)
                    salaryDialogListener(baseFragment, str, callBack)

                } else if (salary.toFloat() < min.toFloat() && mSearchData.advancedData.salaryData.no == 1) {
                    var str = context.getString(R.string.month_salary_cant_below)
                    str = String.format(str, min)
                    salaryDialogListener(baseFragment, str, callBack)

                } else if (salary.toFloat() < min.toFloat() && mSearchData.advancedData.salaryData.no == 8) {
                    var str = context.getString(R.string.year_salary_cant_below)
                    str = String.format(str, min)
                    salaryDialogListener(baseFragment, str, callBack)

                } else if (salary.toFloat() < 0.01f && mSearchData.advancedData.salaryData.no == 64) {
                    var str = context.getString(R.string.count_salary_cant_below)
                    val fMin = 0.01f
                    str = String.format(str, fMin)
                    salaryDialogListener(baseFragment, str, callBack)

                } else {
                    // sType 0 reports the amount as start with an empty end and closes the sheet.
                    // The other branch stores the amount as the end value and checks it against
                    // the start.
                    when (sType) {
                        0 -> {
                            // Selected minimum salary
                            onWorkTreatmentSelectedListener?.onSelected(salary, "", mSearchData.advancedData.salaryData)
                            customBottomSheet.dismiss()
                        }
                        else -> {
                            // Selected maximum salary
                            mSearchData.advancedData.salaryRangeEnd = salary
                            // For example, start "30000" and end "25000" opens the max_small_min
                            // dialog. An end of "40000" reports both values, but this branch does
                            // not dismiss the sheet.
                            if (mSearchData.advancedData.salaryRangeEnd?.toFloat() != 0.0f &&
                                mSearchData.advancedData.salaryRangeEnd.toFloat() < mSearchData.advancedData.salaryRangeStart.toFloat()) {
                                salaryDialogListener(baseFragment, context.getString(R.string.max_small_min), callBack)
                            } else {
                                onWorkTreatmentSelectedListener?.onSelected(
                                    mSearchData.advancedData.salaryRangeStart,
                                    salary,
                                    mSearchData.advancedData.salaryData
                                )
                            }
                        }
                    }
                }
            } else {
                // Prompt for a value if input is empty
                baseFragment.showCustomDialog(
                    context.getString(R.string.title_tip),
                    String.format(
                        context.getString(R.string.please_write_value),
                        mSearchData.advancedData.salaryData.des
                    ),
                    null
                )
            }
        }, desName, bottomSheetSalaryLayoutNew, false)

        if (sType == 0) {
            // For types other than 64, a stored value with a decimal point is not carried into the
            // input. "150.5" under type 4 shows an empty field with text 0, while type 64 keeps
            // decimals.
            if (mSearchData.advancedData.salaryData.no != 64 &&
                mSearchData.advancedData.salaryRangeStart.contains(".")) {
                bottomSheetSalaryLayoutNew.setSalary("")
                bottomSheetSalaryLayoutNew.setSalaryText(0f)
            } else {
                bottomSheetSalaryLayoutNew.setSalary(mSearchData.advancedData.salaryRangeStart)
                bottomSheetSalaryLayoutNew.setSalaryText(mSearchData.advancedData.salaryRangeStart)
            }
        } else {
            if (mSearchData.advancedData.salaryData.no != 64 &&
                mSearchData.advancedData.salaryRangeEnd.contains(".")) {
                bottomSheetSalaryLayoutNew.setSalary("")
                bottomSheetSalaryLayoutNew.setSalaryText(0f)
            } else {
                // An unparsable end value becomes 0f for the numeric field, while the raw string
                // is still used as the display text.
                val mSalary = mSearchData.advancedData.salaryRangeEnd.toFloatOrNull() ?: 0f
                bottomSheetSalaryLayoutNew.setSalary(mSalary)
                bottomSheetSalaryLayoutNew.setSalaryText(mSearchData.advancedData.salaryRangeEnd)
            }
        }
    }

    /**
     * Main entry point to show the salary (work treatment) selection BottomSheet.
     */
    fun showWorkTreatmentBottomSheet(
        baseFragment: JobBaseFragment,
        salaryRangeStart: String?,
        salaryRangeEnd: String?,
        salaryTypeData: BaseMenuType?,
        onWorkTreatmentSelectedListener: OnWorkTreatmentSelectedListener
    ) {
        val context = baseFragment.baseActivity
        // Stored before the sheet is built, because both the "no matter" path and
        // setSalaryBottomSheet report through this field.
        this.onWorkTreatmentSelectedListener = onWorkTreatmentSelectedListener

        // Initialize salary type list
        salaryTypeList.clear()
        val convertUtils = ConvertUtils.INSTANCE
        val types = ArrayList<SalaryTypeData>(getSalaryTypeList())
        // The raw types from preferences are first passed through ConvertUtils, and only its
        // returned items become the selectable list.
        salaryTypeList.addAll(convertUtils.getSalaryItemEmpInfo(context, types))

        // Initialize search data defaults
        if (salaryRangeStart != null) {
            // A null argument leaves the value from the previous showing in searchData, because
            // that object lives as long as the helper.
            searchData.advancedData.salaryRangeStart = salaryRangeStart
        }
        if (salaryRangeEnd != null) {
            searchData.advancedData.salaryRangeEnd = salaryRangeEnd
        }
        if (salaryTypeData != null) {
            searchData.advancedData.salaryData = salaryTypeData
        }

        val allSelectedList = ArrayList<BaseMenuType>()
        val selectedDataList = ArrayList<BaseMenuType>()

        // Add "No Matter" option and PIC Salary option if not present
        if (salaryTypeList.isNotEmpty()) {
            // Inserting the "no matter" entry at index 0 shifts every preference type by one
            // place. The fallback tip below reads index 2, which is the second preference type.
            salaryTypeList.add(0, SalaryTypeData(0, context.getString(R.string.job_no_matter)))

            // Adds type 64 at the end only if neither the preferences nor ConvertUtils supplied
            // it. An empty list gets neither this entry nor "no matter".
            var containsPic = false
            for (data in salaryTypeList) {
                if (data.no == 64) {
                    containsPic = true
                }
            }
            if (!containsPic) {
                salaryTypeList.add(SalaryTypeData(64, context.getString(R.string.pic_salary_search)))
            }
        }

        // Prepare already selected items
        val salaryType = searchData.advancedData?.salaryType
        // When a stored salaryType exists, the entry whose no equals that parsed number is
        // preselected. Otherwise every entry is listed with nothing checked.
        if (!salaryType.isNullOrEmpty()) {
            for (i in salaryTypeList.indices) {
                val baseMenuType = BaseMenuType(salaryTypeList[i].no, salaryTypeList[i].des)
                allSelectedList.add(baseMenuType)

                val currentType = Integer.parseInt(salaryType)
                if (currentType == baseMenuType.no) {
                    selectedDataList.add(baseMenuType)
                }
            }
        } else {
            for (i in salaryTypeList.indices) {
                val baseMenuType = BaseMenuType(salaryTypeList[i].no, salaryTypeList[i].des)
                allSelectedList.add(baseMenuType)
            }
        }

        // Build BottomSheet; the confirm click opens the salary input for the chosen type
        setCustomBottomViewSheet(
            context,
            context.getString(R.string.salary_pay),
            View.OnClickListener {
                // The adapter's des list is the live selection, and only its first entry is used,
                // which suits single-select mode.
                val baseMenuTypes = bottomSheetCheckBoxAdapter.des
                if (baseMenuTypes != null && baseMenuTypes.size > 0) {
                    val baseMenuTypeOld = baseMenuTypes[0]
                    val baseMenuTypeNew = BaseMenuType(baseMenuTypeOld.no, baseMenuTypeOld.des)

                    // Choosing "no matter" closes the sheet at once and reports empty start and
                    // end values, skipping the amount input.
                    if (baseMenuTypeOld.no == 0) {
                        customBottomSheet.dismiss()
                        onWorkTreatmentSelectedListener?.onSelected("", "", BaseMenuType(0, context.getString(R.string.job_no_matter)))
                    } else {
                        val mSearchData = SearchData()
                        mSearchData.advancedData.salaryData = baseMenuTypeNew
                        val selectedType = baseMenuTypeOld.no.toString()

                        // Reset salary range if salary type changes
                        if (selectedType != searchData.advancedData?.salaryType) {
                            // Switching to a different type clears the stored range so that an
                            // amount entered for one type is never prefilled for another.
                            searchData.advancedData.salaryRangeStart = ""
                            searchData.advancedData.salaryRangeEnd = ""
                        }

                        mSearchData.advancedData.salaryRangeStart = searchData.advancedData.salaryRangeStart
                        mSearchData.advancedData.salaryRangeEnd = searchData.advancedData.salaryRangeEnd

                        // The amount input is opened with sType 0, so this flow asks only for a
                        // minimum. The dialog callback does nothing, so closing a warning simply
                        // leaves the input open.
                        setSalaryBottomSheet(baseFragment, 0, mSearchData, object : CustomDialogCallBack {
                            override fun dataCallBack() {}
                            override fun dataCallBack(editStr: String) {}
                        })
                    }
                }
            },
            allSelectedList,
            selectedDataList,
            true
        )

        // Set salary guidance tip
        var salaryTip = getSalaryTip()
        if (salaryTip.isNullOrEmpty()) {
            // Used when the preferences give no tip: the description resource is formatted with
            // the min of index 2 in all three placeholders.
            val tipType = salaryTypeList.getOrNull(2)
            salaryTip = if (tipType != null) String.format(context.getString(R.string.description), tipType.min, tipType.min, tipType.min) else ""
        }
        customBottomSheet.setSalaryTab(salaryTip)
        customBottomSheet.rightTextView.visibility = View.VISIBLE

        // Open the salary input directly when a salary type is already selected
        if (selectedDataList.isNotEmpty() && selectedDataList[0].no != 0 && customBottomSheet.isFirst) {
            // When a concrete type is already selected, the confirm click runs in code, so the
            // sheet opens straight on the amount input for that type.
            customBottomSheet.checkButton.callOnClick()
        }

        // Shown last, after the tip and any automatic jump to the amount input, so the user first
        // sees whichever view was chosen above.
        customBottomSheet.show()
    }
}
