/*
 * Shows the member-center grid menu: a grid of feature tiles, a login or logout button, a close
 * button and an entry to a test area that only test accounts see. onCreateView inflates the
 * binding, and onViewCreated then calls doInitialized, which builds gridMenuList, copies notices
 * into declareList and hands the list to the adapter, before setListener wires the clicks. Tile
 * clicks reach handleItemClick, which picks a target fragment by the tile's titleRes and sends
 * some of them through checkLoginDoSomething first. Logout runs from a confirm dialog to
 * startLogout, which calls the API with tag 20001, and onResult then clears local user data.
 * fromPage, read from the arguments, changes what the tasks tile passes on and what the close
 * button does.
 */
package dorvovia.app1111.view.home.GridMenu

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.api.data.JobData.SystemActData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.R as CoreLibR
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.FragmentHomeGridMenuBinding
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.TestHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.MyInterview.MyInterviewFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.NoticeMessage.NoticeActFragment
import dorvovia.app1111.view.Others.AppInformationFragmentK
import dorvovia.app1111.view.Others.FeedbackMainFragment
import dorvovia.app1111.view.QuicklySearch.QuicklySearchMain
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.home.Activity.TaskFragmentK
import dorvovia.app1111.view.home.JobBox.JobBoxFragment
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.testPage.TestOptionFragment

class HomeGridMenuFragment : JobBaseFragment() {
    /**
     * Its ordinal is what travels through the arguments, so reordering these entries changes how
     * an existing Bundle is read back.
     */
    enum class FromPage {
        UnKnown,
        HomePage,
        ResumeMainPage
        ;

        companion object {
            /**
             * Builds an ordinal-to-entry map on every call and falls back to UnKnown for any
             * ordinal not present, so 2 gives ResumeMainPage and 7 gives UnKnown.
             */
            fun findPage(ordinal: Int): FromPage {
                return entries.associateBy { it.ordinal }[ordinal] ?: UnKnown
            }
        }
    }

