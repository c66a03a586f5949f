/*
 * Shows a selectable card with a title, optional content text, an optional tag, an optional
 * tappable icon, and a radio button that only mirrors the card's selection. Settings live in
 * private fields. The constructor fills them from styled attributes, each set method updates them,
 * and the matching apply method then pushes them into the inflated child views. Selection and
 * enabled state are set on the card and passed down to the children, so their color state lists
 * and the radio's checked state follow. The rounded background's stroke width and colors depend on
 * selection and on an optional old-theme override from useOldThemeStyle.
 */
package dorvovia.app1111.core_lib.widget.radio

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core_lib.R
import core.designSystem.R as DesignSystemR
import core_lib.databinding.WidgetRadioSelectCardViewBinding
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.tag.TagView

/**
 * 單選 CardView，底層為 [ConstraintLayout]
 */
class RadioSelectCardView : ConstraintLayout {

    /**
     * Inflated and attached to this layout on first access, which happens in the constructor when
     * radioBtn is touched, so the children exist before any attribute is applied.
     */
    private val binding: WidgetRadioSelectCardViewBinding by lazy {
        WidgetRadioSelectCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val clRoot: ConstraintLayout
        get() = binding.root

    private val imgFunctionIcon: AppCompatImageView
        get() = binding.imgFunctionIcon

    private val radioBtn: RadioButtonView
        get() = binding.radioBtn

    private val tagView: TagView
        get() = binding.tag

    private val tvContent: TextView
        get() = binding.tvContent

    private val tvTitle: TextView
        get() = binding.tvTitle

    /**
     * Cached settings that every apply method reads from, so a setter can re-render only its own
     * part.
     */
    private var functionIcon: Drawable? = null
    private var functionIconVisible = false
    private var tagText: CharSequence = ""
    private var tagVisible = false
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var isContentSingleLine = false
    /**
     * Zero means unset for both overrides; the stroke and icon tint then fall back to theme
     * attributes.
     */
    private var overrideColor: Int = 0
    private var overrideFunctionIconColor: Int = 0

    constructor(baseContext: Context) : this(baseContext, null)
    constructor(baseContext: Context, attrs: AttributeSet?) : this(baseContext, attrs, 0)
    constructor(
        baseContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
        // The radio takes no touches or focus, so taps land on the card; its checked state is
        // driven only through setSelected.
        radioBtn.isClickable = false
        radioBtn.isFocusable = false
        isClickable = true
        isFocusable = true

        // init with attrs into view
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RadioSelectCardView,
            defStyleAttr,
            0,
        )

        try {
            // The icon is visible by default only when a drawable is given; the visible attribute
            // overrides that if present.
            array.getDrawable(
                R.styleable.RadioSelectCardView_radioSelectCardView_functionIcon,
            ).also {
                functionIcon = it
                functionIconVisible = array.getBoolean(
                    R.styleable.RadioSelectCardView_radioSelectCardView_functionIconVisible,
                    it != null,
                )
            }
            (array.getString(R.styleable.RadioSelectCardView_radioSelectCardView_tagText) ?: "").also {
                tagText = it
                // Visibility defaults to whether the tag text is non-empty, following the same
                // rule as the icon above.
                tagVisible = array.getBoolean(
                    R.styleable.RadioSelectCardView_radioSelectCardView_tagVisible,
                    it.isNotEmpty(),
                )
            }
            title = array.getString(
                R.styleable.RadioSelectCardView_radioSelectCardView_title,
            ) ?: ""
            content = array.getString(
                R.styleable.RadioSelectCardView_radioSelectCardView_content,
            ) ?: ""
            isContentSingleLine = array.getBoolean(
                R.styleable.RadioSelectCardView_radioSelectCardView_contentSingleLine,
                false,
            )

            // Applied only after every field is read, because the apply methods use the cached
            // fields, not the array.
            applyBackgroundAttrs()
            applyFunctionIconAttrs()
            applyTagAttrs()
            applyTitleAttrs()
            applyContentAttrs()

            // Falls back to the current enabled value; the assignment goes through the overridden
            // setEnabled, so all children follow.
            isEnabled = with(array) {
                getBoolean(R.styleable.RadioSelectCardView_android_enabled, isEnabled)
            }
        } finally {
            array.recycle()
        }
    }

    /**
     * Each child is updated so its own disabled color state list takes effect, and the radio
     * switches to its disabled ring images.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        clRoot.isEnabled = enabled
        radioBtn.isEnabled = enabled
        imgFunctionIcon.isEnabled = enabled
        tagView.isEnabled = enabled
        tvTitle.isEnabled = enabled
        tvContent.isEnabled = enabled
    }

    /**
     * Checking the radio keeps it in step with the card. The background is rebuilt because its
     * stroke width depends on isSelected and is fixed inside each drawable.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        clRoot.isSelected = selected
        radioBtn.isChecked = selected
        applyBackgroundAttrs()
    }

    /**
     * Default arguments reuse the cached values, so a call with no argument just re-applies the
     * current title.
     */
    fun setTitle(title: CharSequence = this.title) {
        this.title = title
        applyTitleAttrs()
    }

    fun setContent(
        content: CharSequence = this.content,
        isContentSingleLine: Boolean = this.isContentSingleLine,
    ) {
        this.content = content
        this.isContentSingleLine = isContentSingleLine
        applyContentAttrs()
    }

    /**
     * Unlike the constructor, this does not derive visibility from the text, so passing only text
     * keeps the previous visibility.
     */
    fun setTag(
        tagText: CharSequence = this.tagText,
        tagVisible: Boolean = this.tagVisible,
    ) {
        this.tagText = tagText
        this.tagVisible = tagVisible
        applyTagAttrs()
    }

