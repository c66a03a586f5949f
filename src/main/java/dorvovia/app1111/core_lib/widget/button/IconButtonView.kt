/*
 * A compound button view that inflates a rounded container holding an icon, plus two labels, one
 * inside and one outside it. It reads XML attributes into private fields and then draws them
 * through three render steps for text, icon and background. Each public setter updates its stored
 * fields and re-runs only the render step those fields feed. Because parameters default to the
 * current values, a call that passes one value keeps the rest. The enabled state is pushed down to
 * every child, so the disabled colors in the generated state lists take effect.
 */
package dorvovia.app1111.core_lib.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetIconButtonViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod

class IconButtonView @JvmOverloads constructor(
    baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, which happens during init when the
     * render steps touch the child views.
     */
    private val binding by lazy { WidgetIconButtonViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private val clButton: ConstraintLayout get() = binding.clButton
    private val imgIcon: AppCompatImageView get() = binding.imgIcon
    private val tvInsideText: TextView get() = binding.tvInsideText
    private val tvOutsideText: TextView get() = binding.tvOutsideText

    private var text: CharSequence = ""
    private var contentColor: Int = context.themeColor(R.attr.button_text_in_primary_button)
    private var textLocated: TextLocated = TextLocated.INSIDE
    private var radius: Float = 20f.getDP()
    private var stroke: Float = 0f.getDP()
    private var icon: Drawable? = null
    private var backgroundTint: ColorStateList? = null
    private var strokeColors: ColorStateList? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.IconButtonView, defStyleAttr, 0).apply {
            // Any exception while reading attributes is swallowed and skips the rest of the block,
            // but recycle below still runs.
            runCatching {
                text = getString(R.styleable.IconButtonView_android_text) ?: ""
                // Without this check the theme-derived default would stay only by fallback; the
                // check makes the override explicit and only when the attribute is set.
                if (hasValue(R.styleable.IconButtonView_iconButtonView_contentColor))
                    contentColor = getColor(R.styleable.IconButtonView_iconButtonView_contentColor, contentColor)

                icon = getDrawable(R.styleable.IconButtonView_iconButtonView_icon)
                // An unknown or missing code resolves to INSIDE through find.
                textLocated = TextLocated.find(getInt(R.styleable.IconButtonView_iconButtonView_textLocated, TextLocated.INSIDE.code))

                backgroundTint = getColorStateList(R.styleable.IconButtonView_iconButtonView_backgroundTint)
                radius = getDimension(R.styleable.IconButtonView_iconButtonView_radius, radius)
                stroke = getDimension(R.styleable.IconButtonView_iconButtonView_stroke, stroke)
                strokeColors = getColorStateList(R.styleable.IconButtonView_iconButtonView_strokeColor)

                // The render steps run only after every field is read, since the text step depends
                // on both textLocated and contentColor.
                setTextAttr()
                setIconAttr()
                setButtonAttr()

                // Applied last, so the override can push the state down to children that now
                // exist.
                isEnabled = getBoolean(R.styleable.IconButtonView_android_enabled, true)
            }
        }.recycle()
    }

    private fun setButtonAttr() {
        // With no tint supplied, the list is built from the theme's primary start and pressed
        // colors, with the disabled fill color as the last entry.
        val tint = this.backgroundTint ?: ResourceMethod.generateColorStateList(
            context.themeColor(R.attr.general_primary_start),
            context.themeColor(R.attr.general_primary_pressed),
            context.themeColor(R.attr.general_primary_start),
            ContextCompat.getColor(context, core.designSystem.R.color.disable_filled),
        )
        clButton.background = ResourceMethod.generateStatefulRoundedBackground(tint, radius, stroke, strokeColors)
    }

    private fun setIconAttr() {
        imgIcon.setImageDrawable(icon)
        // Every entry except the last is contentColor, so only the disabled color differs from the
        // normal icon color.
        imgIcon.imageTintList = ResourceMethod.generateColorStateList(
            contentColor,
            contentColor,
            contentColor,
            ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text),
        )
    }

    private fun setTextAttr() {
        tvInsideText.text = text
        tvInsideText.setTextColor(
            ResourceMethod.generateColorStateList(
                contentColor, contentColor, contentColor,
                ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text),
            )
        )
        tvOutsideText.text = text

        when (textLocated) {
            TextLocated.INSIDE -> {
                // Blank text, whether empty or whitespace only, hides the label, and the padding
                // below switches to the icon-only values.
                tvInsideText.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                tvOutsideText.visibility = View.GONE

                // An icon-only button keeps a square padding; with text it gets a wider, flatter one
                val horizontal = if (text.isBlank()) 17.getDP() else 20.getDP()
                clButton.setPadding(
                    horizontal, if (text.isBlank()) 17.getDP() else 13.getDP(),
                    horizontal, if (text.isBlank()) 17.getDP() else 13.getDP()
                )
            }

            TextLocated.OUTSIDE -> {
                tvInsideText.visibility = View.GONE
                tvOutsideText.visibility = if (text.isBlank()) View.GONE else View.VISIBLE

                // With the label outside, the container holds only the icon, so it always uses the
                // square padding.
                clButton.setPadding(17.getDP(), 17.getDP(), 17.getDP(), 17.getDP())
            }
        }
    }

    enum class TextLocated(val code: Int) {
        INSIDE(0),
        OUTSIDE(1);

        companion object {
            /**
             * The map is rebuilt on every call. For example, find(1) gives OUTSIDE, while find(5)
             * finds no entry and falls back to INSIDE.
             */
            fun find(code: Int) = entries.associateBy(TextLocated::code)[code] ?: INSIDE
        }
    }

    // region Public method
    fun setBackgroundAttrs(
        backgroundTint: ColorStateList? = this.backgroundTint,
        radius: Float = this.radius,
        stroke: Float = this.stroke,
        strokeColors: ColorStateList? = this.strokeColors,
    ) {
        // The parameters default to the stored values, so setBackgroundAttrs(radius = r) changes
        // only the radius before the background is rebuilt.
        this.backgroundTint = backgroundTint
        this.radius = radius
        this.stroke = stroke
        this.strokeColors = strokeColors

        setButtonAttr()
    }

    fun setButtonClick(click: (() -> Unit)?) {
        // This replaces any earlier listener on the container. A null click leaves a listener that
        // does nothing.
        clButton.setOnClickListener { click?.invoke() }
    }

    fun setContentColor(contentColor: Int = this.contentColor) {
        this.contentColor = contentColor

        setTextAttr()
        setIconAttr()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Each child gets the state as well, so its color state list switches to the disabled
        // color.
        clButton.isEnabled = enabled
        imgIcon.isEnabled = enabled
        tvInsideText.isEnabled = enabled
        tvOutsideText.isEnabled = enabled
    }

    fun setIcon(icon: Drawable? = this.icon) {
        this.icon = icon

        setIconAttr()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Listeners go to the inner container rather than to this outer layout.
        clButton.setOnClickListener(l)
    }

    /**
     * Both parameters default to the stored values, so changing only textLocated re-runs the
     * visibility and padding logic with the same text.
     */
    fun setText(text: CharSequence = this.text, textLocated: TextLocated = this.textLocated) {
        this.text = text
        this.textLocated = textLocated

        setTextAttr()
    }
    //endregion
}