    companion object {
        private const val ARG_FROM_PAGE = "ARG_FROM_PAGE"

        @JvmStatic
        fun newInstance(fromPage: FromPage): HomeGridMenuFragment {
            return HomeGridMenuFragment().apply {
                arguments = bundleOf(
                    ARG_FROM_PAGE to fromPage.ordinal,
                )
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentHomeGridMenuBinding? = null
    /**
     * Nullable on purpose, so all view access goes through binding?.run and silently does nothing
     * once the view is gone.
     */
    private val binding get() = _binding

    private val dataManager by lazy {
        DataManager.getInstance(baseActivity)
    }

    /**
     * With no arguments the value is 0, which resolves to UnKnown, so neither the HomePage nor the
     * ResumeMainPage behavior applies.
     */
    private val fromPage: FromPage by lazy {
        FromPage.findPage(
            arguments?.getInt(ARG_FROM_PAGE) ?: 0
        )
    }

    private val gridSwitchAdapter by lazy {
        GridSwitchAdapter()
    }

    /**
     * Filled by setGridMenuList and passed to the adapter by setupGridData, and its order is the
     * order the tiles appear in.
     */
    private val gridMenuList = arrayListOf<GridMenuData>()

    /**
     * Kept from an earlier fill when DataManager has no notices, and passed to NoticeActFragment
     * for both notice tiles.
     */
    private val declareList = arrayListOf<SystemActData>()

    /**
     * Does nothing while baseActivity is null, and resolves itemNameRes to text before logging it
     * under MEMBER_CENTER.
     */
    private fun callApiCatchLog(event: CatchLogEvent, itemNameRes: Int, otd: String? = null) {
        baseActivity?.run {
            I18nApiLogHelper.INSTANCE.callApiCatchLog(
                this,
                CatchLogName.MEMBER_CENTER,
                event,
                getString(itemNameRes),
                otd,
            )
        }
    }

    /**
     * When logged out it only opens LoginFragment, and work is not queued to run after login.
     */
    private fun checkLoginDoSomething(work: () -> Unit) {
        if (isLogin) {
            work.invoke()
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * setGridMenuList has to run before setupGridData, because setDataList receives gridMenuList
     * as it stands at that moment.
     */
    private fun doInitialized() {
        binding?.run {
            // [Analytics] callApiCatchLog: 頁面瀏覽
            callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_member_center_screen_view, null)

            // Hidden for other accounts, and its click handler checks the test account again
            // together with login.
            tvTestArea.visibility = if (TestHelper.isTestAccount()) View.VISIBLE else View.GONE
            tvLoginOrLogoutBtn.text = getTranslatedText(
                if (isLogin) {
                    CoreLibR.string.setting_logout
                } else {
                    CoreLibR.string.home_login
                },
            )
            // Resource id 0 clears the start icon, so only the logout state shows an icon.
            tvLoginOrLogoutBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isLogin) {
                    R.drawable.icon_control_logout
                } else {
                    0
                },
                0,
                0,
                0,
            )

            tvCloseBtn.text = getTranslatedText(CoreLibR.string.g_close)

            setGridMenuList()

            setNoticeList()

            setupGridData()
        }
    }

    /**
     * Dispatches on titleRes, so each tile needs a unique titleRes that matches one branch here,
     * and a tile with no matching branch does nothing when clicked.
     */
    private fun handleItemClick(item: GridMenuData) {
        when (item.titleRes) {
            CoreLibR.string.home_mapJobSearch -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_map),
                    CatchLogEvent.CLICK,
                )

                gotoNextPage(MapJobFragment.newInstance())
            }

            CoreLibR.string.home_jobAlert -> {
                // 求職者限定
                checkLoginDoSomething {
                    // Firebase: 點擊行為分析
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_list_my_match),
                        CatchLogEvent.CLICK,
                    )

                    // Only the adult result opens the pairing page, and the underage callback
                    // leaves the user on this menu.
                    checkUnderageState(object : OnCheckAgeStateListener {
                        override fun adultState() {
                            gotoNextPage(ResumePairFragmentNew().apply { isFromMatch(true) })
                        }

                        override fun underageState() {
                        }
                    })
                }
            }

            CoreLibR.string.home_applicationHistory -> {
                // 求職者限定
                checkLoginDoSomething {
                    // Firebase: 點擊行為分析
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_home_record),
                        CatchLogEvent.CLICK,
                    )
                    //應徵紀錄
                    dataManager.setData(DataManagerKey.IS_BACK_FROM_DELIVERY, true)
                    gotoNextPage(
                        ApplyRecordFragment()
                    )
                }
            }

            CoreLibR.string.home_myInterviews -> {
                // 求職者限定
                checkLoginDoSomething {
                    // Firebase: 點擊行為分析
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_home_interview),
                        CatchLogEvent.CLICK,
                    )

                    // Clears the new-interview notification preference before the interview list
                    // opens.
                    PreferenceHelper.setNewInterviewNotify(false)
                    gotoNextPage(MyInterviewFragment())
                }
            }

            CoreLibR.string.home_myFavorites -> {
                // 求職者限定
                checkLoginDoSomething {
                    // Firebase: 點擊行為分析
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_list_collect),
                        CatchLogEvent.CLICK,
                    )

                    gotoNextPage(MyCollectionFragment().apply {
                        setData(true)
                    })
                }
            }

            // Opens without a login check and without sending an analytics event.
            CoreLibR.string.home_careerTreasureChest -> {
                gotoNextPage(JobBoxFragment())
            }

            CoreLibR.string.home_myTasks -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_my_task),
                    CatchLogEvent.CLICK,
                )

                gotoNextPage(
                    TaskFragmentK().apply {
                        // fromGridList is passed only when the menu was opened from HomePage, and
                        // from any other source TaskFragmentK gets no data.
                        if (fromPage == FromPage.HomePage) {
                            setData(TaskFragmentK.fromGridList)
                        }
                    },
                )
            }

            CoreLibR.string.home_eventNotifications -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_activity_notice),
                    CatchLogEvent.CLICK,
                )

                // The event and system notice tiles pass the same declareList, and only the last
                // argument (true here, false below) differs.
                val fragment = NoticeActFragment().apply {
                    setData(null, declareList, true)
                }
                gotoNextPage(fragment)
            }

            CoreLibR.string.home_systemAnnouncements -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_system_notice),
                    CatchLogEvent.CLICK,
                )

                val fragment = NoticeActFragment().apply {
                    setData(null, declareList, false)
                }
                gotoNextPage(fragment)
            }

            CoreLibR.string.home_mySettings -> {
                checkLoginDoSomething {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_list_setting),
                        CatchLogEvent.CLICK,
                    )

                    gotoNextPage(SettingHostFragment.newInstance(SettingHostFragment.ToPage.NotificationSetting))
                }
            }

            CoreLibR.string.home_issueReport -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_feedback),
                    CatchLogEvent.CLICK,
                )

                gotoNextPage(FeedbackMainFragment())
            }

            CoreLibR.string.home_appInfo -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_app_information),
                    CatchLogEvent.CLICK,
                )

                gotoNextPage(AppInformationFragmentK())
            }

            CoreLibR.string.home_quickMatch -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_quickly_pair),
                    CatchLogEvent.CLICK,
                )

                // Sets QUICKLY_SEARCH_FIRST to false before QuicklySearchMain opens.
                dataManager.setData(DataManagerKey.QUICKLY_SEARCH_FIRST, false)
                gotoNextPage(
                    QuicklySearchMain().apply {
                        setData(true)
                    },
                )
            }
        }
    }

    /**
     * Returns at once when logged out, and the actual logout starts only when the dialog's confirm
     * callback calls startLogout.
     */
    private fun logoutEvent() {
        if (!isLogin) return

        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_list_logout),
            CatchLogEvent.CLICK,
        )

        showCustomDialog(
            getTranslatedText(CoreLibR.string.setting_logout),
            getTranslatedText(CoreLibR.string.setting_confirmLogout1111Job),
            object : CustomDialogCallBack {
                override fun dataCallBack() {
                    startLogout()
                }

                override fun dataCallBack(editStr: String?) {
                }
            },
        )
    }

    /**
     * Ids come from a local counter in creation order, so they run 0 to 12 whatever the display
     * order, and the map tile gets id 0 even though it is appended last.
     */
    private fun setGridMenuList() {
        var id = 0
        fun getId() = id++

        val gridMenuItemMapJobSearch = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_mapJobSearch, drawableRes = R.drawable.icon_42_menu_map)
        val gridMenuItemJobAlert = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_jobAlert, drawableRes = R.drawable.icon_42_menu_paired)
        val gridMenuItemApplicationHistory = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_applicationHistory, drawableRes = R.drawable.icon_42_menu_record)
        val gridMenuItemMyInterviews = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_myInterviews, drawableRes = R.drawable.icon_42_work_part_time)
        val gridMenuItemMyFavorites = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_myFavorites, drawableRes = R.drawable.icon_42_menu_like)
        val gridMenuItemCareerTreasureChest = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_careerTreasureChest, drawableRes = R.drawable.icon_42_menu_trbox)
        val gridMenuItemMyTasks = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_myTasks, drawableRes = R.drawable.icon_42_menu_member)
        val gridMenuItemEventNotifications = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_eventNotifications, drawableRes = R.drawable.icon_42_menu_ad)
        val gridMenuItemSystemAnnouncements = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_systemAnnouncements, drawableRes = R.drawable.icon_menu_appnotice)
        val gridMenuItemQuickMatch = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_quickMatch, drawableRes = R.drawable.icon_42_menu_clock)
        val gridMenuItemIssueReport = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_issueReport, drawableRes = R.drawable.icon_42_menu_mess)
        val gridMenuItemMySettings = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_mySettings, drawableRes = R.drawable.icon_42_menu_setting)
        val gridMenuItemAppInfo = GridMenuData(id = getId(), titleRes = CoreLibR.string.home_appInfo, drawableRes = R.drawable.icon_42_menu_info)

        // Clearing first stops tiles from doubling when the view is created again for the same
        // fragment instance.
        gridMenuList.clear()
        gridMenuList.addAll(
            listOf(
                gridMenuItemJobAlert,
                gridMenuItemQuickMatch,
                gridMenuItemMyFavorites,
                gridMenuItemApplicationHistory,
                gridMenuItemCareerTreasureChest,
                gridMenuItemMyInterviews,
                gridMenuItemMyTasks,
                gridMenuItemEventNotifications,
                gridMenuItemSystemAnnouncements,
                gridMenuItemMySettings,
                gridMenuItemIssueReport,
                gridMenuItemAppInfo,
            ),
        )

        // The map search tile is added only when googleServiceFlag returns true for this context,
        // and then always at the end.
        if (Utils.googleServiceFlag(requireContext())) {
            gridMenuList.add(gridMenuItemMapJobSearch)
        }
    }

    private fun setListener() {
        binding?.run {
            // 關閉按鈕
            tvCloseBtn.setOnClickListener {
                // 從履歷主頁進入時，關閉前把視窗背景設回漸層
                if (fromPage == FromPage.ResumeMainPage) {
                    // The ResumeMainPage case restores the gradient window background before going
                    // back, because onResume replaced it with white_gray.
                    baseActivity.window.setBackgroundDrawable(
                        ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.layout_gradient),
                    )
                }
                // 回上頁
                baseActivity?.onBackPressedDispatcher?.onBackPressed()
            }

            // When logged out this opens the login page, and when logged in it opens the logout
            // confirmation.
            tvLoginOrLogoutBtn.setOnClickListener {
                checkLoginDoSomething { logoutEvent() }
            }

            tvTestArea.setOnClickListener {
                // 點到測試區域入口時判斷是否為測試帳號
                if (isLogin && TestHelper.isTestAccount()) {
                    gotoNextPage(TestOptionFragment.newInstance())
                }
            }

            // Registered after setupGridData has already attached the adapter, because
            // doInitialized runs before setListener.
            gridSwitchAdapter.onItemClick = { item ->
                handleItemClick(item)
            }
        }
    }

    // 設置公告列表
    private fun setNoticeList() {
        // The safe cast turns a missing or wrongly typed entry into null, and in that case, as
        // with an empty list, declareList keeps its old contents.
        val list = (dataManager.getData(DataManagerKey.NOTICE_TAB_LIST) as? NoticeTabListData)?.declareList

        if (!list.isNullOrEmpty()) {
            declareList.clear()
            declareList.addAll(list)
        }
        // Runs whether or not the list was replaced.
        setBADGE()
    }

    /**
     * Adds a 1dp vertical divider, attaches the adapter and loads gridMenuList. Each call adds
     * another decoration, and it runs once per created view. doInitialized ignores the returned
     * RecyclerView.
     */
    private fun setupGridData(): RecyclerView? {
        return binding?.rvMenu?.apply {
            addItemDecoration(
                DividerItemDecoration(
                    Direction.VERTICAL,
                    1.getDP(),
                    0,
                    0,
                    0,
                    0,
                    ResourceMethod.createDividerDrawable(ContextCompat.getColor(requireContext(), R.color.line)),
                ),
            )
            itemAnimator = DefaultItemAnimator()
            adapter = gridSwitchAdapter
            gridSwitchAdapter.setDataList(gridMenuList)
        }
    }

    /**
     * 登出
     */
    private fun startLogout() {
        // runCatching swallows any exception thrown while reading the device id or starting the
        // request, and with an empty device id no request is sent and no progress view appears.
        kotlin.runCatching {
            if (PreferenceHelper.getDeviceId().length > 0) {
                val uuid = Utils.getDeviceUUID(baseActivity)
                showProgressView()
                // The tag 20001 is what onResult matches to run the local logout cleanup.
                ApiManager.getInstance().LogoutJob(20001, uuid, this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the parent is left
        // to attach the root.
        _binding = FragmentHomeGridMenuBinding.inflate(layoutInflater)
        return binding?.run { root }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Cleanup runs only when rtnCode is 200, rtnData is non-null and the tag is 20001, and any
     * other result leaves local data as it is.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        data?.also {
            if (it.rtnCode == 200) {
                it.rtnData?.also { _ ->
                    when (it.tag) {
                        20001 -> {
                            dismissProgressView()
                            // App settings are copied before DataManager is emptied and reset
                            // after it, and the saved data is then removed through the Utils
                            // instance.
                            Utils.copyAppSetting()
                            dataManager.removeAllData()
                            Utils.reSetAppSetting()

                            Utils.getUtils(requireContext().applicationContext)
                                .removeSaveData(baseActivity)

                            showBaseSnackBar(
                                getString(R.string.tips_logout_success),
                                SnackBarType.SUCCESS,
                            )
                            // 剔除用戶資料
                            UserPreference.setUserData(requireContext(), null)
                            // 關閉 IM 服務
                            Utils.stopIMService(baseActivity, false)
                            binding?.tvLoginOrLogoutBtn?.text = getTranslatedText(CoreLibR.string.home_login)
                            binding?.tvLoginOrLogoutBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume sets the window background to white_gray, which is why the close button
        // restores the gradient when this menu came from ResumeMainPage.
        ColorDrawable(ContextCompat.getColor(baseActivity, R.color.white_gray)).also {
            baseActivity.window.setBackgroundDrawable(it)
        }

        // Also removes any progress view still showing when the screen comes back into view.
        dismissProgressView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setListener, so the adapter has its data and is attached before its click
        // callback is set.
        doInitialized()
        setListener()
    }
}