    fun setFunctionIcon(
        functionIcon: Drawable? = this.functionIcon,
        functionIconVisible: Boolean = this.functionIconVisible,
    ) {
        this.functionIcon = functionIcon
        this.functionIconVisible = functionIconVisible
        applyFunctionIconAttrs()
    }

    /**
     * Gives the icon its own listener, so taps on the icon go to it instead of the card's click.
     */
    fun setFunctionIconClick(functionIconClick: OnClickListener) {
        imgFunctionIcon.setOnClickListener(functionIconClick)
    }

    /**
     * The radio is updated even for modes that hit the early return below; for those modes the
     * card's stroke, icon tint and tag keep their current colors. For PART_TIME, the selected
     * stroke and the radio both use old_part_time_primary, and the icon is tinted border_dark.
     */
    fun useOldThemeStyle(appMode: AppMode) {
        radioBtn.useOldThemeStyle(appMode)
        overrideColor = when (appMode) {
            AppMode.FULL_TIME, AppMode.NONE -> ContextCompat.getColor(context, DesignSystemR.color.old_full_time_primary)
            AppMode.PART_TIME -> ContextCompat.getColor(context, DesignSystemR.color.old_part_time_primary)
            else -> return
        }
        overrideFunctionIconColor = ContextCompat.getColor(context, DesignSystemR.color.border_dark)
        tagView.useOldThemeStyle(appMode)

        applyBackgroundAttrs()
        applyFunctionIconAttrs()
    }

    /**
     * The stroke is getDP(2f) when selected and getDP(1f) otherwise, and each call replaces the
     * background with a new drawable.
     */
    private fun applyBackgroundAttrs() {
        clRoot.background = getBackgroundColors(
            (
                if (isSelected) {
                    FRAME_SELECTED_STROKE_DP
                } else {
                    FRAME_BORDER_STROKE_DP
                }
            ).getDP().toFloat(),
        )
    }

    private fun applyFunctionIconAttrs() {
        imgFunctionIcon.setImageDrawable(functionIcon)
        imgFunctionIcon.visibility = if (functionIconVisible) View.VISIBLE else View.GONE
        // Normal, pressed and activated share one tint, so only the disabled state changes the
        // icon's color.
        val iconColor = overrideFunctionIconColor.takeIf { it != 0 }
            ?: context.themeColor(R.attr.general_primary_start)
        imgFunctionIcon.imageTintList = ResourceMethod.generateColorStateList(
            normal = iconColor,
            pressed = iconColor,
            selected = iconColor,
            disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_icon_text),
        )
    }

    private fun applyTagAttrs() {
        tagView.setTagText(tagText)
        tagView.visibility = if (tagVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun applyTitleAttrs() {
        tvTitle.text = title
        // The title color changes only when disabled; pressed and activated keep the normal color.
        val primaryTextColor = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary)
        val disabledTextColor = ContextCompat.getColor(context, DesignSystemR.color.disable_icon_text)
        tvTitle.setTextColor(
            ResourceMethod.generateColorStateList(
                normal = primaryTextColor,
                pressed = primaryTextColor,
                selected = primaryTextColor,
                disabled = disabledTextColor,
            ),
        )
    }

    private fun applyContentAttrs() {
        tvContent.text = content
        // Single-line mode cuts the text to one line with an ellipsis at the end. Otherwise lines
        // are unlimited and the ellipsis is cleared, which undoes an earlier single-line call.
        if (isContentSingleLine) {
            tvContent.maxLines = 1
            tvContent.ellipsize = TextUtils.TruncateAt.END
        } else {
            tvContent.maxLines = Int.MAX_VALUE
            tvContent.ellipsize = null
        }
        val primaryTextColor = ContextCompat.getColor(context, DesignSystemR.color.general_gray_primary)
        val disabledTextColor = ContextCompat.getColor(context, DesignSystemR.color.disable_icon_text)
        val colorState = ResourceMethod.generateColorStateList(
            normal = primaryTextColor,
            pressed = primaryTextColor,
            selected = primaryTextColor,
            disabled = disabledTextColor,
        )
        tvContent.setTextColor(colorState)
        // Empty content removes the view from layout, so the card keeps no blank row.
        tvContent.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The fill stays the same in every state; only the stroke color varies. It is border_regular
     * normally, the override or the radioSelectCardView_stroke_selected theme color for the
     * pressed and activated entries, and disable_border when disabled. The corner radius is
     * getDP(14f).
     */
    private fun getBackgroundColors(stroke: Float): Drawable {
        val clRootColor = ContextCompat.getColor(context, DesignSystemR.color.background_component)
        return ResourceMethod.generateStatefulRoundedBackground(
            fillColors = ResourceMethod.generateColorStateList(
                normal = clRootColor,
                pressed = clRootColor,
                selected = clRootColor,
                disabled = clRootColor,
            ),
            radius = 14f.getDP(),
            stroke = stroke,
            strokeColors = ResourceMethod.generateColorStateList(
                normal = ContextCompat.getColor(context, DesignSystemR.color.border_regular),
                pressed = overrideColor.takeIf { it != 0 } ?: context.themeColor(R.attr.radioSelectCardView_stroke_selected),
                selected = overrideColor.takeIf { it != 0 } ?: context.themeColor(R.attr.radioSelectCardView_stroke_selected),
                disabled = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
            ),
        )
    }

    companion object {
        /**
         * Both values are in dp and are converted by getDP in applyBackgroundAttrs.
         */
        private const val FRAME_BORDER_STROKE_DP = 1f
        private const val FRAME_SELECTED_STROKE_DP = 2f
    }
}
