/*
 * Shows a paged, filterable list of companies for the search held in the shared companion
 * searchData. The user can change the keyword, included and excluded industries, sort order and
 * advanced filters, mark favorites and open company details. Every query goes through
 * ApiManager.getCompanyDataList with tag 20002 and comes back in onResult, which fills
 * tmpCompanyList and routes to refreshPageSuccess while the swipe layout is refreshing, or to
 * getCompanyListSuccess for a first load or a further page. Both handlers merge tmpCompanyList
 * into companyList through getCompanyList(), move pageIndex on, let updatePage drive the
 * RecyclerView adapter, and switch between the list and the empty-result layout. A tag 20054
 * response turns the user's custom resumes and the current search into match-condition data in
 * dataManager, then opens the match setup page.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchConditionSetFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment
import dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Acts as its own listener for filter results, sort bottom-sheet counts, keyword changes, industry
 * picks and adapter row events. onJobListHandle and searchCallback therefore simply point back at
 * this instance.
 */
class CompanySearchListFragment :
    SearchBaseFragment(),
    FilterSearchListener,
    BottomSheetCountListener,
    KeyWordListener,
    SearchCallback,
    OnJobListHandle {

    private var companyDuty: LinearLayout? = null
    private var resetFilter: LinearLayout? = null
    private var tvType: TextView? = null
    private var tvKeyword: TextView? = null
    private var tvDuty: TextView? = null
    private var ivType: ImageView? = null
    private var ivDuty: ImageView? = null
    private var commend: TextView? = null
    private var news: TextView? = null
    private var btSubscript: ExtendedFloatingActionButton? = null
    private var tvSubscript: TextView? = null
    private var adapter: CompanyListRecycleAdapter? = null
    private var keywordLayout: RelativeLayout? = null
    private var tvAdvancedSearch: TextView? = null
    /**
     * Set to this in onCreateView and handed to SearchCompanyMoreFragment, so the advanced filter
     * result arrives through onFilterSearch.
     */
    private var onJobListHandle: FilterSearchListener? = null
    /**
     * Set to this in onCreateView and passed to searchTypeAndTrade, so industry picks arrive
     * through searchPosition.
     */
    private var searchCallback: SearchCallback? = null
    /**
     * True after onFilterSearch has swapped in a new companyList object; updatePage then builds a
     * fresh adapter around that list and clears the flag.
     */
    private var isfilter = false
    private var collectCount: TextView? = null
    private var collectionAnimation: ImageView? = null
    private var searchCount: TextView? = null
    private var successLayout: LinearLayout? = null
    private var searchResult: TextView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var stickyView: StickyView? = null
    private var tvItemSorting: TextView? = null
    private var tvItemFilter: TextView? = null
    private var tvSearchNullButton: TextView? = null
    private var searchNullLayout: LinearLayout? = null
    private var searchNullText: TextView? = null
    private var tvLoginToPair: TextView? = null
    private var btnLoginNow: Button? = null
    private var tvPairSuccess: TextView? = null
    private var tvGoSee: TextView? = null
    /**
     * Backing list of the adapter. refreshPageSuccess clears and refills this same object so the
     * adapter keeps seeing it, while onFilterSearch replaces it with a new list.
     */
    private var companyList: ArrayList<CompanyData>? = null
    /**
     * Page carried by the latest 20002 response. onResult fills it, getCompanyList() copies it
     * into companyList, and both success handlers set it back to null afterwards.
     */
    private var tmpCompanyList: ArrayList<CompanyData>? = null

    private var workType: LinearLayout? = null
    private val gson: Gson by inject()
    private val tutorialHelper by inject<TutorialHelper>()
    private var isKeyword = false
    /**
     * Set by pull-to-refresh so refreshPageSuccess does not save search history for that reload;
     * cleared after every refresh.
     */
    private var isFresh = false
    private var isSubscript = false
    /**
     * Read records of type DBCompany loaded by load(); used only to mark rows as read.
     */
    private var readDataArrayList: ArrayList<ReadData> = ArrayList()
    /**
     * Page to request next. PAGE_INITIAL_INDEX means nothing has been requested yet, which is how
     * onCreateView tells a first view from a recreated one.
     */
    private var pageIndex = PAGE_INITIAL_INDEX
    /**
     * Sort options, rebuilt from arrFieldSortCompany each time the sort button is tapped.
     */
    private val sortMenuList = ArrayList<BaseMenuType>()
    private var titleCount: TextView? = null
    /**
     * Holds the sort and search condition options; setAllSearchConditionTypeData replaces the
     * whole object.
     */
    override var allSearchConditionTypeData: AllSearchConditionTypeData = AllSearchConditionTypeData()

    /**
     * The search lives in the companion field, shared by every instance; this property makes the
     * instance code read and write that field rather than SearchBaseFragment's own. While the
     * field is null, a read gets a fresh empty SearchData that is not kept.
     */
    override var searchData: SearchData
        get() = Companion.searchData ?: SearchData()
        set(value) { Companion.searchData = value }
    private var sortingLayout: RelativeLayout? = null
    private var filterLayout: RelativeLayout? = null
    private var titleName: TextView? = null
    /**
     * Total result count from the last successful response. It drives the title count, the paging
     * in checkpageIndex and the flag for whether more pages exist.
     */
    private var searchCount_ = 0
    /**
     * Custom resumes kept from the 20054 response. setMatchData stores them and derives the number
     * of the next match condition from their count.
     */
    private var pairArray: ArrayList<ResumeData> = ArrayList()
    private var fromKeyHome = false // 是否从热门关键词链接过来

    /**
     * Marks the company as read, in memory and in local storage, the first time it is opened, then
     * opens its detail page. The in-memory flag lets the notifyDataSetChanged in onResume draw the
     * row as read on return.
     */
    override fun onClickJobItem(position: Int, data: Any) {
        // Returns early when Utils.canClickAgain() is false, so repeated taps do not push several
        // pages.
        if (!Utils.canClickAgain()) return
        try {
            val c = data as CompanyData
            if (!c.isRead) {
                c.isRead = true
                val r = ReadData()
                // DBCompany is the same type key that load() reads back, so this record marks the
                // company as read in later result lists.
                r.type = "DBCompany"
                r.readId = c.companyId
                r.positionCompany = c.companyName
                localSQLiteManager.saveReadData(r)
            }

            gotoNextPage(CompanyDetailFragment.newInstance(c.companyId))
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClickJobMore(position: Int, data: Any) {
        if (!Utils.canClickAgain()) return
        try {
            val c = data as CompanyData
            // Opens the list of other jobs for the tapped company.
            gotoNextPage(OtherJobFragment.newInstance(c.companyId))
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Toggles the favorite state. A logged-in user's company is removed or added through
     * CompanyCollectHelper, and isCollected flips only after the call reports success; a user who
     * is not logged in is sent to the login page.
     */
    override fun onClickCollect(position: Int, data: Any) {
        val c = data as CompanyData
        if (isLogin) {
            if (c.isCollected) {
                CompanyCollectHelper.INSTANCE.delCollectCompany(baseActivity, c.companyId) { resultOK ->
                    if (resultOK) {
                        // Flips and redraws only this row after a confirmed removal, so a failed
                        // call leaves the row unchanged.
                        c.isCollected = !c.isCollected
                        adapter?.notifyItemChanged(position)
                        CompanyCollectHelper.INSTANCE.showUnfavoriteSnackbar(
                            view
                        )
                    }
                }
            } else {
                CompanyCollectHelper.INSTANCE.collectCompany(baseActivity, c.companyId) { resultOK, s ->
                    if (resultOK) {
                        // A successful add plays the collect animation, refreshes the favorite
                        // count badge, flips the row and offers a snackbar for choosing a folder.
                        // On failure the helper's message is shown as an error snackbar instead.
                        Utils.getUtils(baseActivity).setCollectAnimation(collectionAnimation, baseActivity)
                        showCollectCount(collectCount)
                        c.isCollected = !c.isCollected
                        adapter?.notifyItemChanged(position)
                        showFavoriteSnackbar(s)
                    } else {
                        showBaseSnackBar(s, SnackBarType.ERROR)
                    }
                }
            }
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the screen view first, then checks tutorials and registers the folder result
        // listeners once the view exists.
        callApiCatchLog(
            CatchLogEvent.SCREEN_VIEW,
            R.string.event_job_search_result_company_screen_view
        )

        checkTutorial()
        setFragmentResultListener()
    }

    /**
     * Sends a catch-log event under JOB_SEARCH_RESULT_COMPANY. The string resource is the item
     * name and otd is optional extra data, such as the JSON built in handleHandpickedButtonClick.
     */
    private fun callApiCatchLog(
        event: CatchLogEvent,
        itemName: Int,
        otd: String? = null
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity, CatchLogName.JOB_SEARCH_RESULT_COMPANY, event,
            getString(itemName), otd
        )
    }

    /**
     * Shows the unwatched tutorial pages of Page.SEARCH_CHAT inside launchAndRepeatStarted. Their
     * ids are saved as watched before showing, so a later run finds the list empty and shows
     * nothing. A tutorial without a stringResId throws through error().
     */
    private fun checkTutorial() {
        launchAndRepeatStarted {
            val unwatched = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.SEARCH_CHAT)

            // 只显示未看过的窗帘
            if (unwatched.isNotEmpty()) {
                tutorialHelper.saveWatchedDrawableIds(
                    requireContext(),
                    unwatched.toDrawableIds()
                )
                tutorialUIUseCase.showTutorial(
                    listOf(
                        TutorialSection.BottomControl(
                            unwatched.map {
                                TutorialSection.Page.WithText(
                                    it.drawableResId,
                                    it.stringResId ?: error("stringResId cannot be null for this tutorial type")
                                )
                            }
                        )
                    )
                )
            }
        }
    }

    /**
     * Inflates the list layout, wires views and listeners, and paints the industry filter labels
     * from searchData. It then either starts the first load or, when pageIndex shows a page was
     * already fetched, reattaches the kept adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root =
            inflater.inflate(R.layout.float_search_job_list, container, false)

        root.id = R.layout.search_job_list

        // All later lookups use topLayout, the view returned by setCollectMenu, and that view is
        // also what this method returns.
        val topLayout = setCollectMenu(root, container, inflater, 2)
        val iconLayout = topLayout.findViewById<RelativeLayout>(R.id.icon_layout)
        iconLayout.visibility = View.GONE
        onJobListHandle = this
        searchCallback = this
        stickyView = topLayout.findViewById(R.id.sticky)
        val stickyHeader = stickyView?.stickyView
        stickyHeader!!.visibility = View.GONE
        searchResult = topLayout.findViewById(R.id.search_finish_count)

        val toolBarLayout = topLayout.findViewById<RelativeLayout>(R.id.list_title_bar)
        val toolBarLayoutNew = topLayout.findViewById<RelativeLayout>(R.id.list_title_bar_new)
        // Shows the newer title bar together with the filter row and hides the older title bar.
        topLayout.findViewById<LinearLayout>(R.id.filter_layout).visibility = View.VISIBLE
        toolBarLayoutNew.visibility = View.VISIBLE
        toolBarLayout.visibility = View.GONE

        val titleCountBlock = topLayout.findViewById<RelativeLayout>(R.id.count_layout)

        titleCountBlock.visibility = View.GONE

        sortingLayout = topLayout.findViewById(R.id.item_sorting_layout_new)
        keywordLayout = topLayout.findViewById(R.id.search_keyword)
        // Opens the keyword search page seeded with the current keyword. It passes this as the
        // listener, so a chosen keyword can return through KeyWordListener.
        keywordLayout?.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_job_search_select_keyword), CatchLogEvent.CLICK)
            val fragment = JobKeyWordSearchFragment()
            fragment.setData(tvKeyword!!.text.toString(), this, 53)
            fragment.isFromList = true
            gotoNextPage(fragment, null, true)
        }
        // Assigned after the click listener above; that works because the listener reads tvKeyword
        // only when tapped.
        tvKeyword = topLayout.findViewById(R.id.search_keyword_text)
        workType = topLayout.findViewById(R.id.work_type)
        companyDuty = topLayout.findViewById(R.id.company_duty)
        resetFilter = topLayout.findViewById(R.id.reset_filter)
        workType?.setOnClickListener(onClickListener)
        companyDuty?.setOnClickListener(onClickListener)
        resetFilter?.setOnClickListener(onClickListener)
        tvType = topLayout.findViewById(R.id.text_work_type)
        ivType = topLayout.findViewById(R.id.image_work_type)
        tvDuty = topLayout.findViewById(R.id.text_area_option)
        tvAdvancedSearch = topLayout.findViewById(R.id.tvAdvancedSearch)
        ivDuty = topLayout.findViewById(R.id.image_area_option)
        titleCount = topLayout.findViewById(R.id.title_job_count)
        successLayout = topLayout.findViewById(R.id.subscript_success_layout)
        filterLayout = topLayout.findViewById(R.id.item_filter_layout)

        collectionAnimation = topLayout.findViewById(R.id.collection_animation)
        collectCount = topLayout.findViewById(R.id.collect_count)
        titleName = topLayout.findViewById(R.id.title_name)
        searchNullLayout = topLayout.findViewById(R.id.search_null_layout)
        searchNullText = topLayout.findViewById(R.id.search_null_text)

        commend = topLayout.findViewById(R.id.commend_button)
        news = topLayout.findViewById(R.id.up_to_date_button)
        // The relevance and latest buttons stay hidden on this page; sorting goes through the sort
        // sheet instead.
        commend?.visibility = View.GONE
        news?.visibility = View.GONE
        val refreshLayout: SwipeRefreshLayout = topLayout.findViewById(R.id.refreshLayout)
        mRefreshLayout = refreshLayout
        // Pull-to-refresh reloads page 1, and isFresh keeps that reload out of search history.
        refreshLayout.setOnRefreshListener {
            isFresh = true
            refreshPage()
        }
        tvItemSorting = topLayout.findViewById(R.id.item_sorting)
        tvItemFilter = topLayout.findViewById(R.id.item_filter)
        tvSearchNullButton = topLayout.findViewById(R.id.search_null_button)
        tvLoginToPair = topLayout.findViewById(R.id.tvLoginToPair)
        btnLoginNow = topLayout.findViewById(R.id.login_now_button)
        tvPairSuccess = topLayout.findViewById(R.id.tvPairSuccess)
        tvGoSee = topLayout.findViewById(R.id.tvGoSee)
        // Sets the default labels first; the searchData block below then overwrites the industry
        // labels with counts when those filters are set.
        translatedTextOnView()

        if (searchData != null) {
            if (searchData!!.keyword != null && searchData!!.keyword.isNotEmpty()) {
                tvKeyword?.text = searchData!!.keyword
            }
            if (searchData!!.tradeList != null && !searchData!!.tradeList.isEmpty()) {
                // Example: three chosen industries show the industry label followed by (3), and
                // text and icon are tinted with button_color to mark an active filter.
                tvType?.text = getTranslatedText(core_lib.R.string.search_companyIndustry) +
                    "(" + searchData!!.tradeList.size + ")"
                tvType?.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.button_color)
                )
                ivType?.setColorFilter(
                    ContextCompat.getColor(baseActivity, R.color.button_color)
                )
            }
            if (searchData!!.excludeTradeList != null && !searchData!!.excludeTradeList.isEmpty()) {
                // Same pattern for excluded industries, using the size of excludeTradeList.
                tvDuty?.text = getTranslatedText(core_lib.R.string.search_excludeIndustry) +
                    "(" + searchData!!.excludeTradeList.size + ")"
                tvDuty?.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.button_color)
                )
                ivDuty?.setColorFilter(
                    ContextCompat.getColor(baseActivity, R.color.button_color)
                )
            }
        }

        btSubscript = topLayout.findViewById(R.id.button_subscript)
        tvSubscript = topLayout.findViewById(R.id.tvSubscript)
        // Opens the resume pairing page and logs the click.
        topLayout.findViewById<LinearLayout>(R.id.goto_match_button).setOnClickListener { v: View? ->
            gotoNextPage(ResumePairFragmentNew())
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_job_search_list_read_look),
                CatchLogEvent.CLICK
            )
        }

        if (PreferenceHelper.searchConditionTypeList.isNotEmpty()) {
            val json = PreferenceHelper.searchConditionTypeList
            if (allSearchConditionTypeData == null) {
                val allSearchConditionTypeData =
                    gson.fromJson(json, AllSearchConditionTypeData::class.java)
                this.allSearchConditionTypeData = allSearchConditionTypeData
            }
        }

        sortingLayout?.setOnClickListener(onClickListener)
        filterLayout?.setOnClickListener(onClickListener)

        // First creation switches to page 1 and loads it with a progress view. A recreated view,
        // for example after returning from a detail page, keeps the fetched list: it restores the
        // title count, re-reads favorite flags that may have changed elsewhere and reattaches the
        // old adapter.
        if (pageIndex == PAGE_INITIAL_INDEX) {
            pageIndex = 1
            getCompanyList(true)
        } else {
            setTitleCount(searchCount_)
            companyList?.forEach {
                it.isCollected = CompanyCollectHelper.INSTANCE.isCompanyCollected(it.companyId)
            }

            stickyView?.getmRecyclerView()?.adapter = adapter
            // The empty-result layout shows when the reattached adapter is null or has no items.
            searchNullLayout?.visibility = if ((adapter?.itemCount ?: 0) > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        return topLayout
    }

    /**
     * Applies translated strings to every static label; it runs before the search state overwrites
     * the filter labels.
     */
    private fun translatedTextOnView() {
        btSubscript?.text = getTranslatedText(core_lib.R.string.searchResult_addToMatching)
        tvSubscript?.text = getTranslatedText(core_lib.R.string.search_subscribe)
        tvKeyword?.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        tvType?.text = getTranslatedText(core_lib.R.string.search_companyIndustry)
        tvDuty?.text = getTranslatedText(core_lib.R.string.search_excludeIndustry)
        tvAdvancedSearch?.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        commend?.text = getTranslatedText(core_lib.R.string.searchResult_relevance)
        news?.text = getTranslatedText(core_lib.R.string.searchResult_latest)
        tvItemSorting?.text = getTranslatedText(core_lib.R.string.searchResult_sort)
        tvItemFilter?.text = getTranslatedText(core_lib.R.string.searchResult_resetConditions)
        searchResult?.text = getTranslatedText(core_lib.R.string.searchResult_searchResults)
        tvSearchNullButton?.text = getTranslatedText(core_lib.R.string.search_editMatchCondition)
        tvLoginToPair?.text = getTranslatedText(core_lib.R.string.search_welcomeLogInForMorePreciseMatching)
        btnLoginNow?.text = getTranslatedText(core_lib.R.string.search_logInNow)
        tvPairSuccess?.text = getTranslatedText(core_lib.R.string.searchResult_subscribeJobAlertsSuccess)
        tvGoSee?.text = getTranslatedText(core_lib.R.string.searchResult_viewNow)
    }

    /**
     * One listener for the sort, filter, reset, industry and excluded-industry buttons, dispatched
     * on the view id.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.item_sorting_layout, R.id.item_sorting_layout_new -> {
                // The sort sheet opens only when company sort options exist in the condition data;
                // the options are translated before display.
                if (allSearchConditionTypeData != null &&
                    allSearchConditionTypeData?.arrFieldSortCompany != null
                ) {
                    sortMenuList.clear()
                    sortMenuList.addAll(allSearchConditionTypeData.arrFieldSortCompany.menuTranslate())
                    showSortSelector()
                }
                return@OnClickListener
            }

            R.id.item_filter_layout, R.id.reset_filter -> {
                // Opens the advanced company filter page in reset mode; its SearchData comes back
                // through onFilterSearch via onJobListHandle.
                val searchCompanyMoreFragment = SearchCompanyMoreFragment()
                searchCompanyMoreFragment.setFromReset(true)
                searchCompanyMoreFragment.setFilter(true, onJobListHandle)
                gotoNextPage(searchCompanyMoreFragment)

                return@OnClickListener
            }

            R.id.work_type -> {
                // Mode 3 edits the included industries, and searchPosition applies the choice when
                // the same mode comes back. Requires searchData to be set.
                searchTypeAndTrade(
                    PreferenceHelper.tradeList,
                    searchData!!.tradeList,
                    searchCallback,
                    3,
                    6,
                )
            }

            R.id.company_duty -> {
                // Mode 10 edits the excluded industries and is matched by the mode 10 branch of
                // searchPosition.
                searchTypeAndTrade(
                    PreferenceHelper.tradeList,
                    searchData!!.excludeTradeList,
                    searchCallback,
                    10,
                    6,
                )
            }
        }
    }

    /**
     * Builds a single-choice sort sheet with the option whose no equals searchData.fieldSort
     * preselected. The check button stays hidden: BottomSheetCountListener clicks it once an
     * option is checked, which copies the first selected option's no into fieldSort and reloads
     * from page 1.
     */
    private fun showSortSelector() {
        customBottomSheet = CustomBottomSheet(baseActivity, 1)
        val selectList: ArrayList<BaseMenuType> = ArrayList()
        for (i in sortMenuList.indices) {
            if (sortMenuList[i].no == searchData!!.fieldSort) {
                selectList.add(sortMenuList[i])
            }
        }

        val multiTypeAdapter = BottomSheetCheckBoxAdapter(
            baseActivity,
            sortMenuList,
            selectList,
            true,
            this
        )
        customBottomSheet!!.recyclerView.adapter = multiTypeAdapter

        customBottomSheet!!.setBottomSheetTitle(
            getTranslatedText(core_lib.R.string.searchResult_sort)
        )
        customBottomSheet!!.rightTextView.visibility = View.INVISIBLE
        customBottomSheet!!.checkButton.visibility = View.GONE
        customBottomSheet!!.checkButton.setOnClickListener { v: View ->
            val resultTypeData = multiTypeAdapter.des[0] as BaseMenuType
            searchData!!.fieldSort = resultTypeData.no
            customBottomSheet!!.dismiss()
            refreshPage()
        }
        customBottomSheet!!.show()
    }

    /**
     * 選完重新請求API
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        // A single-select sheet commits at once through the hidden check button when any option is
        // checked. A multi-select sheet only enables or disables that button, depending on whether
        // the checked count is above zero.
        if (isSingle) {
            // 單選立即執行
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
     * Applies the advanced filter result. It replaces the shared searchData, restarts at page 1
     * with a new empty companyList, and sets isfilter so updatePage wraps the new list in a new
     * adapter; a null result is ignored.
     */
    override fun onFilterSearch(searchData: SearchData?) {
        if (searchData != null) {
            isfilter = true
            pageIndex = 1
            Companion.searchData = searchData
            companyList = ArrayList()
            getCompanyList(true)
        }
    }

    override fun KeyWordListener(key: String) {
        // Shows progress, then reloads only when the new keyword differs from the current one,
        // updating the keyword field before the request; otherwise the progress view is closed.
        showProgressView()

        if (searchData != null &&
            searchData!!.keyword != null &&
            searchData!!.keyword != key
        ) {
            searchData!!.keyword = key
            tvKeyword!!.text = key

            refreshPage()
        } else {
            dismissProgressView()
        }
    }

    /**
     * Receives industry picks from searchTypeAndTrade: mode 3 replaces tradeList and mode 10
     * replaces excludeTradeList. Each branch relabels its filter, logs the picks and reloads from
     * page 1; other modes and a null searchData do nothing.
     */
    override fun searchPosition(mode: Int, eList: ArrayList<BaseOptionType>) {
        if (searchData != null) {
            if (mode == 3) {
                searchData!!.tradeList = eList
                // A non-empty pick shows the count and button_color; an empty pick restores the
                // plain label in black.
                if (eList.size > 0) {
                    tvType!!.text =
                        getTranslatedText(core_lib.R.string.search_companyIndustry) +
                            "(" + searchData!!.tradeList.size + ")"
                    tvType!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                    ivType!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                } else {
                    tvType!!.text = getTranslatedText(core_lib.R.string.search_companyIndustry)
                    tvType!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
                    ivType!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.black))
                }
                // Sends one analytics event per chosen item, each formatted with that item's name;
                // two industries give two events.
                for (i in searchData!!.tradeList.indices) {
                    FirebaseAnalyticsManager.sendEvent(
                        String.format(
                            getString(R.string.event_job_search_change_industry_category),
                            searchData!!.tradeList[i].name,
                        ),
                        CatchLogEvent.CLICK,
                    )
                }

                refreshPage()
            } else if (mode == 10) {
                searchData!!.excludeTradeList = eList
                if (eList.size > 0) {
                    tvDuty!!.text =
                        getTranslatedText(core_lib.R.string.search_excludeIndustry) +
                            "(" + searchData!!.excludeTradeList.size + ")"
                    tvDuty!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                    ivDuty!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                } else {
                    tvDuty!!.text = getTranslatedText(core_lib.R.string.search_excludeIndustry)
                    tvDuty!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
                    ivDuty!!.setColorFilter(ContextCompat.getColor(baseActivity, R.color.black))
                }
                for (i in searchData!!.excludeTradeList.indices) {
                    FirebaseAnalyticsManager.sendEvent(
                        String.format(
                            getString(R.string.event_job_search_change_exclude_trade),
                            searchData!!.excludeTradeList[i].name,
                        ),
                        CatchLogEvent.CLICK,
                    )
                }

                refreshPage()
            }
        }
    }

    /**
     * Requests page 1 again. Setting isRefreshing first is what makes onResult route the response
     * to refreshPageSuccess instead of appending it.
     */
    private fun refreshPage() {
        mRefreshLayout!!.isRefreshing = true
        pageIndex = 1
        ApiManager.getInstance()
            .getCompanyDataList(
                20002,
                searchData,
                pageIndex,
                getUserData(),
                this
            )
    }

    /**
     * Replaces the list with the freshly loaded page 1. Search history is saved only for reloads
     * that are neither a pull-to-refresh nor from a hot keyword link.
     */
    private fun refreshPageSuccess() {
        if (!isFresh && !fromKeyHome) {
            SearchHistoryManager.saveSearchRecord(
                PreferenceHelper.SearchRecordType.Company,
                searchData
            )
        }
        isFresh = false
        // Stopping the refresh indicator here also sends later responses, such as load-more pages,
        // to getCompanyListSuccess.
        mRefreshLayout!!.isRefreshing = false
        setTitleCount(searchCount_)
        if (companyList == null) {
            companyList = ArrayList()
        }
        // Page 1 is now shown, so the next load-more asks for page 2.
        pageIndex = 2
        // Clears the adapter's own list object in place; getCompanyList() then appends the new
        // page to it and returns the same list.
        companyList!!.clear()
        companyList = getCompanyList()

        // More pages are flagged when the count is 0 or when fewer items are loaded than the
        // total; 20 of 45 gives true, 45 of 45 gives false.
        val nextFlag =
            if (searchCount_ == 0) true else (companyList!!.size < searchCount_)
        // tmpCompanyList must still hold the page at this point, which is why it is set to null
        // only afterwards.
        updatePage(nextFlag, tmpCompanyList!!.size, isRefresh = true)

        tmpCompanyList = null

        stickyView!!.getmRecyclerView().smoothScrollToPosition(0)

        if (companyList!!.size == 0) {
            mRefreshLayout!!.visibility = View.GONE
            searchNullLayout!!.visibility = View.VISIBLE

            // The empty-result message depends on whether a keyword was used; keyword must be
            // non-null here.
            if (searchData!!.keyword.isEmpty()) {
                searchNullText!!.text = getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)
            } else {
                searchNullText!!.text = getTranslatedText(core_lib.R.string.searchResult_tryDifferentKeywordsForBetterResults)
            }
        } else {
            mRefreshLayout!!.visibility = View.VISIBLE
            searchNullLayout!!.visibility = View.GONE
        }
    }

    /**
     * The adapter asks for the next page; pageIndex was already moved on by the previous
     * successful load.
     */
    override fun onLoadMoreLHandle() {
        getCompanyList(false)
    }

    /**
     * Retries the current pageIndex after a load-more failure.
     */
    override fun onErrorClickHandle() {
        getCompanyList(false)
    }

    /**
     * On return it refreshes the title, the favorite count and all rows, so read and favorite
     * flags changed on other pages are redrawn.
     */
    override fun onResume() {
        mFireBaseEvent = baseActivity.getString(R.string.event_company_search_result)
        super.onResume()
        titleName!!.text = getTranslatedText(core_lib.R.string.searchResult_companyList)

        showCollectCount(collectCount)
        if (stickyView!!.getmRecyclerView().adapter != null) {
            stickyView!!.getmRecyclerView().adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Handles ApiManager responses by tag: 20002 carries a company page, 20054 a resume list.
     */
    override fun onResult(resultData: ResultHttpData?) {
        super.onResult(resultData)
        // The page buffer is reset before the tag check, so every response, 20054 included, starts
        // with an empty tmpCompanyList.
        tmpCompanyList = ArrayList()
        when (resultData?.tag) {
            20002 -> {
                dismissProgressView()
                // On success the page is converted into tmpCompanyList and searchCount_ is taken
                // from the response count; if the page has items, the first item's totalCount
                // replaces it.
                if (resultData.rtnCode == 200) {
                    tmpCompanyList = ArrayList()
                    if (resultData.rtnData != null) {
                        val localtempData = resultData.rtnData as CompanyListData
                        if (localtempData.list != null && localtempData.list.size > 0) {
                            // Conversion runs only while the fragment has a context.
                            val list =
                                if (context != null) ConvertUtils.INSTANCE
                                    .convertCompanyDataList(localtempData) else null
                            tmpCompanyList!!.addAll(list!!)
                        }

                        // 響應數量
                        searchCount_ = localtempData.count
                    } else {
                        tmpCompanyList = ArrayList()
                    }
                    // 顯示上端職缺數量
                    if (tmpCompanyList != null && tmpCompanyList!!.size > 0) {
                        // The loop breaks after the first item, so only that item's totalCount is
                        // used.
                        for (c in tmpCompanyList!!) {
                            searchCount_ = c.totalCount
                            break
                        }
                    }
                    // isRefreshing is true only after refreshPage or a pull-to-refresh, so those
                    // responses replace the list; first loads and load-more pages append through
                    // getCompanyListSuccess.
                    if (mRefreshLayout!!.isRefreshing) {
                        refreshPageSuccess()
                    } else {
                        getCompanyListSuccess()
                    }
                } else {
                    mRefreshLayout?.isRefreshing = false
                    // rtnCode -2 is ignored. A failed first page shows a dialog: the generic
                    // failure dialog when no message came back, otherwise the message cut to 100
                    // characters with a button that leaves this page. A failed later page flags
                    // the adapter with setNextError so the list can offer a retry through
                    // onErrorClickHandle.
                    if (resultData.rtnCode != -2) {
                        if (pageIndex == 1) {
                            if (resultData.rtnDataString == null || resultData.rtnDataString.isEmpty()) {
                                showResultFailDialog(resultData.rtnCode)
                            } else {
                                PromptMessageDialog.newInstanceWithDefaultStyle(
                                    baseActivity,
                                    getTranslatedText(core_lib.R.string.home_reminderMessage),
                                    resultData.rtnDataString.take(100),
                                    "",
                                    "",
                                    getTranslatedText(core_lib.R.string.g_sure),
                                    true,
                                    false,
                                ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                                    override fun onSingleButton(isPositive: Boolean) {
                                        gotoBack()
                                    }
                                }).show(childFragmentManager)
                            }
                        } else {
                            val adapter = stickyView!!.getmRecyclerView().adapter as CompanyListRecycleAdapter?
                            if (adapter != null) {
                                adapter.setNextError(true)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            20054 -> {
                // Keeps only resumes whose first two role characters contain the translated custom
                // label. resumeRole needs at least two characters or substring throws, and a null
                // array throws at the spread.
                val oList = resultData.rtnData as Array<ResumeData>?
                val resultList = ArrayList<ResumeData>()
                resultList.addAll(listOf(*oList!!))
                pairArray = ArrayList()

                for (i in resultList.indices) {
                    val data = resultList[i]
                    val str = data.resumeRole.substring(0, 2)
                    if (str.contains(getTranslatedText(core_lib.R.string.search_custom))) {
                        pairArray.add(data)
                    }
                }

                // 全設定丟給全域局
                setMatchData()

                // Opens the match condition setup in subscribe mode once setMatchData has filled
                // dataManager.
                gotoNextPage(
                    MatchConditionSetFragment().apply { setSubscript(true) }
                )
            }
        }
    }

    /**
     * Lets callers set or read whether the next updatePage must build a new adapter.
     */
    fun setIsfilter(filter: Boolean) {
        isfilter = filter
    }

    fun getIsfilter(): Boolean {
        return isfilter
    }

    /**
     * Requests the current pageIndex for the shared searchData and can show progress first;
     * nothing is sent while searchData is null. The response arrives in onResult.
     */
    private fun getCompanyList(isShowProgress: Boolean) {
        if (isShowProgress) {
            showProgressView()
        }
        if (CompanySearchListFragment.searchData != null) {
            ApiManager.getInstance()
                .getCompanyDataList(
                    20002,
                    CompanySearchListFragment.searchData,
                    pageIndex,
                    getUserData(),
                    this
                )
        }
    }

    // 每頁 20 筆，頁數不超過總筆數的最後一頁之後
    private fun checkpageIndex(): Int {
        // Example: with 45 results, 45/20 is 2, so pageIndex 1 becomes 2, and a pageIndex of 2 or
        // more is pinned at 3.
        if (pageIndex >= searchCount_ / 20) {
            pageIndex = searchCount_ / 20 + 1
        } else {
            pageIndex++
        }
        return pageIndex
    }

    /**
     * Merges tmpCompanyList into companyList. Each company is marked read when its id is among the
     * stored DBCompany read records, and collected according to CompanyCollectHelper, then
     * appended. Both lists must be non-null, and the returned list is companyList itself.
     */
    fun getCompanyList(): ArrayList<CompanyData>? {
        val readSet = HashSet<String>()
        load()
        for (readData in readDataArrayList) {
            // Empty read ids are skipped so they never match a company.
            if (!TextUtils.isEmpty(readData.readId)) {
                readSet.add(readData.readId)
            }
        }
        for (i in tmpCompanyList!!.indices) {
            val companyData = tmpCompanyList!!.get(i)
            companyData.isRead = readSet.contains(companyData.companyId)
            companyData.isCollected = CompanyCollectHelper.INSTANCE.isCompanyCollected(companyData.companyId)
            companyList!!.add(companyData)
        }
        return companyList
    }

    /**
     * Reloads the read records of type DBCompany from local SQLite, replacing the cached list.
     */
    fun load() {
        readDataArrayList = localSQLiteManager.loadReadData("DBCompany")
    }

    /**
     * Appends a first or later page: it updates the title count, moves pageIndex on through
     * checkpageIndex, then adds tmpCompanyList unless the list already holds every result or
     * already contains the page's first company. In those two cases addCount becomes 0, so no
     * range is redrawn.
     */
    private fun getCompanyListSuccess() {
        val searchCount = searchCount_
        setTitleCount(searchCount)
        checkpageIndex()
        if (companyList == null) {
            companyList = ArrayList()
        }
        var addCount = tmpCompanyList!!.size
        if (!tmpCompanyList!!.isEmpty()) {
            // Example: with 45 results and 45 loaded, an extra page is dropped; with 20 loaded and
            // an unseen page, 20 more are appended and addCount stays 20.
            if (companyList!!.size > 0 && companyList!!.size >= searchCount_) {
                addCount = 0
            } else if (!companyList!!.contains(tmpCompanyList!![0])) {
                companyList = getCompanyList()
            } else {
                addCount = 0
            }
        }

        val nextFlag =
            if (searchCount == 0) true else (companyList!!.size < searchCount)
        updatePage(nextFlag, addCount, isRefresh = false)

        tmpCompanyList = null

        if (companyList!!.size == 0) {
            mRefreshLayout!!.visibility = View.GONE
            searchNullLayout!!.visibility = View.VISIBLE
            if (searchData!!.keyword.isEmpty()) {
                searchNullText!!.text = getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)
            } else {
                searchNullText!!.text = getTranslatedText(core_lib.R.string.searchResult_tryDifferentKeywordsForBetterResults)
            }
        } else {
            mRefreshLayout!!.visibility = View.VISIBLE
            searchNullLayout!!.visibility = View.GONE
        }
    }

    /**
     * Pushes list changes to the RecyclerView. An existing adapter is reused unless isfilter is
     * set: a refresh redraws everything and scrolls to the top, and a load-more redraws only the
     * new tail after 750 ms. Otherwise a new adapter is built around companyList with the
     * handpicked-button callback, and isfilter is cleared.
     */
    private fun updatePage(nextFlag: Boolean, listCount: Int, isRefresh: Boolean) {
        if (stickyView!!.getmRecyclerView().adapter != null && !isfilter) {
            adapter = stickyView!!.getmRecyclerView().adapter as CompanyListRecycleAdapter?
            adapter?.setNextFlag(nextFlag)
            if (isRefresh) {
                adapter?.notifyDataSetChanged()
                stickyView!!.getmRecyclerView().post { stickyView!!.getmRecyclerView().scrollTo(0, 0) }
            } else {
                stickyView!!.getmRecyclerView().postDelayed(
                    {
                        // Example: 40 items after adding 20 gives positionStart 20 and a count of
                        // 20. The start is computed when the delayed task runs, not when it is
                        // posted.
                        val positionStart = companyList!!.size - listCount
                        adapter?.notifyItemRangeChanged(positionStart, listCount)
                    },
                    750L
                )
            }
        } else {
            isfilter = false
            adapter = CompanyListRecycleAdapter(
                baseActivity,
                companyList,
                false,
                this,
                { data -> handleHandpickedButtonClick(data) },
            )
            adapter?.setNextFlag(nextFlag)
            stickyView!!.getmRecyclerView().adapter = adapter
        }
    }

    /**
     * Logs the handpicked click with the URL and company id as JSON extra data, then opens that
     * URL in a WebViewFragment.
     */
    private fun handleHandpickedButtonClick(data: CompanyData) {
        callApiCatchLog(
            CatchLogEvent.CLICK,
            R.string.event_handpicked,
            JSONObject().put("weburl", data.handpickedUrl).put(
                "companyId",
                data.companyId
            ).toString()
        )
        gotoNextPage(
            WebViewFragment.newInstance(data.handpickedUrl, "", true),
            null,
            true
        )
    }

    private fun setTitleCount(counts: Int) {
        // Does nothing before the title view is bound; otherwise shows the total in parentheses
        // through toCountDisplayText.
        if (titleCount == null) return
        titleCount?.text = "(${counts.toCountDisplayText()})"
    }

    /**
     * Stores the search in the shared companion field and resets its sort to 1. Must be called
     * before onCreateView triggers the first request.
     */
    fun setData(
        mSearchData: SearchData?,
        isKeyword: Boolean
    ) {
        CompanySearchListFragment.searchData = mSearchData
        searchData?.fieldSort = 1
        this.isKeyword = isKeyword
    }

    /**
     * Same as the overload above, and also records fromKeyHome, which keeps refreshes out of
     * search history.
     */
    fun setData(
        mSearchData: SearchData?,
        isKeyword: Boolean,
        fromKeyHome: Boolean
    ) {
        CompanySearchListFragment.searchData = mSearchData
        searchData?.fieldSort = 1
        this.isKeyword = isKeyword
        this.fromKeyHome = fromKeyHome
    }

    /**
     * 讀取自定義配對資料，依條件塞入說明顯示用
     */
    private fun setMatchData() {
        // Builds a CustomMatchData from the current search. Each field that is set is copied
        // together with its display text from getCodeList, getApiText, getWorkText or getDesText;
        // unset fields are left untouched.
        val resumeCustomData = CustomMatchData()
        // 放置全部配對資料
        dataManager.setData(DataManagerKey.MATCH_ALL_DATA, pairArray)
        // Numbers the new condition by position: two existing custom resumes give item 3, and six
        // or more are capped at item 6.
        if (pairArray.size < 6) {
            resumeCustomData.setMatchName(
                getTranslatedText(core_lib.R.string.search_matchConditionItem, pairArray.size + 1)
            )
        } else {
            resumeCustomData.setMatchName(
                getTranslatedText(core_lib.R.string.search_matchConditionItem, 6)
            )
        }

        var allData = AllMatchConditionTypeData()
        // Parses the bundled match-condition type JSON, keeping an empty AllMatchConditionTypeData
        // when parsing yields null.
        val json = JsonParserUtils.get(baseActivity, R.raw.matchconditiontype)
        val type: Type = object : TypeToken<AllMatchConditionTypeData?>() {}.type
        allData = AllMatchConditionTypeData()
        if (gson.fromJson<AllMatchConditionTypeData>(json, type) != null) {
            allData = gson.fromJson(json, type)!!
        }

        if (searchData != null) {
            // 職務
            if (searchData!!.type != 0 && searchData!!.type != 23) {
                if (searchData!!.type != 19) {
                    resumeCustomData.setRole(searchData!!.type.toString())
                }
            }

            // 關鍵字
            if (searchData!!.keyword != null && searchData!!.keyword.length != 0) {
                resumeCustomData.setKeyword(searchData!!.keyword)
            }

            // 工作性質
            if (searchData!!.jobtype != 0) {
                resumeCustomData.setJobtype(searchData!!.jobtype)
            }

            // 工作類型
            if (searchData!!.dutyList != null) {
                resumeCustomData.setDuty(getCodeList(searchData!!.dutyList))
                resumeCustomData.setDutyN(getApiText(searchData!!.dutyList))
            }

            // 產業類別
            if (searchData!!.tradeList != null) {
                resumeCustomData.setTrade(getCodeList(searchData!!.tradeList))
                resumeCustomData.setTradeN(getApiText(searchData!!.tradeList))
            }

            // 城市
            if (searchData!!.areaList != null) {
                resumeCustomData.setCity(getCodeList(searchData!!.areaList))
                resumeCustomData.setCityN(getApiText(searchData!!.areaList))
            }

            // 上班時段
            val arrWorkTimeType = searchData?.advancedData?.workTimeTypeList ?: arrayListOf()
            if (arrWorkTimeType.isNotEmpty()) {
                var totalNum = 0
                for (menuType in arrWorkTimeType) {
                    totalNum += menuType.no
                }
                resumeCustomData.setWorktime(totalNum)
                resumeCustomData.setWorktimeN(getDesText(searchData!!.advancedData.workTimeTypeList))
            }

            // 休假制度
            val arrVacationType = searchData?.advancedData?.vacationTypeList ?: arrayListOf()
            // Vacation options are summed the same way but stored as text.
            if (arrVacationType.isNotEmpty()) {
                var sumNum = 0
                for (i in arrVacationType) {
                    sumNum += i.no
                }
                resumeCustomData.setVacation(sumNum.toString())
                resumeCustomData.setVacationN(getDesText(searchData!!.advancedData.vacationTypeList))
            }

            // 薪資選項
            if (searchData!!.advancedData.salaryType != null) {
                if (searchData!!.advancedData.salaryType.length != 0) {
                    resumeCustomData.setSalaryType(searchData!!.advancedData.salaryType)
                    resumeCustomData.setSalaryTypeN(searchData!!.advancedData.salaryData.des)
                }
            }

            // 金額
            if (searchData!!.advancedData.salaryRangeStart != null &&
                searchData!!.advancedData.salaryRangeStart.length != 0 &&
                searchData!!.advancedData.salaryRangeEnd != null &&
                searchData!!.advancedData.salaryRangeEnd.length != 0
            ) {
                resumeCustomData.setSalary0(searchData!!.advancedData.salaryRangeStart)
                resumeCustomData.setSalary1(searchData!!.advancedData.salaryRangeEnd)
                resumeCustomData.setSalary_filter(0)
            }

            // 工作經歷
            if (searchData!!.advancedData.experienceCode != null) {
                if (searchData!!.advancedData.experienceCode.length != 0) {
                    resumeCustomData.setExperience(searchData!!.advancedData.experienceCode)
                    resumeCustomData.setExperienceN(searchData!!.advancedData.experienceName)
                }
            }

            // 教育程度
            if (searchData!!.advancedData.educationCode != null) {
                if (searchData!!.advancedData.educationCode.length != 0) {
                    resumeCustomData.setEducation(searchData!!.advancedData.educationCode)
                    resumeCustomData.setEducationN(searchData!!.advancedData.educationName)
                }
            }

            // 科系
            if (searchData!!.majorList != null) {
                if (searchData!!.majorList.size != 0) {
                    resumeCustomData.setMajors(getCodeList(searchData!!.majorList))
                    resumeCustomData.setMajorsN(getWorkText(searchData!!.majorList))
                }
            }

            // 工作技能
            if (searchData!!.compSkillList != null) {
                if (searchData!!.compSkillList.size != 0) {
                    resumeCustomData.setCompskill(getCodeList(searchData!!.compSkillList))
                    resumeCustomData.setCompskillN(getWorkText(searchData!!.compSkillList))
                }
            }

            // 證照
            if (searchData!!.certifyList != null) {
                if (searchData!!.certifyList.size != 0) {
                    resumeCustomData.setCertification(getCodeList(searchData!!.certifyList))
                    resumeCustomData.setCertificationN(getWorkText(searchData!!.certifyList))
                }
            }

            // 語言條件
            if (searchData!!.advancedData.langCode != null) {
                if (searchData!!.advancedData.langCode.length != 0) {
                    resumeCustomData.setLang(searchData!!.advancedData.langCode)
                    resumeCustomData.setLangN(getDesText(searchData!!.advancedData.langList))
                }
            }

            // 工作屬性
            val arrAttribute = searchData!!.advancedData.attributeList ?: arrayListOf()
            if (arrAttribute.size != 0) {
                resumeCustomData.setAttribute(searchData!!.advancedData.attributeCode)
                resumeCustomData.setAttributeN(getDesText(arrAttribute))
            }

            // 遠距辦公
            if (searchData!!.advancedData.workFromHomeCode != null) {
                if (searchData!!.advancedData.workFromHomeCode.length != 0) {
                    resumeCustomData.setWorkFromHome(searchData!!.advancedData.workFromHomeCode)
                }
            }

            // 管理職
            if (searchData!!.advanceCompanyData?.staffTypeList != null) {
                // Management options are summed by no and stored as text.
                if (searchData!!.advanceCompanyData?.staffTypeList?.size != 0) {
                    var sumN = 0
                    for (j in searchData!!.advanceCompanyData?.staffTypeList!!) {
                        sumN += j.no
                    }
                    resumeCustomData.setManagement(sumN.toString())
                    resumeCustomData.setManagementN(getDesText(searchData!!.advanceCompanyData?.staffTypeList))
                }
            }

            // 企業優勢
            if (searchData!!.advancedData.featureCodeListString != null) {
                if (searchData!!.advancedData.featureCodeListString.length != 0) {
                    resumeCustomData.setEfeature(searchData!!.advancedData.featureCodeListString)
                    resumeCustomData.setEfeatureN(getDesText(searchData!!.advancedData.featureList))
                }
            }

            // 特殊對象
            if (searchData!!.advancedData.arrSpecial != null) {
                if (searchData!!.advancedData.arrSpecial.size != 0) {
                    resumeCustomData.setSpecial(searchData!!.advancedData.specialCodeListString)
                    resumeCustomData.setSpecialN(getDesText(searchData!!.advancedData.arrSpecial))
                }
            }

            // 排除公司名稱
            if (searchData!!.excludeCompanyString != null) {
                if (searchData!!.excludeCompanyString.isNotEmpty()) {
                    resumeCustomData.setAvoidcorp(searchData!!.excludeCompanyString)
                } else {
                    resumeCustomData.setAvoidcorp("")
                }
            } else {
                resumeCustomData.setAvoidcorp("")
            }

            // 車輛選項
            if (searchData!!.advancedData.arrCar != null) {
                if (searchData!!.advancedData.arrCar.size != 0) {
                    // carListString must parse as an integer, or toInt throws
                    // NumberFormatException.
                    resumeCustomData.setCar(searchData!!.advancedData.carListString.toInt())
                    resumeCustomData.setCarN(getDesText(searchData!!.advancedData.arrCar))
                }
            }

            // 行員條件
            val arrCharacter = searchData!!.advancedData.characterList ?: arrayListOf()
            if (arrCharacter.size != 0) {
                resumeCustomData.setCharacter(searchData!!.advancedData.characterCode)
                resumeCustomData.setCharacterN(getDesText(searchData!!.advancedData.characterList))
            }
        }

        // Publishes the built condition with the edit, resume and empty flags all false for the
        // match setup page.
        dataManager.setData(DataManagerKey.MATCH_DATA, resumeCustomData)
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, false)
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, false)
        dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EMPTY, false)
    }

    /**
     * Shows the added-to-favorites snackbar. Its action loads the user's collect folders with a
     * progress view and then opens a bottom sheet to pick one.
     */
    private fun showFavoriteSnackbar(s: String) {
        CompanyCollectHelper.INSTANCE.showFavoriteSnackbar(
            view,
            s,
            onEditButtonClick = {
                CompanyCollectHelper.INSTANCE
                    .callApiGetCompanyCollectFolder(
                        fragment = this,
                        showLoading = { show -> if (show) showProgressView() else dismissProgressView() },
                        showChooseFolderBottomSheet = { result -> CompanyCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, result) },
                    )
            },
        )
    }

    // 監聽摺疊頁回傳的事件
    private fun setFragmentResultListener() {
        // Registers three callbacks for results from the folder sheets: move the company to the
        // chosen folder, ask for a new folder name, and create the named folder. Moving and
        // creating both toggle progress while running and report through showFavoriteSnackbar.
        CompanyCollectHelper.INSTANCE.setFragmentResultListener(
            this@CompanySearchListFragment,
            { item ->
                CompanyCollectHelper.INSTANCE
                    .moveCollectFolder(
                        this@CompanySearchListFragment,
                        item,
                        { show -> if (show) showProgressView() else dismissProgressView() },
                        { msg -> showFavoriteSnackbar(msg) },
                    )
            },
            { CompanyCollectHelper.INSTANCE.showFolderNameInputDialog(this@CompanySearchListFragment) },
            { folder ->
                CompanyCollectHelper.INSTANCE
                    .createCompanyCollectFolder(
                        this@CompanySearchListFragment,
                        folder,
                        { show -> if (show) showProgressView() else dismissProgressView() },
                        { msg -> showFavoriteSnackbar(msg) },
                    )
            },
        )
    }

    /**
     * The state here is static. searchData is shared by every instance and outlives any single
     * fragment; setData, onFilterSearch, the sort sheet and the pickers all write to it.
     */
    companion object {
        /**
         * Marks that no page has been requested yet; real page numbers start at 1.
         */
        private const val PAGE_INITIAL_INDEX = -1
        private var searchData: SearchData? = null
    }
}
