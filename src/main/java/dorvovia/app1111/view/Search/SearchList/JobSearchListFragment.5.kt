/*
 * Builds the search-list screen's sort, title, read marks and filter pickers. Work time and work
 * type choices are shown in a shared bottom sheet. Confirming a choice writes it into the
 * companion-held searchData, saves it, and reloads the list. tvType and ivType reflect the open or
 * closed state and the chosen count. The work type picker can open a second page for job nature,
 * which saves its picks into searchData.xjt. The delivery sheet and the favorite snackbar each
 * open their own sheet on demand.
 */
package dorvovia.app1111.view.Search.SearchList

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener

// This file shows part 5 of the JobSearchListFragment class. It covers the news sort, the page title,
// the read marks, the work time and work type bottom sheets, the delivery bottom sheet and the favorite
// snackbar. The members used here that are declared in other parts of the class are listed below,
// one signature per line:
//   private var mMatchData: MatchCategoryData? (companion object)
//   fun setData(mSearchData: SearchData, typePage: Int)
//   fun setData(mSearchData: SearchData, isHomeKeywordSearch: Boolean)
//   fun setData(mSearchData: SearchData, typePage: Int, isFromHotkey: Boolean)
//   private fun getJobtypeDeslist(workTime: ArrayList<BaseMenuType>): ArrayList<BaseMenuType>
//   private fun refreshPage()
//   private fun saveSearchData()
//   private fun saveToSearch()
//   fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int)
//   fun getAllSearchConditionTypeData(): AllSearchConditionTypeData?
class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    /**
     * Total hit count shown in the title by setPageTitle.
     */
    private var mSearchCount = 0

    /**
     * Jobs currently listed; setReadList sets each item's isRead flag, and a null list is skipped.
     */
    private var mJobList: ArrayList<JobData>? = null
    private var adapter: JobSearchListRecycleAdapter? = null
    /**
     * Sort or filter index; setNews sets it to 3 and stores it in DataManager under
     * JOB_LIST_FILTER.
     */
    private var categoryCount = 0
    /**
     * Holds the last delivery sheet built by showBottomSheetDialog, replaced on each call.
     */
    private var bottomSheetDialog: CustomBottomSheet? = null

    private var allSearchConditionTypeData: AllSearchConditionTypeData? = null

    /**
     * Both views are lateinit, so opening either filter sheet before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvType: TextView
    private lateinit var ivType: ImageView

    /**
     * fieldSort is changed only outside category mode, but categoryCount is always set to 3. The
     * page is refreshed before the value is stored.
     */
    private fun setNews() {
        if (!isCate) {
            searchData?.fieldSort = 3
        }
        categoryCount = 3
        refreshPage()
        DataManager.getInstance(baseActivity).setData(DataManagerKey.JOB_LIST_FILTER, categoryCount)
    }

    /**
     * Marks each listed job as read when its positionID matches a stored read id. The ids are
     * gathered into a hash set first, so each job is checked with one lookup instead of a scan of
     * all stored rows.
     */
    private fun setReadList() {
        val versionsManagerSQL = localSQLiteManager
        var readId: MutableSet<String> = HashSet()
        val ls = versionsManagerSQL.loadReadData("DBJob")
        for (data in ls) {
            // Empty read ids are skipped so they cannot match a job with an empty positionID.
            if (!TextUtils.isEmpty(data.readId)) {
                readId.add(data.readId)
            }
        }
        try {
            if (mJobList != null) {
                for (data in mJobList!!) {
                    data.isRead = readId.contains(data.positionID)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun setPageTitle() {
        val countTxt = mSearchCount.toCountDisplayText()
        // Count text, a space, then the vacancies label, e.g. "25 " plus that label.
        setTitle(countTxt + " " + resources.getString(R.string.job_vacancies))
    }

    /**
     * Opens a multi-select sheet of work times. The current selection is prechecked, and a "no
     * matter" entry with no 0 sits at index 0. Nothing opens when the search condition data or its
     * work time array is null.
     */
    private fun setWorkTime() {
        val list = ArrayList<BaseMenuType>()
        val checkList = ArrayList<BaseMenuType>()
        if (getAllSearchConditionTypeData() != null && getAllSearchConditionTypeData()!!.getArrWorktime() != null) {
            checkList.clear()
            // The current selection is copied into checkList before the work time array is
            // reloaded, so the sheet opens with the saved choices checked.
            if (searchData!!.advancedData.workTimeTypeList != null) {
                checkList.addAll(searchData!!.advancedData.workTimeTypeList ?: ArrayList())
            }
            // The work time options are reloaded from ConvertUtils for "FIND_WK" on every open,
            // replacing whatever array was held before.
            getAllSearchConditionTypeData()!!.setArrWorktime(context?.let {
                ConvertUtils.INSTANCE.getSearchJobEmpInfo(
                    it, "FIND_WK"
                )
            })
            list.clear()
            list.addAll(getAllSearchConditionTypeData()!!.getArrWorktime())
            list.add(0, BaseMenuType(0, getString(R.string.job_no_matter)))
            customBottomSheet = CustomBottomSheet(
                baseActivity, 1
            )
            val myAdapter = BottomSheetCheckBoxAdapter(
                baseActivity, list, checkList, false
            ) { isSingle, isCheckCount, moreCount ->
                BottomSheetCountListener(
                    isSingle, isCheckCount, moreCount
                )
            }
            customBottomSheet!!.recyclerView.adapter = myAdapter
            customBottomSheet!!.setBottomSheetTitle(getString(R.string.work_time))
            // This sheet has no use for the right-hand text, so it is hidden but still takes its
            // space.
            customBottomSheet!!.rightTextView.visibility = View.INVISIBLE
            // The arrow turns back up on every way the sheet can close: cancel, the close button,
            // or confirm.
            customBottomSheet!!.setOnCancelListener(DialogInterface.OnCancelListener {
                ivType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
            })
            customBottomSheet!!.closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                ivType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
                customBottomSheet!!.dismiss()
            })
            // A down arrow marks the sheet as open.
            ivType.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_down))
            customBottomSheet!!.checkButton.setOnClickListener(
                View.OnClickListener { v: View? ->
                    showProgressView()
                    // The chosen list is written back into advancedData and into DataManager under
                    // SEARCH_DATA_WORK. After that the search is saved and the page reloaded, so
                    // the reload uses the new filter.
                    val advancedData = searchData!!.advancedData
                    advancedData.workTimeTypeList = (myAdapter.getDes())
                    searchData!!.advancedData = (advancedData)
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
                    saveSearchData()
                    refreshPage()
                    // A first choice with no 0 means "no matter", so the label goes back to plain
                    // black text. Otherwise it shows the count in button_color, e.g. two picks
                    // give the title followed by "(2)".
                    if (myAdapter.getDes()[0].no == 0) {
                        tvType.setText(getString(R.string.work_time))
                        tvType.setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
                        ivType.setColorFilter(ContextCompat.getColor(baseActivity, R.color.black))
                    } else {
                        tvType.setText(getString(R.string.work_time) + "(" + myAdapter.getDes().size + ")")
                        tvType.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                        ivType.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                    }
                    ivType.setImageDrawable(
                        ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                    )
                    // Sends one analytics event per chosen work time, naming that item's des in
                    // the event text.
                    var i = 0
                    val s = myAdapter.getDes().size
                    while (i < s) {
                        FirebaseAnalyticsManager.sendEvent(
                            String.format(
                                getString(R.string.event_job_search_change_time),
                                myAdapter.getDes()[i].des
                            ),
                            CatchLogEvent.CLICK
                        )
                        i++
                    }
                    customBottomSheet!!.dismiss()
                })
            customBottomSheet!!.show()
        }
    }

    /**
     * Opens the work type picker. The entry with no 4 is left out of the options, and an "all"
     * entry with no 23 is put first. Prechecked items come from the bitmask in searchData.type.
     */
    private fun setWorkType() {
        if (getAllSearchConditionTypeData() == null ||
            getAllSearchConditionTypeData()!!.arrRole == null
        ) return
        val list = ArrayList<BaseMenuType>()
        val typeList = ArrayList<BaseMenuType>()
        try {
            for (type in getAllSearchConditionTypeData()!!.arrRole) {
                if (type.no != 4) {
                    list.add(type)
                }
                // searchData.type is a bitmask, and 23 is paired with the "all" label. For any
                // other value, an option is prechecked when its no shares a bit with the type. For
                // example, type 3 checks no 1 (1 and 3 = 1) but not no 4 (4 and 3 = 0).
                if (searchData!!.type != 23) {
                    if ((type.no and searchData!!.type) > 0) {
                        typeList.add(type)
                    }
                }
            }
            val all = baseActivity.getString(R.string.all)
            if (searchData!!.type == 23) {
                typeList.add(BaseMenuType(23, all))
            }
            list.add(0, BaseMenuType(23, all))
            setCustomBottomViewSheet(
                baseActivity.getString(R.string.work_type),
                View.OnClickListener { v: View? ->
                    try {
                        // Only the first chosen item decides the branch: no 6 leads to the nature
                        // page, and anything else resets xjt.
                        val type = bottomSheetCheckBoxAdapter.getDes()[0]
                        if (type.no == 6) {
                            // Type 6 opens a second page to pick the job nature
                            val natureList = ArrayList<BaseMenuType>()
                            natureList.clear()
                            natureList.add(
                                0,
                                BaseMenuType(0, getString(com.lorderel.R.string.jobcategory_all))
                            )
                            // The nature page always offers an "all" entry with no 0. The arrXJT
                            // options are added only when that array is present and non-empty.
                            if (getAllSearchConditionTypeData()!!.arrXJT != null &&
                                getAllSearchConditionTypeData()!!.arrXJT.size > 0
                            ) {
                                natureList.addAll(getAllSearchConditionTypeData()!!.arrXJT)
                            }
                            // The nature items to precheck come from getJobtypeDeslist, based on
                            // the full nature list built above.
                            val jobtypeDeslist = getJobtypeDeslist(natureList)
                            val natureRecyclerView = RecyclerView(baseActivity)
                            natureRecyclerView.layoutManager = LinearLayoutManager(baseActivity)
                            val natureAdapter = BottomSheetCheckBoxAdapter(
                                baseActivity, natureList, jobtypeDeslist, false
                            ) { isSingle, isCheckCount, moreCount ->
                                BottomSheetCountListener(
                                    isSingle, isCheckCount, moreCount
                                )
                            }
                            natureRecyclerView.adapter = natureAdapter
                            val des = type.des
                            customBottomSheet!!.addView(
                                des + getString(R.string.nature_1),
                                View.OnClickListener { view: View? ->
                                    val data = searchData
                                    if (data != null) {
                                        // An empty choice saves "0". Otherwise the chosen nos are
                                        // deduplicated and comma-joined, e.g. picks 2, 5, 2 give
                                        // "2,5".
                                        data.xjt = if (natureAdapter.getDes().isEmpty()) {
                                            "0"
                                        } else {
                                            natureAdapter.getDes()
                                                .distinctBy { it.no }
                                                .joinToString(",") { it.no.toString() }
                                        }
                                    }
                                    // saveToSearch runs only after xjt is set, so the saved search
                                    // carries the nature choice.
                                    saveToSearch()
                                    customBottomSheet!!.dismiss()
                                },
                                des,
                                natureRecyclerView,
                                true
                            )
                            // Marks the confirm button selected once the nature page has been
                            // added.
                            customBottomSheet!!.checkButton.isSelected = true
                        } else {
                            // Any type other than 6 sets xjt to "-1" before saving.
                            searchData?.xjt = "-1"
                            saveToSearch()
                            customBottomSheet!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                },
                list,
                typeList,
                true
            )
            customBottomSheet!!.setOnCancelListener(DialogInterface.OnCancelListener { dia: DialogInterface? ->
                ivType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
            })
            customBottomSheet!!.closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                ivType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
                customBottomSheet!!.dismiss()
            })
            ivType.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_down))
            customBottomSheet!!.show()
            // On the sheet's first showing, a saved type of 6 clicks confirm in code. This opens
            // the nature page directly instead of the type list.
            if (typeList.isNotEmpty() && customBottomSheet!!.isFirst) {
                if (searchData!!.type == 6) {
                    customBottomSheet!!.checkButton.callOnClick()
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Shows the given adapter in a new list sheet. The sheet has the deliver title, a
     * recruit_information header in its custom area, and no confirm button.
     */
    private fun showBottomSheetDialog(adapter: DetailContentAdapterK) {
        val customBottomSheet = CustomBottomSheet(
            baseActivity,
            1
        )
        bottomSheetDialog = customBottomSheet
        customBottomSheet.setBottomSheetTitle(getString(R.string.title_deliver))
        customBottomSheet.checkButton.visibility = View.GONE
        customBottomSheet.rightTextView.visibility = View.INVISIBLE
        // The header is inflated without a parent and then added to the sheet's custom layout,
        // which becomes its parent.
        val infoLayout = layoutInflater.inflate(R.layout.recruit_information, null)
        customBottomSheet.addCustomViewLayout.addView(infoLayout)
        val recyclerView = customBottomSheet.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        customBottomSheet.show()
    }

    /**
     * Shows the error in a snackbar. Its action loads the job collect folders, shows progress
     * while loading, and then opens the folder chooser with the list it gets back.
     */
    private fun showFavoriteSnackbar(error: String) {
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(this.view, message = error) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this,
                { isLoading: Boolean ->
                    if (isLoading) {
                        showProgressView()
                    } else {
                        dismissProgressView()
                    }
                },
                { folderList ->
                    JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderList)
                }
            )
        }
    }

    companion object {
        /**
         * Companion properties are shared by every instance of the fragment, so this search state
         * outlives any one screen.
         */
        private var searchData: SearchData? = null
        private var isCate = false

        /**
         * Leaves category mode by clearing the match data and isCate together. After that, setNews
         * may change fieldSort again.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }
    }
}
