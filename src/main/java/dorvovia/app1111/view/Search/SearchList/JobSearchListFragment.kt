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

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobPost.BaseMenuType
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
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
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import org.koin.android.ext.android.inject
import unnamed.showTutorialImages

class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener,
    MenuBottomSheetIDListener,
    KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    /**
     * Accumulated rows across calls to getJobList; it must be initialized before the first call,
     * and it is only appended to here, so a new search has to clear or replace it.
     */
    private lateinit var mJobList: ArrayList<JobData>
    /**
     * Latest batch of rows waiting to be merged into mJobList by getJobList; it must be
     * initialized before that call.
     */
    private lateinit var tmpJobList: ArrayList<JobData>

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

    private var allSearchConditionTypeData: AllSearchConditionTypeData? = AllSearchConditionTypeData()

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
    private var tvDuty: TextView? = null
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
    private var mCategoryArray: ArrayList<JobData> = ArrayList()
    private var mSearchCount = 0
    private var categoryCount = 0
    private var isReload = false    // 목록 갱신 여부
    private var isNewWork: Boolean = false  // 새 목록 표시 여부

    private var jobDetailData: JobDetailData? = null
    private var jobDetailPageFragmentK: JobDetailPageFragment? = null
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

    private val onClickListener = View.OnClickListener { }

    /**
     * Reads the read ids from the local "DBJob" table and skips empty ones. It then sets isRead
     * and isCollected on each object in tmpJobList in place, appends the batch to mJobList and
     * returns that whole list, not just the new rows.
     */
    private fun getJobList(): ArrayList<JobData> {
        // A set lets each contains check in the loop run without rescanning the read records.
        val allRead = getLocalSQLiteManager().loadReadData("DBJob")
            .filter { !TextUtils.isEmpty(it.getReadId()) }
            .map { it.getReadId() }.toSet()
        val tmpRead = ArrayList<JobData>()
        try {
            // 透過id判斷是否有在已讀清單中
            tmpJobList.forEach { job ->
                job.isRead = allRead.contains(job.positionID)
                job.isCollected = JobCollectHelper.INSTANCE.collectJobIds.contains(job.positionID)
                tmpRead.add(job)
            }
            mJobList.addAll(tmpRead)
        } catch (e: Exception) {
            e.stackTrace
            // If flagging fails partway, the rows collected so far in tmpRead are dropped and the
            // full batch is appended, so some rows may keep stale flags, but none are lost.
            mJobList.addAll(tmpJobList)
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
            showTutorialImages(pages, getTutorialUIUseCase())
        }
    }

    /**
     * Without a login, the user goes to LoginFragment and the underage task is never created.
     */
    private fun checkUnderageState(isCallApi: Boolean?, jobDetailData: JobDetailData?) {
        if (isLogin()){
            checkUnderageState(CheckUnderageStateTask(isCallApi,this,jobDetailData))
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
    }
}
