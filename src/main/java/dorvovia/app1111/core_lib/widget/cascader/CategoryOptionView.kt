/*
 * Draws a selectable option: a rounded text label over a solid-color root. The label's text
 * appearance, text color and background tint are chosen again whenever the selected state or the
 * text settings change. XML attributes seed the stored fields in init, and the apply methods copy
 * those fields onto the inflated views. setText, setSelected and setItemBackgroundColor update
 * fields and re-run the matching apply step. A text color or label background left unset falls
 * back to a four-color state list built from theme attributes and design-system colors.
 */
package dorvovia.app1111.core_lib.widget.cascader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import core_lib.R
import core_lib.databinding.WidgetCategoryOptionViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod

class CategoryOptionView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
    /**
     * Inflated and attached on first access, which happens in init through applyBackgroundColor,
     * so clRoot and tvText are valid in every later call.
     */
    private val binding by lazy {
        WidgetCategoryOptionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val clRoot get() = binding.clRoot
    private val tvText get() = binding.tvText

    /**
     * In these fields, null colors and a zero text appearance mean "use the built-in default"
     * rather than a real value.
     */
    private var text: CharSequence = ""
    private var textColor: ColorStateList? = null
    private var textBgColor: ColorStateList? = null
    private var itemBackgroundColor: Int = 0
    private var textAppearance = 0

    init {
        isClickable = true
        isFocusable = true
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CategoryOptionView,
            defStyleAttr,
            0
        )
        // The finally block recycles the typed array even if reading or applying attributes
        // throws; the exception still propagates.
        try {
            textAppearance = array.getResourceId(
                R.styleable.CategoryOptionView_categoryOptionView_textTextAppearance,
                0
            )
            text =
                array.getString(R.styleable.CategoryOptionView_categoryOptionView_text).orEmpty()
            textColor =
                array.getColorStateList(R.styleable.CategoryOptionView_categoryOptionView_textColor)
            textBgColor =
                array.getColorStateList(R.styleable.CategoryOptionView_categoryOptionView_textBgColor)
            // When the background attribute is missing, the theme's background_primary color is
            // used.
            itemBackgroundColor = array.getColor(
                R.styleable.CategoryOptionView_categoryOptionView_background,
                context.themeColor(R.attr.background_primary)
            )
            applyBackgroundColor()
            applyTextAttrs()
        } finally {
            array.recycle()
        }
    }

    private fun applyBackgroundColor() {
        clRoot.background = ColorDrawable(itemBackgroundColor)
    }

    /**
     * Text appearance is applied before the text color, since setTextAppearance can also set a
     * color; running it first lets the stored or default color list win.
     */
    private fun applyTextAttrs() {
        applyTextStateTextAppearance()
        applyTextStateColor()
        applyTextBgStateColor()
        tvText.text = text
    }

    private fun applyTextBgStateColor() {
        // The rounded 6dp shape is created only once and later calls only change the tint, so the
        // shape's color comes entirely from the tint list.
        if (tvText.background == null) {
            tvText.background = MaterialShapeDrawable(
                ShapeAppearanceModel().toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        6F.getDP()
                    ).build()
            )
        }
        tvText.backgroundTintList = textBgColor ?: getDefaultTextBgColor()
    }

    private fun applyTextStateColor() {
        tvText.setTextColor(
            textColor ?: getDefaultTextColor()
        )
    }

    private fun applyTextStateTextAppearance() {
        // A non-zero stored appearance always wins. With 0 the style follows selection: selected
        // gives Text_App_Subhead16 and unselected gives Text_App_Body14.
        val textAppearance = textAppearance.takeIf { it != 0 } ?: if (isSelected) {
            core.designSystem.R.style.Text_App_Subhead16
        } else {
            core.designSystem.R.style.Text_App_Body14
        }
        tvText.setTextAppearance(textAppearance)
    }

    private fun getDefaultTextBgColor() = ResourceMethod.generateColorStateList(
        Color.TRANSPARENT,
        context.themeColor(R.attr.general_primary_start),
        context.themeColor(R.attr.general_primary_start),
        ContextCompat.getColor(context, core.designSystem.R.color.disable_filled)
    )

    private fun getDefaultTextColor() = ResourceMethod.generateColorStateList(
        ContextCompat.getColor(context, core.designSystem.R.color.general_gray_secondary),
        context.themeColor(R.attr.button_text_in_primary_button),
        context.themeColor(R.attr.button_text_in_primary_button),
        ContextCompat.getColor(
            context,
            core.designSystem.R.color.disable_icon_text
        )
    )

    /**
     * The child views get the same enabled flag so their state-based text color and background
     * tint follow this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        clRoot.isEnabled = enabled
        tvText.isEnabled = enabled
    }

    fun setItemBackgroundColor(itemBackgroundColor: Int) {
        this.itemBackgroundColor = itemBackgroundColor
        applyBackgroundColor()
    }

    /**
     * Reapplying all text attributes lets the default appearance switch between the selected and
     * unselected styles.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyTextAttrs()
    }

    /**
     * Omitted arguments keep their current values. Passing null for a color resets it to the
     * default state list, and passing 0 for textAppearance returns to the selection-based style.
     */
    fun setText(
        text: CharSequence = this.text,
        textColor: ColorStateList? = this.textColor,
        textBgColor: ColorStateList? = this.textBgColor,
        textAppearance: Int = this.textAppearance
    ) {
        this.text = text
        this.textColor = textColor
        this.textBgColor = textBgColor
        this.textAppearance = textAppearance
        applyTextAttrs()
    }
}
