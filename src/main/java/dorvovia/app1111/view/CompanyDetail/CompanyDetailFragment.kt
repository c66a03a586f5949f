/*
 * Shows one company's detail page. It fetches the company and a list of similar companies through
 * the injected repository, then fills the header, banner, marquee, an info list, tab-linked
 * sections and a horizontal similar-company list. The tab strip and the nested scroll view are
 * kept in step both ways: selecting a tab scrolls to its section, and scrolling while the info
 * list is moving selects the tab whose section sits above the scroll position. A map mode swaps a
 * map child fragment in over the page, and the back key or the back icon leaves it. Collecting and
 * reporting need a logged-in user and route guests to the login page first.
 */
package dorvovia.app1111.view.CompanyDetail

import unnamed.enableDefaultItemAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.company.Company
import com.lorderel.newapi.model.company.GetCompanyResponse
import com.lorderel.newapi.model.company.GetSimilarCompanyResponse
import com.lorderel.newapi.model.company.SimilarCompany
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dorvovia.app1111.Data.CompanyDetailContentItem
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.CompanyDetailMoreType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.ShareHelper
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.widget.MarqueeView
import dorvovia.app1111.databinding.CompanyDetailLayoutBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyDetailContentAdapter
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.SimilarCompanyAdapter
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.JobDetail.ReportBottomSheet
import dorvovia.app1111.view.Login.LoginFragment

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that each newly created map fragment calls back into
 * onMapReady. companyId and depthLevel come only from the arguments bundle that newInstance sets.
 */
class CompanyDetailFragment : JobBaseFragment(), OnMapReadyCallback {

    companion object {
        /**
         * Similar companies are shown only while depthLevel is below this. Each tap on a similar
         * company opens a page one level deeper, so pages at depth 4 or more hide the section.
         */
        const val SIMILAR_COMPANY_MAX_VISIBLE_DEPTH = 4
        private const val ARG_COMPANY_ID = "company_id"
        private const val ARG_DEPTH_LEVEL = "depth_level"

        private const val TAB_TARGET_COMPANY_INFO = "tab_target_company_info"
        private const val TAB_TARGET_COMPANY_PROFILE = "tab_target_company_profile"
        private const val TAB_TARGET_POLICY_BENEFIT = "tab_target_policy_benefit"
        private const val TAB_TARGET_COMPANY_STAY = "tab_target_company_stay"
        /**
         * Caps the horizontal similar list, so a response of 10 companies shows only the first 6.
         */
        private const val MAX_SIMILAR_COMPANIES = 6

        /**
         * Entry point for a page opened outside a similar-company chain; the depth count starts at
         * 0.
         */
        @JvmStatic
        fun newInstance(companyId: String): CompanyDetailFragment = newInstance(
            companyId = companyId,
            depthLevel = 0
        )

        /**
         * Stores both values in the arguments bundle, where the lazy companyId and depthLevel
         * properties read them.
         */
        @JvmStatic
        fun newInstance(companyId: String, depthLevel: Int): CompanyDetailFragment {
            return CompanyDetailFragment().apply {
                arguments = bundleOf(
                    ARG_COMPANY_ID to companyId,
                    ARG_DEPTH_LEVEL to depthLevel
                )
            }
        }
    }

    /**
     * Injected lazily by Koin and used for the company request and the similar-company request.
     */
    private val apiRepository: ApiRepository by inject()
    /**
     * Falls back to an empty string when no arguments were set, so requests and log payloads still
     * get a value.
     */
    private val companyId: String by lazy { arguments?.getString(ARG_COMPANY_ID) ?: "" }
    /**
     * Defaults to 0 when the arguments are missing.
     */
    private val depthLevel: Int by lazy { arguments?.getInt(ARG_DEPTH_LEVEL) ?: 0 }

    /**
     * Null until the company request succeeds. Handlers that read it do nothing, or use a
     * fallback, while it is null.
     */
    private var company: Company? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through getBinding,
     * so callbacks that arrive later see null and skip their work.
     */
    private var _binding: CompanyDetailLayoutBinding? = null
    /**
     * The title bar's layout params, captured by getKeyLP and changed in place by
     * setKeyWordCollapseMode. That method does nothing while this is null.
     */
    private var newParams: CollapsingToolbarLayout.LayoutParams? = null
    private var locationManager: LocationManager? = null
    /**
     * True while the map is requested or shown. Every toggle is followed by showMode, which acts
     * on the new value.
     */
    private var isMapMode = false
    private var mapFrag: SupportMapFragment? = null
    /**
     * Set by mScrollListener. Tab syncing from the nested scroll view runs only while this is
     * true.
     */
    private var isRecyclerScroll = false

    private fun getBinding(): CompanyDetailLayoutBinding? = _binding

