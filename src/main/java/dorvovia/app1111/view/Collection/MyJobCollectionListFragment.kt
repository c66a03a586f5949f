/*
 * Shows the saved jobs of one collection folder as a list and lets the user sort them, select
 * several to delete, move or apply to, and open a job's detail page. Every onResume sends a list
 * request under action code 20129. onResult then refills mOriginalArrayList and mChangeArrayList,
 * marks each entry as delivered, read or in the application box, and builds or refreshes
 * MyJobCollectionAdapter. Deletions go out under action code 20123 and come back through the same
 * onResult. The adapter holds the selection and the edit and apply modes, and setEditMode and
 * setApplyMode switch the toolbar and bottom bars to match. Flags kept in DataManager carry state
 * across trips to DeliveryFragment and MyCollectMoveFragment, and setData must supply the folder
 * before the first onResume.
 */
package dorvovia.app1111.view.Collection

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectListByPageResult
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.DelCollectJobResult
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.OnMyJobCollection
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Collection.adapter.BottomSheetSelectAdapter
import dorvovia.app1111.view.Collection.adapter.MyJobCollectionAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.newResume.CropPhotoBottomSheet

import java.util.Objects

/**
 * Acts as the click listener for its own views, the item callback for MyJobCollectionAdapter
 * (OnJobListHandle, SearchRecordCallback), the menu callback for the "more" sheet
 * (OnMyJobCollection) and the count listener for the sort sheet (BottomSheetCountListener), so
 * most behaviour arrives through these overrides rather than direct calls.
 */
