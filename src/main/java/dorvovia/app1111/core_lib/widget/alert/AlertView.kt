/*
 * Builds a rounded alert banner whose background, content color, icon and icon tint fall back to a
 * per-type set unless explicit values are given. Styled XML attributes are read once in init into
 * private fields. Each apply step then pushes one group of those fields onto its own bound view.
 * The public setters update the same fields and re-run only the matching apply step, so the fields
 * are the single source of state. Tapping the cancel image hides the whole view.
 */
package dorvovia.app1111.core_lib.widget.alert

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.android.designsystem.extension.getDP
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import core_lib.R
import core_lib.databinding.WidgetAlertViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme

/**
 * ConstraintLayout receives the result of resolveContextFromAndroidTheme, so this.context in init
 * and in every color or drawable lookup is that resolved context, not the constructor argument.
 */
class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
    /**
     * Alert 類型列舉
     *
     * @property code Int 對應 XML attr 中的整數值
     */
    enum class AlertType(val code: Int) {
        /**
         * These codes must match the integer values of the alertView_type XML attribute; for
         * example, an XML value of 2 resolves to WARNING.
         */
        SUCCESS(0), INFO(1), WARNING(2), ERROR(3);

        /**
         * Lookup builds a code-to-entry map with associateBy, so codes must stay unique; with a
         * duplicate code the later entry would win.
         */
        companion object {
            /**
             * 根據代碼查找對應的 AlertType
             *
             * @param code Int 類型代碼
             * @return AlertType 對應的類型，若找不到則返回 SUCCESS
             */
            fun find(code: Int): AlertType = AlertType.entries.associateBy { it.code }[code]
                ?: AlertType.SUCCESS
        }
    }

    /**
     * Lazy, so the layout is inflated on first access, which happens inside init through the apply
     * calls; every view getter below reads from this one binding.
     */
    private val binding by lazy { inflateBinding() }

    private val clRoot get() = binding.root

    private val imgCancel get() = binding.imgCancel

    private val imgIcon get() = binding.imgIcon

    private val tvContent get() = binding.tvContent

    private val tvText get() = binding.tvText

    /**
     * Every fallback color and the fallback icon depend on this; it starts as SUCCESS, which is
     * also what init keeps when the XML attribute is absent.
     */
    private var alertType = AlertType.SUCCESS

    /**
     * Null means the root is filled with the type color from getBackgroundFillColor.
     */
    private var backgroundTint: ColorStateList? = null

    private var closable = false

    private var content: CharSequence = ""

    /**
     * Zero means no appearance, and applyContentAttrs then skips setTextAppearance so the layout's
     * own style stays.
     */
    private var contentTextAppearance = 0

    private var contentTextColor: ColorStateList? = null

    /**
     * Content starts hidden, so it shows only if XML or setAlertContentText sets this to true.
     */
    private var contentTextVisible = false

    private var icon: Drawable? = null

    private var iconTint: ColorStateList? = null

    private var iconVisible = true

    private var text: CharSequence = ""

    private var textAppearance = 0

    /**
     * Null here leaves the title color untouched, because applyTextAttrs only calls setTextColor
     * when this is non-null.
     */
    private var textColor: ColorStateList? = null

    init {
        // The current field values serve as the read defaults, so absent attributes keep the
        // initial values declared above.
        this.context.theme.obtainStyledAttributes(attrs, R.styleable.AlertView, defStyleAttr, 0).apply {
            try {
                text = getString(R.styleable.AlertView_alertView_text).orEmpty()
                textColor = getColorStateList(R.styleable.AlertView_alertView_textColor)
                textAppearance =
                    getResourceId(R.styleable.AlertView_alertView_textAppearance, textAppearance)

                content =
                    getString(R.styleable.AlertView_alertView_content_text).orEmpty()
                contentTextColor = getColorStateList(R.styleable.AlertView_alertView_content_textColor)
                contentTextAppearance = getResourceId(
                    R.styleable.AlertView_alertView_content_textAppearance, contentTextAppearance
                )
                contentTextVisible =
                    getBoolean(R.styleable.AlertView_alertView_content_textVisible, contentTextVisible)

                icon = getDrawable(R.styleable.AlertView_alertView_icon)
                iconVisible = getBoolean(R.styleable.AlertView_alertView_iconVisible, iconVisible)
                iconTint = getColorStateList(R.styleable.AlertView_alertView_iconTint)
                closable = getBoolean(R.styleable.AlertView_alertView_closable, closable)
                backgroundTint = getColorStateList(R.styleable.AlertView_alertView_backgroundTint)

                // The type is read before any apply step runs because the fallback getters consult
                // alertType.
                alertType = AlertType.find(
                    getInt(R.styleable.AlertView_alertView_type, alertType.code)
                )
                // Each apply step writes to a different view, so their order here does not change
                // the result.
                applyBackgroundAttrs()
                applyTextAttrs()
                applyContentAttrs()
                applyIconAttrs()
                applyClosableAttrs()
            } finally {
                // Inside finally, so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }
        // Closing only sets visibility to GONE and resets no fields, so making the view visible
        // again shows the same alert.
        imgCancel.setOnClickListener {
            visibility = GONE
        }
    }

    /**
     * Creates a new MaterialShapeDrawable on every call, with all corners sized by getDP(14F),
     * replacing the previous root background.
     */
    private fun applyBackgroundAttrs() = with(clRoot) {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(14F.getDP()).build()
        background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = getBackgroundFillColor()
        }
    }

    private fun applyClosableAttrs() = with(imgCancel) {
        isVisible = closable
    }

    private fun applyContentAttrs() = with(tvContent) {
        if (contentTextAppearance != 0) {
            setTextAppearance(contentTextAppearance)
        }
        // Runs after setTextAppearance so the explicit or type color overrides any color the
        // appearance sets.
        setTextColor(getContentTextColor())
        text = content
        isVisible = contentTextVisible
    }

    private fun applyIconAttrs() = with(imgIcon) {
        setImageDrawable(getIconDrawable())
        isVisible = iconVisible
        imageTintList = getIconColor()
    }

    private fun applyTextAttrs() = with(tvText) {
        if (textAppearance != 0) {
            setTextAppearance(textAppearance)
        }
        // With a null color, whatever color the appearance or layout set is kept.
        textColor?.let(::setTextColor)
        // Qualified because inside with(tvText) a bare text would be the TextView's own property.
        text = this@AlertView.text
    }

    /**
     * Override first; otherwise, for example, ERROR maps to background_danger.
     */
    private fun getBackgroundFillColor(): ColorStateList = backgroundTint ?: when (alertType) {
        AlertType.SUCCESS -> context.getColorStateList(core.designSystem.R.color.background_success)
        AlertType.INFO -> context.getColorStateList(core.designSystem.R.color.background_info)
        AlertType.WARNING -> context.getColorStateList(core.designSystem.R.color.background_warning)
        AlertType.ERROR -> context.getColorStateList(core.designSystem.R.color.background_danger)
    }

    private fun getContentTextColor(): ColorStateList = contentTextColor ?: when (alertType) {
        AlertType.SUCCESS -> context.getColorStateList(core.designSystem.R.color.state_success)
        AlertType.INFO -> context.getColorStateList(core.designSystem.R.color.state_info)
        AlertType.WARNING -> context.getColorStateList(core.designSystem.R.color.state_warning)
        AlertType.ERROR -> context.getColorStateList(core.designSystem.R.color.state_danger)
    }

    /**
     * Uses the same state colors as getContentTextColor, so an ERROR alert with no overrides tints
     * both icon and content with state_danger.
     */
    private fun getIconColor(): ColorStateList? = iconTint ?: when (alertType) {
        AlertType.SUCCESS -> context.getColorStateList(core.designSystem.R.color.state_success)
        AlertType.INFO -> context.getColorStateList(core.designSystem.R.color.state_info)
        AlertType.WARNING -> context.getColorStateList(core.designSystem.R.color.state_warning)
        AlertType.ERROR -> context.getColorStateList(core.designSystem.R.color.state_danger)
    }

    /**
     * A custom icon wins; otherwise each type has its own filled vector, loaded through
     * AppCompatResources.
     */
    private fun getIconDrawable(): Drawable? = icon ?: when (alertType) {
        AlertType.SUCCESS -> AppCompatResources.getDrawable(context, core.designSystem.R.drawable.vector_success_fill)
        AlertType.INFO -> AppCompatResources.getDrawable(context, core.designSystem.R.drawable.vector_info_fill)
        AlertType.WARNING -> AppCompatResources.getDrawable(context, core.designSystem.R.drawable.vector_warning_fill)
        AlertType.ERROR -> AppCompatResources.getDrawable(context, core.designSystem.R.drawable.vector_error_fill)
    }

    /**
     * Inflates with this view as parent and attachToRoot set to true.
     */
    private fun inflateBinding() = WidgetAlertViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * @param alertType type of a alert view
     */
    fun setAlertType(
        alertType: AlertType = this.alertType
    ) {
        // Re-runs the background, text, content and icon steps so their type-based fallbacks follow
        // the new type.
        this.alertType = alertType
        applyBackgroundAttrs()
        applyTextAttrs()
        applyContentAttrs()
        applyIconAttrs()
    }

    /**
     * @param text text of a alert view
     * @param textColor text color of a alert view
     * @param textAppearance text appearance of a alert view
     */
    fun setAlertText(
        text: CharSequence = this.text,
        textColor: ColorStateList? = this.textColor,
        @StyleRes textAppearance: Int = this.textAppearance
    ) {
        // Passing textColor as null stops later color updates but does not restore an earlier
        // color, since applyTextAttrs skips null.
        this.text = text
        this.textColor = textColor
        this.textAppearance = textAppearance
        applyTextAttrs()
    }

    /**
     * @param content content text of a alert view
     * @param contentTextColor content text color of a alert view
     * @param contentTextAppearance content text appearance of a alert view
     * @param contentTextVisible content text visibility of a alert view
     */
    fun setAlertContentText(
        content: CharSequence = this.content,
        contentTextColor: ColorStateList? = this.contentTextColor,
        @StyleRes contentTextAppearance: Int = this.contentTextAppearance,
        contentTextVisible: Boolean = this.contentTextVisible
    ) {
        // Defaults reuse current fields, so setAlertContentText(contentTextVisible = true) only
        // reveals the content and keeps its text and colors.
        this.content = content
        this.contentTextColor = contentTextColor
        this.contentTextAppearance = contentTextAppearance
        this.contentTextVisible = contentTextVisible
        applyContentAttrs()
    }

    /**
     * @param icon left icon of a alert view
     * @param iconVisible left icon visibility of a alert view
     * @param iconTint left icon tint of a alert view
     */
    fun setIcon(
        icon: Drawable? = this.icon, iconVisible: Boolean = this.iconVisible, iconTint: ColorStateList? = this.iconTint
    ) {
        // Passing null for icon or iconTint makes applyIconAttrs fall back to the type's drawable
        // or color.
        this.icon = icon
        this.iconVisible = iconVisible
        this.iconTint = iconTint
        applyIconAttrs()
    }

    /**
     * @param closable 是否顯示關閉按鈕
     */
    fun setClosable(closable: Boolean = this.closable) {
        // Only toggles the cancel image; a view already hidden by tapping stays GONE.
        this.closable = closable
        applyClosableAttrs()
    }

    /**
     * @param backgroundTint 自訂背景顏色
     */
    fun setBackgroundTint(backgroundTint: ColorStateList? = this.backgroundTint) {
        // Null restores the type color on the rebuilt background.
        this.backgroundTint = backgroundTint
        applyBackgroundAttrs()
    }
}