    /**
     * Tracks the detail list's scroll state. Any non-idle state, such as dragging or settling,
     * marks scrolling, and idle clears it.
     */
    private val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRecyclerScroll = false
            } else {
                isRecyclerScroll = true
            }
        }
    }


    /**
     * Keeps the tab strip in step with the scroll position. Each tab's check is posted to its
     * target view, and the tabs are walked in order, so the last tab whose section starts at or
     * above oldScrollY wins. With sections at 0, 400 and 900 and oldScrollY 500, tab 0 and then
     * tab 1 are selected, which leaves tab 1.
     */
    private val mOnScrollListener =
        NestedScrollView.OnScrollChangeListener { _, _, _, _, oldScrollY ->
            if (isRecyclerScroll) {
                val binding = getBinding() ?: return@OnScrollChangeListener
                val tabs = binding.tabs ?: return@OnScrollChangeListener
                val tabCount = tabs.tabCount
                for (i in 0 until tabCount) {
                    val tab = tabs.getTabAt(i) ?: continue
                    val targetView = resolveTabTargetView(tab) ?: continue
                    try {
                        targetView.post {
                            if (oldScrollY >= getScrollTargetY(targetView)) {
                                // Select the tab without triggering the scroll-to-section listener
                                tabs.removeOnTabSelectedListener(onTabSelectedListener)
                                tabs.selectTab(tab, true)
                                tabs.addOnTabSelectedListener(onTabSelectedListener)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure is only logged, so one bad tab does not stop the loop over the
                        // others.
                        Timber.e(e, "Error selecting tab")
                    }
                }
            }
        }

    /**
     * Maps a tab to the title view of its section by the tag that setupTabs set. Untagged tabs or
     * unknown tags give null, which both scroll listeners skip.
     */
    fun resolveTabTargetView(tab: TabLayout.Tab): View? {
        return when (tab.tag) {
            TAB_TARGET_COMPANY_INFO -> {
                getBinding()?.companyInfoTitleLayout?.root
            }

            TAB_TARGET_COMPANY_PROFILE -> {
                getBinding()?.companyProfileTitleLayout?.root
            }

            TAB_TARGET_POLICY_BENEFIT -> {
                getBinding()?.companyBenefitTitleLayout?.root
            }

            TAB_TARGET_COMPANY_STAY -> {
                getBinding()?.companyStayTitleLayout?.root
            }

            else -> null
        }
    }

    /**
     * Computes the target's Y offset inside the scroll view's content. It adds each view's top
     * while walking up the parents and stops at the nested scroll view itself. A title at top 40
     * inside a block at top 300 gives 340. A null target gives 0, and a view outside the scroll
     * view sums up to the root of its hierarchy.
     */
    fun getScrollTargetY(targetView: View?): Int {
        var y = 0
        var view: View? = targetView ?: return y
        while (view != null && view != getBinding()?.nestedScrollView) {
            y += view.top
            view = view.parent as? View
        }
        return y
    }

    /**
     * Name lines are unlimited and never ellipsized, so the full company name always shows.
     */
    private fun showCompanyName(textView: TextView, textValue: String) {
        textView.apply {
            maxLines = Int.MAX_VALUE
            ellipsize = null
            text = textValue
        }
    }

    /**
     * Brand text is kept to one line, with an ellipsis at the end.
     */
    private fun showBrand(textView: TextView, textValue: String) {
        textView.apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            text = textValue
        }
    }

    /**
     * Captures the title bar's params once for setKeyWordCollapseMode. If they already are
     * CollapsingToolbarLayout.LayoutParams, the same object is kept, so later edits change the
     * live params; otherwise a new copy is made from them.
     */
    private fun getKeyLP(): CompanyDetailLayoutBinding? = getBinding()?.apply {
        val params = titlebarLayout.layoutParams
        newParams = if (params is CollapsingToolbarLayout.LayoutParams) {
            params
        } else {
            CollapsingToolbarLayout.LayoutParams(params)
        }
    }

    /**
     * Scrolls to the section of the chosen tab. setupContentRecycler and mOnScrollListener detach
     * this listener while they change tabs, so only a user's selection triggers a scroll.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val scrollTargetView = tab?.let(::resolveTabTargetView)
            // Sections whose title layout is not a ViewGroup, or has no children, are not scrolled
            // to.
            if (scrollTargetView == null || scrollTargetView !is ViewGroup || scrollTargetView.childCount == 0) return
            // Posted so that the target Y is read after pending layout has placed the sections.
            getBinding()?.nestedScrollView?.post {
                getBinding()?.nestedScrollView?.smoothScrollTo(
                    /* x = */ 0,
                    /* y = */ getScrollTargetY(scrollTargetView)
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CompanyDetailLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy;
        // later callbacks that call getBinding see null.
        _binding = null
    }

    /**
     * The order is: the screen-view log, then initView (which starts both requests), then
     * translated text, then click listeners. The requests finish later, after setListener has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_job_detail_company_screen_view, JSONObject().apply {
            // Reads the same key as ARG_COMPANY_ID, so the log carries the raw argument, which can
            // be null.
            put("companyId", arguments?.getString("company_id"))
        }.toString())
        initView()
        translatedTextOnView()
        setListener()
    }

    /**
     * While the map layout is visible, back leaves map mode instead of the page: isMapMode goes
     * from true to false, and showMode removes the map.
     */
    override fun handleOnBackPressed() {
        val binding = getBinding()
        if (binding != null && binding.mapLayout != null && binding?.mapLayout?.visibility == View.VISIBLE) {
            isMapMode = !isMapMode
            showMode()
        } else {
            super.handleOnBackPressed()
        }
    }

    private fun initView(): CompanyDetailLayoutBinding? = getBinding()?.apply {
        locationManager = getBaseActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Hidden once the page is four or more similar-company hops away from the entry page.
        sameLayout.visibility = if (shouldShowSimilarCompany()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        titleName.text = getString(R.string.company_detail)
        icBack.setOnClickListener { gotoBack() }

        detailContentRecycler.addOnScrollListener(mScrollListener)
        nestedScrollView.setOnScrollChangeListener(mOnScrollListener)
        tabs.addOnTabSelectedListener(onTabSelectedListener)
        // The heart icon starts from the helper's collected state for this id, before the company
        // data arrives.
        val isCollected = CompanyCollectHelper.INSTANCE.isCompanyCollected(companyId)

        if (isCollected) {
            collectButton.setImageResource(R.drawable.list_heart_selected)
        } else {
            collectButton.setImageResource(R.drawable.list_heart)
        }

        // Both requests are launched here and complete after initView returns, in no fixed order.
        callApiGetCompany()
        callApiGetSimilarCompany()
        // Runs synchronously, so newParams is set before the company result adds the offset
        // listener that needs it.
        getKeyLP()
    }

    private fun shouldShowSimilarCompany(): Boolean = depthLevel < SIMILAR_COMPANY_MAX_VISIBLE_DEPTH

    private fun callApiGetCompany() {
        showProgressView()
        // Runs in the view's lifecycle scope, so the request is cancelled if the view is destroyed
        // first. The progress view is dismissed, and the shared result handling runs, for every
        // response. The page is filled only for rtnCode 200 with a GetCompanyResponse.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = apiRepository.getCompany(companyId)
            dismissProgressView()
            onResult(response)
            if (response.rtnCode == 200) {
                (response.rtnData as? GetCompanyResponse)?.let { it ->
                    company = it.data
                    // The header is filled first, then the content list and tabs, then the
                    // marquee. After that, an app bar offset listener re-runs
                    // setKeyWordCollapseMode on every offset change.
                    company?.also {
                        saveCompanyPreference(it)
                        handleCompanyDetail(it)
                        setupContentRecycler(it)
                        setupMarquee(it)
                        getBinding()?.apply {
                            titleLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                                setKeyWordCollapseMode()
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The related-news link is shown only when newsLink is non-empty.
     */
    private fun checkIsNewsLink() = getBinding()?.apply {
        tvRelatedNews.isSelected = true
        if (TextUtils.isEmpty(company?.newsLink)) {
            tvRelatedNews.visibility = View.GONE
        } else {
            tvRelatedNews.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the stored job detail data, then stores a JSON object with this company's id and
     * companyName. The id comes from the arguments, not from the response.
     */
    private fun saveCompanyPreference(data: Company) {
        PreferenceHelper.setJobDetailFragmentData("")
        val companyDetailData = JSONObject().apply {
            put("id", companyId)
            put("companyName", data.companyName)
        }

        PreferenceHelper.setCompanyDetailFragmentData(companyDetailData.toString())
    }

    /**
     * Fills the header from the response: logo, name and brands, vacancy count and banner. The
     * stamp image and the handpicked entry are hidden when their values are empty.
     */
    private fun handleCompanyDetail(data: Company) = getBinding()?.apply {
        checkIsNewsLink()
        companyLogo.text = data.companyName
        companyLogo.setImage(data.companyLogo, 1)
        updateCompanyHeader(data)
        updateVacancies(data.positionCount)
        updateCompanyBannerLayout()

        if (data.stamp.isEmpty()) {
            stampImg.visibility = View.GONE
        } else {
            stampImg.setImage(data.stamp)
        }
        // The handpicked entry gets its click handler only when a URL exists.
        if (data.handpickedUrl.isEmpty()) {
            handpickedLayout.root.visibility = View.GONE
        } else {
            handpickedLayout.root.visibility = View.VISIBLE
            handpickedLayout.handpickedView.setOnClickListener {

                handleHandpickedButtonClick()
            }
        }
    }

    // Shows the brands joined by "/" next to the company name, swapping the two lines when requested
    private fun updateCompanyHeader(data: Company) = getBinding()?.apply {
        // Blank brand entries are dropped and the rest are joined, so ["A", " ", "B"] gives "A/B".
        // When nothing remains, the result becomes null and the name is shown alone.
        val brandText = data.brands.orEmpty()
            .filter { !it.isBlank() }
            .joinToString("/")
            .takeIf { !it.isBlank() }
        if (!brandText.isNullOrEmpty()) {
            // When swapped, the upper line shows the one-line brand text and the lower line shows
            // the full company name.
            if (data.isBrandCompanyNameSwapped) {
                showBrand(companyNameText, brandText)
                showCompanyName(companyBrand, data.companyName)
            } else {
                showCompanyName(companyNameText, data.companyName)
                showBrand(companyBrand, brandText)
            }
            companyBrand.visibility = View.VISIBLE
        } else {
            showCompanyName(companyNameText, data.companyName)
            companyBrand.visibility = View.GONE
        }
    }

    /**
     * Logs the click with the URL and company id, then pushes an in-app web page for the
     * handpicked URL.
     */
    private fun handleHandpickedButtonClick() {

        callApiCatchLog(CatchLogEvent.CLICK, R.string.event_handpicked, JSONObject().apply {
            put("weburl", company?.handpickedUrl)
            put("companyId", companyId)

        }.toString())
        gotoNextPage(WebViewFragment.newInstance(company?.handpickedUrl, "", true), null, true)
    }

    /**
     * Builds one info row, with ActionType.NONE unless another action type is passed.
     */
    private fun getContentData(
        title: String,
        content: String?,
        actionType: CompanyDetailContentItem.ActionType = CompanyDetailContentItem.ActionType.NONE
    ): CompanyDetailContentItem = CompanyDetailContentItem(
        title = title,
        content = content,
        actionType = actionType
    )

    /**
     * With 0 openings, the label is neither selected nor clickable and reads as the label followed
     * by 0. This runs when the company arrives, after setListener has set the click listener, so
     * the isClickable value set here is the one that holds.
     */
    @SuppressLint("SetTextI18n")
    private fun updateVacancies(count: Int) {
        getBinding()?.vacancies?.apply {
            isSelected = count > 0
            isClickable = count > 0
            text = "${getString(R.string.job_vacancies)} $count"
        }
    }

    /**
     * Wires the page's buttons and the fragment result listeners; it is called once, from
     * onViewCreated.
     */
    private fun setListener(): CompanyDetailLayoutBinding? = getBinding()?.apply {
        vacancies.setOnClickListener {
            gotoNextPage(
                OtherJobFragment.newInstance(companyId)
            )
        }
        // Opens newsLink when present, otherwise a news search URL built from companyId. The
        // button is visible only when newsLink is non-empty.
        tvRelatedNews.setOnClickListener {
            company?.newsLink?.let {
                DeepLinkHelper.INSTANCE.openWebLink(
                    this@CompanyDetailFragment,
                    it,
                    null,
                    false
                )
            } ?: run {
                DeepLinkHelper.INSTANCE.openWebLink(
                    this@CompanyDetailFragment,
                    "https://www.jobsite.example/news/job-news.php?type=11&sk=$companyId",
                    null,
                    false
                )
            }
        }
        // Guests are flagged with IS_FROM_JOB_LIST and sent to login. For logged-in users, the
        // helper's collected state decides between removing and adding. The icon changes only when
        // the call succeeds, and a failed add shows its message as an error snackbar.
        collectButton.setOnClickListener {
            if (!isLogin()) {
                DataManager.getInstance(requireContext()).setData(DataManagerKey.IS_FROM_JOB_LIST, true)
                gotoNextPage(LoginFragment())

            } else {
                if (CompanyCollectHelper.INSTANCE.isCompanyCollected(companyId)) {
                    CompanyCollectHelper.INSTANCE.delCollectCompany(
                        baseActivity,
                        companyId
                    ) { success ->
                        if (success) {
                            collectButton.setImageResource(R.drawable.list_heart)
                            // 顯示snackBar 取消加入關注
                            CompanyCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                        }
                    }
                } else {
                    CompanyCollectHelper.INSTANCE.collectCompany(
                        baseActivity,
                        companyId
                    ) { success, msg ->

                        if (success) {
                            collectButton.setImageResource(R.drawable.list_heart_selected)
                            // The favorite snackbar's action leads to folder selection for the
                            // collected company.
                            showFavoriteSnackbar(msg)

                        } else {
                            showBaseSnackBar(msg, SnackBarType.ERROR)
                        }
                    }
                }
            }
        }

        // Offers share and report in a bottom sheet. The choice comes back through the fragment
        // result listener below.
        moreButton.setOnClickListener {
            val viewDatas = ArrayList<MoreBottomSheetViewData>().apply {
                add(
                    MoreBottomSheetViewData(
                        code = CompanyDetailMoreType.SHARE.code,
                        title = getString(R.string.share_company)!!
                    )
                )
                add(
                    MoreBottomSheetViewData(
                        code = CompanyDetailMoreType.REPORT.code,
                        title = getString(R.string.report_company)!!
                    )
                )
            }

            MoreBottomSheetDialogFragment
                .newInstance(viewDatas)
                .show(childFragmentManager, "")
        }

        // 更多dialog點擊的結果
        childFragmentManager.setFragmentResultListener(
            "more_bottom_sheet_dialog_fragment_request_key",
            this@CompanyDetailFragment
        ) { _, bundle ->
            if (!bundle.containsKey("on_click")) return@setFragmentResultListener
            // The option's code from the sheet is mapped back to its type. Results without the
            // on_click key are ignored by the check above.
            when (CompanyDetailMoreType.fromCode(bundle.getInt("on_click"))) {
                CompanyDetailMoreType.SHARE -> shareCompany()
                CompanyDetailMoreType.REPORT -> reportCompany()
            }
        }

        // Results of the collect-folder dialogs
        CompanyCollectHelper.INSTANCE.setFragmentResultListener(
            this@CompanyDetailFragment,
            { item: ChooseFolderAdapter.ItemData.Item ->
                CompanyCollectHelper.INSTANCE.moveCollectFolder(
                    this@CompanyDetailFragment,
                    item,
                    { loading -> if (loading) showProgressView() else dismissProgressView() },
                    { msg -> showFavoriteSnackbar(msg) }
                )
            },
            {
                // Opens the folder-name dialog. The next callback receives a folder name and
                // creates a folder with it.
                CompanyCollectHelper.INSTANCE.showFolderNameInputDialog(this@CompanyDetailFragment)
            },
            { folderName ->
                CompanyCollectHelper.INSTANCE.createCompanyCollectFolder(
                    this@CompanyDetailFragment,
                    folderName,
                    { loading -> if (loading) showProgressView() else dismissProgressView() },
                    { msg -> showFavoriteSnackbar(msg) }
                )
            }
        )
    }

    /**
     * Does nothing until the company has loaded. The share title, content and link all come from
     * the response.
     */
    private fun shareCompany() {
        company?.apply {
            ShareHelper(
                activity,
                shareTitle,
                shareContent,
                shareLink
            ).share()
        }
    }

    /**
     * Guests get LOGIN_DATA_REPORT set before going to login. Logged-in users see the report sheet
     * directly.
     */
    private fun reportCompany() {
        if (isLogin()) {
            showReportDialog()
        } else {
            DataManager.getInstance(requireContext()).setData(DataManagerKey.LOGIN_DATA_REPORT, true)
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * Shows the favorite snackbar. Its action loads the collect folders, with the progress view
     * tied to the loading flag, and then opens the folder chooser with them.
     */
    private fun showFavoriteSnackbar(message: String) {
        CompanyCollectHelper.INSTANCE.showFavoriteSnackbar(view, message) {
            CompanyCollectHelper.INSTANCE.callApiGetCompanyCollectFolder(
                this@CompanyDetailFragment,
                { loading -> if (loading) showProgressView() else dismissProgressView() },
                { folders -> CompanyCollectHelper.INSTANCE.showChooseFolderBottomSheet(this@CompanyDetailFragment, folders) }
            )
        }
    }

    /**
     * Adds tabs in a fixed order (info, profile, benefit, stay), and only for sections with
     * content. Each tag is what resolveTabTargetView uses to find the section. With no brief and
     * no benefits, only the info and stay tabs appear.
     */
    private fun setupTabs(
        hasCompanyInfo: Boolean,
        hasCompanyProfile: Boolean,
        hasPolicyBenefit: Boolean,
        hasCompanyStay: Boolean
    ) = getBinding()?.apply {
        tabs.apply {

            if (hasCompanyInfo) addTab(
                newTab().setText(getString(R.string.title_company_detail))
                    .setTag(TAB_TARGET_COMPANY_INFO)
            )
            if (hasCompanyProfile) addTab(
                newTab().setText(getString(R.string.company_profile))
                    .setTag(TAB_TARGET_COMPANY_PROFILE)
            )
            if (hasPolicyBenefit) addTab(
                newTab().setText(getString(R.string.policy_benefit))
                    .setTag(TAB_TARGET_POLICY_BENEFIT)
            )
            if (hasCompanyStay) {
                addTab(
                    newTab().setText(getString(R.string.company_stay))
                        .setTag(TAB_TARGET_COMPANY_STAY)
                )
            }
        }
    }

    /**
     * The info section's title has no more link, and it is shown only when the info list has rows.
     */
    private fun bindCompanyInfoTitle(hasCompanyInfo: Boolean) =
        getBinding()?.apply {
            companyInfoTitleLayout.root.isVisible = hasCompanyInfo
            companyInfoTitleLayout.tvTitle.text = getString(R.string.title_company_detail)
            companyInfoTitleLayout.tvMore.isVisible = false
        }

    /**
     * Binds the sections below the info list. Each title layout is hidden together with its
     * content when the data is empty, so tabs built from the same data find visible targets.
     */
    private fun bindExternalSections(data: Company) =
        getBinding()?.apply {
            bindExternalTextSection(
                titleLayout = companyProfileTitleLayout.root,
                titleView = companyProfileTitleLayout.tvTitle,
                moreView = companyProfileTitleLayout.tvMore,
                contentView = companyProfileContent,
                title = getString(R.string.company_profile),
                content = data.brief
            )

            bindExternalTextSection(
                titleLayout = productServiceTitleLayout.root,
                titleView = productServiceTitleLayout.tvTitle,
                moreView = productServiceTitleLayout.tvMore,
                contentView = productServiceContent,
                title = getString(R.string.product_service),
                content = data.products
            )
            // The benefit model is null when there is neither a benefit list nor a tip. That hides
            // the title and the section, and binds null.
            val benefitUiModel = CompanyBenefitSectionView.UiModel(
                benefits = data.benefitArray.orEmpty(),
                tip = data.benefitTip, otherBenefit = null
            ).takeIf { data.benefitArray.orEmpty().isNotEmpty() || data.benefitTip.isNotEmpty() }
            companyBenefitTitleLayout.root.isVisible = benefitUiModel != null
            companyBenefitTitleLayout.tvTitle.text = getString(R.string.policy_benefit)
            companyBenefitTitleLayout.tvMore.isVisible = false
            companyBenefitSection.isVisible = benefitUiModel != null
            companyBenefitSection.bind(benefitUiModel)

            // Introductions, which carry link text, come first, followed by link places, which
            // carry only an image and a kind. For example, 4 introductions and 2 places give 6
            // items.
            val stayItems = data.introductionArray
                .map { introduction ->
                    CompanyDetail.Place().apply {
                        linkImg = introduction.linkImg
                        linkKind = introduction.linkKind
                        linkStr = introduction.linkStr
                    }
                }.plus(data.linkPlaceArray.map { place ->
                    CompanyDetail.Place().apply {
                        linkImg = place.linkImg
                        linkKind = place.linkKind
                    }
                })
            // More than 5 items shows the more link, so 6 items show it and 5 do not. The link
            // opens a full-page list of all the items.
            val shouldShowMore = stayItems.size > 5
            val placeUiModel = CompanyPlaceSectionView.UiModel(stayItems).takeIf { stayItems.isNotEmpty() }
            companyStayTitleLayout.root.isVisible = placeUiModel != null
            companyStayTitleLayout.tvTitle.text = getString(R.string.company_stay)
            companyStayTitleLayout.tvMore.isVisible = shouldShowMore

            if (shouldShowMore) {
                companyStayTitleLayout.tvMore.text = getString(R.string.more) + getString(R.string.company_stay)
            }
            // The listener is set even when the more link is hidden, but a hidden view gets no
            // taps.
            companyStayTitleLayout.tvMore.setOnClickListener {

                gotoNextPage(
                    CompanyPlaceFragment.newInstance(
                        getString(R.string.company_stay)!!,
                        ArrayList(stayItems)
                    ),
                    isAdd = true
                )
            }
            companyPlaceSection.isVisible = placeUiModel != null
            companyPlaceSection.bind(placeUiModel)
        }

    /**
     * Title and content are hidden when the content is null or empty, and the more link is always
     * hidden. The content text is still set, as an empty string for null.
     */
    private fun bindExternalTextSection(
        titleLayout: View,
        titleView: TextView,
        moreView: TextView,
        contentView: TextView,
        title: String,
        content: String?
    ) {
        val shouldHide = content.isNullOrEmpty()
        titleLayout.isVisible = !shouldHide
        contentView.isVisible = !shouldHide
        titleView.text = title
        moreView.isVisible = false
        contentView.text = content.orEmpty()
    }


    /**
     * Acts on the current isMapMode. When off, it removes the map fragment if one exists and
     * restores the title and the back action. When on, it creates a new map fragment every time,
     * puts it into mapContainer and shows progress; onMapReady later shows the map layout and
     * dismisses the progress. Commits allow state loss, so a swap after state is saved does not
     * throw.
     */
    private fun showMode(): CompanyDetailLayoutBinding? = getBinding()?.apply {
        if (!isMapMode) {
            mapFrag?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            titleName.text = getString(R.string.company_detail)
            mapLayout.visibility = View.GONE
            icBack.setOnClickListener { gotoBack() }
        } else {
            SupportMapFragment().also {
                mapFrag = it
                it.getMapAsync(this@CompanyDetailFragment)
            }.let { mapFrag ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.mapContainer, mapFrag)
                    .commitAllowingStateLoss()
            }
            showProgressView()
        }
    }

    /**
     * Called by the new map fragment. The back icon goes through the activity's back dispatcher
     * here instead of gotoBack. The camera zooms to level 17. The company's name and coordinates
     * go to Utils.setMap, with openDirections as the callback; nothing is placed while company is
     * null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        getBinding()?.titleName?.text = getString(R.string.title_collect_map)
        getBinding()?.mapLayout?.visibility = View.VISIBLE
        getBinding()?.icBack?.setOnClickListener {
            (getActivity() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }

        googleMap.uiSettings.isMyLocationButtonEnabled = false
        if (Utils.checkHasMyLocationPermission(getActivity())) {
            googleMap.isMyLocationEnabled = false
        }
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f))
        dismissProgressView()
        company?.let { innerCompany ->
            Utils.setMap(
                googleMap,
                innerCompany.companyName,
                innerCompany.xPoint,
                innerCompany.yPoint
            ) { openDirections(innerCompany) }
        }
    }

    /**
     * Switches the title bar between pinned and parallax, depending on whether bodyLayout is still
     * on screen. The mode is changed only when it differs from the current one, so the many offset
     * callbacks do not reapply it. Pinned uses a top margin of 0 when brands are shown and
     * bodyLayout's height otherwise. Parallax uses a multiplier of 0 and bodyLayout's height. New
     * params are applied in posts, after the current layout pass.
     */
    private fun setKeyWordCollapseMode(): CompanyDetailLayoutBinding? = getBinding()?.apply {
        try {
            // Returns early until getKeyLP has captured the title bar's params.
            newParams ?: return this
            val viewRect = Rect()
            val isVisible = bodyLayout.getLocalVisibleRect(viewRect)
            if (!isVisible) {
                if (newParams?.collapseMode != CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN) {
                    // CollapsingToolbarLayout 參數設定
                    newParams?.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                    toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            getBaseActivity(),
                            R.color.transparent
                        )
                    )
                    val marginTop =
                        if (companyBrand.isVisible) Utils.getdp(getBaseActivity(), 0f) else bodyLayout.height
                    newParams?.setMargins(0, marginTop, 0, 0)
                    titlebarLayout.post {
                        titlebarLayout.layoutParams = newParams
                    }
                }
            } else {
                if (newParams?.collapseMode != CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX) {
                    // CollapsingToolbarLayout 參數設定
                    newParams?.parallaxMultiplier = 0.0f
                    newParams?.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                    toolbar.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.transparent))
                    newParams?.setMargins(0, bodyLayout.height, 0, 0)
                    titlebarLayout.post { titlebarLayout.layoutParams = newParams }
                }
            }

            // Places companyBrand below bodyLayout and the title bar, so heights of 200 and 56
            // give a top margin of 256. New params are posted only when the current margin differs
            // or the current params are not the collapsing type.
            val newParams2 = companyBrand.layoutParams as? CollapsingToolbarLayout.LayoutParams
            val marginTop2 = bodyLayout.height + titlebarLayout.height
            if (newParams2 == null || newParams2.topMargin != marginTop2) {
                val newParams2 = CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // width
                    ViewGroup.LayoutParams.WRAP_CONTENT // height
                )
                newParams2.setMargins(87.getDP(), marginTop2, 32.getDP(), 5.getDP())
                companyBrand.post { companyBrand.layoutParams = newParams2 }
            }

            // Keeps the toolbar's height equal to the title bar's, again posting new params only
            // on a change.
            val newParams3 = toolbar.layoutParams
            val height3 = titlebarLayout.height
            if (newParams3 == null || newParams3.height != height3) {
                val newParams3 = CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // width
                    height3 // height
                )
                toolbar.post {
                    toolbar.layoutParams = newParams3
                }
            }
        } catch (e: Exception) {
            // Any layout error here is logged rather than thrown, since this runs on every app bar
            // offset change.
            Timber.e(e, "Error in setKeyWordCollapseMode")
        }
    }

    /**
     * Shows the banner only for a non-empty banner URL and loads it with Glide; otherwise the view
     * is hidden.
     */
    private fun updateCompanyBannerLayout() = getBinding()?.apply {
        val imageUrl = company?.companyBanner?.takeIf { it.isNotEmpty() }
        if (imageUrl != null) {
            companyBanner.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(imageUrl)
                .into(companyBanner)
        } else {
            companyBanner.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the tabs and the info list from a company. The tab listener is removed while tabs
     * are cleared and added, so selection changes cause no scroll, and it is added back at the
     * end.
     */
    private fun setupContentRecycler(data: Company) = getBinding()?.apply {
        tabs.apply {
            removeOnTabSelectedListener(onTabSelectedListener)
            removeAllTabs()
        }
        // Rows appear in this order, each only when its field is non-empty: trade, trade
        // description, address, phone, fax, interview notice, capital, contact, staff count, web
        // site and link info.
        val contentList = mutableListOf<CompanyDetailContentItem>().apply {
            if (data.trade.isNotEmpty())
                add(getContentData(getString(R.string.trade_type), data.trade))
            if (data.tradeDescription.isNotEmpty())
                add(getContentData(getString(R.string.trade_description_type), data.tradeDescription))
            // The address row appears when any of address, industrialParkName or mrtDisplayName is
            // set. Its extra line joins the non-empty ones, so a park name of X with no
            // mrtDisplayName gives X. xPoint and yPoint go in as lat and lng.
            if (data.address.isNotEmpty() || data.industrialParkName.isNotEmpty() || data.mrtDisplayName.isNotEmpty()) {
                add(
                    CompanyDetailContentItem(
                        title = getString(R.string.company_address),
                        content = data.address,
                        content2 = listOfNotNull(data.industrialParkName, data.mrtDisplayName)
                            .filter { it.isNotEmpty() }
                            .joinToString(", "),
                        xPoint = data.xPoint,
                        yPoint = data.yPoint,
                        actionType = CompanyDetailContentItem.ActionType.MAP
                    )
                )
            }
            if (data.tel.isNotEmpty())
                add(
                    getContentData(
                        getString(R.string.phone), data.tel, CompanyDetailContentItem.ActionType.PHONE
                    )
                )
            if (data.fax.isNotEmpty())
                add(getContentData(getString(R.string.fax), data.fax))
            // The interview row shows a fixed label, not the URL; its callback below opens
            // interViewFileWeb.
            if (data.interViewFileWeb.isNotEmpty())
                add(
                    getContentData(
                        getString(R.string.interview_notice),
                        getString(R.string.looking_for),
                        CompanyDetailContentItem.ActionType.INTERVIEW_NOTICE
                    )
                )
            if (data.capital.isNotEmpty())
                add(getContentData(getString(R.string.capital), data.capital))
            if (!data.contact.isNullOrEmpty())
                add(getContentData(getTranslatedText(core_lib.R.string.company_contactPerson), data.contact))
            if (data.staff.isNotEmpty())
                add(getContentData(getString(R.string.company_employee_count), data.staff))
            if (data.web.isNotEmpty())
                add(
                    getContentData(
                        getString(R.string.company_web_url), data.web, CompanyDetailContentItem.ActionType.WEB
                    )
                )

            // Link info becomes a single row that holds a list of copied link entries.
            if (data.linkInfo.isNotEmpty()) {
                add(
                    CompanyDetailContentItem(
                        title = getString(R.string.link_info)!!,
                        infoList = data.linkInfo.map { info ->
                            CompanyDetail.Info().apply {
                                linkStr = info.linkStr
                                linkUrl = info.linkUrl
                                linkContent = info.linkContent
                            }
                        }.toMutableList()
                    )
                )
            }
        }

        // These checks match the ones that decide section visibility in bindExternalSections, so
        // every tab has a visible section.
        val hasBrief = data.brief.isNotEmpty()
        val hasBenefit = data.benefitArray.orEmpty().isNotEmpty() || data.benefitTip.isNotEmpty()
        val hasCompanyStay = data.introductionArray.isNotEmpty() || data.linkPlaceArray.isNotEmpty()

        setupTabs(
            hasCompanyInfo = contentList.isNotEmpty(),
            hasCompanyProfile = hasBrief,
            hasPolicyBenefit = hasBenefit,
            hasCompanyStay = hasCompanyStay
        )

        // bind
        bindCompanyInfoTitle(hasCompanyInfo = contentList.isNotEmpty())
        // Both sections are cleared first, then bound from the new data.
        companyPlaceSection.bind(null)
        companyBenefitSection.bind(null)
        bindExternalSections(data)

        // The callbacks are, in order: phone, web, map, interview notice and a link info entry.
        // Each reads the current company field rather than the data argument.
        val adapter = CompanyDetailContentAdapter(
            contentList.toList(),
            {
                company?.tel?.let { actionToCallPhone(it) }
            },
            {
                company?.web?.let { openActivityWeb(it, false) }
            },
            {

                // Map mode is entered only for coordinates that Utils.isValidPosition accepts.
                if (company?.let { Utils.isValidPosition(it.xPoint, it.yPoint) } == true) {
                    switchMode()
                }
            },
            {
                company?.interViewFileWeb?.let { openActivityWeb(it, false) }
            },
            { info ->
                val linkUrl = info.linkUrl?.trim().orEmpty()
                // The URL is trimmed and skipped when empty. If no activity handles it or starting
                // fails, the exception goes to Crashlytics instead of crashing the page.
                if (linkUrl.isNotEmpty()) {
                    try {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            this.data = Uri.parse(linkUrl)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        )
        detailContentRecycler.adapter = adapter
        detailContentRecycler.layoutManager = LinearLayoutManager(getBaseActivity())

        detailContentRecycler.addItemDecoration(DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL))

        tabs.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Hides the section title and stops when the list is empty; otherwise it shows up to
     * MAX_SIMILAR_COMPANIES.
     */
    private fun setupSimilarCompanyView(content: List<SimilarCompany>) = getBinding()?.apply {
        if (content.isNotEmpty()) {
            sameCompanyText.isVisible = true
        } else {
            sameCompanyText.isVisible = false
            return@apply
        }

        val dataList = ArrayList(content.take(MAX_SIMILAR_COMPANIES))
        val similarCompanyAdapter = SimilarCompanyAdapter(
            companyData = dataList,
        ) {
            // Each tap pushes a new detail page one level deeper, so a chain started at 0 stops
            // showing similar companies at depth 4.
            gotoNextPage(
                newInstance(
                    companyId = it.companyID.toString(),
                    depthLevel = depthLevel + 1
                )
            )
        }
        val layoutManager = LinearLayoutManager(getBaseActivity())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        sameCompanyRecycle.enableDefaultItemAnimator()
        sameCompanyRecycle.layoutManager = layoutManager
        sameCompanyRecycle.adapter = similarCompanyAdapter

        Utils.setRecyclerViewPadding(
            /* recyclerView = */ sameCompanyRecycle,
            /* adapter = */ similarCompanyAdapter,
            /* orientation = */ 1,
            /* edge = */ 10.getDP(),
            /* paddingPX = */ 38.getDP()
        )
    }

    /**
     * Opens a Google Maps directions URL with xPoint,yPoint as the destination, in whichever app
     * handles it.
     */
    private fun openDirections(company: Company) {
        val gmUri = "https://www.google.com/maps/dir/?api=1&destination=" + company.xPoint + "," + company.yPoint
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gmUri))
        startActivity(intent)
    }

    private fun switchMode() {
        isMapMode = !isMapMode
        showMode()
    }

    /**
     * Logs the screen event before calling super. A pending OPEN_REPORT_DIALOG flag of true is
     * removed before the report sheet is shown, so the sheet opens once per flag. The marquee
     * restarts here because onPause stops it.
     */
    override fun onResume() {
        mFireBaseEvent = getString(R.string.event_company_detail)
        super.onResume()

        if ((DataManager.getInstance(baseActivity).getData(DataManagerKey.OPEN_REPORT_DIALOG) != null)) {
            val isShow =
                DataManager.getInstance(baseActivity).getData(DataManagerKey.OPEN_REPORT_DIALOG) as Boolean
            if (isShow) {
                DataManager.getInstance(baseActivity).removeData(DataManagerKey.OPEN_REPORT_DIALOG)
                showReportDialog()
            }
        }

        // 啟動跑馬燈
        getBinding()?.marqueeView?.start()
    }

    /**
     * 彈出檢舉Dialog
     */
    private fun showReportDialog() {
        // Sized to the screen height in pixels. The submit action checks login again, then
        // validates subject, happen time and question, in that order. The first missing value gets
        // a tip dialog, and the sheet stays open.
        val reportBottomSheet = ReportBottomSheet(baseActivity)
        reportBottomSheet.setHeight(Utils.getHeightPixels(getBaseActivity()))
        reportBottomSheet.getRightTextView().setOnClickListener {
            if (!isLogin()) {
                DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_FROM_JOB_LIST, true)
                gotoNextPage(LoginFragment())
            } else {
                val subjectEmpty = reportBottomSheet.getSubject().isNullOrEmpty()
                val happedTimeEmpty = reportBottomSheet.getHappenTime().isNullOrEmpty()

                // A question under 5 characters counts as empty, so "abcd" prompts for content
                // while "abcde" is sent.
                var contentEmpty = reportBottomSheet.getQuestion().isNullOrEmpty()

                if (!reportBottomSheet.getQuestion().isNullOrEmpty()) {
                    // 檢舉內容欄位輸入5個字檢舉送出按鈕系
                    if (reportBottomSheet.getQuestion()!!.length < 5) {
                        contentEmpty = true
                    }
                }

                if (subjectEmpty) {
                    showCustomDialog(
                        getString(R.string.title_tip),
                        getString(R.string.choseType),
                        null, // 點選確認關閉dialog
                        true
                    )
                } else if (happedTimeEmpty) {
                    showCustomDialog(
                        getString(R.string.title_tip),
                        getString(R.string.please_full_happen_time),
                        null, // 點選確認關閉dialog
                        true
                    )
                } else if (contentEmpty) {
                    showCustomDialog(
                        getString(R.string.title_tip),
                        getString(R.string.please_input_content),
                        null, // 點選確認關閉dialog
                        true
                    )
                } else {
                    // All three values were checked as non-empty above, so the non-null assertions
                    // hold. The sheet closes right after sending.
                    sendReport(
                        reportBottomSheet.getSubject()!!.toString(),
                        reportBottomSheet.getQuestion()!!.toString(),
                        reportBottomSheet.getHappenTime()!!.toString()
                    )
                    reportBottomSheet.dismiss()
                }
            }
        }
        reportBottomSheet.show()
    }

    /**
     * Returns without any feedback when no user data is stored. Otherwise it shows progress and
     * sends the report with the user's id, name, email and phone, the device model and OS release,
     * a version line, a text naming the company and its id, and the happen date.
     */
    private fun sendReport(reportSubject: String, reportQuestion: String, happenDate: String) {
        // 取得使用者
        val dataUser: UserData = UserPreference.getUserData() ?: return
        showProgressView()
        ApiManager.getInstance().suggestReply(
            30012,
            dataUser.userID,
            reportSubject,
            reportQuestion,
            dataUser.name,
            dataUser.email,
            dataUser.mobilePhone,
            Build.MODEL,
            Build.VERSION.RELEASE,
            String.format(
                getString(R.string.job_version),
                "5.2606.4.0",
                883
            ),
            """
            ${company?.companyName}
            ${getString(R.string.company_id)}${arguments?.getString(ARG_COMPANY_ID)}
            """.trimIndent(),
            "",
            happenDate
        ) { result: ResultHttpData -> sendReportResult(result) }
    }

    /**
     * Dismisses the progress that sendReport showed, and reports success only for rtnCode 200.
     */
    private fun sendReportResult(result: ResultHttpData) {
        dismissProgressView()
        if (result.rtnCode == 200) {
            showBaseSnackBar(getString(R.string.submit_success), SnackBarType.SUCCESS)
        } else {
            showBaseSnackBar(getString(R.string.submit_failure), SnackBarType.ERROR)
        }
    }

    private fun translatedTextOnView() = getBinding()?.apply {
        handpickedLayout.text.text = getTranslatedText(core_lib.R.string.home_handPickJob)
    }

    /**
     * Every log from this page uses the JOB_DETAIL_COMPANY name. item is a string resource id
     * resolved to its text, and otd is an optional JSON payload.
     */
    private fun callApiCatchLog(event: CatchLogEvent, item: Int, otd: String? = null) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(baseActivity, CatchLogName.JOB_DETAIL_COMPANY, event, getString(item), otd)
    }

    /**
     * Shows no progress view. The response goes through onResult and then handler, whose block
     * fills the similar list when the data casts to GetSimilarCompanyResponse and is non-null. It
     * also runs when the section is hidden by depth.
     */
    private fun callApiGetSimilarCompany() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = apiRepository.getSimilarCompany(companyId)
            onResult(response)
            response.handler(baseActivity, {
                (response.rtnData as? GetSimilarCompanyResponse)?.data?.let { items ->
                    setupSimilarCompanyView(items)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // 停止跑馬燈
        getBinding()?.marqueeView?.stop()
    }

    /**
     * Builds one marquee item per member file; the container is hidden when there are none.
     */
    private fun setupMarquee(company: Company) {
        val binding = getBinding()
        if (binding == null) return

        val memFiles = company.memFiles
        if (memFiles.isNullOrEmpty()) {
            binding.marqueeViewContainer.visibility = View.GONE
            return
        }

        binding.marqueeViewContainer.visibility = View.VISIBLE

        val items = ArrayList<MarqueeView.Item>()

        for (mf in memFiles) {
            // Items with a link are enabled and drawn in the secondary color, others in the
            // primary color. All are bold, and line breaks become spaces so each item stays on one
            // line.
            val isEnableItem = mf.memLink.isNotEmpty()

            val colorId = if (isEnableItem) {
                R.color.core_company_detail_marquee_text_secondary
            } else {
                R.color.core_company_detail_marquee_text_primary
            }

            val styled = SpannableString(mf.memText.replace("\n", " "))
            styled.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), colorId)
                ),
                0,
                styled.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styled.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                styled.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            items.add(
                MarqueeView.Item(
                    text = styled,
                    link = mf.memLink,
                    clickable = isEnableItem
                )
            )
        }

        // Items are separated by a dot in the primary color and scroll at 55 dp per second.
        // Tapping an item passes its link to the deep link handler. The start call here covers the
        // first load, since onResume can run before the data arrives.
        with(binding.marqueeView) {
            setItems(items)
            setSeparator("・")

            val separatorColor = ContextCompat.getColor(
                context,
                R.color.core_company_detail_marquee_text_primary
            )
            setSeparatorColor(separatorColor)
            setSpeedDpPerSecond(55f)

            setOnItemClickListener(object : MarqueeView.OnItemClickListener { override fun onItemClick(item: MarqueeView.Item, index: Int) {
                DeepLinkHelper.INSTANCE.handleDeepLink(
                    this@CompanyDetailFragment,
                    item.link
                )
            } })
            start()
        }
    }
}
