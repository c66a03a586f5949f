/*
 * Hosts a two-page pager (applied records and the application schedule) under one title bar whose
 * select button toggles edit mode for whichever page is showing. The child fragments are built
 * once in onCreate, given to the pager adapter in initView, and each page change sends its index
 * to the view model. The view model's UI state is collected while the fragment is started and
 * drawn by render, and the button click reads that same state to choose which toggle to call. The
 * binding exists only between onCreateView and onDestroyView, so every access goes through the
 * nullable getter.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.android.presentation.extension.launchAndRepeatStarted
import com.google.android.material.tabs.TabLayoutMediator
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.FragmentApplyRecordBinding
import dorvovia.app1111.view.NoticeMessage.adapter.ApplyPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
- _binding 是 ViewBinding 樣板碼。
  - getBinding() 讓 Fragment 在不同地方存取 binding，view 銷毀後回傳 null。
- initView() 是 Fragment 的 UI 初始化入口，集中處理事件綁定。
  - ViewPager2 與 TabLayout 的初始化、滑動狀態更新，都在這裡集中。
- render(state) 讓 UI 只根據 ViewModel 狀態變化而更新，實現「單向資料流（UDF）」。
- ViewModel 被抽出來管理 UI 狀態與事件，例如：
  - 是否進入編輯模式（申請/排程）
  - 使用者選中的 tab
- viewPager 與子 Fragment 的索引順序：0 = AppliedListFragment、1 = ApplyScheduleFragment。
* */
class ApplyRecordFragment : NoticeBaseFragment() {
    override val edgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    private var _binding: FragmentApplyRecordBinding? = null
    private fun getBinding(): FragmentApplyRecordBinding? = _binding

    /**
     * Both children are set in onCreate (taken from the child manager when it restored them, else
     * created), so the same instances are reused each time the view
     * is recreated; initView and render dereference them, which is why they must run after
     * onCreate.
     */
    private lateinit var recordFragment: AppliedListFragment

    private lateinit var scheduleFragment: ApplyScheduleFragment
    private val viewModel: ApplyRecordViewModel by viewModel()

    private fun initView() = getBinding()?.apply {
        tvTitle.text = getTranslatedText(core_lib.R.string.home_applicationHistory) // 求職/應徵紀錄
        imageBack.setOnClickListener { gotoBack() }
        tvSelectBtn.setOnClickListener { onSelectBtnClick() }

        // List order fixes the page index: 0 is the applied list and 1 the schedule, and render,
        // the tab labels and onSelectBtnClick all rely on that mapping.
        val fragmentList = listOf<NoticeBaseFragment>(recordFragment, scheduleFragment)
        viewPager.adapter = ApplyPagerAdapter(this@ApplyRecordFragment, fragmentList)

        // ✅ 設置 ViewPager2 監聽滑動事件，更新切換頁籤狀態
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tab taps also arrive here, because the mediator drives the pager, so the view
                // model's selectedTab is the single tab index that render reads.
                viewModel.setSelectedTab(position) // 更新 ViewModel 中的索引
            }
        })

        // Any position other than 0 gets the schedule label.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getTranslatedText(core_lib.R.string.searchResult_applied) // 已投遞
                else -> getTranslatedText(core_lib.R.string.apply_applySchedule) // 應徵行事曆
            }
        }.attach()
    }

    private fun render(state: ApplyRecordViewModel.UiState) = getBinding()?.apply {
        // Only the selected tab's list counts: on tab 1 with empty scheduleRecords the button
        // hides even if appliedRecords has items; isInvisible keeps its layout space.
        val hasItems = if (state.selectedTab == 0) state.appliedRecords.isNotEmpty() else state.scheduleRecords.isNotEmpty()
        // 編輯按鈕顯示與否
        tvSelectBtn.isInvisible = !hasItems
        // Each tab has its own edit flag, so switching tabs leaves the other tab's edit mode as it
        // was.
        tvSelectBtn.text = getTranslatedText(
            if (state.selectedTab == 0) {
                if (state.isAppliedEditMode) core_lib.R.string.g_cancel
                else core_lib.R.string.g_select
            } else {
                if (state.isScheduleEditMode) core_lib.R.string.g_cancel
                else core_lib.R.string.g_select
            }
        )
        // The child's triggerTitleUpdate runs after the generic selected title is set, so any
        // title written during that call replaces it.
        when {
            // 已投遞 編輯模式
            state.selectedTab == 0 && state.isAppliedEditMode -> {
                tvTitle.text = getTranslatedText(core_lib.R.string.home_isSelected)
                recordFragment.triggerTitleUpdate()
            }

            // 排程 編輯模式
            state.selectedTab == 1 && state.isScheduleEditMode -> {
                tvTitle.text = getTranslatedText(core_lib.R.string.home_isSelected)
                scheduleFragment.triggerTitleUpdate()
            }

            else -> {
                // Covers every state where the visible tab is not editing, e.g. tab 1 while only
                // applied edit mode is on.
                tvTitle.text = getTranslatedText(core_lib.R.string.home_applicationHistory)
            }
        }
    }

    private fun setObserver() {
        // When the binding is null, render changes nothing, so an emission after the view is gone
        // is ignored.
        launchAndRepeatStarted { viewModel.uiState.collect(::render) }
    }

    private fun onSelectBtnClick() {
        // Uses the view model's tab index rather than the pager's current item.
        if (viewModel.uiState.value.selectedTab == 0) {
            viewModel.toggleAppliedEditMode()
        } else {
            viewModel.toggleScheduleEditMode()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ApplyRecordFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordFragment = childFragmentManager.fragments.filterIsInstance<AppliedListFragment>().firstOrNull()
            ?: AppliedListFragment.newInstance()
        scheduleFragment = childFragmentManager.fragments.filterIsInstance<ApplyScheduleFragment>().firstOrNull()
            ?: ApplyScheduleFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentApplyRecordBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        getBinding()?.layoutTitleBar?.run {
            // The status-bar inset becomes top padding and is added to the height, e.g. a 56
            // action bar plus a 24 inset gives 80, leaving 56 for content.
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserver()
        viewModel.initialize(userData = getUserData(), userId = userId) // 初始化 ViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, render, resetTitle and updateTitle do nothing until a new view is inflated.
        _binding = null
    }

    // 重置標題
    fun resetTitle() {
        getBinding()?.tvTitle?.setText(getTranslatedText(core_lib.R.string.home_applicationHistory))
    }

    // 更新標題
    fun updateTitle(title: String) {
        // Any text set here lasts only until the next render pass writes its own title.
        getBinding()?.tvTitle?.text = title
    }
}
