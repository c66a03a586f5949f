/*
 * Shows a tabbed search screen: a ViewPager2 of child search fragments, with a TabLayout kept in
 * step through TabLayoutMediator, and the set of tabs depends on the current app mode.
 * onViewCreated sets the titles, then builds and selects the pages, then shows the activity sheet
 * and, after it, the tutorial. Child fragments report whether their keyword panel is open through
 * callBack. That flag hides the bottom bar and is passed on to whichever tab is selected next.
 * Each page selection stores the tab position in DataManager and sends analytics, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.InterViewCallback.KeywordSearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Type.SearchTabType
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.databinding.SearchMainBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Search.Data.SearchTabData
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.Search.SearchAdapter.SearchFragmentStateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.showTutorialImages
import org.koin.android.ext.android.inject

/**
 * Implementing KeywordSearchCallback lets every child search fragment report its keyword panel
 * state here, and BelongsToHomeTab exposes the bottom-bar type and visibility.
 */
class SearchFragment : SearchBaseFragment(), KeywordSearchCallback, BelongsToHomeTab {

    /**
     * Non-null only between onCreateView and onDestroyView. The helpers below all go through the
     * nullable binding, so they do nothing once the view is gone.
     */
    private var _binding : SearchMainBinding? = null
    private val binding get() = _binding

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Read from arguments once. Missing arguments give 0, and doInitialized clamps the value to
     * the real page count.
     */
    private val pageIndex: Int by lazy { arguments?.getInt(ARG_PAGE_INDEX) ?: 0 }
    private val isShowBottomBar: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_BOTTOM_BAR) ?: false }
    private val isNeedFocus by lazy { arguments?.getBoolean(ARG_IS_NEED_FOCUS) ?: false }

    private val appMode: AppMode by lazy { AppModeHelper.appMode }

    /**
     * Rebuilt by setupViewPager. Its order is the adapter's page order and the tab order, so
     * onPageSelected and the mediator index into it by position.
     */
    private val dataList = mutableListOf<SearchTabData>()

    /**
     * Last value a child reported through callBack. It starts false, so the bottom bar follows
     * isShowBottomBar until a keyword panel opens.
     */
    private var isShowKeyword = false

    /**
     * Lazy, so the same instance registered in setupViewPager is the one unregistered in
     * onDestroyView.
     */
    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val fragment = this@SearchFragment

                runCatching {
                    // Uses the pager's currentItem rather than position, and returns from
                    // onPageSelected if the binding is already gone.
                    val index = fragment.binding?.viewpager?.currentItem ?: return
                    val searchTabData = fragment.dataList[index]

                    // Overwrites the TAB_JOB value that setupViewPager writes with the position of
                    // the selected tab's type.
                    DataManager.getInstance(fragment.getBaseActivity()).setData(DataManagerKey.SEARCH_TABPOSITION, searchTabData.type.position)

                    // Each branch gives the newly shown child the current keyword state so its
                    // layout matches, then sends the screen name and a screen-view catch log.
                    when (searchTabData.type) {
                        SearchTabType.WORK -> {
                            val searchWorkFragment: SearchWorkFragment? = searchTabData.fragment as? SearchWorkFragment
                            searchWorkFragment?.showKeywordLayout(fragment.isShowKeyword)

                            FirebaseAnalyticsManager.sendScreenName(fragment.getBaseActivity(), fragment.getString(R.string.search_job_work))

                            fragment.callApiCatchLog(
                                    CatchLogEvent.SCREEN_VIEW,
                                    CatchLogName.JOB_SEARCH_PART_TIME,
                                    R.string.event_job_search_part_time_screen_view
                            )
                        }
                        SearchTabType.JOB -> {
                            val searchJobFragment: SearchJobFragment? = searchTabData.fragment as? SearchJobFragment
                            searchJobFragment?.showKeywordLayout(fragment.isShowKeyword)

                            FirebaseAnalyticsManager.sendScreenName(fragment.getBaseActivity(), fragment.getString(R.string.search_job_job))

                            fragment.callApiCatchLog(
                                    CatchLogEvent.SCREEN_VIEW,
                                    CatchLogName.JOB_SEARCH_FULL_JOB,
                                    R.string.event_job_search_full_job_screen_view
                            )
                        }
                        SearchTabType.COMPANY -> {
                            val searchCompanyFragment: SearchCompanyFragment? = searchTabData.fragment as? SearchCompanyFragment
                            searchCompanyFragment?.showKeywordLayout(fragment.isShowKeyword)

                            FirebaseAnalyticsManager.sendScreenName(fragment.getBaseActivity(), fragment.getString(R.string.search_job_company))

                            fragment.callApiCatchLog(
                                    CatchLogEvent.SCREEN_VIEW,
                                    CatchLogName.JOB_SEARCH_COMPANY,
                                    R.string.event_job_search_company_screen_view
                            )
                        }
                        // The fast-on-job tab gets no keyword sync and no analytics.
                        SearchTabType.FAST_ON_JOB -> {}
                    }
                }.onFailure {
                    // Any failure, such as an index outside dataList, is recorded instead of
                    // crashing the page change.
                    Firebase.crashlytics.recordException(it)
                }
            }
        }
    }

    /**
     * The type argument is ignored; only the flag is stored before the bottom bar is re-evaluated.
     */
    override fun callBack(isShow: Boolean, type: Int) {
        this.isShowKeyword = isShow
        checkBottomBarMenuVisible()
    }

    override val tabBarType: TabBarType = TabBarType.SEARCH

    /**
     * For example, created with the bottom bar and with a keyword panel open, this gives true &&
     * !true = false.
     */
    override val tabBarVisible: Boolean
        get() {
            return isShowBottomBar && !isShowKeyword
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with the fragment's own layoutInflater and no container, so the root is
        // returned unattached.
        _binding = SearchMainBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            // Unregistered before the binding is cleared, while the pager is still reachable.
            viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_job_search))

        // Titles come first, then initialization, which needs the binding, then the click
        // listeners.
        translatedTextOnView()
        doInitialized()
        setListener()
    }

    /**
     * When a transaction shows the fragment again, the bar state it wants is re-applied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) checkBottomBarMenuVisible()
    }

    override fun onResume() {
        super.onResume()
        checkBottomBarMenuVisible()
    }

    /**
     * An open keyword panel always hides the bar. Otherwise the bar follows tabBarVisible and the
     * soft keyboard is hidden.
     */
    private fun checkBottomBarMenuVisible() {
        if (isShowKeyword) {
            sharedViewModel.updateBottomTabBarVisible(false)
        } else {
            sharedViewModel.updateBottomTabBarVisible(tabBarVisible)
            Utils.hideKeyboard(baseActivity, binding?.root)
        }
    }

    private fun displayActivitySheet() {
        // Runs in the view lifecycle scope on Main.immediate. The tutorial is started from the
        // completion lambda, so it comes only after the activity sheet check.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            ActivitySheetManager.checkAndDisplayActivitySheetDialog(
                fragment = this@SearchFragment,
                viewKey = JobActivityViewKey.TAB_SEARCH
            ) {
                showTutorial()
            }
        }
    }

    /**
     * Only fast-on-job mode has tutorials here; other modes do nothing.
     */
    private fun showTutorial() {
        if (appMode == AppMode.FAST_ON_JOB) {
            launchAndRepeatStarted {
                val unwatchedTutorialContents =
                    tutorialHelper.getUnwatchedTutorials(requireContext(), Page.SEARCH_FAST_ON_JOB)
                // Nothing unwatched means no tutorial is shown.
                if (unwatchedTutorialContents.isEmpty()) return@launchAndRepeatStarted
                // The IDs are saved as watched before the images are displayed.
                tutorialHelper.saveWatchedDrawableIds(
                    context = requireContext(),
                    unwatchedTutorialContents.toDrawableIds()
                )
                unwatchedTutorialContents.map {
                    TutorialSection.Page.WithCustomButton(it.drawableResId)
                }.showTutorialImages(
                    tutorialUiUseCase = tutorialUIUseCase
                )
            }
        }
    }

    private fun translatedTextOnView() = binding?.apply {
        tvTitle.text = getTranslatedText(R.string.search_jobSearch)
        tvMap.text = getTranslatedText(R.string.search_map)
    }

    private fun doInitialized() = binding?.apply {
        // The back button is shown only when the fragment was opened without the bottom bar.
        noticeMenuButton.visibility = if (!isShowBottomBar) View.VISIBLE else View.GONE
        // The map entry needs googleServiceFlag to be true and any mode other than fast-on-job.
        searchMap.visibility = if (Utils.googleServiceFlag(requireContext()) && appMode != AppMode.FAST_ON_JOB) View.VISIBLE else View.GONE
        setupViewPager()
        val pageSize = viewpager.adapter?.itemCount ?: 0
        if (pageSize > 0) {
            // For example, pageIndex 5 with 2 pages selects page 1 and pageIndex -1 selects page
            // 0. With no pages, no selection is made.
            val newIndex = pageIndex.coerceIn(0, pageSize - 1)
            viewpager.setCurrentItem(newIndex, false)
        }
        // Started after the pager is built, so the sheet appears over an initialized screen.
        displayActivitySheet()
    }

    private fun setListener() = binding?.apply {
        noticeMenuButton.setOnClickListener {
            gotoBack()
        }

        searchMap.setOnClickListener {
            FirebaseAnalyticsManager.sendScreenName(getBaseActivity(), getString(R.string.search_job_map))

            gotoNextPage(MapJobFragment.newInstance())
        }
    }

    /**
     * Full-time gives JOB then COMPANY, part-time gives WORK then COMPANY, and fast-on-job gives a
     * single tab. Any other mode leaves dataList empty.
     */
    private fun setupViewPager() = binding?.apply {
        runCatching {
            dataList.clear()

            if (appMode == AppMode.FULL_TIME) {
                // isNeedFocus reaches only the full-time job fragment.
                val jobFragment = SearchJobFragment(isNeedFocus)
                jobFragment.setListener(this@SearchFragment)
                dataList.add(SearchTabData(SearchTabType.JOB, getTranslatedText(R.string.home_findJob), jobFragment))
            }

            if (appMode == AppMode.PART_TIME) {
                val workFragment = SearchWorkFragment()
                workFragment.setListener(this@SearchFragment)
                dataList.add(SearchTabData(SearchTabType.WORK, getTranslatedText(R.string.search_searchPartTime), workFragment))
            }

            if (appMode == AppMode.FULL_TIME || appMode == AppMode.PART_TIME) {
                val companyFragment = SearchCompanyFragment()
                companyFragment.setListener(this@SearchFragment)
                dataList.add(SearchTabData(SearchTabType.COMPANY, getTranslatedText(R.string.search_findCompany), companyFragment))
            }

            if (appMode == AppMode.FAST_ON_JOB) {
                val fastOnFragment = SearchFastOnJobFragment.newInstance()
                fastOnFragment.setListener(this@SearchFragment)
                dataList.add(SearchTabData(SearchTabType.FAST_ON_JOB, getTranslatedText(R.string.home_doJobNow), fastOnFragment))
            }

            // Without an added fragment and view no adapter is set. TabLayoutMediator.attach then
            // throws because the pager has no adapter, which lands in onFailure.
            if (isAdded && view != null) {
                val fragmentStateAdapter = SearchFragmentStateAdapter(childFragmentManager, getViewLifecycleOwner().lifecycle, dataList)
                viewpager.adapter = fragmentStateAdapter
            }

            // Paired with the unregister in onDestroyView.
            viewpager.registerOnPageChangeCallback(onPageChangeCallback)

            // Tab titles are taken from dataList by the same position the adapter uses.
            TabLayoutMediator(tabs, viewpager) { tab: TabLayout.Tab, i: Int ->
                tab.setText(dataList[i].title)
            }.attach()

            /** 主動設定搜尋要搜兼職or全職 */
            DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.SEARCH_TABPOSITION, DataManagerKey.TAB_JOB)
        }.onFailure {
            // On any setup failure the error is recorded, the progress view is dismissed and the
            // screen is left, so a half-built pager is never shown.
            Firebase.crashlytics.recordException(it)

            dismissProgressView()
            gotoBack()
        }
    }

    /**
     * Logging errors are swallowed. The item name is resolved from a string resource, and otd
     * defaults to null.
     */
    private fun callApiCatchLog(event: CatchLogEvent, logName: CatchLogName, itemNameRes: Int, otd: String? = null) {
        runCatching {
            I18nApiLogHelper.INSTANCE.callApiCatchLog(getBaseActivity(), logName, event, getBaseActivity().getString(itemNameRes), otd)
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the lazy argument readers above.
         */
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"
        private const val ARG_SHOW_BOTTOM_BAR = "ARG_SHOW_BOTTOM_BAR"
        private const val ARG_IS_NEED_FOCUS = "ARG_IS_NEED_FOCUS"

        /**
         * JvmOverloads gives Java callers overloads that fill in the defaults, and JvmStatic lets
         * them call it on the class.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            pageIndex: Int = 0,
            isShowBottomBar: Boolean = false,
            isNeedFocus: Boolean = false
        ): SearchFragment {
            return SearchFragment().apply {
                arguments = bundleOf(
                    ARG_PAGE_INDEX to pageIndex,
                    ARG_SHOW_BOTTOM_BAR to isShowBottomBar,
                    ARG_IS_NEED_FOCUS to isNeedFocus
                )
            }
        }
    }
}
