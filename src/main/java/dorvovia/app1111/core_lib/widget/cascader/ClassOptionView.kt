/*
 * Draws a selectable option with a text label on a shape background and a quantity badge that
 * shows only for a positive count. Init reads XML attributes into fields and applies background,
 * text and badge. It then sets enabled from android:enabled, so the overridden setEnabled recolors
 * the badge. Selection changes pick the background tint and text color again, choosing between
 * selected and default state lists unless an explicit list has been set. setText,
 * setBackgroundColor and setBadge store new values and re-run only the matching apply step.
 */
package dorvovia.app1111.core_lib.widget.cascader

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.shape.MaterialShapeDrawable
import core_lib.R
import core_lib.databinding.WidgetClassOptionViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod

class ClassOptionView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
    /**
     * Inflated and attached on first use, which the apply calls in init trigger.
     */
    private val binding by lazy {
        WidgetClassOptionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val clRoot get() = binding.clRoot
    private val tvText get() = binding.tvText
    private val qvBadge get() = binding.qvBadge

    private var text: CharSequence = ""
    private var backgroundStateColor: ColorStateList? = null
    private var textColor: ColorStateList? = null
    private var textAppearance = 0
    private var badge = 0
    /**
     * A zero textAppearance means keep whatever appearance tvText already has, and a null color
     * list means use the selection-dependent default.
     */
    private var maxBadge = DEFAULT_MAX_BADGE_COUNT

    init {
        isClickable = true
        isFocusable = true
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClassOptionView,
            defStyleAttr,
            0
        )
        // Failures while reading attributes are ignored; the array is recycled either way.
        runCatching {
            backgroundStateColor =
                array.getColorStateList(R.styleable.ClassOptionView_classOptionView_background)
            text = array.getString(R.styleable.ClassOptionView_classOptionView_text).orEmpty()
            textColor =
                array.getColorStateList(R.styleable.ClassOptionView_classOptionView_textColor)
            textAppearance = array.getResourceId(
                R.styleable.ClassOptionView_classOptionView_textTextAppearance,
                0
            )
            badge = array.getInt(R.styleable.ClassOptionView_classOptionView_badge, 0)
            maxBadge =
                array.getInt(R.styleable.ClassOptionView_classOptionView_maxBadge, DEFAULT_MAX_BADGE_COUNT)
            applyBackgroundStateColor()
            applyTextAttrs()
            applyBadgeAttrs()
            applyBadgeTint()
            // Set last so the overridden setEnabled runs after the badge is configured and
            // recolors it; if the attribute is absent the view stays enabled.
            isEnabled = array.getBoolean(R.styleable.ClassOptionView_android_enabled, true)
        }
        array.recycle()
    }

    private fun applyBackgroundStateColor() {
        // The shape drawable is created only once and its tint decides its color. An explicit
        // backgroundStateColor ignores selection; otherwise selected and unselected views get
        // different lists.
        if (clRoot.background == null) {
            clRoot.background = MaterialShapeDrawable()
        }
        clRoot.backgroundTintList =
            backgroundStateColor ?: if (isSelected) getSelectedBackgroundColor() else getDefaultBackgroundStateColor()
    }

    private fun applyBadgeAttrs() {
        // The badge is hidden for zero or negative counts: badge 0 is hidden and badge 5 is shown.
        // maxBadge (99 unless configured) is passed to the badge along with the count.
        qvBadge.isVisible = badge > 0
        qvBadge.setMaxQuantity(maxBadge)
        qvBadge.setQuantity(badge)
    }

    private fun applyBadgeTint() {
        // The badge color follows only the enabled flag: a disabled view uses the disable_border
        // color and an enabled one uses the theme's general_primary_start.
        val badgeColor = if (!isEnabled)
            ContextCompat.getColor(context, core.designSystem.R.color.disable_border)
        else
            context.themeColor(R.attr.general_primary_start)
        qvBadge.setBackgroundColor(badgeColor)

    }

    private fun applyTextAttrs() {
        // With 0 the current appearance is left untouched rather than reset, so clearing
        // textAppearance later does not undo a style already applied.
        if (textAppearance != 0) {
            tvText.setTextAppearance(textAppearance)
        }
        // Text color is applied after the appearance so it overrides any color the appearance
        // brings.
        applyTextColor()
        tvText.text = text
    }

    private fun applyTextColor() {
        tvText.setTextColor(
            textColor ?: if (isSelected) getSelectedTextColor() else getDefaultTextColor()
        )
    }

    private fun getDefaultBackgroundStateColor() =
        ResourceMethod.generateColorStateList(
            context.themeColor(R.attr.background_primary),
            context.themeColor(R.attr.general_bright_primary),
            ContextCompat.getColor(
                context,
                core.designSystem.R.color.general_white_gray_primary
            ),
            ContextCompat.getColor(
                context,
                core.designSystem.R.color.disable_filled
            )
        )


    private fun getDefaultTextColor() = ResourceMethod.generateColorStateList(
        ContextCompat.getColor(context, core.designSystem.R.color.general_gray_secondary),
        context.themeColor(R.attr.general_primary_start),
        ContextCompat.getColor(context, core.designSystem.R.color.general_gray_secondary),
        ContextCompat.getColor(
            context,
            core.designSystem.R.color.disable_icon_text
        )
    )

    private fun getSelectedBackgroundColor() = ResourceMethod.generateColorStateList(
        context.themeColor(R.attr.general_bright_primary),
        context.themeColor(R.attr.general_bright_primary),
        context.themeColor(R.attr.general_bright_secondary),
        ContextCompat.getColor(context, core.designSystem.R.color.disable_filled)
    )

    private fun getSelectedTextColor() = ResourceMethod.generateColorStateList(
        context.themeColor(R.attr.general_primary_start),
        context.themeColor(R.attr.general_primary_start),
        context.themeColor(R.attr.general_primary_start),
        ContextCompat.getColor(
            context,
            core.designSystem.R.color.disable_icon_text
        )
    )

    /**
     * Passing null clears the explicit list so the selection-based defaults apply again.
     */
    fun setBackgroundColor(backgroundStateColor: ColorStateList? = this.backgroundStateColor) {
        this.backgroundStateColor = backgroundStateColor
        applyBackgroundStateColor()
    }

    /**
     * Omitted arguments keep their current values. Only visibility, cap and count change here; the
     * badge color is left as it is.
     */
    fun setBadge(badge: Int = this.badge, maxBadge: Int = this.maxBadge) {
        this.badge = badge
        this.maxBadge = maxBadge
        applyBadgeAttrs()
    }

    /**
     * Besides passing the flag to the children, it refreshes their drawable state so state-based
     * tints update. It also recolors the badge, which is given a single color rather than a state
     * list.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        clRoot.isEnabled = enabled
        tvText.isEnabled = enabled
        tvText.refreshDrawableState()
        clRoot.refreshDrawableState()
        applyBadgeTint()
    }

    /**
     * Only background tint and text color are reapplied, because text appearance and badge do not
     * depend on selection.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyBackgroundStateColor()
        applyTextColor()
    }

    /**
     * Omitted arguments keep their current values, and passing null for textColor returns to the
     * selection-based default list.
     */
    fun setText(
        text: CharSequence = this.text,
        textColor: ColorStateList? = this.textColor,
        textAppearance: Int = this.textAppearance
    ) {
        this.text = text
        this.textColor = textColor
        this.textAppearance = textAppearance
        applyTextAttrs()
    }

    companion object {
        private const val DEFAULT_MAX_BADGE_COUNT = 99
    }
}
