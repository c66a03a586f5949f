/*
 * Builds a chat-page top bar on a ConstraintLayout: a title and subtitle, a leading icon, a count
 * badge, a trailing icon and an ending icon. The init block reads the XML attributes once into
 * private fields. Each applyXxxAttrs method then pushes its group of fields onto the bound child
 * views. Finally, refreshTitleLocated derives the horizontal padding of the title container from
 * which side views are currently visible. Each public setter follows the same path: store the
 * fields, re-apply that group, and refresh the padding only when the group can change a side
 * view's visibility.
 */
package dorvovia.app1111.core_lib.widget.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetChatNavigationViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme

/**
 * # 問題描述 | Description
 * 在聊天的頁面中，通常會有一個上方的 Navigation，而擁有以下功能：
 * - 上方會有大標題與小標題，可讓前端指定標題顏色
 * - 左側可以再放一個 icon
 * - 中間可以有數字
 * - 右側可以再放一個 icon
 *
 * In chat pages, there is usually a top navigation bar that includes the following features:
 * - A main title and a subtitle, with options for frontend-customizable colors.
 * - A leading icon can be added on the left side.
 * - A number can be displayed in the middle.
 * - A trailing icon can be added on the right side.
 * */
class ChatNavigationView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    baseContext.resolveContextFromAndroidTheme(attrs),
    attrs,
    defStyleAttr,
) {
    /**
     * Each getter goes through binding on every access, so the first child touched (here, in init)
     * triggers inflation.
     */
    private val tvTitle get() = binding.tvTitle
    private val tvSubtitle get() = binding.tvSubtitle
    private val tvCount get() = binding.tvCount
    private val clTitle get() = binding.clTitle
    private val imgEndingIcon get() = binding.imgEndingIcon
    private val imgLeadingIcon get() = binding.imgLeadingIcon
    private val imgTrailingIcon get() = binding.imgTrailingIcon

    /**
     * Binding | 綁定
     *
     * 第一次使用時才 inflate 並加入此 View。
     *
     * Inflated and attached to this view on first use.
     * */
    private val binding: WidgetChatNavigationViewBinding by lazy(this::inflateBinding)
    /**
     * These fields hold the last requested state; the setters' default arguments read them so that
     * a caller can change a single value.
     */
    private var title: CharSequence = ""
    private var titleColor: ColorStateList? = null
    /**
     * When the attribute is absent, init sets this from whether the title is non-blank, so a blank
     * title starts hidden unless XML forces it visible.
     */
    private var titleVisible: Boolean = false
    private var subtitle: CharSequence = ""
    private var subtitleColor: ColorStateList? = null
    private var subtitleVisible: Boolean = false
    private var leadingIcon: Drawable? = null
    private var leadingIconTint: ColorStateList? = null
    private var leadingIconVisible: Boolean = false
    private var count: Int = 0
    /**
     * This is the threshold above which the badge shows "maxCount+" instead of the real number.
     */
    private var maxCount: Int = DEFAULT_MAX_COUNT
    private var trailingIcon: Drawable? = null
    private var trailingIconTint: ColorStateList? = null
    private var trailingIconVisible: Boolean = false
    private var endingIcon: Drawable? = null
    private var endingIconTint: ColorStateList? = null
    private var endingIconVisible: Boolean = false
    /**
     * When true, the padding is asymmetric and the text is CENTER_VERTICAL. When false, both sides
     * get the larger padding and the text is CENTER.
     */
    private var titleInLeft: Boolean = false

    init {
        // The context here is the one returned by resolveContextFromAndroidTheme in the
        // constructor, and the default style resource is 0, so only the attrs, the theme and
        // defStyleAttr supply values.
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.ChatNavigationView,
                defStyleAttr,
                0,
            ).apply {
                try {
                    // A missing string becomes "" through orEmpty, so title is never null and
                    // isNotBlank can decide the default visibility.
                    title = getString(R.styleable.ChatNavigationView_chatNavigationView_title).orEmpty()
                    titleColor = getColorStateList(R.styleable.ChatNavigationView_chatNavigationView_titleColor)
                    titleVisible = getBoolean(R.styleable.ChatNavigationView_chatNavigationView_titleVisible, title.isNotBlank())

                    subtitle = getString(R.styleable.ChatNavigationView_chatNavigationView_subtitle).orEmpty()
                    subtitleColor = getColorStateList(R.styleable.ChatNavigationView_chatNavigationView_subtitleColor)
                    subtitleVisible =
                        getBoolean(R.styleable.ChatNavigationView_chatNavigationView_subtitleVisible, subtitle.isNotBlank())

                    leadingIcon = getDrawable(R.styleable.ChatNavigationView_chatNavigationView_leadingIcon)
                    // Visibility defaults to whether a drawable was supplied; an explicit
                    // attribute overrides this in either direction.
                    leadingIconVisible =
                        getBoolean(R.styleable.ChatNavigationView_chatNavigationView_leadingIconVisible, leadingIcon != null)
                    leadingIconTint = getColorStateList(R.styleable.ChatNavigationView_chatNavigationView_leadingIconTint)

                    // Neither count nor maxCount is clamped or validated here; applyCountAttrs
                    // alone decides how they display.
                    count = getInt(R.styleable.ChatNavigationView_chatNavigationView_count, 0)
                    maxCount = getInt(R.styleable.ChatNavigationView_chatNavigationView_maxCount, DEFAULT_MAX_COUNT)

                    trailingIcon = getDrawable(R.styleable.ChatNavigationView_chatNavigationView_trailingIcon)
                    trailingIconVisible =
                        getBoolean(R.styleable.ChatNavigationView_chatNavigationView_trailingIconVisible, trailingIcon != null)
                    trailingIconTint = getColorStateList(R.styleable.ChatNavigationView_chatNavigationView_trailingIconTint)

                    endingIcon = getDrawable(R.styleable.ChatNavigationView_chatNavigationView_endingIcon)
                    endingIconVisible =
                        getBoolean(R.styleable.ChatNavigationView_chatNavigationView_endingIconVisible, endingIcon != null)
                    endingIconTint = getColorStateList(R.styleable.ChatNavigationView_chatNavigationView_endingIconTint)

                    titleInLeft = getBoolean(R.styleable.ChatNavigationView_chatNavigationView_titleInLeft, false)

                    // The apply calls must run before refreshTitleLocated, because it reads the
                    // children's actual visibility rather than the fields.
                    applyTitleAttrs()
                    applySubtitleAttrs()

                    applyLeadingIconAttrs()

                    applyCountAttrs()
                    applyTrailingIconAttrs()

                    applyEndingIconAttrs()
                    refreshTitleLocated()
                } finally {
                    // Recycling in finally releases the TypedArray even if a getter or an apply
                    // call throws.
                    recycle()
                }
            }
    }

    /**
     * attachToRoot is true, so the inflated layout becomes children of this view instead of being
     * returned detached.
     */
    private fun inflateBinding(): WidgetChatNavigationViewBinding =
        WidgetChatNavigationViewBinding
            .inflate(LayoutInflater.from(this@ChatNavigationView.context), this@ChatNavigationView, true)

    private fun applyCountAttrs() {
        // For example, count 150 with maxCount 99 gives "99+", while count 5 gives "5".
        tvCount.text = if (count > maxCount) {
            "$maxCount+"
        } else {
            count.toString()
        }
        // Zero or negative counts hide the badge, which also removes its share of the leading
        // padding in refreshTitleLocated.
        tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun applyEndingIconAttrs() {
        imgEndingIcon.setImageDrawable(endingIcon)
        imgEndingIcon.visibility = if (endingIconVisible) View.VISIBLE else View.GONE
        // A null tint leaves whatever tint the ImageView already had; it does not clear it.
        endingIconTint?.let(imgEndingIcon::setImageTintList)
    }

    private fun applyLeadingIconAttrs() {
        imgLeadingIcon.setImageDrawable(leadingIcon)
        imgLeadingIcon.visibility = if (leadingIconVisible) View.VISIBLE else View.GONE
        leadingIconTint?.let(imgLeadingIcon::setImageTintList)
    }

    private fun applySubtitleAttrs() {
        subtitleColor?.let(tvSubtitle::setTextColor)
        tvSubtitle.text = subtitle
        tvSubtitle.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
    }

    private fun applyTitleAttrs() {
        titleColor?.let(tvTitle::setTextColor)
        tvTitle.text = title
        tvTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
    }

    private fun applyTrailingIconAttrs() {
        imgTrailingIcon.setImageDrawable(trailingIcon)
        imgTrailingIcon.visibility = if (trailingIconVisible) View.VISIBLE else View.GONE
        trailingIconTint?.let(imgTrailingIcon::setImageTintList)
    }

    /**
     * The leading side reserves 70 when the icon and the count are both shown, 40 for the icon
     * alone, 30 for the count alone, and 0 when neither is shown, each passed through getDP.
     */
    private fun calculateLeadingPadding(hasLeadingIcon: Boolean, hasCount: Boolean) = when {
        hasLeadingIcon && hasCount -> 70.getDP()
        hasLeadingIcon || hasCount -> hasLeadingIcon.takeIf { it }?.let { 40.getDP() } ?: 30.getDP()
        else -> 0
    }

    /**
     * The ending and trailing icons reserve 80 together and 40 for either alone, unlike the
     * leading side, which has different values for the icon and the count.
     */
    private fun calculateTrailingPadding(hasEndingIcon: Boolean, hasTrailingIcon: Boolean) = when {
        hasEndingIcon && hasTrailingIcon -> 80.getDP()
        hasEndingIcon || hasTrailingIcon -> 40.getDP()
        else -> 0
    }

    /**
     * Refresh title located | 刷新 Title 位置
     *
     * 計算 padding
     * */
    private fun refreshTitleLocated() {
        // This relies on the apply methods having already set visibility; calling it before they
        // run would compute padding from stale state.
        val isLeadingIconVisible = imgLeadingIcon.visibility == View.VISIBLE
        val isCountVisible = tvCount.visibility == View.VISIBLE
        val (leadingPadding, trailingPadding) = calculateLeadingPadding(isLeadingIconVisible, isCountVisible) to
            calculateTrailingPadding(
                imgEndingIcon.visibility == View.VISIBLE,
                imgTrailingIcon.visibility == View.VISIBLE,
            )

        // With the leading icon and the count visible (70) and one trailing icon (40), left mode
        // pads 70 and 40, while centred mode pads 70 on both sides so the text stays centred in
        // the whole bar.
        val (paddingLeft, paddingRight) = if (titleInLeft) {
            leadingPadding to trailingPadding
        } else {
            val max = maxOf(leadingPadding, trailingPadding)
            max to max
        }

        val gravity = if (titleInLeft) {
            Gravity.CENTER_VERTICAL
        } else {
            Gravity.CENTER
        }

        // Both text views share one gravity so that the title and subtitle line up in either mode.
        tvTitle.gravity = gravity
        tvSubtitle.gravity = gravity

        // Only the left and right padding change; the existing top and bottom padding are passed
        // back unchanged.
        clTitle.setPadding(paddingLeft, clTitle.paddingTop, paddingRight, clTitle.paddingBottom)
    }

    //region - Setter
    fun setCount(count: Int = this.count, maxCount: Int = this.maxCount) {
        // The count can toggle the badge's visibility, so the padding is recomputed after the text
        // is applied.
        this.count = count
        this.maxCount = maxCount

        applyCountAttrs()
        refreshTitleLocated()
    }

    fun setEndingIcon(
        endingIcon: Drawable? = this.endingIcon,
        endingIconVisible: Boolean = this.endingIconVisible,
        endingIconTint: ColorStateList? = this.endingIconTint,
    ) {
        // Omitted arguments keep the current values; passing visible false hides the icon while
        // keeping its drawable for a later re-show.
        this.endingIcon = endingIcon
        this.endingIconVisible = endingIconVisible
        this.endingIconTint = endingIconTint

        applyEndingIconAttrs()
        refreshTitleLocated()
    }

    fun setLeadingIcon(
        leadingIcon: Drawable? = this.leadingIcon,
        leadingIconVisible: Boolean = this.leadingIconVisible,
        leadingIconTint: ColorStateList? = this.leadingIconTint,
    ) {
        // The order matters: the fields first, then apply to set visibility, then refresh to read
        // it.
        this.leadingIcon = leadingIcon
        this.leadingIconVisible = leadingIconVisible
        this.leadingIconTint = leadingIconTint

        applyLeadingIconAttrs()
        refreshTitleLocated()
    }

    fun setSubtitle(
        subtitle: CharSequence = this.subtitle,
        subtitleColor: ColorStateList? = this.subtitleColor,
        subtitleVisible: Boolean = this.subtitleVisible,
    ) {
        // Subtitle changes never affect the side views, so no padding refresh follows.
        this.subtitle = subtitle
        this.subtitleColor = subtitleColor
        this.subtitleVisible = subtitleVisible

        applySubtitleAttrs()
    }

    fun setTitle(
        title: CharSequence = this.title,
        titleColor: ColorStateList? = this.titleColor,
        titleVisible: Boolean = this.titleVisible,
    ) {
        // Like the subtitle, this updates only the text, its colour and its visibility; the
        // padding stays as last computed.
        this.title = title
        this.titleColor = titleColor
        this.titleVisible = titleVisible

        applyTitleAttrs()
    }

    fun setTitleInLeft(titleInLeft: Boolean = this.titleInLeft) {
        // Only the padding and gravity depend on this flag, so no apply method is needed.
        this.titleInLeft = titleInLeft
        refreshTitleLocated()
    }

    fun setTrailingIcon(
        trailingIcon: Drawable? = this.trailingIcon,
        trailingIconVisible: Boolean = this.trailingIconVisible,
        trailingIconTint: ColorStateList? = this.trailingIconTint,
    ) {
        this.trailingIcon = trailingIcon
        this.trailingIconVisible = trailingIconVisible
        this.trailingIconTint = trailingIconTint

        applyTrailingIconAttrs()
        refreshTitleLocated()
    }
    //endregion

    //region - Setter with OnClickListener
    fun setEndingIconClick(click: () -> Unit) {
        // Each call replaces the previous listener, since setOnClickListener keeps only one.
        imgEndingIcon.setOnClickListener { click.invoke() }
    }

    fun setLeadingIconClick(click: () -> Unit) {
        // The click is wired independently of leadingIconVisible; a hidden (GONE) icon simply
        // cannot be tapped.
        imgLeadingIcon.setOnClickListener { click.invoke() }
    }

    fun setTrailingIconClick(click: () -> Unit) {
        imgTrailingIcon.setOnClickListener { click.invoke() }
    }
    //endregion

    companion object {

        /**
         * The default cap gives "99+" for any count of 100 or more.
         */
        private const val DEFAULT_MAX_COUNT = 99
    }
}