class MyJobCollectionListFragment : JobBaseFragment(), View.OnClickListener, SearchRecordCallback,
    OnJobListHandle, OnMyJobCollection, BottomSheetCountListener {

    /**
     * Sort options as BaseMenuType codes 100 to 400. It is filled lazily by initData on the first
     * tap of the sort row, and sortArray and showSortSelector both match entries by their code.
     */
    private val mSortMenuList: ArrayList<BaseMenuType> = ArrayList()
    private var mLayoutSort: RelativeLayout? = null
    private var mLayoutSorting: LinearLayout? = null
    /**
     * Restored from the saved state, and used as the toolbar title whenever neither edit nor apply
     * mode is on.
     */
    private var mFolderName: String? = null

    /**
     * The sort sheet currently built by showSortSelector. BottomSheetCountListener dereferences
     * it, so that callback is only valid while a sheet built here is open.
     */
    private var customBottomSheet: CustomBottomSheet? = null
    private var mLayoutNoData: LinearLayout? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Warning text shown only in apply mode.
     */
    private var waringWord: RelativeLayout? = null
    private var mTxtNavTitle: TextView? = null
    private var mTxtCount: TextView? = null
    private var mTxtEdit: TextView? = null

    private var mLineView: View? = null
    private var mBottomLayout: LinearLayout? = null

    private var checkAll: CheckBox? = null
    private var mEditBottomBar: LinearLayout? = null

    private var mApplyBottom: RelativeLayout? = null
    private var mApplyCount: TextView? = null
    private var apply: TextView? = null
    private var applyWarningLayout: LinearLayout? = null
    private var applyWarning: TextView? = null

    private var titleMore: ImageView? = null
    private var moreDeliverTip: RelativeLayout? = null

    /**
     * Set from the base class userId in onCreateView and re-read from DataManager just before a
     * batch delete. It is sent with every list and delete request.
     */
    var mUserId: String? = null
    /**
     * Folder id kept as text. The value "0", the empty string and any other value pick different
     * analytics events, and the empty string sends none.
     */
    private var mFolderID: String? = null
    /**
     * The list instance handed to the adapter's constructor. It is cleared and refilled in place
     * on each load, so the adapter keeps the same reference.
     */
    private var mChangeArrayList: ArrayList<CollectListByPageResult>? = null
    /**
     * Holds the same entries as mChangeArrayList. It is the list that sortArray reorders and
     * passes to the adapter through setListData, and it also drives the count text and the check
     * for an empty list before sorting.
     */
    private var mOriginalArrayList: ArrayList<CollectListByPageResult>? = null

    private var mAdapter: MyJobCollectionAdapter? = null
    /**
     * Jobs already applied to, read from CropAndJobStatusData in DataManager, or empty when
     * nothing is cached. Their ids are compared as text with each entry's positionID.
     */
    private var mJobDeliverList: ArrayList<CropAndJobStatusData.Type>? = null

    /**
     * Arguments accepted by setView. Any value other than these two changes no view.
     */
    private var TYPE_NO_DATA: Int = 0
    private val TYPE_HAVE_DATA: Int = 1

    /**
     * Blocks re-entry into onClickJobItem while a detail page is being opened.
     */
    private var isClicked: Boolean = false
    /**
     * Set once the user leaves for DeliveryFragment. After that, onResult no longer changes the
     * "more deliver" tip for this fragment instance.
     */
    private var isToDeliver: Boolean = false
    /**
     * Upper limit on how many jobs one batch application may include. Selections above it disable
     * the apply button and block navigation.
     */
    private val maxCount: Int = 20
    /**
     * Always 1. It is stored under JOBRESULT_PAGEKEY before a detail page opens.
     */
    private val mPageIndex = 1

    /**
     * Snapshot of the entries an action applies to, taken when the action starts. The 20123 branch
     * of onResult removes exactly these entries from both lists, so the snapshot must match what
     * was sent for deletion.
     */
    private val choseCollectListByPageResult: ArrayList<CollectListByPageResult> = ArrayList()

    /**
     * Builds the four sort options with their codes. Update-time entries (300, 400) are listed
     * before collect-time entries (100, 200). The caller runs this only while the list is empty,
     * so entries are never duplicated.
     */
    private fun initData() {
        val sort_history_new = BaseMenuType(100,
            baseActivity.getString(R.string.collect_date_new))
        val sort_history_old = BaseMenuType(200,
            baseActivity.getString(R.string.collect_date_old))
        val sort_time_new = BaseMenuType(300, baseActivity.getString(R.string.update_date_new))
        val sort_time_old = BaseMenuType(400, baseActivity.getString(R.string.update_date_old))
        mSortMenuList.add(sort_time_new)
        mSortMenuList.add(sort_time_old)
        mSortMenuList.add(sort_history_new)
        mSortMenuList.add(sort_history_old)
    }

    /**
     * Runs only after the age check reports an adult; the underage path does nothing. The current
     * selection is copied into the snapshot, converted with toDeliveryData and passed to
     * DeliveryFragment.
     */
    private fun openDeliverResumePage() {
        checkUnderageState(object : OnCheckAgeStateListener{
            override fun adultState() {
                choseCollectListByPageResult.clear()
                choseCollectListByPageResult.addAll(mAdapter!!.getmSelectList())
                // Navigation needs between 1 and maxCount selected entries. For example, 0 or 21
                // selected leaves the page unchanged, while 5 opens delivery.
                if (choseCollectListByPageResult.size != 0 && mAdapter!!.getmSelectList().size != 0 && mAdapter!!.getmSelectList().size <= maxCount) {
                    isToDeliver = true
                    // Marks that a delivery trip has started. If IS_DELIVERY is still false when
                    // the list reloads, onResult puts the page back into apply mode; a true value
                    // makes it leave apply mode.
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_DELIVERY, false)
                    gotoNextPage(
                        DeliveryFragment.newInstance(
                            DeliveryFragment.DeliveryFrom.OTHER,
                            ArrayList(choseCollectListByPageResult.map { it.toDeliveryData()})
                        )
                    )
                }
            }

            override fun underageState() {
            }
        })
    }

    /**
     * Restores the folder id and name after recreation. onSaveInstanceState writes them with
     * putString, and they read back through getSerializable because String is Serializable. A
     * missing key yields null.
     */
    private fun reloadData(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            mFolderID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("mFolderID", String::class.java)
            } else {
                @Suppress("DEPRECATION") savedInstanceState.getSerializable("mFolderID") as? String
            }
            mFolderName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("mFolderName", String::class.java)
            } else {
                @Suppress("DEPRECATION") savedInstanceState.getSerializable("mFolderName") as? String
            }
        }
    }

    /**
     * Switches the adapter's apply mode, then shows or hides the views that belong to it. Both
     * branches read the adapter's state back rather than the argument.
     */
    private fun setApplyMode(applyMode: Boolean) {
        mAdapter!!.setapplyMode(applyMode)
        if (mAdapter!!.isApplyMode) {
            mTxtEdit!!.setText(getText(R.string.btn_cancel))
            mTxtNavTitle!!.setText(getText(R.string.already_select))
            // Shows the count as "selected/limit" with the selected number coloured. For example,
            // 3 selected shows "3/20".
            mApplyCount!!.text =
                Html.fromHtml("<font color=\"#58C1C0\"> " + mAdapter!!.getmSelectList().size + "</font>/" + maxCount,
                    Html.FROM_HTML_MODE_COMPACT)
            mApplyCount!!.visibility = View.VISIBLE
            titleMore!!.visibility = View.GONE
            mTxtEdit!!.visibility = View.VISIBLE
            waringWord!!.visibility = View.VISIBLE
            mLayoutSort!!.visibility = View.GONE
            mApplyBottom!!.visibility = View.VISIBLE
            mBottomLayout!!.visibility = View.VISIBLE
            mEditBottomBar!!.visibility = View.GONE
        } else {
            titleMore!!.visibility = View.VISIBLE
            mApplyCount!!.visibility = View.GONE
            mTxtEdit!!.visibility = View.GONE
            mTxtEdit!!.text = getText(R.string.edit)
            mTxtNavTitle!!.text = mFolderName
            waringWord!!.visibility = View.GONE
            mLayoutSort!!.visibility = View.VISIBLE
            mApplyBottom!!.visibility = View.GONE
            mBottomLayout!!.visibility = View.GONE
            mEditBottomBar!!.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the list entry's fields into a JobData for the detail page and always marks it as
     * collected. If the argument is not a CollectListByPageResult, the cast throws, the exception
     * is caught, and a JobData without those fields is returned.
     */
    private fun setDataToJobData(old_data: Any): JobData {
        val data = JobData()
        try {
            val result: CollectListByPageResult = old_data as CollectListByPageResult
            data.collectTime = result.collectTime
            data.companyLogo = result.companyLogo
            data.companyName = result.companyName
            data.isCompanyValid = result.isCompanyStatus
            data.isDeliver = result.isJobDeliver
            data.district = result.district
            data.position = result.position
            data.positionID = result.positionID
            data.isRemind = result.isRemind
            data.setIsRinitiative(result.rinitiative?.toIntOrNull() ?: 0)
            data.salary = result.salary
            data.setSelected(result.isSelected)
            data.setTop(result.isTop)
            data.setJobValid(result.isValid)
            data.setxPoint(result.xpoint)
            data.setyPoint(result.ypoint)
            data.setCollected(true)
        } catch (e: Exception) {
            e.stackTrace
        }

        return data
    }

    /**
     * Null-safe counterpart of setApplyMode for edit mode (delete or move). Only the shared bottom
     * layout is toggled here; mApplyBottom and mEditBottomBar are left as they are. Leaving edit
     * mode also unchecks the select-all box.
     */
    private fun setEditMode(editMode: Boolean) {
        mAdapter?.setEditMode(editMode)

        if (mAdapter != null && mAdapter!!.isEditMode()) {
            mTxtEdit?.text = getText(R.string.btn_cancel)
            titleMore?.visibility = View.GONE
            mTxtEdit?.visibility = View.VISIBLE
            mTxtNavTitle?.text = getText(R.string.already_select)
            mLayoutSorting?.isClickable = false
            mBottomLayout?.visibility = View.VISIBLE
        } else {
            titleMore?.visibility = View.VISIBLE
            mTxtEdit?.visibility = View.GONE
            mTxtEdit?.text = getText(R.string.edit)
            mTxtNavTitle?.text = mFolderName
            mLayoutSorting?.isClickable = true
            mBottomLayout?.visibility = View.GONE
            checkAll?.isChecked = false
        }
    }

    /**
     * Switches between the empty-state layout and the list with its sort row and "more" button.
     */
    private fun setView(type: Int) {
        if (type == TYPE_NO_DATA) {
            mLayoutNoData!!.visibility = View.VISIBLE
            mRecyclerView!!.visibility = View.GONE
            mLayoutSorting!!.visibility = View.GONE
            titleMore!!.visibility = View.GONE
        } else if (type == TYPE_HAVE_DATA) {
            mLayoutNoData!!.visibility = View.GONE
            mRecyclerView!!.visibility = View.VISIBLE
            mLayoutSorting!!.visibility = View.VISIBLE
            titleMore!!.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a new sort sheet on every call and pre-selects the entry whose code equals
     * mFieldSort. If no order has been chosen yet (mFieldSort is -1), the code becomes 100, so the
     * first open pre-checks the newest-collected option.
     */
    private fun showSortSelector() {
        customBottomSheet = CustomBottomSheet(baseActivity, 1)

        val selectMenuTypeList: ArrayList<BaseMenuType> = ArrayList()
        for (menuType: BaseMenuType in mSortMenuList) {
            if (mFieldSort <= 0) {
                mFieldSort = 100
            }
            if (menuType.no == mFieldSort) {
                selectMenuTypeList.add(menuType)
            }
        }

        // The true argument makes the adapter single-select, and passing this routes its count
        // changes to BottomSheetCountListener.
        val adapter: BottomSheetCheckBoxAdapter =
            BottomSheetCheckBoxAdapter(baseActivity, mSortMenuList, selectMenuTypeList, true, this)
        customBottomSheet!!.recyclerView.adapter = adapter
        customBottomSheet!!.setBottomSheetTitle(getString(R.string.item_sorting))
        customBottomSheet!!.rightTextView.visibility = View.INVISIBLE
        // The confirm button stays hidden. Its click handler runs only through callOnClick from
        // BottomSheetCountListener once an option is checked.
        customBottomSheet!!.checkButton.visibility = View.GONE
        customBottomSheet!!.checkButton.setOnClickListener {
            // The first checked entry becomes the new order. The full list is then re-sorted in
            // place and given to the adapter.
            mFieldSort = adapter.des[0].no
            customBottomSheet!!.dismiss()
            if (mAdapter != null && mOriginalArrayList != null) {
                mAdapter!!.setListData(sortArray(mOriginalArrayList!!))
            }
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collect_job_file), CatchLogEvent.CLICK)
        }
        customBottomSheet!!.show()
    }

    /**
     * Sorts the given list in place and returns the same instance. The order is picked by
     * mFieldSort: 100 puts the newest collectTime first, 200 the oldest, 300 the latest updateTime
     * first and 400 the earliest. updateTime values are compared as text, with null treated as
     * empty, so a missing value sorts first in 400. Any other code compares as equal and keeps the
     * order received.
     */
    private fun sortArray(arrayList: ArrayList<CollectListByPageResult>): ArrayList<CollectListByPageResult> {
        arrayList.sortWith { data1, data2 ->
//            下列程式碼是用於執行前端排序。若日後要修改排序，請修改此處的程式碼
            val date1: String = data1.updateTime ?: ""
            val date2: String = data2.updateTime ?: ""
            val sortField: Int = mFieldSort
            try {
                when(sortField){
                    100 ->
                        data2.collectTime.compareTo(data1.collectTime)
                    200 ->
                        data1.collectTime.compareTo(data2.collectTime)
                    300 ->
                        date2.compareTo(date1)
                    400 ->
                        date1.compareTo(date2)
                    else -> 0
                }
            } catch (e: Exception) {
                e.stackTrace
                0
            }
        }
        return arrayList
    }

    /**
     * In single-select mode, any checked option confirms the sheet at once through the hidden
     * button. In multi-select mode, the button is enabled only while at least one option is
     * checked.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        if (isSingle) {
            if (isCheckCount > 0) {
                customBottomSheet!!.checkButton.callOnClick()
            }
        } else {
            if (isCheckCount > 0) {
                customBottomSheet!!.checkButton.isSelected = true
                customBottomSheet!!.checkButton.isClickable = true
            } else {
                customBottomSheet!!.checkButton.isSelected = false
                customBottomSheet!!.checkButton.isClickable = false
            }
        }
    }

    /**
     * Called by the adapter after each selection change. The select-all box is checked when the
     * selection covers the whole list; for example, 5 of 5 selected gives true and 4 of 5 gives
     * false.
     */
    @SuppressLint("SetTextI18n")
    override fun SearchRecordCallback(pos: Int) {
//        選取和未選取的情況下覆核全選的狀態為true or false
        checkAll!!.isChecked = mChangeArrayList!!.size <= mAdapter!!.getmSelectList().size

        // In edit mode the title shows the count in brackets, for example "(3)" after the selected
        // label; in apply mode the counter and apply bar are updated instead.
        if (mAdapter!!.isEditMode()) {
            mTxtNavTitle!!.text =
                getText(R.string.already_select).toString() + "(" + mAdapter!!.getmSelectList().size + ")"
        } else if (mAdapter!!.isApplyMode) {
            mApplyCount!!.text =
                Html.fromHtml("<font color=\"#58C1C0\">" + mAdapter!!.getmSelectList().size + "</font>/" + maxCount,
                    Html.FROM_HTML_MODE_COMPACT)
//            超出上限
            if (mAdapter!!.getmSelectList().size > maxCount) {
                // For example, with 21 selected the whole apply bar is hidden and the warning
                // layout takes its place until the count drops to 20 or fewer.
                mLineView!!.visibility = View.GONE
                mApplyBottom!!.visibility = View.GONE
                apply!!.isClickable = false
                applyWarningLayout!!.visibility = View.VISIBLE
//            未超出
            } else {
                // With nothing selected, the bar stays visible but the button is greyed and cannot
                // be clicked.
                if (mAdapter!!.getmSelectList().isEmpty()) {
                    mLineView!!.visibility = View.VISIBLE
                    mApplyBottom!!.visibility = View.VISIBLE
                    apply!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
                    apply!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.button_circle_gray)
                    apply!!.isClickable = false
                    applyWarningLayout!!.visibility = View.GONE
                } else {
                    mLineView!!.visibility = View.VISIBLE
                    mApplyBottom!!.visibility = View.VISIBLE
                    apply!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
                    apply!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient)
                    apply!!.isClickable = true
                    applyWarningLayout!!.visibility = View.GONE
                }
            }
        } else {
            mTxtNavTitle!!.text = mFolderName
        }
    }

    override fun SearchRecordDeleteCallback(pos: Int) {

    }

    /**
     * The type is the row index in the sheet built for title_more: 0 toggles edit mode and 1
     * toggles apply mode. Row 1 exists only when the folder holds more than one job.
     */
    override fun moreEdit(type: Int) {
        when (type) {
            0 -> {
                setEditMode(!mAdapter!!.isEditMode())
            }
            1 -> {
                when (mFolderID) {
                    "0" -> {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collection_unclassified_many_applications), CatchLogEvent.CLICK)
                    }
                    "" -> {}
                    else -> {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collection_classified_many_applications), CatchLogEvent.CLICK)
                    }
                }
                setApplyMode(!mAdapter!!.isApplyMode)
            }
        }
    }

    /**
     * Dispatches every click by view id. Sorting, deletion and moving act on mOriginalArrayList or
     * on the adapter's current selection.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.title_more) {
            moreDeliverTip!!.visibility = View.GONE
            //            多於一筆收藏時才提供多筆應徵
            if (mChangeArrayList != null && mChangeArrayList!!.size != 0) {
                // Edit is always offered. Batch apply is added only for two or more jobs, which
                // keeps the sheet's row positions aligned with moreEdit's types.
                val list = ArrayList<String>()
                list.add(resources.getString(R.string.edit))
                if (mChangeArrayList!!.size > 1) list.add(resources.getString(R.string.more_deliver))
                val cropAdapter =
                    BottomSheetSelectAdapter(Objects.requireNonNull(baseActivity), list, this, true)
                val sheet = CropPhotoBottomSheet(baseActivity, baseActivity)
                sheet.recyclerView.adapter = cropAdapter
                cropAdapter.setCropPhotoBottomSheet(sheet)
                sheet.show()
            }
        } else if (id == R.id.nav_txt_edit) {
            // Clearing both delivery flags means the next reload takes the branch in onResult
            // where IS_DELIVERY is null, which leaves apply mode and re-sorts the list.
            DataManager.getInstance(baseActivity).removeData(DataManagerKey.IS_DELIVERY)
            DataManager.getInstance(baseActivity).removeData(DataManagerKey.IS_BACK_FROM_DELIVERY)

            // With at least one job loaded, this button acts as cancel: it leaves edit mode if
            // that is on, otherwise it toggles apply mode.
            if (mChangeArrayList!!.size != 0) {
                if (mAdapter!!.isEditMode()) {
                    setEditMode(!mAdapter!!.isEditMode())
                } else {
                    setApplyMode(!mAdapter!!.isApplyMode)
                }
            }
        } else if (id == R.id.bt_resume) {
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_collection_many_applying),
                                               null,
                                               "observation")
            when (mFolderID) {
                "0" -> {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collection_unclassified_many_applying), CatchLogEvent.CLICK)
                }
                "" -> {}
                else -> {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collection_classified_many_applying), CatchLogEvent.CLICK)
                }
            }
            openDeliverResumePage()
        } else if (id == R.id.nav_back) {
            // Clears the return-from-delivery flag before popping this page.
            DataManager.getInstance(baseActivity)
                .removeData(DataManagerKey.IS_BACK_FROM_DELIVERY)
            gotoBack()
        } else if (id == R.id.item_sorting_layout) {
            // The sort sheet needs the menu and at least one loaded job. An empty list shows an
            // explanatory dialog instead.
            if (mSortMenuList.isEmpty()) initData()
            if (mOriginalArrayList == null) mOriginalArrayList = ArrayList()
            if (mOriginalArrayList!!.size != 0) {
                showSortSelector()
            } else {
                CustomAlertDialogNew.newInstance(baseActivity,
                    baseActivity.getString(R.string.cant_sorting),
                    baseActivity.getString(R.string.you_must_have_data),
                    false,
                    null).show()
            }
        } else if (id == R.id.start_searching) {
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collect_job_search), CatchLogEvent.CLICK)
            gotoNextPage(SearchFragment.newInstance())
        } else if (id == R.id.layout_delete) {
            // Snapshot the selection now so the 20123 result removes the same entries that were
            // sent.
            choseCollectListByPageResult.clear()
            choseCollectListByPageResult.addAll(mAdapter!!.getmSelectList())
            if (choseCollectListByPageResult.size != 0) {
                val customDialog = CustomAlertDialogNew.newInstance(baseActivity,
                    baseActivity.getString(R.string.delete),
                    baseActivity.getString(R.string.sure_about_delete),
                    false,
                    object : CustomDialogCallBack{
                        override fun dataCallBack(edit_str: String?) {
                        }

                        override fun dataCallBack() {
                            //組合字串
                            val stringBuilder = StringBuilder()
                            // Joins the selected position ids with commas and no trailing
                            // separator. For example, ids a, b and c become "a,b,c".
                            for (i in 0 until choseCollectListByPageResult.size) {
                                stringBuilder.append(choseCollectListByPageResult[i].positionID)
                                if (i != choseCollectListByPageResult.size - 1) {
                                    stringBuilder.append(",")
                                }
                            }
                            run {
                                // The user id is re-read from DataManager before the request. The
                                // reply is forwarded to onResult, where action code 20123 handles
                                // the removal.
                                mUserId = DataManager.getInstance(baseActivity).getData(
                                    DataManagerKey.USERID,
                                    true) as String
                                ApiManager.getInstance().delCollectJobNew(20123,
                                    mUserId,
                                    stringBuilder.toString()) { resultData ->
                                    this@MyJobCollectionListFragment.onResult(resultData)
                                }
                            }
                        }

                    }
                )
                customDialog.show()
            }
        } else if (id == R.id.layout_move) {
            // Passes the selected ids and this fragment to MyCollectMoveFragment. On return,
            // onResume checks IS_BACK_FROM_MOVE to leave edit mode.
            choseCollectListByPageResult.clear()
            choseCollectListByPageResult.addAll(mAdapter!!.getmSelectList())
            if (choseCollectListByPageResult.size != 0) {
                val list = ArrayList<String>()
                for (result: CollectListByPageResult in choseCollectListByPageResult) {
                    list.add(result.positionID)
                }
                val myCollectMoveFragment = MyCollectMoveFragment()
                myCollectMoveFragment.setData(list, this, true)
                gotoNextPage(myCollectMoveFragment)
            }
        }
    }

    /**
     * Unsaves a single job after confirmation, with a repeated-click guard. The snapshot is
     * replaced with just this entry, so the 20123 result removes only it from the lists.
     */
    override fun onClickCollect(position: Int, data: Any) {
        if (!Utils.canClickAgain()) {
            return
        }
        try {
            val value = data as CollectListByPageResult
            showCustomDialog(getTranslatedText(core_lib.R.string.favorite_unsave),
                getTranslatedText(core_lib.R.string.favorite_confirmCancelThisJob),
                object : CustomDialogCallBack {

                    override fun dataCallBack(editstr: String?) {
                    }

                    override fun dataCallBack() {
                        choseCollectListByPageResult.clear()
                        choseCollectListByPageResult.add(value)
                        ApiManager.getInstance().delCollectJobNew(
                            20123,
                            mUserId,
                            choseCollectListByPageResult[0].positionID,
                            this@MyJobCollectionListFragment
                        )
                    }
                }
            )
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Opens the detail page for a tapped job. The read record is saved under type "DBJob", the
     * same type onResult loads to mark entries as read. A closed job shows a toast instead of
     * navigating.
     */
    override fun onClickJobItem(position: Int, data: Any) {
        if (!Utils.canClickAgain()) {
            return
        }

        if (isClicked) {
            return
        }

        try {
            isClicked = true
            DataManager.getInstance(baseActivity).setData(
                DataManagerKey.JOBRESULT_PAGEKEY, mPageIndex)

            val jobData: JobData = setDataToJobData(data)
            val jobDetailPageFragment = JobDetailPageFragment()
            jobDetailPageFragment.setJobData(jobData)
            if (!jobData.isRead()) {
                jobData.setRead(true)
                val readData = ReadData()
                readData.type = "DBJob"
                readData.readId = jobData.positionID
                readData.positionName = jobData.position
                readData.positionCompany = jobData.companyName
                readData.salary = jobData.salary
                localSQLiteManager.saveReadData(readData)
            }

            if (!jobData.isJobValid()) {
                Toast.makeText(
                    baseActivity,
                    baseActivity.getString(R.string.tips_job_close),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                gotoNextPage(jobDetailPageFragment)
            }
            // This reset runs only when no exception occurs.
            isClicked = false
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClickJobMore(position: Int, data: Any) {

    }

    /**
     * Removes IS_DELIVERY so a fresh open is not treated as a return from the delivery page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataManager.getInstance(baseActivity).removeData(DataManagerKey.IS_DELIVERY)

        reloadData(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Binds the views and listeners and shows the progress view, which onResult dismisses. The
        // list request itself is sent in onResume.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.my_collection_list_fragment, container, false)

        /*下方區塊與 Toolbar 有關*/
        //上一頁
        view.findViewById<ImageView>(R.id.nav_back).setOnClickListener(this)
        moreDeliverTip = view.findViewById(R.id.tip_layout)
        mLayoutSort = view.findViewById(R.id.layout_count)
        //標題
        mTxtNavTitle = view.findViewById(R.id.nav_title)
        mTxtNavTitle?.text = mFolderName
        //排序
        mLayoutSorting = view.findViewById(R.id.item_sorting_layout)
        mLayoutSorting?.setOnClickListener(this)
        //編輯
        mTxtEdit = view.findViewById(R.id.nav_txt_edit)
        mTxtEdit?.visibility = View.GONE
        //多選
        titleMore = view.findViewById(R.id.title_more)
        titleMore?.visibility = View.VISIBLE
        titleMore?.setOnClickListener(this)
        mTxtEdit?.setOnClickListener(this)

        /*下方區塊與核取方塊有關*/
        waringWord = view.findViewById(R.id.warning_word)
        mLineView = view.findViewById(R.id.view_line)
        mBottomLayout = view.findViewById(R.id.item_bottom_layout)
        mBottomLayout?.visibility = View.GONE

        /*下方區塊與多選狀態時的按鈕區塊有關*/
        //多選狀態下方按鈕
        mEditBottomBar = view.findViewById(R.id.edit_bottom_bar)
        //應徵狀態下方按鈕
        mApplyBottom = view.findViewById(R.id.apply_bottom_bar)
        mApplyCount = view.findViewById(R.id.apply_count)
        apply = view.findViewById(R.id.bt_resume)
        apply?.setOnClickListener(this)
        applyWarningLayout = view.findViewById(R.id.apply_warning_layout)
        applyWarning = view.findViewById(R.id.apply_warning)
        applyWarning?.text = Html.fromHtml(resources.getString(R.string.apply_warning), Html.FROM_HTML_MODE_COMPACT)

        /*下方區塊與顯示收藏的 RecyclerView 更新有關*/
        mTxtCount = view.findViewById(R.id.txt_count_num)
        mRecyclerView = view.findViewById(R.id.recycler_collection)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        mRecyclerView?.addItemDecoration(
            SpacesItemDecoration(Direction.VERTICAL, 8.DP, 0, 0, 8.DP)
        )
        /*下方區塊與沒有收藏的狀態時更新有關*/
        //空的狀態
        mLayoutNoData = view.findViewById(R.id.layout_no_data)
        //前往工作搜尋
        view.findViewById<RelativeLayout>(R.id.start_searching).setOnClickListener(this)
        //刪除
        view.findViewById<RelativeLayout>(R.id.layout_delete).setOnClickListener(this)
        //移動
        view.findViewById<RelativeLayout>(R.id.layout_move).setOnClickListener(this)
        //全選
        checkAll = view.findViewById(R.id.check_all)
        // Pushes the box's new state to the adapter, which selects or clears every entry.
        checkAll?.setOnClickListener {
            val checked = checkAll?.isChecked
            mAdapter!!.setAll(checked!!)
        }

        mUserId = userId
        showProgressView()

        // Loads the applied-job list used to flag entries as delivered, or uses an empty list when
        // nothing is cached.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.CORP_AND_JOB) == null) {
            mJobDeliverList =
                ArrayList()
        } else {
            mJobDeliverList =
                (DataManager.getInstance(baseActivity).getData(DataManagerKey.CORP_AND_JOB) as CropAndJobStatusData).jobDeliverList
        }

        // Reports the screen name: "0" and other non-empty ids use different names, and an empty
        // id sends nothing.
        when (mFolderID) {
            "0" -> FirebaseAnalyticsManager.sendScreenName(baseActivity,
                baseActivity.getString(R.string.event_collection_unclassified_list))
            "" -> {}
            else -> FirebaseAnalyticsManager.sendScreenName(baseActivity,
                baseActivity.getString(R.string.event_collection_classified_list))
        }
        return view
    }

    override fun onErrorClickHandle() {
    }

    override fun onLoadMoreLHandle() {}

    /**
     * Handles only replies with code 200 and non-null data. Any other reply just dismisses the
     * progress view.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null && data.rtnCode == 200 && data.rtnData != null) {
            when (data.action) {
                20123 -> {
                    // On success, each snapshot entry is removed from both lists by equality and
                    // from JobCollectHelper's ids. The empty view is shown when the helper holds
                    // no ids.
                    val bResult = (data.rtnData as DelCollectJobResult).isDelCollect
                    if (bResult) {
                        for (i in choseCollectListByPageResult.indices) {
                            mChangeArrayList!!.remove(choseCollectListByPageResult[i])
                            mOriginalArrayList!!.remove(choseCollectListByPageResult[i])
                            JobCollectHelper.INSTANCE.removeCollectJobId(
                                choseCollectListByPageResult[i].positionID
                            )
                        }
                        if (JobCollectHelper.INSTANCE.collectJobIds.isEmpty()) {
                            setView(TYPE_NO_DATA)
                        }
                        // The count is taken from the list that remains after removal.
                        mTxtCount!!.text = mOriginalArrayList!!.size.toString()
                        setEditMode(false)
                        choseCollectListByPageResult.clear()
                        JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                    } else {
                        Toast.makeText(baseActivity, getString(R.string.delete_fail), Toast.LENGTH_SHORT).show()
                    }

                    // The list is re-sorted and pushed to the adapter whether the delete succeeded
                    // or failed.
                    if (mAdapter != null && mOriginalArrayList != null) {
                        mAdapter!!.setListData(sortArray(mOriginalArrayList!!))
                    }
                }
                20129 -> {
                    // List reply: entries whose positionID matches an applied job id (compared as
                    // text) are flagged as delivered before being cached under JOB_COLLECT_LIST.
                    val results = data.rtnData as Array<CollectListByPageResult>

                    for (result: CollectListByPageResult in results) {
                        for (index in mJobDeliverList!!.indices) {
                            if (result.positionID == mJobDeliverList!![index].id.toString()) {
                                result.isJobDeliver = true
                            }
                        }
                    }

                    DataManager.getInstance(baseActivity)
                        .setData(DataManagerKey.JOB_COLLECT_LIST, results)

                    mTxtCount!!.text = results.size.toString()
                    // Refills the existing lists in place after the first load, so the adapter
                    // built with mChangeArrayList sees the new entries.
                    if (mOriginalArrayList != null && mChangeArrayList != null) {
                        mOriginalArrayList!!.clear()
                        mChangeArrayList!!.clear()
                        mOriginalArrayList!!.addAll(listOf(*results))
                        mChangeArrayList!!.addAll(listOf(*results))
                    } else {
                        mOriginalArrayList = ArrayList(listOf(*results))
                        mChangeArrayList = ArrayList(listOf(*results))
                    }

                    if (mChangeArrayList!!.size != 0) {
                        // For each entry, sets isRead from the locally saved "DBJob" ids, ignoring
                        // blank ids. It also sets isDeliverFolder by looking up the id as an Int,
                        // and a non-numeric id is looked up as null.
                        for (j in 0 until mChangeArrayList!!.size) {
                            val idList: MutableSet<String?> = HashSet()
                            val readDataList =
                                localSQLiteManager.loadReadData("DBJob")
                            for (readData: ReadData in readDataList) {
                                if (!readData.readId.isNullOrEmpty()) {
                                    idList.add(readData.readId)
                                }
                            }

                            mChangeArrayList!![j].isRead = idList.contains(mChangeArrayList!![j].positionID)
                            mChangeArrayList!![j].isDeliverFolder =
                                ApplicationBoxDataHolder.INSTANCE.containsJobId(mChangeArrayList!![j].positionID.toIntOrNull())
                        }

                        // The adapter is created once. Its extra callback toggles the application
                        // box from the entry's current isDeliverFolder. The first result callback
                        // records an add (true), the second a removal (false), and each redraws
                        // only that row.
                        if (mAdapter == null) {
                            mAdapter = MyJobCollectionAdapter(Objects.requireNonNull(baseActivity),
                                mChangeArrayList,
                                false,
                                this,
                                this,
                                { position, result ->
                                    // 加入或移出應徵箱
                                    val jobId = result.positionID.toInt()
                                    ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                                        baseActivity,
                                        jobId,
                                        result.isDeliverFolder,
                                        { isSuccess, message ->
                                            if (isSuccess) {
                                                showBaseSnackBar(message, SnackBarType.SUCCESS)
                                                ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                                                result.isDeliverFolder = true
                                                mAdapter?.notifyItemChanged(position)
                                            } else {
                                                showBaseSnackBar(message, SnackBarType.ERROR)
                                            }
                                        },
                                        { isSuccess, message ->
                                            if (isSuccess) {
                                                showBaseSnackBar(message, SnackBarType.SUCCESS)
                                                ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                                                result.isDeliverFolder = false
                                                mAdapter?.notifyItemChanged(position)
                                            } else {
                                                showBaseSnackBar(message, SnackBarType.ERROR)
                                            }
                                        }
                                    )
                                })
                        } else {
                            // Later loads only notify, since the adapter's list was refilled in
                            // place.
                            mAdapter!!.notifyDataSetChanged()
                        }
                        mRecyclerView!!.adapter = mAdapter
                        setView(TYPE_HAVE_DATA)
                    } else {
                        setView(TYPE_NO_DATA)
                    }
                    // Picks the mode from IS_DELIVERY. When it is null or true, apply mode is left
                    // and the list is re-sorted. When it is false, the page is returning from
                    // delivery, so the return flag is set and apply mode is restored.
                    if (mAdapter != null && mOriginalArrayList != null) {
                        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.IS_DELIVERY) != null) {
                            if (DataManager.getInstance(baseActivity)
                                    .getData(DataManagerKey.IS_DELIVERY) as Boolean
                            ) {
                                setApplyMode(false)
                                mAdapter!!.setListData(sortArray(mOriginalArrayList!!))
                            } else {
                                DataManager.getInstance(baseActivity)
                                    .setData(DataManagerKey.IS_BACK_FROM_DELIVERY, true)
                                setApplyMode(true)
                            }
                        } else {
                            setApplyMode(false)
                            mAdapter!!.setListData(sortArray(mOriginalArrayList!!))
                        }
                    }
                    // The tip shows while the folder has jobs, unless this instance already went
                    // to the delivery page.
                    if (!isToDeliver) {
                        moreDeliverTip!!.visibility =
                            if (mChangeArrayList!!.size > 0) View.VISIBLE else View.GONE
                    }
                    dismissProgressView()
                }
            }
        } else {
            dismissProgressView()
        }
    }

    /**
     * Returning from a move leaves edit mode once and resets the flag. The folder list is then
     * requested on every resume, so returning from other pages also reloads it.
     */
    override fun onResume() {
        super.onResume()
        //        移動後返回需要還原頁面狀態
        if (mAdapter != null) {
            if (DataManager.getInstance(context).getData(DataManagerKey.IS_BACK_FROM_MOVE) != null &&
                DataManager.getInstance(context).getData(DataManagerKey.IS_BACK_FROM_MOVE) as Boolean) {
                setEditMode(false)
                DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_BACK_FROM_MOVE, false)
            }
        }
        ApiManager.getInstance().getCollectListByPage(20129, mUserId, mFolderID, this)
    }

    /**
     * Saves the folder id and name that reloadData reads back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mFolderID", mFolderID)
        outState.putString("mFolderName", mFolderName)
        super.onSaveInstanceState(outState)
    }

    /**
     * Stores the id as decimal text, for example 0 becomes "0", which the analytics branches
     * single out. This must be called before the fragment resumes, since onResume sends mFolderID
     * with the request.
     */
    fun setData(folderID: Int, folderName: String?) {
        mFolderID = "" + folderID
        mFolderName = folderName
    }
    /**
     * mFieldSort is shared by every instance of this fragment, so the chosen order carries over to
     * other folders. Its value -1 means no choice yet: sortArray then keeps the received order,
     * and showSortSelector turns it into 100.
     */
    companion object {
        private var mFieldSort: Int = -1
    }
}
