/*
 * Builds a Material TabLayout whose tabs each hold a TabsView, filled from XML attributes at
 * construction, from setItems, or from a ViewPager2 through attachTo. Both entry points detach the
 * old mediator, clear the tabs and store the caller's callbacks. They then create the custom views
 * and run updateAllTabsViewParams, which rewrites widths, padding and margins for the current
 * TabsLocated. One lazily built listener copies the selected flag onto the matching TabsView and
 * then forwards select, unselect and reselect events to the stored callbacks. setTabsLocated
 * switches between scrollable and fixed mode and lays out the existing tabs again.
 */
package dorvovia.app1111.core_lib.widget.tabLayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.android.designsystem.extension.DP
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import core_lib.R
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor

/**
 * 自訂 Tabs 元件，支援左對齊與置中對齊兩種樣式，
 * 可透過 XML 或程式碼設定標籤文字、徽章數量，
 * 也可綁定 ViewPager2 自動同步切換。
 */
class TabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /** 目前對齊方式，預設靠左 */
    private var located: TabsLocated = TabsLocated.LEFT

    /** ViewPager2 與 TabLayout 的綁定物件，沒有使用 ViewPager2 模式時為空 */
    private var mediator: TabLayoutMediator? = null

    /**
     * Caller callbacks, replaced on every setItems or attachTo call; when null, the event is used
     * only to sync TabsView selection.
     */
    private var onTabSelected: ((Tab) -> Unit)? = null
    private var onTabUnselected: ((Tab) -> Unit)? = null
    private var onTabReselected: ((Tab) -> Unit)? = null

    /** 統一的 Tab 狀態監聽器，延遲建立一次，所有公開 API 共用此實例 */
    private val tabSelectedListener by lazy {
        object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
                onTabReselected?.invoke(tab)
            }

            /**
             * Selection is synced before the caller's callback runs, so the callback sees the
             * tab's view already restyled.
             */
            override fun onTabSelected(tab: Tab) {
                syncSelectedState(tab.position, true)
                onTabSelected?.invoke(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                syncSelectedState(tab.position, false)
                onTabUnselected?.invoke(tab)
            }
        }
    }

    init {
        // 使用包裝 Theme 後的 context 讀取屬性
        val theme = this.context.theme
        val styledAttrs = theme.obtainStyledAttributes(attrs, R.styleable.TabsLayout, defStyleAttr, 0)

        try {
            // runCatching swallows any exception from reading attributes or building tabs, so a
            // failure keeps whatever state was set before it, and the finally block still recycles
            // the TypedArray.
            runCatching {
                // 預設識別線粗約為 4dp
                val selectedIndicatorHeight = styledAttrs.getDimension(R.styleable.TabsLayout_tabsLayout_indicatorHeight, 4f.DP)
                val itemArrResId = styledAttrs.getResourceId(R.styleable.TabsLayout_tabsLayout_items, 0)
                // The default is LEFT's ordinal, 0, which find maps back to LEFT because its code
                // is also 0; an unknown value also falls back to LEFT.
                val located = TabsLocated.find(styledAttrs.getInt(R.styleable.TabsLayout_tabsLayout_located, this.located.ordinal))

                // A plain string such as "A, B，,C" splits on ASCII or full-width commas into A, B
                // and C, and the blank entry is dropped.
                val items = if (itemArrResId == 0 || resources.getResourceTypeName(itemArrResId) == "string") {
                    // 檢查 Tab title 是不是用 @string/ resource 管理，若不是，則直接用字串展開後的結果
                    styledAttrs.getString(R.styleable.TabsLayout_tabsLayout_items)
                        ?.split(Regex("[,，]"))
                        ?.map { it.trim() }
                        ?.filter { it.isNotEmpty() }
                        ?: emptyList()
                } else {
                    resources.getTextArray(itemArrResId).map { it.toString() }
                }
                // 套用顏色
                setSelectedTabIndicatorColor(this.context.themeColor(R.attr.general_primary_start))
                setIndicatorHeight(selectedIndicatorHeight.toInt())
                // With no items, setItems is skipped, so the shared listener is not registered
                // until setItems or attachTo is called.
                if (items.isNotEmpty()) setItems(items.map { TabsItem(title = it) })
                // Runs after the items exist so that updateAllTabsViewParams lays them out again
                // with the attribute's alignment instead of the default.
                setTabsLocated(located)
            }
        } finally {
            styledAttrs.recycle()
        }
    }

    /** 依當前對齊方式回傳水平內距 */
    private val horPadding: Int
        get() = when (located) {
            // With LEFT, 10dp padding on each side plus a 10dp margin leaves about 30dp between
            // adjacent titles.
            TabsLocated.LEFT -> 10.DP
            TabsLocated.CENTER -> 0
        }

    /** 依當前對齊方式回傳 Tab 之間的間距 */
    private val spacing: Int
        get() = when (located) {
            TabsLocated.LEFT -> 10.DP
            // CENTER splits this between two neighbours, giving 20dp on each side.
            TabsLocated.CENTER -> 40.DP
        }

    /** 建立每個 Tab 的自訂 View */
    private fun buildCustomView(item: TabsItem) =
        TabsView(context).apply {
            setTitleText(item.title)
            setBadgeMaxCount(item.maxBadge)
            setBadgeCount(item.badge)
            // Every view starts unselected; selection is applied later through syncSelectedState.
            isSelected = false
        }

    /** 設置指示器樣式與高度 */
    private fun setIndicatorHeight(height: Int) {
        val color = context.themeColor(R.attr.general_primary_start)
        val indicator = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // Width 0 leaves the indicator width to the tab layout; only the height comes from
            // this drawable.
            setSize(0, height)
        }
        setSelectedTabIndicator(indicator)
    }

    /** 同步選取狀態到對應位置的 TabsView */
    private fun syncSelectedState(
        position: Int,
        selected: Boolean,
    ) {
        // selectedTabPosition is -1 when no tab is selected, so this guard turns that case into a
        // no-op.
        if (position !in 0 until tabCount) return
        val tab = getTabAt(position) ?: return
        val customView = tab.customView as? TabsView
        customView?.isSelected = selected
    }

    /**
     * Makes each tab container in the internal strip wrap its content and applies the padding and
     * margins for the current located value; it must run after tabs are added and again whenever
     * located changes.
     */
    private fun updateAllTabsViewParams() {
        // 強制設置為非全寬度
        isTabIndicatorFullWidth = false

        // 獲取 TabLayout 的 SlidingTabIndicator（指示器容器）
        val tabStrip = getChildAt(0) as? ViewGroup ?: return

        // 批量更新所有 tab 的佈局參數
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) ?: continue
            // Strip children are taken to line up with tab indexes, so child i is tab i's view.
            val tabView = tabStrip.getChildAt(i) ?: continue // 追蹤每個 container 的佈局參數

            // 設置文字部分為包裹內容，不要佔滿
            tabView.minimumWidth = 0
            tabView.setPadding(horPadding, tabView.paddingTop, horPadding, tabView.paddingBottom)

            // 追蹤每個 child 的佈局
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            params.width = LayoutParams.WRAP_CONTENT // 不要平均分配寬度

            // 依對齊方式設定間距
            when (located) {
                TabsLocated.LEFT -> {
                    // 僅第一個 Tab 無左間距，其餘保留 spacing
                    params.marginStart = if (i == 0) 0 else spacing
                    params.marginEnd = 0
                }

                TabsLocated.CENTER -> {
                    // For three CENTER tabs with 40dp spacing, the start/end margins are 0/20,
                    // 20/20 and 20/0, leaving 40dp between neighbours and none at the outer edges.
                    params.marginStart = if (i == 0) 0 else spacing / 2
                    params.marginEnd = if (i == tabCount - 1) 0 else spacing / 2
                }
            }
            tabView.layoutParams = params

            // 更新自訂 View 的佈局參數
            tab.customView?.apply {
                // A newly set custom view may have no layout params yet, so a default pair is
                // created.
                val customParams = layoutParams ?: ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT,
                )
                customParams.width = LayoutParams.WRAP_CONTENT // Tab 根據文字內容決定寬度
                customParams.height = LayoutParams.MATCH_PARENT
                layoutParams = customParams
            }
        }

        // 強制重新計算指示器長度與位置
        requestLayout()
        invalidate()
    }

    /**
     * 與 ViewPager2 綁定，自動同步頁面與 Tab 選取狀態
     *
     * @param viewPager 要綁定的 ViewPager2
     * @param items Tab 項目清單
     * @param onTabSelected Tab 被選取時的回呼
     * @param onTabUnselected Tab 取消選取時的回呼
     * @param onTabReselected Tab 重複選取時的回呼
     */
    fun attachTo(
        viewPager: ViewPager2,
        items: List<TabsItem>,
        onTabSelected: ((Tab) -> Unit)? = null,
        onTabUnselected: ((Tab) -> Unit)? = null,
        onTabReselected: ((Tab) -> Unit)? = null,
    ) {
        // The previous mediator is detached first so it stops driving tabs from its pager before
        // the tabs are cleared.
        this.mediator?.detach()
        this.removeAllTabs()

        this.onTabSelected = onTabSelected
        this.onTabUnselected = onTabUnselected
        this.onTabReselected = onTabReselected

        // The mediator creates one tab per pager page and calls this block with its position, so
        // items must have at least as many entries as the pager has pages.
        this.mediator = TabLayoutMediator(this, viewPager) { tab, position ->
            tab.customView = buildCustomView(items[position])
            post { updateAllTabsViewParams() }
        }.also {
            it.attach()
        }

        updateAllTabsViewParams()

        // The listener is registered only after attach, so the selection made during attach never
        // reaches syncSelectedState; this posted call restyles the selected tab's view once the
        // queued work has run.
        post {
            syncSelectedState(selectedTabPosition, true)
        }

        addOnTabSelectedListener(this.tabSelectedListener)
    }

    /**
     * 不使用 ViewPager2 的情境下，直接設定 Tab 清單
     *
     * @param items Tab 項目清單
     * @param selectIndex 預設選中的 Tab 位置
     * @param onTabSelected Tab 被選取時的回呼
     * @param onTabUnselected Tab 取消選取時的回呼
     * @param onTabReselected Tab 重複選取時的回呼
     */
    fun setItems(
        items: List<TabsItem>,
        selectIndex: Int = 0,
        onTabSelected: ((Tab) -> Unit)? = null,
        onTabUnselected: ((Tab) -> Unit)? = null,
        onTabReselected: ((Tab) -> Unit)? = null,
    ) {
        this.mediator?.detach()
        this.mediator = null
        this.removeAllTabs()

        this.onTabSelected = onTabSelected
        this.onTabUnselected = onTabUnselected
        this.onTabReselected = onTabReselected

        items.forEachIndexed { index, item ->
            val tab = this.newTab()
            tab.customView = buildCustomView(item)
            // If selectIndex matches no index, no tab is explicitly selected here.
            this.addTab(tab, index == selectIndex)
        }

        updateAllTabsViewParams()
        // Needed because the tab chosen by addTab may be selected before the shared listener is
        // registered, and its view would otherwise keep the unselected style.
        syncSelectedState(selectedTabPosition, true)

        // 只加一次，setItems 可被重複呼叫不會有重複 listener
        addOnTabSelectedListener(tabSelectedListener)
    }

    fun setTabsLocated(located: TabsLocated) {
        this.located = located
        // LEFT scrolls so tabs keep their wrapped widths, while CENTER uses fixed mode.
        this.tabMode = when (located) {
            TabsLocated.LEFT -> MODE_SCROLLABLE
            TabsLocated.CENTER -> MODE_FIXED
        }
        updateAllTabsViewParams()
    }

    /** 更新指定位置的 Tab 徽章數量 */
    fun updateBadgeCount(
        position: Int,
        badge: Int,
    ) {
        if (position !in 0 until tabCount) return
        val tab = getTabAt(position) ?: return
        val customView = tab.customView as? TabsView
        customView?.setBadgeCount(badge)
    }
}
