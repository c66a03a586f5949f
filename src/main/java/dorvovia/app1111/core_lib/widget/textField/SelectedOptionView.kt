/*
 * A clickable option chip shows an optional icon beside a text label and restyles itself from its
 * selected, enabled and fill settings. Each public property setter stores its value and then
 * re-runs only the apply step it affects. The overrides of setEnabled and setSelected push the new
 * state to the root, text and icon children and then recolor them. Colors come from one of two
 * sources: the theme-driven defaults, or the override drawables and colors that useOldThemeStyle
 * builds for an AppMode. All the apply steps reach the children through a binding that is inflated
 * lazily.
 */
package dorvovia.app1111.core_lib.widget.textField

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetSelectedOptionViewBinding
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod

/**
 * The context handed to ConstraintLayout is the one returned by
 * resolveContextFromAndroidTheme(attrs), so every later `context` lookup, including the theme
 * colors and the inflater, goes through that resolved context.
 */
class SelectedOptionView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    baseContext.resolveContextFromAndroidTheme(attrs),
    attrs,
    defStyleAttr,
) {
    /**
     * Like the other setters here, this one returns early on an equal value, so assigning the
     * current value does not touch the views.
     */
    var icon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyIcon()
        }

    var iconTint: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyIcon()
        }

    /**
     * When this is false the icon is GONE rather than INVISIBLE, so it gives up its layout space.
     */
    var iconVisible = false
        set(value) {
            if (field == value) return
            field = value
            applyIcon()
        }

    /**
     * The four override fields stay null until useOldThemeStyle assigns them. A non-null override
     * background replaces the default background for its selection state and also switches on the
     * matching override text color.
     */
    private var overrideSelectedBackground: Drawable? = null

    private var overrideSelectedTextColor: ColorStateList? = null

    private var overrideUnselectedBackground: Drawable? = null

    private var overrideUnselectedTextColor: ColorStateList? = null

    /** 依 AppMode 套用舊版主題色，覆寫選取與未選取時的背景及文字顏色 */
    fun useOldThemeStyle(appMode: AppMode) {
        // Any AppMode other than the three listed returns here, so the overrides already in place
        // stay as they are.
        val accentColor = when (appMode) {
            AppMode.FULL_TIME, AppMode.NONE -> {
                ContextCompat.getColor(context, core.designSystem.R.color.old_full_time_primary)
            }

            AppMode.PART_TIME -> {
                ContextCompat.getColor(context, core.designSystem.R.color.old_part_time_primary)
            }

            else -> return
        }

        val normal = ContextCompat.getColor(context, core.designSystem.R.color.background_component)
        val pressed = accentColor
        val disable = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled)

        val whiteColor = ContextCompat.getColor(context, core.designSystem.R.color.system_base_white)
        val disableText = ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text)

        // The positional arguments follow the order normal, selected, pressed, disabled. Passing a
        // null stroke gives the selected shape a solid accent fill with no border color.
        overrideSelectedBackground = generateBackground(
            normal = accentColor,
            selected = accentColor,
            pressed = pressed,
            disabled = disable,
            null,
        )

        // The unselected shape is the component background outlined with a 1dp accent stroke. Its
        // selected-state color is the accent, so it turns solid when it is selected.
        overrideUnselectedBackground = generateBackground(
            normal = normal,
            selected = accentColor,
            pressed = normal,
            disabled = disable,
            ColorStateList.valueOf(accentColor),
        )

        overrideSelectedTextColor = ResourceMethod.generateColorStateList(
            whiteColor,
            whiteColor,
            whiteColor,
            disableText,
        )

        // The unselected text is accent on the plain fill and white in the selected state, so it
        // stays readable against the accent fill.
        overrideUnselectedTextColor = ResourceMethod.generateColorStateList(
            accentColor,
            whiteColor,
            accentColor,
            disableText,
        )

        // The new overrides are applied at once, so the view does not wait for the next state
        // change to show them.
        applyBackgroundStateColor()
        applyTextStateColor()
    }

    var textAppearance: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applyText()
        }

    var textColor: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyText()
        }

    /**
     * The first access inflates the layout and attaches it to this view, and every later access
     * reuses that same binding.
     */
    private val binding: WidgetSelectedOptionViewBinding by lazy {
        WidgetSelectedOptionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val clRoot inline get() = binding.root

    private val imgIcon inline get() = binding.imgIcon

    private val tvText inline get() = binding.tvText

    /**
     * This setter calls applyAll because the fill mode changes which default background is used.
     */
    var isFillBackground: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            applyAll()
        }

    var text: CharSequence = ""
        set(value) {
            if (field == value) return
            field = value
            applyText()
        }

    private fun applyAll() {
        applyBackgroundStateColor()
        applyText()
        applyIcon()
    }

    private fun applyBackgroundStateColor() {
        // Which override is used depends on the current isSelected. When that override is null,
        // the default table below is used instead.
        var bgColor = if (isSelected) overrideSelectedBackground else overrideUnselectedBackground

        // 沒有覆寫背景時，依選取狀態與是否填滿產生預設背景
        if (bgColor == null) {
            // For example, when the view is not selected and not filled, the else branch builds a
            // background_component fill with a border_regular stroke. Only that default case has a
            // stroke color.
            bgColor = when {
                isSelected && isFillBackground -> {
                    generateBackground(
                        normal = context.themeColor(R.attr.general_primary_start),
                        selected = context.themeColor(R.attr.general_primary_start),
                        pressed = context.themeColor(R.attr.general_primary_pressed),
                        disabled = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled),
                    )
                }
                isSelected && !isFillBackground -> {
                    generateBackground(
                        normal = context.themeColor(R.attr.selectedOptionView_no_filled_isSelected_normal_background),
                        selected = context.themeColor(R.attr.selectedOptionView_no_filled_isSelected_normal_background),
                        pressed = context.themeColor(R.attr.selectedOptionView_no_filled_isSelected_pressed_background),
                        disabled = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled),
                    )
                }
                !isSelected && isFillBackground -> {
                    generateBackground(
                        normal = context.themeColor(R.attr.selectedOptionView_filled_default_normal_background),
                        selected = context.themeColor(R.attr.general_primary_start),
                        pressed = context.themeColor(R.attr.selectedOptionView_filled_default_pressed_background),
                        disabled = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled),
                    )
                }
                else -> {
                    generateBackground(
                        normal = ContextCompat.getColor(context, core.designSystem.R.color.background_component),
                        selected = context.themeColor(R.attr.selectedOptionView_no_filled_isSelected_normal_background),
                        pressed = context.themeColor(R.attr.selectedOptionView_filled_default_normal_background),
                        disabled = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled),
                        strokeColors = ContextCompat.getColorStateList(context, core.designSystem.R.color.border_regular),
                    )
                }
            }
        }

        clRoot.background = bgColor
    }

    private fun applyIcon() {
        imgIcon.setImageDrawable(icon)
        imgIcon.visibility = if (iconVisible) View.VISIBLE else View.GONE

        applyIconTint()
    }

    /**
     * The order of checks matters: a disabled view always gets the disabled tint, even when
     * iconTint is set. Next comes the explicit iconTint, then a tint that depends on selection.
     */
    private fun applyIconTint() {
        imgIcon.imageTintList = when {
            !isEnabled -> ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
            iconTint != null -> iconTint
            isSelected -> getSelectedTextIconColor()
            else -> getDefaultTextIconColor()
        }
    }

    private fun applyText() {
        // A value of 0 means that no text appearance is applied. The appearance is applied before
        // applyTextStateColor, because the color set afterwards takes over from any text color in
        // the style.
        textAppearance.takeIf { it != 0 }?.let { style ->
            tvText.setTextAppearance(style)
        }
        tvText.text = text

        applyTextStateColor()
    }

    private fun applyTextStateColor() {
        tvText.setTextColor(
            when {
                // Disabled comes first. An override text color is used only while the override
                // background for the same state is non-null, and it ranks above a caller-set
                // textColor.
                !isEnabled -> ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
                isSelected && overrideSelectedBackground != null -> overrideSelectedTextColor
                !isSelected && overrideUnselectedBackground != null -> overrideUnselectedTextColor
                textColor != null -> textColor
                isSelected -> getSelectedTextIconColor()
                else -> getDefaultTextIconColor()
            }
        )
    }

    init {
        isClickable = true
        isFocusable = true

        // The styled attributes are resolved from the XML attrs and defStyleAttr, with no default
        // style resource.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectedOptionView,
            defStyleAttr,
            0,
        )
        // If reading any attribute throws, runCatching swallows the exception and the remaining
        // attributes are skipped. recycle below still runs either way.
        typedArray.runCatching {
            // These assignments go through the setters, which do nothing when the value equals the
            // field's initial value, such as true here or "" for text.
            isFillBackground = getBoolean(
                R.styleable.SelectedOptionView_selectedOptionView_isFillBackground,
                true,
            )

            text = getString(
                R.styleable.SelectedOptionView_selectedOptionView_text
            ) ?: ""
            textColor = getColorStateList(
                R.styleable.SelectedOptionView_selectedOptionView_textColor
            )
            textAppearance = getResourceId(
                R.styleable.SelectedOptionView_selectedOptionView_textTextAppearance,
                0
            )
            icon = getDrawable(
                R.styleable.SelectedOptionView_selectedOptionView_icon
            )
            // The default depends on icon having been read just above, so a declared icon is shown
            // unless iconVisible says otherwise.
            iconVisible = getBoolean(
                R.styleable.SelectedOptionView_selectedOptionView_iconVisible,
                icon != null,
            )
            iconTint = getColorStateList(
                R.styleable.SelectedOptionView_selectedOptionView_iconTint
            )

            // This call is needed because the setters above may have skipped their apply steps on
            // default values, which would leave the views unstyled.
            applyAll()

            // This runs after applyAll so that the setEnabled override recolors the text and icon
            // for the enabled state read from XML.
            isEnabled = getBoolean(R.styleable.SelectedOptionView_android_enabled, true)
        }
        typedArray.recycle()
    }

    /**
     * The state color list and optional stroke are wrapped in a rounded drawable with a 10dp
     * radius and a 1dp stroke width, converted by getDP.
     */
    private fun generateBackground(
        normal: Int,
        selected: Int,
        pressed: Int,
        disabled: Int,
        strokeColors: ColorStateList? = null,
    ): Drawable? {
        val colorStates = ResourceMethod.generateColorStateList(normal, selected, pressed, disabled)
        return ResourceMethod.generateStatefulRoundedBackground(
            fillColors = colorStates,
            radius = 10f.getDP(),
            stroke = 1f.getDP(),
            strokeColors = strokeColors,
        )
    }

    /**
     * The default color is gray_primary in its normal and pressed states, uses the primary-button
     * text color in its selected state, and uses disable_icon_text when disabled.
     */
    private fun getDefaultTextIconColor(): ColorStateList {
        return ResourceMethod.generateColorStateList(
            ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary),
            context.themeColor(R.attr.button_text_in_primary_button),
            ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary),
            ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text),
        )
    }

    private fun getSelectedTextIconColor(): ColorStateList {
        return ResourceMethod.generateColorStateList(
            context.themeColor(R.attr.button_text_in_primary_button),
            context.themeColor(R.attr.button_text_in_primary_button),
            context.themeColor(R.attr.button_text_in_primary_button),
            ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text),
        )
    }

    /**
     * The enabled flag is copied to each child so that their own state-based drawables follow it.
     * Only the text and icon are recolored, because the background list already has a disabled
     * color.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        clRoot.isEnabled = enabled
        tvText.isEnabled = enabled
        imgIcon.isEnabled = enabled

        applyTextStateColor()
        applyIconTint()
    }

    /**
     * Selection changes which background applies, either the override or a default case, so the
     * background is rebuilt along with the text color and icon tint.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        clRoot.isSelected = selected
        tvText.isSelected = selected
        imgIcon.isSelected = selected

        applyBackgroundStateColor()
        applyTextStateColor()
        applyIconTint()
    }
}
