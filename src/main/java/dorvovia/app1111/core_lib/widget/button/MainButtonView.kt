/*
 * A composite button view: an inflated layout holds a rounded button area with text, an icon and a
 * loading ring, plus an optional notice row above or below it. Styled attributes are read once in
 * init into private state fields, and the apply* methods copy that state into the child views.
 * Each public setter changes part of the state and re-runs the matching apply* step. Background
 * and text colors come from the button type unless useOldThemeStyle has stored overrides, which
 * win in every later apply. Enabled and selected state are passed to the button's children so
 * their state-list colors resolve.
 */
package dorvovia.app1111.core_lib.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.android.designsystem.extension.getDP
import core.designSystem.R as DesignSystemR
import core_lib.R
import core_lib.databinding.WidgetMainButtonViewBinding
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.loading.RingProgressView

/**
 * The superclass receives the context returned by resolveContextFromAndroidTheme(attrs), so every
 * color and drawable lookup below goes through that context rather than the constructor argument.
 */
class MainButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    // this.context is the themed view context, not the constructor argument
    private val binding by lazy {
        // Inflation is attached to this view and runs on the first access of any child getter
        // below, which normally happens in init's apply calls.
        WidgetMainButtonViewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    private val tvText: TextView get() = binding.tvText
    private val imgIcon: AppCompatImageView get() = binding.imgIcon
    private val clButton: ConstraintLayout get() = binding.clButton
    private val ringProgress: RingProgressView get() = binding.ringProgress
    private val clNotice: ConstraintLayout get() = binding.clNotice
    private val imgNoticeIcon: AppCompatImageView get() = binding.imgNoticeIcon
    private val tvNoticeText: TextView get() = binding.tvNoticeText

    /**
     * Set only by useOldThemeStyle and never cleared here; while it is non-null,
     * setupButtonBackground uses it for every button type, so setType no longer changes the
     * background.
     */
    private var overrideBackground: Drawable? = null
    /**
     * Same rule as overrideBackground, but for the label's color state list in
     * setupButtonTextColor.
     */
    private var overrideTextColor: ColorStateList? = null

    private var textContent: CharSequence = ""
    private var noticeText: CharSequence = ""
    private var noticeLocated = NoticeLocated.HIDDEN
    private var buttonType = MainButtonViewType.PRIMARY
    /**
     * Default corner radius of 14dp; the radius attribute or setType can replace it.
     */
    private var buttonRadius = 14f.getDP()
    private var textAppearance = 0
    private var icon: Drawable? = null
    private var iconVisible = false
    private var iconTint: ColorStateList? = null
    private var loadingVisible = false
    private var noticeIcon: Drawable? = null
    private var noticeIconVisible = false
    private var noticeIconTint: ColorStateList? = null
    private var noticeTextColor: ColorStateList? = null
    private var noticeTextAppearance = 0

    init {
        isClickable = true
        isFocusable = true

        val arr = this.context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MainButtonView,
            defStyleAttr,
            0,
        )
        // Any exception while reading or applying attributes is swallowed, and fields not reached
        // yet keep their defaults; the array is still recycled afterwards because recycle sits
        // outside the block.
        runCatching {
            textContent = arr.getString(R.styleable.MainButtonView_mainButtonView_text).orEmpty()
            textAppearance = arr.getResourceId(R.styleable.MainButtonView_mainButtonView_textAppearance, 0)
            icon = arr.getDrawable(R.styleable.MainButtonView_mainButtonView_icon)
            // Without an explicit iconVisible attribute, the icon is shown exactly when an icon
            // drawable was given.
            iconVisible = arr.getBoolean(R.styleable.MainButtonView_mainButtonView_iconVisible, icon != null)
            iconTint = arr.getColorStateList(R.styleable.MainButtonView_mainButtonView_iconTint)
            loadingVisible = arr.getBoolean(R.styleable.MainButtonView_mainButtonView_loading, false)
            noticeText = arr.getString(R.styleable.MainButtonView_mainButtonView_noticeText).orEmpty()
            noticeTextColor = arr.getColorStateList(R.styleable.MainButtonView_mainButtonView_noticeTextColor)
            noticeTextAppearance = arr.getResourceId(R.styleable.MainButtonView_mainButtonView_noticeTextAppearance, 0)
            // The attribute stores an int code; codes with no matching entry become HIDDEN through
            // find.
            noticeLocated = NoticeLocated.find(arr.getInt(R.styleable.MainButtonView_mainButtonView_noticeLocated, noticeLocated.code))
            noticeIcon = arr.getDrawable(R.styleable.MainButtonView_mainButtonView_noticeIcon)
            noticeIconVisible = arr.getBoolean(R.styleable.MainButtonView_mainButtonView_noticeIconVisible, noticeIcon != null)
            noticeIconTint = arr.getColorStateList(R.styleable.MainButtonView_mainButtonView_noticeIconTint)
            // An unknown type code falls back to PRIMARY through find.
            buttonType = MainButtonViewType.find(arr.getInt(R.styleable.MainButtonView_mainButtonView_type, buttonType.code))
            buttonRadius = arr.getDimension(R.styleable.MainButtonView_mainButtonView_radius, buttonRadius)

            // The text step runs before the icon step because an untinted icon takes
            // tvText.textColors, which applyButtonTextAttrs sets.
            applyButtonBackgroundAttrs()
            applyButtonTextAttrs()
            applyButtonIconAttrs()
            applyLoadingAttrs()
            applyNoticeAttrs()
            applyNoticeLocated()

            // Enabled is applied last through the overridden setEnabled, which also passes the
            // state to the children and re-tints the icon.
            isEnabled = arr.getBoolean(R.styleable.MainButtonView_android_enabled, true)
        }
        arr.recycle()
    }

    /**
     * Each type picks normal, pressed and disabled fill colors; PRIMARY and TERTIARY read theme
     * attributes, so their colors follow the active theme, while the other types use fixed
     * design-system colors.
     */
    private fun applyButtonBackgroundAttrs() = when (buttonType) {
        MainButtonViewType.PRIMARY -> setupButtonBackground(
            normal = context.themeColor(R.attr.general_primary_start),
            pressed = context.themeColor(R.attr.general_primary_pressed),
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
        )

        MainButtonViewType.SECONDARY -> setupButtonBackground(
            normal = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary),
            pressed = ContextCompat.getColor(context, DesignSystemR.color.general_gray_secondary),
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
        )

        MainButtonViewType.TERTIARY -> setupButtonBackground(
            normal = context.themeColor(R.attr.tertiary_button_primary),
            pressed = context.themeColor(R.attr.tertiary_button_primary_pressed),
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
        )

        // TIPS is an outline style: the fill is transparent until it is pressed or selected, when
        // it becomes the gray primary color, with a 1dp stroke that turns to disable_border when
        // disabled.
        MainButtonViewType.TIPS -> {
            val primaryColor = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary)
            setupButtonBackground(
                normal = Color.TRANSPARENT,
                pressed = primaryColor,
                disabled = Color.TRANSPARENT,
                stroke = 1f.getDP(),
                strokeColors = ResourceMethod.generateColorStateList(
                    normal = primaryColor,
                    pressed = primaryColor,
                    selected = primaryColor,
                    disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
                ),
            )
        }

        MainButtonViewType.CRITICAL -> setupButtonBackground(
            normal = ContextCompat.getColor(context, DesignSystemR.color.state_danger),
            pressed = ContextCompat.getColor(context, DesignSystemR.color.secondary_red_600),
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
        )

        MainButtonViewType.CANCEL -> setupButtonBackground(
            normal = ContextCompat.getColor(context, DesignSystemR.color.general_white_gray_primary),
            pressed = ContextCompat.getColor(context, DesignSystemR.color.general_white_gray_secondary),
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
        )
    }

    /**
     * When disabled, the icon always gets the fixed disable_icon_text tint. Otherwise it uses the
     * explicit tint or the label's current color state list, so an untinted icon follows the
     * label's pressed colors.
     */
    private fun applyButtonIconAttrs() {
        imgIcon.setImageDrawable(icon)
        imgIcon.isVisible = iconVisible
        imgIcon.imageTintList = if (!isEnabled) ContextCompat.getColorStateList(context, DesignSystemR.color.disable_icon_text) else (iconTint ?: tvText.textColors)
    }

    /**
     * A textAppearance of 0 means the current appearance is kept. A text appearance can also carry
     * a text color, so the type color is applied after it and wins.
     */
    private fun applyButtonTextAttrs() {
        if (textAppearance != 0) {
            tvText.setTextAppearance(textAppearance)
        }
        tvText.text = textContent

        applyButtonTextColorAttrs()
    }

    /**
     * Only TIPS has a separate pressed text color: white, so the label stays readable on the gray
     * fill shown when pressed.
     */
    private fun applyButtonTextColorAttrs() = when (buttonType) {
        MainButtonViewType.PRIMARY -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.button_full_time_text_in_primary_button),
            )
        }

        MainButtonViewType.SECONDARY -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.general_white),
            )
        }

        MainButtonViewType.TERTIARY -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary),
            )
        }

        MainButtonViewType.TIPS -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary),
                pressed = ContextCompat.getColor(context, DesignSystemR.color.general_white),
            )
        }

        MainButtonViewType.CRITICAL -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.general_white),
            )
        }

        MainButtonViewType.CANCEL -> {
            setupButtonTextColor(
                normal = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary),
            )
        }
    }

    private fun applyLoadingAttrs() {
        ringProgress.isVisible = loadingVisible
    }

    /**
     * A null notice color, icon or tint falls back to the state_info color and the vector_info
     * drawable; the fallback icon is still hidden unless noticeIconVisible is true.
     */
    private fun applyNoticeAttrs() {
        if (noticeTextAppearance != 0) {
            tvNoticeText.setTextAppearance(noticeTextAppearance)
        }
        tvNoticeText.setTextColor(getNoticeTextColor())
        tvNoticeText.text = noticeText
        imgNoticeIcon.setImageDrawable(getNoticeIconDrawable())
        imgNoticeIcon.isVisible = noticeIconVisible
        imgNoticeIcon.imageTintList = getNoticeIconTint()
    }

    /**
     * The notice counts as having content only with non-blank text or with a visible icon that was
     * set explicitly; the fallback icon does not count. For example, empty text with
     * noticeIconVisible true and noticeIcon null leaves the row hidden.
     */
    private fun applyNoticeLocated() {
        val showNotice = noticeText.isNotBlank() || (noticeIconVisible && noticeIcon != null)
        clNotice.isVisible = noticeLocated != NoticeLocated.HIDDEN && showNotice

        // Constraints are rebuilt only when the notice is shown: both views lose their vertical
        // links and are chained again with a 6dp gap. When the notice is hidden, the last
        // constraints stay as they are.
        if (clNotice.isVisible) {
            val constrainSet = ConstraintSet()
            constrainSet.clone(binding.root)
            constrainSet.clear(clNotice.id, ConstraintSet.TOP)
            constrainSet.clear(clNotice.id, ConstraintSet.BOTTOM)
            constrainSet.clear(clButton.id, ConstraintSet.TOP)
            constrainSet.clear(clButton.id, ConstraintSet.BOTTOM)
            when (noticeLocated) {
                NoticeLocated.TOP -> {
                    constrainSet.connect(clNotice.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constrainSet.connect(clButton.id, ConstraintSet.TOP, clNotice.id, ConstraintSet.BOTTOM, 6.getDP())
                    constrainSet.connect(clButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }

                NoticeLocated.BOTTOM -> {
                    constrainSet.connect(clButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constrainSet.connect(clNotice.id, ConstraintSet.TOP, clButton.id, ConstraintSet.BOTTOM, 6.getDP())
                    constrainSet.connect(clNotice.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }

                // This branch cannot run while clNotice is visible; it is only there to make the
                // when exhaustive.
                NoticeLocated.HIDDEN -> {
                }
            }
            constrainSet.applyTo(binding.root)
        }
    }

    private fun getNoticeIconDrawable() = noticeIcon ?: ContextCompat.getDrawable(context, DesignSystemR.drawable.vector_info)

    private fun getNoticeIconTint() = noticeIconTint ?: ContextCompat.getColorStateList(context, DesignSystemR.color.state_info)

    private fun getNoticeTextColor() = noticeTextColor ?: ContextCompat.getColorStateList(context, DesignSystemR.color.state_info)

    /**
     * Selected is given the pressed color, so a selected button looks pressed; an override
     * background replaces the generated drawable and ignores every argument.
     */
    private fun setupButtonBackground(
        @ColorInt normal: Int,
        @ColorInt pressed: Int,
        @ColorInt disabled: Int,
        stroke: Float = 0f,
        strokeColors: ColorStateList? = null,
    ) {
        clButton.background = if (overrideBackground != null) {
            overrideBackground
        } else {
            ResourceMethod.generateStatefulRoundedBackground(
                fillColors = ResourceMethod.generateColorStateList(
                    normal = normal,
                    pressed = pressed,
                    selected = pressed,
                    disabled = disabled,
                ),
                radius = buttonRadius,
                stroke = stroke,
                strokeColors = strokeColors,
            )
        }
    }

    /**
     * Pressed defaults to normal, and disabled is always disable_icon_text; overrideTextColor
     * replaces the whole list when set.
     */
    private fun setupButtonTextColor(
        @ColorInt normal: Int,
        @ColorInt pressed: Int = normal,
    ) {
        tvText.setTextColor(
            overrideTextColor ?: ResourceMethod.generateColorStateList(
                normal = normal,
                pressed = pressed,
                selected = pressed,
                disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_icon_text),
            ),
        )
    }

    /**
     * The listener goes on the inner button area, not this view. Even a null callback installs a
     * listener, which makes the area clickable; it then does nothing on a click.
     */
    fun setButtonClick(click: (() -> Unit)?) {
        clButton.setOnClickListener { click?.invoke() }
    }

    /**
     * The icon is re-applied because its tint depends on isEnabled; the text and background update
     * through their state lists.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        clButton.isEnabled = enabled
        tvText.isEnabled = enabled
        imgIcon.isEnabled = enabled
        applyButtonIconAttrs()
    }

    /**
     * Each default is the current value, so a caller changes only the named arguments; for
     * example, setIcon(visible = false) keeps the drawable and the tint.
     */
    fun setIcon(
        icon: Drawable? = this.icon,
        visible: Boolean = iconVisible,
        tint: ColorStateList? = iconTint,
    ) {
        this.icon = icon
        iconVisible = visible
        iconTint = tint
        applyButtonIconAttrs()
    }

    fun setLoading(loadingVisible: Boolean = this.loadingVisible) {
        this.loadingVisible = loadingVisible
        applyLoadingAttrs()
    }

    /**
     * Only the notice views are refreshed, not the row's visibility or placement; call
     * setNoticeLocated() with no arguments afterwards for showNotice to be recomputed.
     */
    fun setNoticeIcon(
        noticeIcon: Drawable? = this.noticeIcon,
        noticeIconVisible: Boolean = this.noticeIconVisible,
        noticeIconTint: ColorStateList? = this.noticeIconTint,
    ) {
        this.noticeIcon = noticeIcon
        this.noticeIconVisible = noticeIconVisible
        this.noticeIconTint = noticeIconTint
        applyNoticeAttrs()
    }

    fun setNoticeLocated(noticeLocated: NoticeLocated = this.noticeLocated) {
        this.noticeLocated = noticeLocated
        applyNoticeLocated()
    }

    /**
     * As with setNoticeIcon, visibility of the notice row is not recomputed here;
     * setNoticeLocated() must follow for the row to appear or hide.
     */
    fun setNoticeText(
        noticeText: CharSequence = this.noticeText,
        noticeTextColor: ColorStateList? = this.noticeTextColor,
        noticeTextAppearance: Int = this.noticeTextAppearance,
    ) {
        this.noticeText = noticeText
        this.noticeTextColor = noticeTextColor
        this.noticeTextAppearance = noticeTextAppearance
        applyNoticeAttrs()
    }

    /**
     * Clicks are taken only on the button area, so taps on the notice row are not delivered, and
     * the listener receives clButton as its view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clButton.setOnClickListener(l)
    }

    /**
     * Selection reaches the children so that the background and text lists, which map selected to
     * pressed colors, show the pressed look.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        clButton.isSelected = selected
        tvText.isSelected = selected
        imgIcon.isSelected = selected
    }

    fun setText(textContent: CharSequence = this.textContent, textAppearance: Int = this.textAppearance) {
        this.textContent = textContent
        this.textAppearance = textAppearance
        applyButtonTextAttrs()
    }

    /**
     * The background and text colors are rebuilt for the new type and radius; the icon step is not
     * re-run here.
     */
    fun setType(buttonType: MainButtonViewType = this.buttonType, buttonRadius: Float = this.buttonRadius) {
        this.buttonType = buttonType
        this.buttonRadius = buttonRadius
        applyButtonBackgroundAttrs()
        applyButtonTextAttrs()
    }

    /**
     * Builds fixed override colors from the app mode and style. FULL_TIME and NONE share one pair
     * of colors, PART_TIME uses another, and any other mode returns without changing anything. The
     * override always uses a 14dp radius and ignores buttonRadius.
     */
    fun useOldThemeStyle(appMode: AppMode, isFilled: Boolean) {
        val (primaryColor, primaryPressedColor) = when (appMode) {
            AppMode.FULL_TIME, AppMode.NONE -> Pair(ContextCompat.getColor(context, DesignSystemR.color.old_full_time_primary), ContextCompat.getColor(context, DesignSystemR.color.old_full_time_primary_pressed))
            AppMode.PART_TIME -> Pair(ContextCompat.getColor(context, DesignSystemR.color.old_part_time_primary), ContextCompat.getColor(context, DesignSystemR.color.old_part_time_primary_pressed))
            else -> return
        }
        // With isFilled false, the fill is transparent in every state and the outline and
        // primary-colored text carry the style; with isFilled true, the fill is solid primary,
        // there is no stroke and the text is white.
        val backgroundColor = if (isFilled) primaryColor else Color.TRANSPARENT
        val backgroundPressedColor = if (isFilled) primaryPressedColor else Color.TRANSPARENT
        val backgroundDisabledColor = if (isFilled) ContextCompat.getColor(context, DesignSystemR.color.disable_filled) else Color.TRANSPARENT

        val strokeColor = ContextCompat.getColor(context, DesignSystemR.color.border_regular)

        val textNormal = if (isFilled) ContextCompat.getColor(context, DesignSystemR.color.system_base_white) else primaryColor
        val textDisabledColor = ContextCompat.getColor(context, DesignSystemR.color.disable_icon_text)

        val backgroundColors = ResourceMethod.generateColorStateList(
            normal = backgroundColor,
            pressed = backgroundPressedColor,
            selected = backgroundPressedColor,
            disabled = backgroundDisabledColor,
        )
        val strokeColors = if (!isFilled) {
            ResourceMethod.generateColorStateList(
                normal = strokeColor,
                pressed = strokeColor,
                selected = strokeColor,
                disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
            )
        } else {
            null
        }
        val backgroundStroke = if (!isFilled) 1f.getDP() else 0f
        overrideBackground = ResourceMethod.generateStatefulRoundedBackground(
            fillColors = backgroundColors,
            radius = 14f.getDP(),
            stroke = backgroundStroke,
            strokeColors = strokeColors,
        )

        overrideTextColor = ResourceMethod.generateColorStateList(
            normal = textNormal,
            pressed = textNormal,
            selected = textNormal,
            disabled = textDisabledColor,
        )

        // All three apply steps are re-run so the new overrides and the icon tint derived from the
        // text colors take effect at once.
        applyButtonBackgroundAttrs()
        applyButtonTextAttrs()
        applyButtonIconAttrs()
    }

    /**
     * The enum is parceled by its name and read back with valueOf, so parceled values depend on
     * entry names rather than codes; a null string in the parcel fails at the non-null assertion.
     */
    enum class MainButtonViewType(val code: Int) : Parcelable {
        PRIMARY(0),
        SECONDARY(1),
        TERTIARY(2),
        TIPS(3),
        CRITICAL(4),
        CANCEL(5),
        ;

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MainButtonViewType> = object : Parcelable.Creator<MainButtonViewType> {
                override fun createFromParcel(source: Parcel): MainButtonViewType = valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<MainButtonViewType?> = arrayOfNulls(size)
            }

            /**
             * A code-to-entry map is built on each call; an unmatched code returns PRIMARY, so
             * find(7) gives PRIMARY.
             */
            fun find(code: Int) = MainButtonViewType
                .entries
                .associateBy { it.code }[code] ?: PRIMARY
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
        }
    }

    enum class NoticeLocated(val code: Int) {
        HIDDEN(0),
        TOP(1),
        BOTTOM(2),
        ;

        companion object {
            /**
             * An unmatched code returns HIDDEN, so find(5) gives HIDDEN and the notice row is not
             * shown.
             */
            fun find(code: Int) = NoticeLocated
                .entries
                .associateBy { it.code }[code] ?: HIDDEN
        }
    }
}
