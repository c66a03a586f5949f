/*
 * Holds the state for a job search result list: the search data handed in through setData, the
 * accumulated job rows, and the views, filter flags and callbacks around them. Search data, the
 * entry page and the category flags live in the companion object, so every instance of this
 * fragment shares them, and setData must run before the list uses searchData. Fetched rows pass
 * through getJobList, which marks each one as read or collected before appending it to the shown
 * list. Scroll events extend or shrink the floating button, and the detail callback turns contact
 * actions into mail, web or phone intents.
 */
package dorvovia.app1111.view.Search.SearchList

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobData.HomeRecommedDataNew
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobData.toSearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.FindJobMasaLogConnectListener
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.SearchHistoryHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Match.MatchConditionSetFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.QuicklySearch.QuicklySearchMain
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchJobMoreFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import dorvovia.app1111.view.Search.SearchWorkMoreFragment
import java.util.ArrayList
import java.util.Objects
import org.koin.android.ext.android.inject
import unnamed.DefaultUtils
import unnamed.showTutorialImages

class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener,
    MenuBottomSheetIDListener,
    KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    private val gson: Gson by inject()

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * 自定義的常數，代表 查詢全部職缺 的 API
     * */
    private val API_JOB_ACTION_SEARCH_JOB_PAGE = 100

    /**
     * 當前頁碼
     * */
    private var mPageIndex = PAGE_INITIAL_INDEX

    override var allSearchConditionTypeData: AllSearchConditionTypeData = AllSearchConditionTypeData()

    /**
     * The search lives in the companion field, shared by every instance; this property makes the
     * instance code read and write that field rather than SearchBaseFragment's own. While the
     * field is null, a read gets a fresh empty SearchData that is not kept.
     */
    override var searchData: SearchData
        get() = Companion.searchData ?: SearchData()
        set(value) { Companion.searchData = value }

    /**
     * option menu ArrayList
     * */
    private val mSortMenuList: ArrayList<BaseMenuType> = ArrayList()
    private lateinit var stickyView: StickyView
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: JobSearchListRecycleAdapter? = null
    /**
     * Stays -1 until a setData overload sets it; the keyword overload sets 5 only for a home
     * keyword search.
     */
    private var mTypePage = -1
    private var isFilter = false
    private var mCompanyName = ""
    private var mIndustryName = ""
    private var isFirst = true
    private var isExcludeCompany = false
    private var isExcludeIndustry = false
    private var first = true
    private var pairArray: ArrayList<ResumeData> = ArrayList()
    private var isSubscript = false

    private val searchWorkTreatmentHelper by lazy { SearchWorkTreatmentHelper() }

    // 讓使用者知道這是個熱門關鍵字搜尋
    private var isFromHotkey = false

    private lateinit var workType: LinearLayout
    private var tvType: TextView? = null
    private var imgItemType: ImageView? = null
    private var news: TextView? = null
    private var searchCount: TextView? = null
    private var ivType: ImageView? = null
    private var commend: TextView? = null
    private var collectionAnimation: ImageView? = null
    private var keywordLayout: RelativeLayout? = null
    private var searchNullLayout: LinearLayout? = null

    private var companyDuty: LinearLayout? = null
    private var ivDuty: ImageView? = null
    private var stDataMatch: TextView? = null

    /**
     * 最新的搜尋條件
     * */
    private var stParam: String? = null
    private var stOldParam: String? = null
    private var btSubscript: ExtendedFloatingActionButton? = null
    private var filterLayout: RelativeLayout? = null
    private var sortingLayout: RelativeLayout? = null
    private var subscriptLayout: LinearLayout? = null
    private var resetFilter: LinearLayout? = null
    private var successLayout: LinearLayout? = null
    private var bottomSheetDialog: CustomBottomSheet? = null
    private var tvKeyword: TextView? = null
    private var mSearchCount = 0
    private var categoryCount = 0
    private var isReload = false    // 목록 갱신 여부
    private var isNewWork: Boolean = false  // 새 목록 표시 여부

    private var jobDetailData: JobDetailData? = null
    private var searchCallback: SearchCallback? = null
    private var filterSearchListener: FilterSearchListener? = null
    private var searchNullText: TextView? = null
    private var searchNullButton: TextView? = null
    private var searchParam: SearchParam? = null
    private var oldDy = 0
    private var isShrink = false


    /**
     * Resets FROM_PAGE and isFromPush and clears category state; searchData is stored in the
     * companion, so it replaces the value for all instances. The page type is also copied into
     * JobBaseFragment.mFragmentInt.
     */
    fun setData(mSearchData: SearchData, typePage: Int) {
        FROM_PAGE = 0
        searchData = mSearchData
        this.mTypePage = typePage
        JobBaseFragment.mFragmentInt = typePage
        clearCate()
        isFromPush = false
    }

    /**
     * Unlike the other overload, this leaves isFromPush and JobBaseFragment.mFragmentInt
     * untouched; when isHomeKeywordSearch is false, mTypePage keeps whatever value it already had.
     */
    fun setData(mSearchData: SearchData, isHomeKeywordSearch: Boolean) {
        FROM_PAGE = 0
        searchData = mSearchData
        clearCate()
        if (isHomeKeywordSearch)
            mTypePage = 5
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // At the top of the list
            if (!stickyView.getmRecyclerView().canScrollVertically(-1)) {
                btSubscript?.extend()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Returning here also skips the oldDy update, so oldDy stays at its last value while
            // the button is absent.
            if (btSubscript == null) return
            if (dy < 0) {
                // This compares successive deltas, not positions: with oldDy -15 and dy -3, -15 -
                // (-3) = -12 <= -10, so the button extends.
                if (oldDy - dy <= -10) {
                    isShrink = false
                    btSubscript?.extend()
                }
            } else if (dy > 0) {
                // With oldDy 15 and dy 3, 15 - 3 = 12 >= 10, so the button shrinks; a steady
                // scroll with equal deltas never triggers either branch.
                if (oldDy - dy >= 10) {
                    isShrink = true
                    btSubscript?.shrink()
                }
            }
            // Kept for the next event's comparison; it is written after both branches so each
            // event compares against the one before it.
            oldDy = dy
        }
    }

    /**
     * Reads the read ids from the local "DBJob" table and skips empty ones. It then sets isRead
     * and isCollected on each object in tmpJobList in place, appends the batch to mJobList and
     * returns that whole list, not just the new rows.
     */
    private fun getJobList(): ArrayList<JobData> {
        // A set lets each contains check in the loop run without rescanning the read records.
        val allRead = localSQLiteManager.loadReadData("DBJob")
            .filter { !TextUtils.isEmpty(it.getReadId()) }
            .map { it.getReadId() }.toSet()
        val tmpRead = ArrayList<JobData>()
        try {
            // 透過id判斷是否有在已讀清單中
            tmpJobList!!.forEach { job ->
                job.isRead = allRead.contains(job.positionID)
                job.isCollected = JobCollectHelper.INSTANCE.collectJobIds.contains(job.positionID)
                tmpRead.add(job)
            }
            mJobList.addAll(tmpRead)
        } catch (e: Exception) {
            e.stackTrace
            // If flagging fails partway, the rows collected so far in tmpRead are dropped and the
            // full batch is appended, so some rows may keep stale flags, but none are lost.
            mJobList.addAll(tmpJobList!!)
        }

        return mJobList
    }

    /**
     * Builds a mailto Uri from the address; an exception from startActivity, such as no app
     * handling ACTION_SENDTO, is caught, so the fragment keeps running.
     */
    private fun actionSendEmail(emailStr: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailStr"))
            startActivity(intent)
        } catch (e: Exception) {
            e.stackTrace
        }


    }

    /**
     * The adapter switches its item layout, and the toggle icon follows: simple mode shows
     * icon_17_list_long, and the other mode shows icon_17_list_short.
     */
    private fun changeType(isSimple: Boolean) {
        adapter?.changeType(isSimple)
        if (isSimple) imgItemType?.setImageResource(R.drawable.icon_17_list_long)
        else imgItemType?.setImageResource(R.drawable.icon_17_list_short)
    }


    /**
     * Every branch dereferences jobDetailData, so the null check at the top guards all of them; an
     * unknown type string does nothing.
     */
    private val conentCallback: DetailConentCallback = object : DetailConentCallback {
        override fun DetailConentCallback(type: String) {
            if (jobDetailData == null) return
            when (type) {
                "MAIL" -> {
                    actionSendEmail(jobDetailData!!.email)
                }
                "WEB" -> {
                    openActivityWeb(jobDetailData!!.interViewFileWeb, false)
                }
                "TEL" -> {
                    actionToCallPhone(jobDetailData!!.tel)
                }

                "FAX" -> {
                    // FAX uses the call action without an alert, while TEL and MOBILE go through
                    // actionToCallPhone.
                    actionToCallPhoneWithoutAlert(jobDetailData!!.fax)
                }
                "MOBILE" -> {
                    actionToCallPhone(jobDetailData!!.mobile)
                }
            }
        }

        // The url is passed straight to DeepLinkHelper, with the work treatment string as the page
        // title.
        override fun SalaryWebView(url: String) {
            DeepLinkHelper.INSTANCE.openWebLink(
                this@JobSearchListFragment,
                url,
                getString(R.string.work_treatment)
            )
        }

        // The address comes from the caller, not jobDetailData, so this path works even before
        // detail data is set.
        override fun DetailContentMailCallback(mail: String) {
            actionSendEmail(mail)
        }

        override fun ShowSameList(pos: Int) {
        }
    }

    /**
     * Fetches the unwatched tutorials for Page.SEARCH_CHAT and saves their drawable ids as watched
     * before showing them, so a later run finds nothing and shows nothing. An empty list returns
     * without saving or showing.
     */
    private fun checkTutorial() {
        launchAndRepeatStarted {
            val unwatchedTutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.SEARCH_CHAT)
            if (unwatchedTutorials.isEmpty()) return@launchAndRepeatStarted
            val ids = unwatchedTutorials.toDrawableIds()
            tutorialHelper.saveWatchedDrawableIds(requireContext(), ids)
            val pages = unwatchedTutorials.map { TutorialSection.Page.WithCustomButton(it.drawableResId) }
            showTutorialImages(pages, tutorialUIUseCase)
        }
    }

    /**
     * Without a login, the user goes to LoginFragment and the underage task is never created.
     */
    private fun checkUnderageState(isCallApi: Boolean?, jobDetailData: JobDetailData?) {
        if (isLogin()){
            checkUnderageState(AgeStateListener(isCallApi,this,jobDetailData))
        }else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * These fields belong to the class, not to an instance, so they outlive a single fragment and
     * are shared by all of them.
     */
    companion object {
        private var isFromPush = false
        private var searchData: SearchData? = null
        private var FROM_PAGE = 0

        //category parameters
        private var mMatchData: MatchCategoryData? = null
        private var positionList: String? = null
        private var isCate = false

        /**
         * Starting value of mPageIndex.
         */
        private const val PAGE_INITIAL_INDEX = -1

        private const val ISFILTER = 1
        private const val ISCHOOSEJOB = 2
        private const val ISCATE = 3
        private const val ISFROMPUSH = 4
        private const val ISFROMQTEST = 6
        private const val ISFROMVOICE = 7

        /**
         * Resets only mMatchData and isCate; positionList keeps its previous value across setData
         * calls.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }

        /**
         * Only a true isChecked changes anything; nodeName is used as the adapter position of the
         * row to redraw.
         */
        private fun onCollectToggled(
            jobData: JobData,
           fragment: JobSearchListFragment,
            nodeName: Int,
            isChecked: Boolean
        ) {
            // Flips the stored collected flag instead of setting a fixed value, so calling it
            // twice for one row restores the original state.
            if (isChecked) {
                jobData.setCollected(!jobData.isCollected())
                val adapter = fragment.adapter
                adapter?.notifyItemChanged(nodeName)
                JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(fragment.view)
            }
        }
        /**
         * Here nodeName is the fragment and position is the row; message is shown in both
         * outcomes.
         */
        private fun onCollectToggledWithMessage(
            jobData: JobData,
            nodeName: JobSearchListFragment,
            position: Int,
            isChecked: Boolean,
            message: String
        ) {
            if (isChecked) {
                jobData.setCollected(!jobData.isCollected())
                val adapter = nodeName.adapter
                adapter?.notifyItemChanged(position)
                nodeName.showFavoriteSnackbar(message)
            } else {
                nodeName.showBaseSnackBar(
                    message,
                    SnackBarType.ERROR
                )
            }
        }

        private fun onClickListener(
            fragment: JobSearchListFragment,
            view: View
        ) {
            // Dispatches on the clicked view id; ids not listed are ignored.
            when (view.id) {
                R.id.item_sorting_layout,R.id.item_sorting_layout_new  -> {
                    // 分析事件
                    if (fragment.mTypePage == 0) {
                        val event = if (JobBaseFragment.isFromMenu) {
                            fragment.getString(R.string.event_list_quickly_orderby)
                        } else {
                            fragment.getString(R.string.event_fast_match_match_orderby)
                        }
                        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    }

                    val allConditionData = fragment.allSearchConditionTypeData
                    val sortFields = allConditionData?.arrFieldSort
                    // The sort menu is rebuilt only when both the condition data and its sort
                    // fields exist; otherwise the click does nothing beyond analytics.
                    if (allConditionData != null && sortFields != null) {
                        // Cleared first so repeated taps do not append duplicate sort entries.
                        fragment.mSortMenuList.clear()
                        fragment.mSortMenuList.addAll(sortFields)
                        fragment.showSortSelector()
                    }
                }
                R.id.reset_filter -> {
                    if (fragment.mTypePage == 0) {
                        val event = if (JobBaseFragment.isFromMenu) {
                            fragment.getString(R.string.event_list_quickly_reset)
                        } else {
                            fragment.getString(R.string.event_fast_match_reset)
                        }
                        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    }

                    // 依頁面儲存資料
                    if (fragment.mTypePage == 1) {
                        if (FROM_PAGE == 5) {
                            DataManager.getInstance(fragment.getBaseActivity())
                                .setData(DataManagerKey.QUICKLY_SEARCH_DATA, searchData)
                        } else {
                            DataManager.getInstance(fragment.getBaseActivity())
                                .setData(DataManagerKey.SEARCH_DATA, searchData)
                        }
                    }

                    // Page type 4 stores the data under its own work key and opens the work filter
                    // page; every other type opens the job filter page with FROM_PAGE.
                    if (fragment.mTypePage == 4) {
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
                        val searchWork = SearchWorkMoreFragment()
                        searchWork.setFromReset(true)
                        searchWork.setFilter(true, fragment.filterSearchListener)
                        fragment.gotoNextPage(searchWork)
                    } else {
                        val searchJob = SearchJobMoreFragment()
                        searchJob.setData(FROM_PAGE)
                        searchJob.setFromReset(true)
                        searchJob.setFilter(true, fragment.filterSearchListener)
                        fragment.gotoNextPage(searchJob)
                    }
                }

                // The same button sets work time on page type 4 and work type on other pages.
                R.id.work_type -> {
                    if (fragment.mTypePage == 4) {
                        fragment.setWorkTime()
                    } else {
                        fragment.setWorkType()
                    }
                }

                R.id.company_duty -> {
                    if (fragment.mTypePage == 4) {
                        fragment.showWorkTreatmentBottomSheet()
                    } else {
                        // The picker gets preference list 1 and is pre-selected with the duty
                        // codes already in searchData, or none when searchData is null.
                        val pndListData = PreferenceHelper.getWorkTypeList(1)
                        fragment.searchTypeAndTrade(
                            pndListData,
                            searchData?.dutyList,
                            fragment.searchCallback,
                            1,
                            10
                        )
                    }
                }

                R.id.img_item_type -> {
                    val adapter = fragment.adapter
                    // Returns without action when there is no adapter; otherwise the opposite of
                    // the adapter's current bottom state is passed to changeType.
                    val bShow = !(adapter?.isShowBottom ?: return)
                    fragment.changeType(bShow)
                }

                R.id.button_subscript -> {
                    val event = fragment.getBaseActivity().getString(R.string.event_job_search_list_read)
                    FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    fragment.checkUnderageState(true, null)
                }
            }

        }
    }


    /*
     * Shows job search results page by page and handles the filter, sort and reset controls above
     * them. getJobList picks the request source (searchParam first, then the shared searchData, else
     * the category filter), and passes the current page index to the API. jobListSuccess then merges
     * the fetched page in tmpJobList into mJobList, advances the page index, and switches between the
     * list and the empty-result layout. It compares against mSearchCount, which getAllCount sets. The
     * companion keeps search state shared by every instance, and its click handler saves that state
     * before opening the filter pages.
     */
    /**
     * Fragment that also serves as its own page, filter, menu, keyword, search and list callback, so
     * listeners it creates can be handed `this`.
     */
    // Companion fields are shared by all instances, so a new search list sees the FROM_PAGE,
    // isCate, isFromPush and searchData left by the previous one.
    // Holds the most recent fetched page until jobListSuccess merges it; jobListSuccess sets it
    // back to null afterwards.
    private var tmpJobList: ArrayList<JobData>? = null

    /**
     * 計算搜尋結果總數
     */
    private fun getAllCount(apiJobListData: ArrayList<JobData>?) {
        // A null result leaves the count and title untouched; an empty one still resets the count
        // to 0 and logs the empty-search event.
        if (null != apiJobListData) {
            if (apiJobListData.isEmpty()){
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_job_search_null),
                    CatchLogEvent.CLICK
                )
            }
            mSearchCount = 0
            // Top jobs are skipped because the total is read from the first regular job; if every
            // job is a top job the count stays 0.
            for (jobData in apiJobListData) {
                    if (!jobData.isTop) {
                        mSearchCount = jobData.totalCount
                        break
                    }
            }
            setPageTitle()
        }
    }
    /**
     * 要將目前的頁面數存起來 每次點選到下一頁的時候丟到api的
     */
    private fun checkpageIndex(): Int {
        // Pages hold 20 jobs and integer division is used, so for mSearchCount 45 the limit is 2:
        // index 1 becomes 2, 2 becomes 3, and 3 stays 3, which stops the index from growing past
        // the last page.
        if (mPageIndex >= mSearchCount / 20) {
            mPageIndex = mSearchCount / 20 + 1
        } else {
            mPageIndex++
        }
        return mPageIndex
    }
    /**
     * 獲取職缺
     */
    private fun getJobList(bShowProgress: Boolean) {
        if (bShowProgress) {
            showProgressView()
        }

        // A page index saved under JOBRESULT_PAGEKEY replaces the in-memory one; jobListSuccess
        // removes that key after the next result arrives.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.JOBRESULT_PAGEKEY) != null) {
                mPageIndex = DataManager.getInstance(getBaseActivity())
                    .getData(DataManagerKey.JOBRESULT_PAGEKEY) as Int
        }
        // searchParam takes priority over the shared searchData; the page index is copied into it
        // before it is serialised, so the logged JSON matches the request.
        if (searchParam != null) {
            searchParam!!.currentPage = mPageIndex

            val jsonObject =
                (if (searchParam != null) searchParam!!.toSearchData() else null)
                    .toJSONObject()

            // The JSON request body and a first-page flag (mPageIndex == 1) go to the listener
            // together with this fragment as the callback.
            ApiManager.getInstance().getJobDataList(20003,
                searchParam, getUserData(),
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(getBaseActivity()), jsonObject.toString(),
                    mPageIndex == 1, this
                )
            )
        } else {
            // Without searchParam, category mode or a missing searchData falls through to the
            // category filter using categoryCount.
            if (!isCate && searchData != null) {
                ApiManager.getInstance()
                    .getJobDataList(20003, searchData, mPageIndex,
                        getUserData(),
                        FindJobMasaLogConnectListener(
                            Objects.requireNonNull(
                                getBaseActivity()
                            ), searchData.toJSONObject().toString(), mPageIndex == 1, this
                        )
                    )
            } else {
                setCateFilterData(categoryCount)
            }
        }
    }
    /**
     * 刷新
     */
    private val jobListSuccess: Unit
        get() {
            // Reads tmpJobList with !!, so it must already hold the fetched page when this getter
            // is read.
            dismissProgressView()
            var addCount = 0
            if (DataManager.getInstance(getBaseActivity())
                    .getData(DataManagerKey.JOBRESULT_PAGEKEY) != null
            ) {
                DataManager.getInstance(getBaseActivity())
                    .removeData(DataManagerKey.JOBRESULT_PAGEKEY)
            }
            if (mJobList == null) {
                mJobList = ArrayList<JobData>()
            }
            addCount = tmpJobList!!.size
            if (!tmpJobList!!.isEmpty()) {
                // addCount starts as the fetched size and becomes 0 when the list already reaches
                // mSearchCount or already contains the page's first job. In those cases the page
                // is treated as already shown and mJobList is left unchanged.
                if (mJobList!!.size > 0 && mJobList!!.size >= mSearchCount) {
                    addCount = 0
                } else if (!mJobList!!.contains(tmpJobList!![0])) {
                    mJobList = getJobList()
                } else {
                    addCount = 0
                }
            }
            var hasNextFlag = false
            // A next page is assumed only when the fetch was a full page of 20 and fewer jobs than
            // the total are shown; with 20 fetched, 20 shown and a total of 45, the page index
            // advances.
            if (tmpJobList!!.size >= 20 && mJobList!!.size < mSearchCount) {
                hasNextFlag = true
            }
            if (hasNextFlag) {
                checkpageIndex()
            }
            updatePage(hasNextFlag, addCount, false)
            if (isFromPush) {
                setPageTitle()
            }
            // The empty layout appears only when nothing is listed and the page was not opened
            // from a push. Its text depends on whether the search had a keyword, and in category
            // mode a retry button calls getJobList again with a progress view.
            if (mJobList!!.size == 0 && !isFromPush) {
                mRefreshLayout!!.visibility = View.GONE
                searchNullLayout!!.visibility = View.VISIBLE
                if (!isCate) {
                    searchNullText!!.text = getBaseActivity().getString(
                        if (searchData!!.keyword.isEmpty())
                            R.string.search_no_job_no_key
                        else R.string.search_no_job_has_key
                    )
                } else {
                    searchNullText!!.text = getBaseActivity().getString(R.string.re_edit_resume)
                    searchNullButton!!.visibility = View.VISIBLE
                    searchNullButton!!.setOnClickListener { getJobList(true) }
                }
            } else {
                mRefreshLayout!!.visibility = View.VISIBLE
                searchNullLayout!!.visibility = View.GONE
            }
            // Cleared so the next result must supply a new page before this getter runs again.
            tmpJobList = null
        }
   
    // Keeps the items whose number appears in the comma-separated xjt codes of searchData,
    // ignoring blank parts. For example, xjt "3,,7" with items 1, 3 and 5 gives [3]. If nothing
    // matches, or xjt is null, the first item is returned, and an empty input gives an empty list.
    private fun getJobtypeDeslist(itemList: ArrayList<BaseMenuType>): ArrayList<BaseMenuType> {
        if (itemList.isEmpty()) return ArrayList()

        val xjtSet = searchData?.xjt
            ?.split(",")
            ?.filter { it.isNotBlank() }
            ?.toSet()
            ?: emptySet()

        val filteredList = itemList.filter { xjtSet.contains(it.no.toString()) }

        // 如果沒有匹配到，就取第一個元素
        val resultList = if (filteredList.isEmpty()) {
            listOf(itemList.first())
        } else {
            filteredList
        }

        return ArrayList(resultList)
    }


    /*
     * Shows a paged list of job search results with pull-to-refresh, job-type and sort filters, and
     * moving saved jobs into folders. refreshPage goes back to page 1 and then takes one of three
     * routes: a category match request when isCate is set, a job request built from searchParam, or
     * one built from searchData. A request started with FROM_PAGE 2 or from a push only stops the
     * spinner. Responses come back through this fragment as the listener. refreshPageSuccess then
     * swaps in the new list, works out whether another page exists, and switches between the list and
     * the empty layout.
     */
    /**
     * These fields are static, so every instance of this fragment shares them and they outlive any
     * single instance; whichever instance writes them last decides how all of them refresh.
     */

    private fun refreshPage() {
        try {
            // When FROM_PAGE is 2 the list is never reloaded; the refresh gesture only clears the
            // spinner.
            if (FROM_PAGE == 2) {
                mRefreshLayout?.isRefreshing = false
                return
            }
            // The page is reset before the branches so the category request and the result
            // callback both see page 1.
            mPageIndex = 1
            isReload = true
            // Category results reload through the match-list request using the current sort mode.
            if (isCate) {
                setCateFilterData(categoryCount)
                return
            } else if (isFromPush) {
                mRefreshLayout?.isRefreshing = false
                return
            }

            // searchParam wins over searchData when both are set; either route sends the search as
            // JSON, plus whether this is the first page, to the logging listener.
            if (searchParam != null) {
                searchParam!!.currentPage = mPageIndex

                ApiManager.getInstance().getJobDataList(
                    20003,
                    searchParam,
                    getUserData(),
                    FindJobMasaLogConnectListener(
                        Objects.requireNonNull(baseActivity),
                        searchParam?.toSearchData().toJSONObject().toString(),
                        mPageIndex == 1,
                        this
                    )
                )
            } else {
                // In this route the page number is passed as a separate argument next to
                // searchData.
                ApiManager.getInstance().getJobDataList(
                    20003,
                    searchData,
                    mPageIndex,
                    getUserData(),
                    FindJobMasaLogConnectListener(
                        Objects.requireNonNull(baseActivity),
                        searchData.toJSONObject().toString(),
                        mPageIndex == 1,
                        this
                    )
                )
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun refreshPageSuccess() {
        mRefreshLayout!!.isRefreshing = false
        isReload = false
        if (mJobList == null) mJobList = ArrayList()

        try {
            mPageIndex = 1
            mJobList!!.clear()
            mJobList = getJobList()
            // A short page means the end of the results; otherwise more remain while the loaded
            // count is below mSearchCount. Example: 20 fetched, 20 loaded, total 45 gives true;
            // total 20 gives false; 12 fetched always gives false.
            val hasNextFlag = if (tmpJobList!!.size < 20) false else mJobList!!.size < mSearchCount
            if (hasNextFlag) checkpageIndex()
            updatePage(hasNextFlag, tmpJobList!!.size, true)

            tmpJobList = null
            // scroll to top
            if (stickyView!!.getmRecyclerView().adapter != null) {
                // The list only scrolls when the adapter actually holds items.
                if (stickyView!!.getmRecyclerView().adapter?.itemCount!! > 0) stickyView!!.getmRecyclerView().smoothScrollToPosition(0)
            }
            // An empty list swaps the list for the empty layout, except for push-origin lists,
            // which stay visible even when empty.
            if (mJobList!!.size == 0 && !isFromPush) {
                mRefreshLayout!!.visibility = View.GONE
                searchNullLayout!!.visibility = View.VISIBLE
                // Category searches keep the current empty text. Other searches need a non-null
                // searchData, and the message depends on whether a keyword was entered.
                if (!isCate) {
                    searchNullText!!.text = if (searchData!!.keyword.isEmpty()) baseActivity.getString(
                        R.string.search_no_job_no_key
                    ) else baseActivity.getString(R.string.search_no_job_has_key)

                }
                return
            }
            mRefreshLayout!!.visibility = View.VISIBLE
            searchNullLayout!!.visibility = View.GONE
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun saveSearchData() {
        // mTypePage 4 saves the search as a Work record; every other page saves it as a Job
        // record.
        if (mTypePage == 4) SearchHistoryManager.saveSearchRecord(
            PreferenceHelper.SearchRecordType.Work,
            searchData
        ) else SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, searchData)
    }

    private fun saveToSearch() {
        showProgressView()
        // The first entry of the bottom sheet's des list must be a BaseMenuType, and its no
        // becomes the job type.
        searchData!!.type =
            (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).no

        // searchParam is updated as well because refreshPage prefers it over searchData.
        searchParam?.let {
            it.type = (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).no
        }

        ivType!!.setImageDrawable(
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.icon_16_arrow_gray_up
            )
        )
        // The label shows a count of 1 because exactly one type is applied here.
        DefaultUtils.setTextConcat(
            tvType!!,
            baseActivity.getString(R.string.work_type),
            "(1)"
        )
        tvType!!.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.button_color
            )
        )
        ivType!!.setColorFilter(
            ContextCompat.getColor(
                baseActivity,
                R.color.button_color
            )
        )
        // History is saved before the reload, so the record already holds the new type.
        saveSearchData()
        refreshPage()


        // The event name is built by inserting the chosen type's des into a string resource.
        FirebaseAnalyticsManager.sendEvent(
            String.format(
                getString(R.string.event_job_search_change_type),
                (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).des
            ), CatchLogEvent.CLICK
        )
    }

    /**
     * 設定是否為工作箱的狀態
     */
    private fun setApplicationBoxState(list: ArrayList<JobData>?) {
        // positionID must be non-null; text that isn't a number becomes null before the lookup.
        list?.forEach {
            it.isDeliverFolder =
                ApplicationBoxDataHolder.INSTANCE.containsJobId(it.positionID!!.toIntOrNull())
        }
    }

    /**
     * Stores the sort mode, writes it into the match data and requests page mPageIndex of that
     * category; with no match data it only hides the progress view.
     */
    private fun setCateFilterData(fieldSort: Int) {
        categoryCount = fieldSort
        mMatchData?.let {
            it.fieldSort = fieldSort
            ApiManager.getInstance().getMatchListByPageNew(
                20139,
                userId,
                it.resumeGuid,
                it.categoryId,
                mPageIndex,
                categoryCount,
                this
            )
        } ?: dismissProgressView()
    }

    /**
     * categoryCount is set before refreshPage so that a category reload picks up sort mode 1. The
     * value is then saved under JOB_LIST_FILTER.
     */
    private fun setCommend() {
        if (!isCate)
            // Only non-category searches carry the sort on searchData; category searches pass it
            // through setCateFilterData instead.
            searchData?.let {
                it.fieldSort = 1
            }

        categoryCount = 1
        refreshPage()
        DataManager.getInstance(baseActivity).setData(
            DataManagerKey.JOB_LIST_FILTER,
            categoryCount
        )
    }

    private fun setEmptyViewVisible(isEmpty: Boolean) {
        searchNullLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun setFilterButton() {
        when (categoryCount) {
            1 -> {
                commend!!.isSelected = true
                news!!.isSelected = false
            }

            3 -> {
                news!!.isSelected = true
                commend!!.isSelected = false
            }

            else -> {
                news!!.isSelected = false
                commend!!.isSelected = false
            }
        }
    }

    private fun setFragmentResultListener() {
        // Callbacks for moving a job into a chosen folder, asking for a new folder name and creating that folder
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isLoading: Boolean -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            },
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            },
            { folderName: String ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { isLoading: Boolean -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            }
        )
    }


    /*
     * Builds a custom match condition from the current job search criteria and publishes it through
     * the shared data manager. setMatchData first stores the existing match list and gives the new
     * match a numbered name. It then copies each non-empty criterion from the companion-held search
     * data into a CustomMatchData, pairing codes with display text from the base-class helpers, and
     * expands feature codes into a de-duplicated comma-separated list. Last, it stores the match data
     * together with three flags that the match-condition flow reads.
     */
    /**
     * Job search list screen that also acts as the listener for paging, filtering, bottom-sheet menu,
     * keyword, search and list-button callbacks.
     */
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
        val arrayType = SetMatchDataArrayType().type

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


    /*
     * Builds the search-list screen's sort, title, read marks and filter pickers. Work time and work
     * type choices are shown in a shared bottom sheet. Confirming a choice writes it into the
     * companion-held searchData, saves it, and reloads the list. tvType and ivType reflect the open or
     * closed state and the chosen count. The work type picker can open a second page for job nature,
     * which saves its picks into searchData.xjt. The delivery sheet and the favorite snackbar each
     * open their own sheet on demand.
     */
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
    //   override var allSearchConditionTypeData: AllSearchConditionTypeData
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
        if (allSearchConditionTypeData != null && allSearchConditionTypeData.getArrWorktime() != null) {
            checkList.clear()
            // The current selection is copied into checkList before the work time array is
            // reloaded, so the sheet opens with the saved choices checked.
            if (searchData!!.advancedData.workTimeTypeList != null) {
                checkList.addAll(searchData!!.advancedData.workTimeTypeList ?: ArrayList())
            }
            // The work time options are reloaded from ConvertUtils for "FIND_WK" on every open,
            // replacing whatever array was held before.
            allSearchConditionTypeData.setArrWorktime(context?.let {
                ConvertUtils.INSTANCE.getSearchJobEmpInfo(
                    it, "FIND_WK"
                )
            })
            list.clear()
            list.addAll(allSearchConditionTypeData.getArrWorktime())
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
                ivType!!.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
            })
            customBottomSheet!!.closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                ivType!!.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
                customBottomSheet!!.dismiss()
            })
            // A down arrow marks the sheet as open.
            ivType!!.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_down))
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
                        tvType!!.setText(getString(R.string.work_time))
                        tvType!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
                        ivType!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.black))
                    } else {
                        tvType!!.setText(getString(R.string.work_time) + "(" + myAdapter.getDes().size + ")")
                        tvType!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                        ivType!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                    }
                    ivType!!.setImageDrawable(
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
        if (allSearchConditionTypeData == null ||
            allSearchConditionTypeData.arrRole == null
        ) return
        val list = ArrayList<BaseMenuType>()
        val typeList = ArrayList<BaseMenuType>()
        try {
            for (type in allSearchConditionTypeData.arrRole) {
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
                            if (allSearchConditionTypeData.arrXJT != null &&
                                allSearchConditionTypeData.arrXJT.size > 0
                            ) {
                                natureList.addAll(allSearchConditionTypeData.arrXJT)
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
                ivType!!.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
            })
            customBottomSheet!!.closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                ivType!!.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_up)
                )
                customBottomSheet!!.dismiss()
            })
            ivType!!.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_16_arrow_gray_down))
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


    /*
     * Shows a paged list of job search results and lets the user re-sort it, search by keyword, save
     * jobs to an application box and contact companies. LoadMorePage asks ApiManager for a page, built
     * from either a SearchParam or the shared SearchData, and passes this fragment to the result
     * listener. updatePage either builds a fresh JobSearchListRecycleAdapter or notifies the one
     * already attached. Sorting goes through a bottom sheet whose checkbox adapter reports selections
     * to BottomSheetCountListener, which clicks the hidden confirm button to apply the sort. Search
     * state such as searchData, the category flag and the match data lives in the companion object, so
     * every instance of this fragment shares it.
     */
    private fun showSortSelector() {
        customBottomSheet = CustomBottomSheet(baseActivity, 1)
        val selectList = ArrayList<BaseMenuType>()
        val sortList = ArrayList(mSortMenuList)
        // Outside category mode the current sort comes from searchData and defaults to 1.
        // Otherwise it comes from the match data and defaults to 3. For example, a fieldSort of 0
        // becomes 1, and the menu entry whose no is 1 starts checked.
        if (!isCate && searchData != null) {
            if (searchData!!.fieldSort <= 0) {
                searchData!!.fieldSort = 1
            }
            for (data in mSortMenuList) {
                if (data.no == searchData!!.fieldSort) {
                    selectList.add(data)
                }
            }
        } else if (mMatchData != null) {
            if (mMatchData!!.fieldSort <= 0) {
                mMatchData!!.fieldSort = 3
            }
            for (data in mSortMenuList) {
                if (data.no == mMatchData!!.fieldSort) {
                    selectList.add(data)
                }
            }
        }
        // sortList is a new list, so the adapter works on its own copy of mSortMenuList. This
        // fragment receives the adapter's selection counts through BottomSheetCountListener.
        val mAdapter = BottomSheetCheckBoxAdapter(baseActivity, sortList, selectList, true, this)
        customBottomSheet.recyclerView.adapter = mAdapter
        customBottomSheet.setBottomSheetTitle(getString(R.string.item_sorting))
        customBottomSheet.rightTextView.visibility = View.INVISIBLE
        // The button is never shown. It is clicked from BottomSheetCountListener through
        // callOnClick once a single-select choice exists.
        customBottomSheet.checkButton.visibility = View.GONE
        customBottomSheet.checkButton.setOnClickListener {
            showProgressView()
            try {
                val event = String.format(
                    getString(R.string.event_job_search_order_by),
                    mAdapter.des[0].des
                )
                FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                // Takes the first selected entry. If nothing is selected, the indexing throws, the
                // catch below prints it, and the sheet stays open.
                val no = mAdapter.des[0].no
                // In category mode the choice is kept only in categoryCount and never written to
                // searchData.
                if (!isCate) {
                    searchData!!.fieldSort = no
                    if (searchParam != null) {
                        searchParam!!.fieldSort = no
                    }
                }
                categoryCount = no
                // Sort 1 highlights the commend tab and sort 3 highlights the news tab. Any other
                // value, such as 2, clears both.
                if (no == 1) {
                    commend!!.isSelected = true
                    news!!.isSelected = false
                } else if (no != 3) {
                    news!!.isSelected = false
                    commend!!.isSelected = false
                } else {
                    news!!.isSelected = true
                    commend!!.isSelected = false
                }
                customBottomSheet.dismiss()
                refreshPage()
                DataManager.getInstance(baseActivity).setData(DataManagerKey.JOB_LIST_FILTER, no)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        customBottomSheet.show()
    }

    /**
     * A non-empty keyword drops searchParam, so later pages go through the searchData path. An
     * empty keyword keeps searchParam. Nothing is searched when searchData is null.
     */
    override fun KeyWordListener(key: String) {
        showProgressView()
        if (searchData != null) {
            searchData!!.keyword = key
            if (key.isNotEmpty()) {
                searchParam = null
            }
            tvKeyword!!.text = key
            refreshPage()
        }
    }

    /**
     * With searchParam, the page number is stored in its currentPage and the log JSON comes from
     * converting it to SearchData. With searchData, the page index is passed separately. index ==
     * 1 tells the listener this is the first page.
     */
    override fun LoadMorePage(index: Int) {
        if (searchParam != null) {
            searchParam!!.currentPage = index
            ApiManager.getInstance().getJobDataList(
                API_JOB_ACTION_SEARCH_JOB_PAGE,
                searchParam, getUserData(),
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(baseActivity),
                    searchParam?.let { it.toSearchData() }.toJSONObject().toString(),
                    index == 1, this
                )
            )
        } else if (searchData != null) {
            ApiManager.getInstance().getJobDataList(
                API_JOB_ACTION_SEARCH_JOB_PAGE,
                searchData, index, getUserData(),
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(baseActivity),
                    searchData.toJSONObject().toString(), index == 1, this
                )
            )
        }
    }

    /**
     * Logs the contact-company event, then requests the job detail with code 20014 and this
     * fragment as the callback.
     */
    override fun RecruitFlag(postionId: String) {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_job_search_list_contact_company),
            CatchLogEvent.CLICK
        )
        showProgressView()
        ApiManager.getInstance().getJobDetail(
            20014,
            postionId, userId, this
        )
    }

    private fun updatePage(hasNextFlag: Boolean, addCount: Int, isRefresh: Boolean) {
        try {
            // A new adapter is built only when the list has none or a filter change demands one.
            // Otherwise the attached adapter is reused and notified.
            if (stickyView!!.getmRecyclerView().adapter == null || isFilter) {
                // Default sort 3 when none has been chosen yet.
                if (categoryCount == 0) {
                    categoryCount = 3
                }
                val isMatchPage = mMatchData != null
                setApplicationBoxState(mJobList)
                val newAdapter = JobSearchListRecycleAdapter(
                    baseActivity, mJobList, isMatchPage, this, this, this
                )
                // Adds or removes the job from the application box; guests are sent to login
                newAdapter.setOnApplicationBoxButtonClickListener { position, data ->
                    if (!isLogin) {
                        gotoNextPage(LoginFragment())
                    } else {
                        val positionId = data.positionID!!.toInt()
                        // On success, the first callback records the id with addJobId and the
                        // second with removeJobId. Each flips isDeliverFolder and redraws only
                        // that row. A failure only shows an error snackbar.
                        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                            baseActivity!!, positionId, data.isDeliverFolder,
                            { isSuccess, message ->
                                if (isSuccess) {
                                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                                    ApplicationBoxDataHolder.INSTANCE.addJobId(positionId)
                                    data.isDeliverFolder = !data.isDeliverFolder
                                    adapter?.notifyItemChanged(position)
                                } else {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            },
                            { isSuccess, message ->
                                if (isSuccess) {
                                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                                    ApplicationBoxDataHolder.INSTANCE.removeJobId(positionId)
                                    data.isDeliverFolder = !data.isDeliverFolder
                                    adapter?.notifyItemChanged(position)
                                } else {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            }
                        )
                    }
                }
                newAdapter.setType(2)
                // When the list has no adapter but one is still held and isFilter is false, the
                // held adapter is kept and newAdapter is discarded.
                if (adapter == null || isFilter) {
                    adapter = newAdapter
                }
                // Reset so that the next update takes the notify path unless a filter sets it
                // again.
                isFilter = false
                // Later assignments override earlier ones, and the FROM_PAGE branch wins last. For
                // example, FROM_PAGE 2 hides the menu and sets fieldSort to -1 whatever the
                // earlier steps chose.
                if (isCate) {
                    adapter!!.setFieldSort(categoryCount)
                }
                if (searchData != null) {
                    // Category mode or an entry from a push uses the sheet's sort number.
                    // Otherwise the adapter uses the sort stored in searchData.
                    adapter!!.setFieldSort(if (isCate || isFromPush) {
                        categoryCount
                    } else searchData!!.fieldSort)
                }
                when (FROM_PAGE) {
                    3 -> {
                        adapter!!.setFieldSort(categoryCount)
                    }
                    2 -> {
                        adapter!!.hideMenu()
                        adapter!!.setFieldSort(-1)
                    }
                    4 -> {
                        adapter!!.hideMenu()
                        setPageTitle()
                    }
                }
                adapter!!.setNextFlag(hasNextFlag)
                stickyView!!.setStickyViewAdapter(adapter)
            } else {
                if (categoryCount == 0) {
                    categoryCount = 3
                }
                adapter = stickyView!!.getmRecyclerView().adapter as JobSearchListRecycleAdapter
                // Reuses the attached adapter and only refreshes its sort, next-page flag and
                // application box states.
                adapter!!.setFieldSort(if (isCate) categoryCount else searchData!!.fieldSort)
                adapter!!.setNextFlag(hasNextFlag)
                setApplicationBoxState(mJobList)
                try {
                    if (isRefresh) {
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // Appended rows are the last addCount entries. For example, a 40-row list
                        // with addCount 20 gives startPosition 20, so rows 20 to 39 are redrawn
                        // 750 ms later. An addCount of 0 redraws everything instead.
                        val startPosition = mJobList!!.size - addCount
                        stickyView!!.getmRecyclerView().postDelayed({
                            if (addCount == 0) {
                                adapter!!.notifyDataSetChanged()
                            } else {
                                adapter!!.notifyItemRangeChanged(startPosition, addCount)
                            }
                        }, 750L)
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }


    /**
     * Prefills the sheet from the search's advanced data. Each value is null when advancedData is
     * absent.
     */
    private fun showWorkTreatmentBottomSheet() {
        searchWorkTreatmentHelper.showWorkTreatmentBottomSheet(
            this,
            searchData.advancedData?.salaryRangeStart,
            searchData.advancedData?.salaryRangeEnd,
            searchData.advancedData?.salaryData,
            workTreatmentSelectedListener()
        )
    }

    private fun workTreatmentSelectedListener(): SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener {
        return object : SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener {
            override fun onSelected(
                salaryRangeStart: String,
                salaryRangeEnd: String,
                salaryTypeData: BaseMenuType
            ) {
                // Fields are written only when advancedData exists. searchData is then saved under
                // SEARCH_DATA_WORK.
                searchData.advancedData?.salaryRangeStart = salaryRangeStart
                searchData.advancedData?.salaryRangeEnd = salaryRangeEnd
                searchData.advancedData?.salaryData = salaryTypeData
                DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
            }
        }
    }

    /**
     * In single-select mode, any checked item confirms right away through the hidden button. In
     * multi-select mode, the button is enabled only while at least one item is checked.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        if (customBottomSheet != null) {
            if (isSingle) {
                if (isCheckCount > 0) {
                    customBottomSheet.checkButton.callOnClick()
                }
            } else {
                if (isCheckCount > 0) {
                    customBottomSheet.checkButton.isSelected = true
                    customBottomSheet.checkButton.isClickable = true
                } else {
                    customBottomSheet.checkButton.isSelected = false
                    customBottomSheet.checkButton.isClickable = false
                }
            }
        }
    }

    /**
     * Passes the fetched detail on to checkUnderageState.
     */
    override fun JobInterviewed(jobDetailData: JobDetailData) {
        checkUnderageState(isCallApi = null, jobDetailData = jobDetailData)
    }

    /**
     * Held on the class rather than the instance, so these values are shared by every
     * JobSearchListFragment and outlive any single one.
     */


    /*
     * Shows a job search result list and handles the actions taken on its rows. One of the isFrom…
     * entry methods is called first; it records the calling screen in the companion's FROM_PAGE and
     * seeds search state. Taps on a row open the detail page, the collect toggle, or a "more" dialog.
     * Hiding a company or excluding an industry appends to the stored SearchData and, when a
     * SearchParam exists, copies the joined list into it. Each of these then resets mPageIndex to 1
     * and reloads via getJobList(true); paging and error retry call getJobList(false).
     */
    // Search-result list fragment: entry points that open the list from other screens,
    // handlers for collecting, opening and filtering jobs, and the logic that excludes
    // companies and industries from the current search.
    private var mJobList = arrayListOf<JobData>()
    /**
     * Rebuilt on every row tap, so it always refers to the last detail page opened.
     */
    private lateinit var jobDetailPageFragmentK: JobDetailPageFragment


    /**
     * Clears any stored list filter first. Only when mTypePage is 0 does it also empty the back
     * stack and mark the quick search as no longer first, then open QuicklySearchMain if the home
     * guide flag is set.
     */
    override fun gotoBack(tag: String?, isIncludeSelf: Boolean) {
        super.gotoBack(tag, isIncludeSelf)

        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
            DataManager.getInstance(baseActivity).removeData(DataManagerKey.JOB_LIST_FILTER)

        when {
            mTypePage == 0 -> {
                clearBackstack()
                DataManager.getInstance(baseActivity).setData(DataManagerKey.QUICKLY_SEARCH_FIRST, false)
                if (PreferenceHelper.guideHome2) {
                    gotoNextPage(QuicklySearchMain())
                }
            }
        }
    }

    /**
     * Each entry method writes the companion fields, so the value it sets is seen by every
     * instance until another entry method overwrites it.
     */
    fun isFromChooseJob() {
        clearCate()
        FROM_PAGE = 2
    }

    fun isFromMatch(matchData: MatchCategoryData) {
        FROM_PAGE = 3
        mMatchData = matchData
        isCate = true
        isFromPush = false

    }

    /**
     * FROM_PAGE 4 is shared with isFromSubscript; both keep the position list and clear the match
     * category.
     */
    fun isFromPush(getpositionlist: String) {
        FROM_PAGE = 4
        isFromPush = true
        positionList = getpositionlist
        clearCate()
    }

    /**
     * setData receives typePage, so this method does not assign mTypePage itself.
     */
    fun isFromQuickly(mSearchData: SearchData, typePage: Int) {
        setData(mSearchData, typePage)
        FROM_PAGE = 5

    }

    /**
     * totalCount is unwrapped with !!, so a null count throws before the remaining flags are set.
     */
    fun isFromSubscript(getpositionlist: String, totalCount: Int?) {
        FROM_PAGE = 4
        isNewWork = true
        mSearchCount = totalCount!!
        isFromPush = true
        positionList = getpositionlist
        clearCate()
    }

    fun isFromTest(mSearchData: SearchData) {
        FROM_PAGE = 6
        mTypePage = 6
        searchData = mSearchData
        clearCate()
    }

    /**
     * Starts from an empty SearchData and SearchParam. combineWord is set only for a non-null,
     * non-empty param. For a keyword search, fieldSort 1 goes on both objects and categoryCount
     * becomes 1. typePage is stored both as mTypePage and as mFragmentInt.
     */
    fun isFromVoiceSearch(param: String?, typePage: Int, isKeyword: Boolean) {
        searchData = SearchData()
        searchParam = SearchParam()
        searchParam!!.let { it ->
            param?.let { p ->
                if(p.isNotEmpty()) {
                    it.combineWord = param
                }
            }
            if (isKeyword) {
                it.fieldSort = 1
                searchData!!.fieldSort = 1
                categoryCount = 1
            }
        }
        FROM_PAGE = 7
        mTypePage = typePage
        mFragmentInt = typePage
        clearCate()
        isFromPush = false
    }

    /**
     * A logged-out user is sent to login and the collect state is not changed. Otherwise the
     * item's isCollected flag picks delete or add. The callback carries the item, this fragment
     * and the row position.
     */
    override fun onClickCollect(position: Int, data: Any) {
        val mData = data as JobData

        if (this.isLogin) {
            if (mData.isCollected) {
                JobCollectHelper.INSTANCE.delCollectJob(baseActivity!!, mData.positionID!!) { isSuccess -> onCollectToggled(mData, this, position, isSuccess) }
            } else {
                JobCollectHelper.INSTANCE.collectJob(baseActivity!!, mData.positionID!!) { isSuccess, message -> onCollectToggledWithMessage(mData, this, position, isSuccess, message.orEmpty()) }
            }
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * Utils.canClickAgain drops repeated taps. The current page index is stored under
     * JOBRESULT_PAGEKEY, and the full mJobList plus the tapped position are handed to the detail
     * page. Any exception from the cast or navigation is caught, and the tap then does nothing.
     */
    override fun onClickJobItem(position: Int, data: Any) {

        if (!Utils.canClickAgain())
            return

        try {
            val mJobData = data as JobData
            DataManager.getInstance(baseActivity).setData(DataManagerKey.JOBRESULT_PAGEKEY, mPageIndex)
            // FROM_PAGE 0 is the only value passed to the detail page as a company job list.
            val isCompanyJob = FROM_PAGE == 0

            jobDetailPageFragmentK = JobDetailPageFragment()
            jobDetailPageFragmentK.setData(mJobList, position, isCompanyJob, this)
            // Voice Search
            if (FROM_PAGE == 7) {
                jobDetailPageFragmentK.setFromVoice(true)
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_voice_search_job_detail_preview), CatchLogEvent.CLICK)
            }
            gotoNextPage(jobDetailPageFragmentK)

        } catch (ex: Exception) {
            ex.stackTrace
        }

    }

    /**
     * Does nothing when FROM_PAGE is 2 or the item is not a JobData.
     */
    override fun onClickJobMore(position: Int, data: Any) {
        if(FROM_PAGE != 2) {
            when(data) {
                is JobData -> {
                    val dialogFragment = MatterDialogFragment.newInstance(data)
                    dialogFragment.isCancelable = true

                    // With no fragment manager the dialog is not shown and no analytics event is
                    // sent.
                    fragmentManager?.let {
                        dialogFragment.show(it, TAG)
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_job_search_result_preview), CatchLogEvent.CLICK)
                    }
                }
            }
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.float_search_job_list, container, false)
        // The inflated root gets its id from a different layout resource before setTitleBar wraps
        // it.
        view.id = R.layout.search_job_list
        return this.setTitleBar(view, container, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the stored page key back to 1, so a later reader of JOBRESULT_PAGEKEY does not get
        // this list's page.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.JOBRESULT_PAGEKEY, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tmpJobList = ArrayList()
    }
    //endregion LifeCycle

    override fun onErrorClickHandle() {
        getJobList(false)
    }

    /**
     * Runs only with a stored SearchData. isReload and isExcludeIndustry are set before the
     * lookup, so they stay true even when no trade matches. A matching trade is then added to the
     * exclusion list, and the search is saved and reloaded from page 1.
     */
    override fun onExcludeIndustry(companyTradeId: String) {
        if (searchData != null) {
            isReload = true
            isExcludeIndustry = true
            var baseOptionType: BaseOptionType? = null
            //取出全部行業列表
            val tradeList = PreferenceHelper.getTradeList()
            // tradeList is unwrapped with !!. companyTradeId goes through Integer.valueOf, which
            // throws NumberFormatException for non-numeric text.
            if (tradeList!!.length > 0) {
                val listType = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                val baseOptionTypeList: ArrayList<BaseOptionType>? = gson.fromJson(tradeList, listType)
                // The loop scans the whole list without breaking, so with duplicate numbers the
                // last match wins. For example, an id "12" picks the final entry whose no is 12.
                for (i in baseOptionTypeList!!.indices) {
                    val tmpBaeseOptionType = baseOptionTypeList[i]
                    if (tmpBaeseOptionType.no == Integer.valueOf(companyTradeId)) {
                        baseOptionType = baseOptionTypeList[i]
                    }
                }
            }
            if (baseOptionType != null) {
                // The exclusion list is created on first use and appended to afterwards.
                if (searchData!!.excludeTradeResetList == null) {
                    val excludeTradeResetList = ArrayList<BaseOptionType>()
                    excludeTradeResetList.add(baseOptionType)
                    searchData!!.excludeTradeResetList = excludeTradeResetList
                } else {
                    searchData!!.excludeTradeResetList.add(baseOptionType)
                }

                if (searchParam != null) {
                    if (searchData!!.excludeTradeResetListString.isNotEmpty()) {
                        searchParam!!.nt = searchData!!.excludeTradeResetListString
                    }
                }
                mIndustryName = baseOptionType.name
                saveSearchData()

                mPageIndex = 1
                getJobList(true)
            }
        }
    }

    /**
     * The parameter shadows the companion field, so the qualified name is needed to store it
     * there. Clearing searchParam and mJobList makes the reload start from the new filter alone.
     */
    override fun onFilterSearch(searchData: SearchData) {
        isFilter = true
        searchParam = null
        mPageIndex = 1
        JobSearchListFragment.searchData = searchData
        mJobList = ArrayList()
        isReload = true
        val srdFilter = SearchRecordData()
        srdFilter.searchData = searchData
        // Requires stDataMatch to be non-null. The text comes from comparing this filter against
        // the saved job search records.
        stDataMatch!!.text = SearchHistoryHelper.init(baseActivity).checkSearchDataNotMatter(PreferenceHelper.SearchRecordType.Job, srdFilter)
        getJobList(true)
    }

    /**
     * The flags and mCompanyName are set even without a SearchData; everything else needs one.
     */
    override fun onHideCompany(companyId: String, companyName: String) {
        isReload = true
        isExcludeCompany = true
        mCompanyName = companyName
        if (searchData != null) {

            // Names and ids are appended in the same order, so their positions match. For example,
            // "A"/"101" plus hiding "B"/"202" gives "A,B" and "101,202".
            if (searchData?.excludeCompany != null && searchData!!.excludeCompany!!.isNotEmpty()) {
                searchData!!.excludeCompany = "${searchData!!.excludeCompany},$companyName"
                searchData!!.excludeCompanyN = "${searchData!!.excludeCompanyN},$companyId"
            } else {
                searchData!!.excludeCompany = companyName
                searchData!!.excludeCompanyN = companyId
            }


            // The joined id list reaches the request only if a SearchParam already exists;
            // onFilterSearch leaves it null.
            if (searchParam != null) {
                if (searchData!!.excludeCompanyN != null && searchData!!.excludeCompanyN!!.isNotEmpty()) {
                    searchParam!!.nkn = searchData!!.excludeCompanyN
                }
            }

            saveSearchData()

            mPageIndex = 1
            getJobList(true)
        }
    }

    override fun onLoadMoreLHandle() {
        getJobList(false)
    }

    /**
     * Companion fields are shared by every instance and survive the fragment, so state from one
     * entry can carry into the next list until an entry method overwrites it.
     */


    /*
     * Shows job search results and reacts to HTTP results in onResult, choosing a branch by the
     * result's tag. List results rebuild tmpJobList and then take either the refresh path or the
     * first-load path. A match search fills the shared match data, and a company lookup adds its trade
     * to the exclusion list and calls getJobList. A detail load opens a bottom sheet, and a résumé
     * list leads to the match condition page. onResume picks an analytics event by mTypePage,
     * reapplies the sort value stored under JOB_LIST_FILTER to whichever of searchData or mMatchData
     * exists, and switches the subscription layouts. The flags isReload, isExcludeCompany and
     * isExcludeIndustry are read when a result arrives, so they must already hold the intended state
     * by then.
     */
    /**
     * Every result passes through super.onResult first, then only the tags listed below are
     * handled here, and any other tag is ignored.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        when (data?.tag) {
            // These three tags share one branch, but 30019 carries a plain JobData array while the
            // others carry a JobListData that must be converted.
            API_JOB_ACTION_SEARCH_JOB_PAGE, 20003, 30019 -> {
                if (data.rtnCode == 200) {
                    // A fresh list is made on each success, so a null rtnData leaves it empty
                    // rather than keeping the previous jobs.
                    tmpJobList = arrayListOf()
                    if (data.rtnData != null) {
                        if (data.tag == 30019) {
                            tmpJobList!!.addAll(listOf(*(data.rtnData as Array<JobData>)))
                        } else {
                            var dataList = JobListData()
                            dataList = data.rtnData as JobListData
                            // Conversion runs only for a non-null, non-empty list, so an empty
                            // page leaves tmpJobList empty.
                            if (dataList.list != null && dataList.list.isNotEmpty()) {
                                tmpJobList!!.addAll(if(context != null) ConvertUtils.INSTANCE.convertJobDataList(dataList) else null!!)
                            }
                        }
                    }
                    // The paging result returns here, before the count, layout and exclusion steps
                    // and before dismissProgressView at the end of this branch.
                    if (data.tag == API_JOB_ACTION_SEARCH_JOB_PAGE) {
                        jobDetailPageFragmentK!!.setNextData(tmpJobList!!)
                        return
                    }
                    // The count update is skipped whenever isNewWork is true.
                    if(!isNewWork) getAllCount(tmpJobList!!)

                    // On reload, an empty result shows searchNullLayout and hides the refresh
                    // layout; for example, 0 jobs gives searchNullLayout VISIBLE and
                    // mRefreshLayout GONE, while 3 jobs gives the reverse.
                    if (isReload) {
                        searchNullLayout!!.visibility = if (tmpJobList!!.size > 0) View.GONE else View.VISIBLE
                        mRefreshLayout!!.visibility = if (tmpJobList!!.size > 0) View.VISIBLE else View.GONE
                        refreshPageSuccess()
                    } else
                        jobListSuccess
                    // The flag is cleared before the copy, so the exclusion is saved and the toast
                    // is shown only for the first list result after a company exclusion.
                    if(isExcludeCompany && mCompanyName != null) {
                        isExcludeCompany = false
                        val excludeCompany = searchData!!.excludeCompany
                        val excludeCompanyN = searchData!!.excludeCompanyN
                        val nowSearchData = getNowSearchData()
                        nowSearchData?.excludeCompany = excludeCompany
                        nowSearchData?.excludeCompanyN = excludeCompanyN
                        saveNowSearchData(nowSearchData)
                        val message = getString(R.string.is_success_hide) + mCompanyName + getString(R.string.hide_this_industry)
                        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show()
                    } else if(isExcludeIndustry && mIndustryName != null) {
                        isExcludeIndustry = false
                        val nowSearchData = getNowSearchData()
                        if(nowSearchData != null) nowSearchData.excludeTradeResetList = searchData?.excludeTradeResetList ?: arrayListOf<BaseOptionType>()
                        saveNowSearchData(nowSearchData)
                        val message = getString(R.string.is_success_exclude) + mIndustryName + getString(R.string.hide_this_industry)
                        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show()
                    }
                } else if (data.rtnCode != -2)
                    showResultFailDialog(data.rtnCode)
                dismissProgressView()
            }
            // 配對搜尋
            20139 -> {
                // The same ArrayList object is stored in the shared mMatchData and in tmpJobList,
                // so a change through one is seen through the other.
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val dataArray = data.rtnData as Array<JobData>
                    val jobList = java.util.ArrayList(listOf(*dataArray))
                    mMatchData!!.jobArray = jobList
                    tmpJobList = jobList
                    if (isReload) {
                        refreshPageSuccess()
                    } else
                        jobListSuccess
                } else if (data.rtnCode != -2)
                    showResultFailDialog(data.rtnCode)
                dismissProgressView()
            }

            // 排除公司、排除產業
            20015 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val companyDetail = data.rtnData as CompanyDetail
                    // The company's trade is kept in mIndustryName, which the list branch later
                    // puts into its industry toast.
                    mIndustryName = companyDetail.trade
                    searchData!!.excludeTradeList
                    val excludeJobN: String = searchData?.excludeTradeListString ?: ""

                    // The trade is appended to a comma-separated string; for example, an existing
                    // "A" and the trade "B" give "A,B", and an empty string gives just "B".
                    if (excludeJobN.isEmpty()) {
                        searchData!!.excludeJob = mIndustryName.toString()
                    } else {
                        searchData!!.excludeJob = excludeJobN + "," + mIndustryName
                    }
                    getJobList(true)
                }
                // The progress view is dismissed whether or not the lookup succeeded, and no
                // failure dialog is shown for this tag.
                dismissProgressView()
            }
            // 查看完整內容
            20014 -> if (data.rtnCode == 200 && data.rtnData != null) {
                jobDetailData = data.rtnData as JobDetailData
                val adapter = DetailContentAdapterK()
                // This local data shadows the result parameter and holds the list built from
                // jobDetailData by getDeliveryList.
                val data = Utils.getUtils(baseActivity)
                    .getDeliveryList(jobDetailData!!, requireContext())
                adapter.DetailContentAdapter(
                    baseActivity,
                    data,
                    true,
                    conentCallback
                )

                showBottomSheetDialog(adapter)
                dismissProgressView()
            }
            // 訂閱
            20054 -> {
                // Only elements that are ResumeData are kept; if rtnData is not an array, the safe
                // cast gives null and the list stays empty.
                val list: ArrayList<ResumeData?> = java.util.ArrayList()
                if (data.rtnData != null) {
                    val dataArray = data.rtnData as? Array<Any?>
                    if (dataArray != null) {
                        for(element in dataArray)
                        {
                            if (element is ResumeData) {
                                list.add(element)
                            }
                        }
                    }
                }
                pairArray = java.util.ArrayList()
                if (list.isNotEmpty()) {
                    for (resumeData: ResumeData? in list) {
                        val rolename: String = resumeData!!.resumeRole
                        // Compares the first two characters of the role with the R.string.set text
                        // to pick which résumés go into pairArray.
                        val prefix = rolename.substring(0, 2)
                        if (prefix.startsWith(baseActivity.getString(R.string.set))) {
                            pairArray!!.add(resumeData)
                        }
                    }
                }
                // setMatchData runs before navigation, and the condition page opens in subscript
                // mode even when pairArray is empty.
                setMatchData()
                val matchConditionSetFragment = MatchConditionSetFragment()
                matchConditionSetFragment.setSubscript(true)
                gotoNextPage(matchConditionSetFragment)
                dismissProgressView()
            }
        }
    }

    /**
     * The analytics event is chosen before super.onResume() is called, so mFireBaseEvent already
     * holds it by the time the base method runs.
     */
    override fun onResume() {
        when (mTypePage) {
            0 -> if (!isLogin) {
                val homeUnLoginSearch = getString(R.string.event_home_unlogin_search)
                mFireBaseEvent = homeUnLoginSearch
            }

            // When FROM_PAGE is 7, a screen name is sent directly and mFireBaseEvent is left
            // unchanged.
            1 -> if (FROM_PAGE == 7) FirebaseAnalyticsManager.sendScreenName(baseActivity, baseActivity.getString(R.string.event_voice_search_list)) else {
                val jobSearchResult = baseActivity.getString(R.string.event_job_search_result)
                mFireBaseEvent = jobSearchResult
            }

            5 -> {
                val keywordListEvent = baseActivity.getString(R.string.event_search_keyword_list)
                mFireBaseEvent = keywordListEvent
            }
        }
        super.onResume()
        // With an adapter in place, the list is redrawn and the sort is reapplied only if a value
        // is stored; without one, categoryCount keeps its current value when nothing is stored.
        if(stickyView!!.getmRecyclerView().adapter != null)
        {
            stickyView!!.getmRecyclerView().adapter!!.notifyDataSetChanged()
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
            {
                // 設定過濾器
                categoryCount = DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) as Int
                if(searchData != null)
                {
                    searchData!!.fieldSort = categoryCount
                    // Writes the same value back under JOB_LIST_FILTER, so the key stays set for
                    // later resumes.
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.JOB_LIST_FILTER, categoryCount)
                    setFilterButton()
                }
                if(mMatchData != null)
                {
                    mMatchData!!.setFieldSort(categoryCount)
                    setFilterButton()
                }
            }
        }
        else
        {
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
                categoryCount = DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) as Int
            if(searchData != null) {
                searchData!!.fieldSort = categoryCount
                setFilterButton()
            }

            if(mMatchData != null)
            {
                mMatchData!!.setFieldSort(categoryCount)
                setFilterButton()
            }
        }

        // The success flag is consumed once: it is removed after reading, so later resumes take
        // the else branch with the isSubscript value kept from this one.
        if (dataManager.getData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS) != null)
        {
            isSubscript = dataManager.getData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS) as Boolean
            if(isSubscript == true)
            {
                btSubscript!!.visibility = View.GONE
                subscriptLayout!!.visibility = View.GONE
                successLayout!!.visibility = View.VISIBLE
            }
            dataManager.removeData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS)
        } else {
            // 若無訂閱成功頁，則直接觸發，不顯示訂閱成功文章頁
            if (isSubscript) {
                btSubscript!!.visibility = View.GONE
                subscriptLayout!!.visibility = View.GONE
                successLayout!!.visibility = View.GONE
                // Drops the shared match data and resets isCate once the subscription layouts are
                // hidden.
                clearCate()
            }
        }
    }

    /**
     * These fields live on the companion, so every instance of this fragment reads and writes the
     * same search data, match data and FROM_PAGE.
     */


    /*
     * Builds the job search result screen: onViewCreated binds views, attaches click and refresh
     * listeners, then picks a display path from the companion's FROM_PAGE value and isCate flag. Page
     * 2 turns cached home recommendations into JobData rows. Page 4 requests a position list from
     * ApiManager with this fragment as the callback. Page 7 and the category path reuse the match
     * category's job array. The default path shows keyword search filters, saves the search once, and
     * either starts loading page 1 or reattaches the adapter it already has. The companion holds the
     * input state that every path reads.
     */
    /**
     * The fragment implements every listener and callback interface itself, so it passes this to
     * ApiManager and to the JobSearchList click and refresh listeners instead of creating separate
     * objects.
     */
    private var mCategoryArray: ArrayList<JobData>? = null
    /**
     * A single handler shared by the sorting, filter, work type, duty, reset, subscript and
     * item-type views. the companion onClickListener tells them apart by the clicked view.
     */
    private val onClickListener = View.OnClickListener { v: View? ->
        Companion.onClickListener(this, v!!)
    }

    /**
     * All views are bound and the shared listeners attached before the FROM_PAGE switch runs,
     * because each branch changes visibility or text on fields bound here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterSearchListener = this
        searchCallback = this
        imgItemType = view.findViewById(R.id.img_item_type)
        imgItemType?.visibility = View.VISIBLE
        val searchBarLayout = view.findViewById<RelativeLayout>(R.id.list_title_bar)
        val searchBarLayoutNew = view.findViewById<RelativeLayout>(R.id.list_title_bar_new)
        val filterLayoutNew = view.findViewById<LinearLayout>(R.id.filter_layout)
        val noHistoryTip = view.findViewById<RelativeLayout>(R.id.count_layout)
        stickyView = view.findViewById(R.id.sticky)
        stickyView?.hideDivider()
        stickyView?.stickyView?.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.read_background_2))
        // The stored scroll listener overrides no methods, so attaching it adds no scroll
        // behaviour.
        stickyView?.getmRecyclerView()?.setOnScrollListener(scrollListener)
        val statusBarFixLayout = view.findViewById<LinearLayout>(R.id.title_bar_icon_layout)
        commend = view.findViewById(R.id.commend_button)
        news = view.findViewById(R.id.up_to_date_button)
        searchCount = view.findViewById(R.id.search_all_count)
        filterLayout = view.findViewById(R.id.item_filter_layout)
        sortingLayout = view.findViewById(R.id.item_sorting_layout)
        val sortingLayoutNew = view.findViewById<RelativeLayout>(R.id.item_sorting_layout_new)
        sortingLayoutNew.setOnClickListener(onClickListener)
        searchNullLayout = view.findViewById(R.id.search_null_layout)
        searchNullText = view.findViewById(R.id.search_null_text)
        searchNullButton = view.findViewById(R.id.search_null_button)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        // Pull-to-refresh reloads the list from page 1.
        mRefreshLayout?.setOnRefreshListener { refreshPage() }
        subscriptLayout = view.findViewById(R.id.toolbar_subscript)
        successLayout = view.findViewById(R.id.subscript_success_layout)
        stDataMatch = view.findViewById(R.id.search_text)
        keywordLayout = view.findViewById(R.id.search_keyword)
        keywordLayout?.setOnClickListener {
            // Opens the keyword page with the keyword shown; a new keyword comes back through
            // KeyWordListener.
            val searchFragment = JobKeyWordSearchFragment()
            searchFragment.setData(tvKeyword?.text.toString(), this, 51)
            searchFragment.isFromList = true
            gotoNextPage(searchFragment, null, true)
        }
        tvKeyword = view.findViewById(R.id.search_keyword_text)
        workType = view.findViewById(R.id.work_type)
        companyDuty = view.findViewById(R.id.company_duty)
        resetFilter = view.findViewById(R.id.reset_filter)
        workType?.setOnClickListener(onClickListener)
        companyDuty?.setOnClickListener(onClickListener)
        resetFilter?.setOnClickListener(onClickListener)
        imgItemType?.setOnClickListener(onClickListener)
        tvType = view.findViewById(R.id.text_work_type)
        ivType = view.findViewById(R.id.image_work_type)
        tvDuty = view.findViewById(R.id.text_area_option)
        ivDuty = view.findViewById(R.id.image_area_option)
        btSubscript = view.findViewById(R.id.button_subscript)
        // When match data exists, its job array becomes the source for the page 7 and category
        // paths.
        if (mMatchData != null) {
            mCategoryArray = mMatchData?.jobArray
            if (mMatchData?.matchCount != 0) {
                mSearchCount = mMatchData?.matchCount!!
            }
        }
        // Stored condition types are parsed from preference JSON only when the stored string is
        // non-empty and nothing has been loaded yet, so returning to the screen does not parse
        // them again.
        if (PreferenceHelper.searchConditionTypeList.isNotEmpty() && allSearchConditionTypeData == null) {
            allSearchConditionTypeData = gson.fromJson(PreferenceHelper.searchConditionTypeList, AllSearchConditionTypeData::class.java)
        }
        sortingLayout?.setOnClickListener(onClickListener)
        filterLayout?.setOnClickListener(onClickListener)
        btSubscript?.setOnClickListener(onClickListener)
        // Hidden by default; only the page 4 branch shows it again.
        noHistoryTip.visibility = View.GONE
        setReadList()
        when (FROM_PAGE) {
            2 -> {
                searchBarLayout.visibility = View.GONE
                val searchToolbarTitle = getString(R.string.choose_job)
                setTitle(searchToolbarTitle)
                // Each recommendation is copied field by field, covering position, IDs, company
                // name and logo, district and salary. Every other JobData field keeps its default.
                // A null recommendlist throws at the !! below.
                if (dataManager.getData(dorvovia.app1111.Utils.DataManagerKey.RECOMMEND_WORK) != null) {
                    tmpJobList = ArrayList()
                    val homeRecommedDataNew1 = dataManager.getData(dorvovia.app1111.Utils.DataManagerKey.RECOMMEND_WORK) as HomeRecommedDataNew
                    for (i in homeRecommedDataNew1.recommendlist!!.indices) {
                        val r = homeRecommedDataNew1.recommendlist?.get(i)!!
                        val temp = JobData()
                        temp.position = r.position
                        temp.positionID = r.positionID
                        temp.companyName = r.companyName
                        temp.companyID = r.companyID
                        temp.companyLogo = r.companyLogo
                        temp.district = r.district
                        temp.salary = r.salary
                        tmpJobList?.add(temp)
                    }
                    // The list is shown straight from tmpJobList with no network request.
                    jobListSuccess
                }
            }

            4 -> {
                if (isNewWork) {
                    searchBarLayout.visibility = View.GONE
                }
                statusBarFixLayout.visibility = View.GONE
                noHistoryTip.visibility = View.VISIBLE
                commend?.visibility = View.GONE
                news?.visibility = View.GONE
                // The position list from the companion is sent with request code 30019. The reply
                // comes back through this fragment's callback methods.
                ApiManager.getInstance().getPositionList(30019, positionList, this)
            }

            7 -> {
                filterLayout?.visibility = View.GONE
                tmpJobList = mCategoryArray
                setFilterButton()
                setPageTitle()
                searchCount?.text = mSearchCount.toString()
                // Any categoryCount other than 1, including 3, highlights the news button.
                if (categoryCount == 1) {
                    commend?.isSelected = true
                    news?.isSelected = false
                } else {
                    commend?.isSelected = false
                    news?.isSelected = true
                }
                // On the first load the list is fetched. When the fragment comes back with an
                // adapter, that adapter is reattached and the empty view is shown only if the
                // adapter has no items.
                if (mPageIndex == -1) {
                    mPageIndex = 1
                    getJobList(true)
                } else {
                    stickyView?.setStickyViewAdapter(adapter)
                    setEmptyViewVisible((adapter?.itemCount ?: 0) == 0)
                }
            }

            else -> if (isCate) {
                filterLayout?.visibility = View.GONE
                tmpJobList = mCategoryArray
                if (first) {
                    first = false
                    if (mMatchData != null) {
                        mMatchData?.fieldSort = 3
                    }
                    categoryCount = 3
                }
                // The category path always resets to page 1 and displays mCategoryArray directly,
                // without calling getJobList.
                mPageIndex = 1
                setFilterButton()
                setPageTitle()
                searchCount?.text = mSearchCount.toString()
                jobListSuccess
            } else {
                searchBarLayout.visibility = View.GONE
                searchBarLayoutNew.visibility = View.VISIBLE
                filterLayoutNew.visibility = View.VISIBLE
                setPageTitle()
                if (searchData != null) {
                    // The sort is chosen only when none has been picked yet. A non-empty keyword
                    // selects fieldSort 1 and the commend tab. A null or empty keyword selects
                    // fieldSort 3 and the news tab.
                    if (categoryCount == 0) {
                        if (searchData?.keyword != null && searchData?.keyword?.isNotEmpty()!!) {
                            if (!isCate) {
                                searchData?.fieldSort = 1
                            }
                            categoryCount = 1
                            commend?.isSelected = true
                            news?.isSelected = false
                        } else {
                            if (!isCate) {
                                searchData?.fieldSort = 3
                            }
                            categoryCount = 3
                            commend?.isSelected = false
                            news?.isSelected = true
                        }
                    }
                    // The current search is recorded the first time only, so returning from a
                    // detail page does not save it again.
                    if (isFirst) {
                        isFirst = false
                        saveNowSearchData(searchData)
                    }
                    if (searchData?.keyword != null && searchData?.keyword?.isNotEmpty()!!) {
                        tvKeyword?.text = searchData?.keyword
                    }
                    if (mTypePage == 4) {
                        tvType?.text = baseActivity.getString(R.string.work_time)
                        tvDuty?.text = baseActivity.getString(R.string.work_treatment)
                        // A null list counts as 0. For example, two selected work-time types make
                        // the label read work time plus "(2)" in the highlight colour.
                        val workTimeListSize = if (searchData?.advancedData?.workTimeTypeList == null) 0 else searchData?.advancedData!!.workTimeTypeList!!.size
                        if (workTimeListSize > 0) {
                            tvType?.text = baseActivity.getString(R.string.work_time) + "(" + searchData?.advancedData!!.workTimeTypeList!!.size + ")"
                            tvType?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivType?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                        // Salary counts as filtered only when salaryType is non-null, non-empty
                        // and not "0". The label always shows "(1)". A null advancedData throws at
                        // the !! here.
                        if (searchData?.advancedData!!.salaryType != null && searchData?.advancedData!!.salaryType!!.isNotEmpty() && searchData?.advancedData!!.salaryType != "0") {
                            tvDuty?.let { DefaultUtils.setTextConcat(it, baseActivity.getString(R.string.work_treatment), "(1)") }
                            tvDuty?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivDuty?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                    } else if (mTypePage == 0 || mTypePage == 1 || mTypePage == 6) {
                        // The duty label shows how many duties are selected. Any nonzero type
                        // marks the work type label with "(1)".
                        if (searchData?.dutyList != null && !searchData?.dutyList!!.isEmpty()) {
                            tvDuty?.text = baseActivity.getString(R.string.company_duty) + "(" + searchData?.dutyList!!.size + ")"
                            tvDuty?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivDuty?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                        if (searchData?.type != 0) {
                            tvType?.let { DefaultUtils.setTextConcat(it, baseActivity.getString(R.string.work_type), "(1)") }
                            tvType?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivType?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                    }
                }
                // searchData is wrapped in a SearchRecordData so SearchHistoryHelper can build the
                // summary text shown in stDataMatch.
                val mSearchData = SearchRecordData()
                mSearchData.searchData = searchData
                stDataMatch?.text = SearchHistoryHelper.init(baseActivity).checkSearchDataNotMatter(PreferenceHelper.SearchRecordType.Job, mSearchData)
                btSubscript?.visibility = View.VISIBLE
                // Restores the extended or shrunk state that isShrink remembers.
                if (!isShrink) {
                    btSubscript?.extend()
                } else {
                    btSubscript?.shrink()
                }
                val gotoMatch = view.findViewById<LinearLayout>(R.id.goto_match_button)
                gotoMatch.setOnClickListener {
                    gotoNextPage(ResumePairFragmentNew())
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_job_search_list_read_look), CatchLogEvent.CLICK)
                }
                if (mPageIndex == -1) {
                    mPageIndex = 1
                    getJobList(true)
                } else {
                    stickyView?.setStickyViewAdapter(adapter)
                    setEmptyViewVisible((adapter?.itemCount ?: 0) == 0)
                }
            }
        }
        // These listeners are attached after the switch so every path gets them, including those
        // that hide the buttons.
        commend?.setOnClickListener { setCommend() }
        news?.setOnClickListener { setNews() }
        // When an adapter already exists and reports isShowBottom, changeType(true) runs again to
        // restore that layout.
        if (null != adapter && adapter?.isShowBottom!!) {
            changeType(true)
        }
        checkTutorial()
        setFragmentResultListener()
    }

    /**
     * Static state shared by every instance of this fragment, which also survives view recreation.
     * onViewCreated reads it, so it has to be set before the view is created.
     */


	/*
	 * Fragment showing job search results that reacts when a duty (job position) list is picked. It
	 * writes the list into the shared search data and copies its codes into searchParam. It then
	 * updates the duty label and icon tint, logs one analytics event per duty, and saves and refreshes
	 * the page. Search state lives in the companion object, so setData must supply searchData first;
	 * otherwise selections are ignored.
	 */
	private lateinit var tvDuty: TextView

	/**
	 * Only type 1 is handled; any other type, or a null searchData, leaves everything unchanged.
	 */
	override fun searchPosition(type: Int, arrayList: ArrayList<BaseOptionType>) {
		if (searchData == null){
			return
		}
		if (type == 1){
			searchData?.let { searchData->
				searchData.dutyList = arrayList
				// The null check skips the copy when searchParam is still unassigned. A null or
				// empty code string keeps the previous jobCategory.
				if (searchParam != null && searchData.dutyCodeListString!=null && searchData.dutyCodeListString?.isNotEmpty() == true){
					searchParam!!.jobCategory = searchData.dutyCodeListString
				}
				showProgressView()
				if(arrayList.isNotEmpty()){
					// With three duties chosen, the label reads the company_duty text followed by
					// "(3)". A non-empty list tints label and icon with button_color, and an empty
					// list turns both black.
					tvDuty.text = baseActivity.getString(R.string.company_duty)+"("+searchData.dutyList.size+")"
					tvDuty.setTextColor(ContextCompat.getColor(baseActivity,R.color.button_color))
					ivDuty!!.setColorFilter(ContextCompat.getColor(baseActivity,R.color.button_color))
				}else{
					tvDuty.text = baseActivity.getString(R.string.company_duty)
					tvDuty.setTextColor(ContextCompat.getColor(baseActivity,R.color.black))
					ivDuty!!.setColorFilter(ContextCompat.getColor(baseActivity,R.color.black))
				}
				// Sends one click event per selected duty, with that duty's name substituted into
				// the event format string.
				for (i in 0 until searchData.dutyList.size) {
					val str = String.format(getString(R.string.event_job_search_change_work_position),
						searchData.dutyList[i].name
					)
					FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
				}
				saveSearchData()
				refreshPage()
			}
		}

	}

	/**
	 * These fields are shared by every instance of the fragment and outlive each one, so setData
	 * overwrites state that all instances see.
	 */

	/**
	 * Resets FROM_PAGE to 0 and replaces the shared searchData. It stores typePage both locally
	 * and in JobBaseFragment.mFragmentInt, then clears the category match and push flags.
	 */
	fun setData(mSearchData: SearchData?, typePage: Int, isFromHotkey: Boolean) {
		FROM_PAGE = 0
		JobSearchListFragment.searchData = mSearchData
		mTypePage = typePage
		JobBaseFragment.mFragmentInt = typePage
		clearCate()
		isFromPush = false
		this.isFromHotkey = isFromHotkey
	}
}
