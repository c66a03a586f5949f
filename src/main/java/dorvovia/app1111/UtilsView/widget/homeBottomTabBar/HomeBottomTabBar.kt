/*
 * Draws a six-tab bottom bar and tracks which tab is selected. applyConfig must come first: it
 * checks that the config covers every TabBarType, stores it, preloads the remote icons, sets the
 * background and labels, wires the clicks and paints the first selection. After that, every change
 * goes through select, which updates currentType and repaints through renderSelection. Each tab
 * icon comes from a URL through Glide, or from a tinted local resource when there is no URL or the
 * load fails. The listener can veto a selection made by the user.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dorvovia.app1111.R
import dorvovia.app1111.R.string
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.LayoutHomeBottomTabBarBinding
import dorvovia.app1111.helper.AppModeHelper

import kotlin.math.max

class HomeBottomTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnTabSelectedListener is called, and every callback is made null-safe, so a
     * bar with no listener still switches tabs freely.
     */
    private var listener: OnTabSelectedListener? = null
    /**
     * Changed only in select and read by getTabBarType. Because it starts as HOME, a call to
     * applyConfig with no default selects HOME.
     */
    private var currentType: TabBarType = TabBarType.HOME

    /**
     * Null until applyConfig runs. While it is null, renderSelection returns at once, so a select
     * call before then only moves currentType and paints nothing.
     */
    private var config: HomeTabBarConfig? = null

    data class TabViews(
        val container: ConstraintLayout, val icon: ImageView, val text: TextView
    )

    private val binding: LayoutHomeBottomTabBarBinding by lazy {
        LayoutHomeBottomTabBarBinding.bind(this)
    }

    /**
     * Built on first use, after init has inflated the layout. It ties each type to its container,
     * icon and label, and the click wiring and the rendering both iterate it.
     */
    private val tabViews: Map<TabBarType, TabViews> by lazy {
        mapOf(
            TabBarType.HOME to TabViews(
                container = binding.clHomeTab!!,
                icon = binding.imgHomeTabIcon!!,
                text = binding.tvHomeTabText!!
            ),
            TabBarType.MESSAGE to TabViews(
                container = binding.clMessageTab!!,
                icon = binding.imgMessageTabIcon!!,
                text = binding.tvMessageTabText!!
            ),
            TabBarType.SEARCH to TabViews(
                container = binding.clSearchTab!!,
                icon = binding.imgSearchTabIcon!!,
                text = binding.tvSearchTabText!!
            ),
            TabBarType.RESUME to TabViews(
                container = binding.clResumeTab!!,
                icon = binding.imgResumeTabIcon!!,
                text = binding.tvResumeTabText!!
            ),
            TabBarType.APPLICATION_BOX to TabViews(
                container = binding.clApplicationBoxTab!!,
                icon = binding.imgApplicationBoxTabIcon!!,
                text = binding.tvApplicationBoxTabText!!
            ),
            TabBarType.MEMBER to TabViews(
                container = binding.clMemberTab!!,
                icon = binding.imgMemberTabIcon!!,
                text = binding.tvMemberTabText!!
            )
        )
    }

    // ===== 初始化與配置 =====

    init {
        // The binding is bound to this view later, so this inflation must happen first or the lazy
        // binding would find no child views.
        View.inflate(context, R.layout.layout_home_bottom_tab_bar, this)

        context.theme.obtainStyledAttributes(attrs, R.styleable.HomeBottomTabBar, 0, 0).recycle()
    }

    /**
     * Picks the URL and tint for the given state. If the URL is null or blank, it shows the local
     * resource with its tint. Otherwise it loads the URL and falls back to the same tinted
     * resource if the load fails.
     */
    private fun loadIcon(imgIcon: ImageView, src: TabIconSourceSpec, selected: Boolean) {
        val url = if (selected) src.selectedUrl else src.unselectUrl
        val localFallback = src.defaultIconRes
        val localTint =
            if (selected) src.defaultIconSelectedTint else src.defaultIconUnselectTint

        if (!url.isNullOrBlank()) {
            // The tint is cleared before loading so that a remote image is not coloured by a tint
            // left over from an earlier local fallback.
            imgIcon.imageTintList = null
            Glide.with(imgIcon).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        imgIcon.setImageResource(localFallback)
                        imgIcon.imageTintList = ColorStateList.valueOf(localTint)
                        // Returning true tells Glide the failure is handled, so Glide does not put
                        // its own error drawable over the fallback set here.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        imgIcon.imageTintList = null
                        // Returning false lets Glide set the loaded drawable into the view as
                        // usual, without a tint.
                        return false
                    }
                }).into(imgIcon)
        } else {
            Glide.with(imgIcon).clear(imgIcon)
            imgIcon.setImageResource(localFallback)
            imgIcon.imageTintList = ColorStateList.valueOf(localTint)
        }
    }

    /**
     * Warms Glide's cache with both the selected and unselected URL of every tab, skipping null or
     * blank ones. Switching tabs can then show the other icon without waiting on the network. It
     * does nothing when config is null.
     */
    private fun preloadIcons() {
        config?.visuals?.values?.forEach { spec ->
            spec.icon.unselectUrl?.takeIf { it.isNotBlank() }?.let {
                Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .preload()
            }
            spec.icon.selectedUrl?.takeIf { it.isNotBlank() }?.let {
                Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .preload()
            }
        }
    }

    private fun renderSelection() {
        val cfg = config ?: return
        tabViews.forEach { (type, tvs) ->
            val spec = cfg.visuals.getValue(type)
            val selected = type == currentType
            loadIcon(tvs.icon, spec.icon, selected)

            tvs.text.setTextColor(
                if (selected) spec.text.selectedColor() else spec.text.unselectColor()
            )

            // Marking both the container and the label as selected lets selector-based backgrounds
            // and text states follow the current tab.
            tvs.container.isSelected = selected
            tvs.text.isSelected = selected
        }
    }

    /**
     * Runs on every applyConfig, and each set call replaces the earlier handler, so calling it
     * again does not stack listeners.
     */
    private fun setClickHandles() {
        tabViews.forEach { (type, tvs) ->
            tvs.container.setOnClickListener {
                // Clicks count as user actions, so the listener may veto them, and tapping the
                // current tab reports a reselect.
                select(
                    type, fromUser = true, force = false
                )
            }
            // Returning true consumes the long press, so no click fires after it.
            tvs.container.setOnLongClickListener { listener?.onTabLongPressed(type); true }
        }
    }

    private fun getTranslatedText(@StringRes strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes, arrayOf<Any>())
    }

    private fun setDefaultTitleText() {
        binding.tvHomeTabText.text = getTranslatedText(string.home_home)
        binding.tvMessageTabText.text = getTranslatedText(string.g_message)
        // The search label depends on the app mode at the time applyConfig runs. Modes other than
        // the two listed get the generic label.
        binding.tvSearchTabText.text = when (AppModeHelper.getAppMode()) {
            AppMode.PART_TIME -> getTranslatedText(string.search_searchPartTime)
            AppMode.FAST_ON_JOB -> getTranslatedText(string.search_search)
            else -> getTranslatedText(string.home_findJob)
        }
        binding.tvResumeTabText.text = getTranslatedText(string.g_resume)
        binding.tvApplicationBoxTabText.text = getTranslatedText(string.g_applyBox)
        binding.tvMemberTabText.text = getTranslatedText(string.home_memberCenter)
    }

    // ===== 公開 API =====
    fun applyConfig(
        config: HomeTabBarConfig, defaultSelected: TabBarType? = null
    ) {
        // Throws IllegalArgumentException unless every TabBarType has visuals. This is what makes
        // the lookup in renderSelection safe.
        require(config.visuals.keys.containsAll(TabBarType.entries.toSet())) {
            "HomeTabBarConfig.visuals 必須包含所有 TabBarType"
        }
        this.config = config

        preloadIcons()

        binding.clTabBarContainer.run {
            setBackgroundColor(config.backgroundColor())
        }

        setDefaultTitleText()

        setClickHandles()

        // force is true so that the first paint happens even when the target equals currentType.
        // For example, with no default and currentType HOME, the call select(HOME, false, true)
        // skips the reselect branch and renders. Because fromUser is false, the listener is not
        // asked.
        select(defaultSelected ?: currentType, fromUser = false, force = true)
    }

    /**
     * Installs the inset listener on the given view but pads this bar. With inKeyboardAbove set,
     * the bar rises above the keyboard.
     */
    fun enableEdgeToEdge(view: View, inKeyboardAbove: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View, inset: WindowInsetsCompat ->
            val sb = inset.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = inset.getInsets(WindowInsetsCompat.Type.ime())

            // For example, with a 48px navigation bar and a 300px keyboard, the padding is 300
            // with the flag and 48 without it. When the keyboard is hidden, ime.bottom is 0, so
            // the padding is 48 either way.
            val bottom = if (inKeyboardAbove) max(sb.bottom, ime.bottom) else sb.bottom
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            // The insets are returned unchanged, so the view's children still receive them.
            inset
        }
        // Requests an inset dispatch now, so the padding is applied without waiting for the next
        // layout change.
        ViewCompat.requestApplyInsets(view)
    }

    fun select(type: TabBarType, fromUser: Boolean = false, force: Boolean = false) {
        // Choosing the current tab without force only reports a reselect. The tab is not redrawn.
        if (!force && type == currentType) {
            listener?.onTabReselected(type); return
        }
        // Only a user selection is offered to the listener, and only an explicit false stops it.
        // With no listener, null == false is false, so the switch goes ahead.
        if (fromUser && listener?.onTabSelected(type) == false) return
        currentType = type
        renderSelection()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /**
     * A count of zero or less hides the badge. The text is still set to the number.
     */
    fun setupApplicationBoxTabBadge(count: Int) {
        binding.imgApplicationBoxTabBadge.visibility =
            if (count > 0) View.VISIBLE else View.GONE
        binding.imgApplicationBoxTabBadge.setCircleImageCenterText(count.toString())
    }

    fun setupMemberTabBadge(isVisible: Boolean) {
        binding.imgMemberTabBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setupMessageTabBadge(isVisible: Boolean) {
        binding.imgMessageTabBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setupResumeTabBadge(isVisible: Boolean) {
        binding.imgResumeTabBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
        (binding.imgResumeTabBadge.drawable as? Animatable)?.run {
            if (isVisible) start() else stop()
        }
    }

    fun getTabBarType(): TabBarType {
        return currentType
    }
}
