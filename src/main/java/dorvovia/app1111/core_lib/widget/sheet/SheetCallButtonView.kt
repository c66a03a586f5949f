/*
 * Builds a clickable rounded card that can show an icon, a title, a message and a tag. The content
 * and styling come from XML attributes, and code can change each part later. The init block reads
 * every styleable attribute into private fields, then pushes those fields to the inflated child
 * views through the apply methods. The public setters follow the same path: they store the values
 * first and apply them after. When no tint is given, colors fall back to theme or design-system
 * state lists, so the enabled state recolors the children.
 */
package dorvovia.app1111.core_lib.widget.sheet

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.android.designsystem.extension.getDP
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import core_lib.R
import core_lib.databinding.WidgetSheetCallButtonViewBinding

import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.tag.TagView

/**
 *  Clickable sheet button showing an icon, a title, a message and a tag.
 */
class SheetCallButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context.resolveContextFromAndroidTheme(attrs),
    attrs,
    defStyleAttr
) {

    /**
     * Lazy, so the layout is inflated and attached to this view the first time any child getter
     * below reads it; in practice that is the first apply call in init.
     */
    private val binding: WidgetSheetCallButtonViewBinding by lazy { inflateBinding() }

    /**
     * Each part keeps its content and its visibility apart, so hiding a part keeps its text for a
     * later setter call that shows it again.
     */
    private var title: CharSequence = ""
    private var titleVisible: Boolean = true

    private var message: CharSequence = ""
    private var messageVisible: Boolean = true

    private var icon: Drawable? = null
    private var iconVisible: Boolean = true
    private var iconTint: ColorStateList? = null

    private var tagText: CharSequence = ""
    private var tagVisible: Boolean = false

    private var titleColor: ColorStateList? = null
    private var messageColor: ColorStateList? = null

    /**
     * Holds a resource id, and 0 means no text appearance is applied, so the layout's own style
     * stays in place.
     */
    @AttrRes
    private var titleTextAppearance: Int = 0

    @AttrRes
    private var messageTextAppearance: Int = 0
    /**
     * When null, backgroundFillColor builds the default theme-based state list instead.
     */
    private var backgroundTint: ColorStateList? = null

    init {
        // Clickable and focusable so the whole card takes touches and key focus.
        isClickable = true
        isFocusable = true

        // Visibility defaults follow whether the matching content was given
        val array: TypedArray = this.context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SheetCallButtonView,
            defStyleAttr,
            0
        )
        // The try/finally recycles the TypedArray even if reading or applying an attribute throws.
        try {
            title = array.getString(R.styleable.SheetCallButtonView_sheetCallButtonView_title) ?: ""
            titleColor = array.getColorStateList(R.styleable.SheetCallButtonView_sheetCallButtonView_titleColor)
            titleTextAppearance =
                array.getResourceId(R.styleable.SheetCallButtonView_sheetCallButtonView_titleTextAppearance, 0)
            // With no explicit titleVisible, the title shows only if it is non-blank. A missing
            // title reads as "" and hides the view, while "Apply" shows it.
            titleVisible = array.getBoolean(
                R.styleable.SheetCallButtonView_sheetCallButtonView_titleVisible,
                title.isNotBlank()
            )

            message = array.getString(R.styleable.SheetCallButtonView_sheetCallButtonView_message) ?: ""
            messageColor = array.getColorStateList(R.styleable.SheetCallButtonView_sheetCallButtonView_messageColor)
            messageTextAppearance =
                array.getResourceId(R.styleable.SheetCallButtonView_sheetCallButtonView_messageTextAppearance, 0)
            messageVisible = array.getBoolean(
                R.styleable.SheetCallButtonView_sheetCallButtonView_messageVisible,
                message.isNotBlank()
            )

            icon = array.getDrawable(R.styleable.SheetCallButtonView_sheetCallButtonView_icon)
            // The icon follows the same rule: it is visible by default only when a drawable was
            // given.
            iconVisible = array.getBoolean(
                R.styleable.SheetCallButtonView_sheetCallButtonView_iconVisible,
                icon != null
            )
            iconTint = array.getColorStateList(R.styleable.SheetCallButtonView_sheetCallButtonView_iconTint)

            tagText = array.getString(R.styleable.SheetCallButtonView_sheetCallButtonView_tagText) ?: ""
            // For example, tagText "New" without tagVisible shows the tag, while no tagText leaves
            // it hidden.
            tagVisible = array.getBoolean(
                R.styleable.SheetCallButtonView_sheetCallButtonView_tagVisible,
                tagText.isNotBlank()
            )

            backgroundTint =
                array.getColorStateList(R.styleable.SheetCallButtonView_sheetCallButtonView_backgroundTint)

            // The apply calls run only after every field is read, so each apply method sees the
            // final values. The icon background is set only here, since no setter changes it.
            applyTitleAttrs()
            applyMessageAttrs()
            applyIconAttrs()
            applyIconBackground()
            applyTagAttrs()
            applyBackgroundAttrs()
            // Runs after the apply calls, so the children already exist when they receive the
            // enabled state; android:enabled defaults to true.
            setEnabled(array.getBoolean(R.styleable.SheetCallButtonView_android_enabled, true))
        } finally {
            array.recycle()
        }
    }

    /**
     * Forwards the state to the inner root and to the title, message and icon, so their state-list
     * colors can switch to the disabled variants. The tag view is not forwarded.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        clRoot.setEnabled(enabled)

        binding.tvTitle.setEnabled(enabled)
        binding.tvMessage.setEnabled(enabled)
        binding.imgIcon.setEnabled(enabled)
    }

    /**
     * Each parameter defaults to the stored value, so callers pass only what changes. For example,
     * setTitle(titleVisible = false) hides the title and keeps its text, color and appearance.
     */
    fun setTitle(
        title: CharSequence = this.title,
        titleColor: ColorStateList? = this.titleColor,
        @AttrRes titleTextAppearance: Int = this.titleTextAppearance,
        titleVisible: Boolean = this.titleVisible
    ) {
        this.title = title
        this.titleColor = titleColor
        this.titleTextAppearance = titleTextAppearance
        this.titleVisible = titleVisible

        applyTitleAttrs()
    }


    fun setMessage(
        message: CharSequence = this.message,
        messageColor: ColorStateList? = this.messageColor,
        @AttrRes messageTextAppearance: Int = this.messageTextAppearance,
        messageVisible: Boolean = this.messageVisible
    ) {
        this.message = message
        this.messageColor = messageColor
        this.messageTextAppearance = messageTextAppearance
        this.messageVisible = messageVisible

        applyMessageAttrs()
    }

    /**
     * Follows the same pattern: setting only tagText keeps the current visibility, so a hidden tag
     * stays hidden until tagVisible is true.
     */
    fun setTag(
        tagText: CharSequence = this.tagText,
        tagVisible: Boolean = this.tagVisible
    ) {
        this.tagText = tagText
        this.tagVisible = tagVisible

        applyTagAttrs()
    }

    fun setIcon(
        icon: Drawable? = this.icon,
        iconVisible: Boolean = this.iconVisible,
        iconTint: ColorStateList? = this.iconTint
    ) {
        this.icon = icon
        this.iconVisible = iconVisible
        this.iconTint = iconTint

        applyIconAttrs()
    }

    /**
     * Passing null returns the background to the theme-based default on this apply.
     */
    fun setBackgroundTint(backgroundTint: ColorStateList? = this.backgroundTint) {
        this.backgroundTint = backgroundTint

        applyBackgroundAttrs()
    }

    private fun applyTitleAttrs() {
        // The text appearance is applied before the color, so the explicit or default color set
        // next wins over any color in the appearance.
        titleTextAppearance.takeIf { id -> id != 0 }?.let { tvTitle.setTextAppearance(it) }
        // titleTextColor yields either titleColor or the gray default list.
        titleTextColor?.let { tvTitle.setTextColor(it) }
        tvTitle.text = title
        tvTitle.visibility = if (titleVisible) VISIBLE else GONE
    }

    private fun applyMessageAttrs() {
        messageTextAppearance.takeIf { id -> id != 0 }?.let { tvMessage.setTextAppearance(it) }
        messageTextColor?.let { tvMessage.setTextColor(it) }
        tvMessage.text = message
        tvMessage.visibility = if (messageVisible) VISIBLE else GONE
    }

    private fun applyTagAttrs() {
        tagView.setTagText(tagText)
        tagView.visibility = if (tagVisible) VISIBLE else GONE
    }

    private fun applyIconAttrs() {
        imgIcon.setImageDrawable(icon)
        // iconColor returns iconTint when it is set, otherwise a gray list with a disabled
        // variant.
        imgIcon.imageTintList = iconColor
        imgIcon.visibility = if (iconVisible) VISIBLE else GONE
    }

    /**
     * Draws a white rounded rectangle behind the icon, with its radius taken from 14f.getDP().
     */
    private fun applyIconBackground() {
        imgIcon.background = ResourceMethod.createRoundedRectangleDrawable(
            ContextCompat.getColor(context, core.designSystem.R.color.general_white),
            14f.getDP()
        )
    }

    /**
     * Each call builds a new drawable with all corners at the same radius as the icon background,
     * so every setBackgroundTint call replaces the previous drawable.
     */
    private fun applyBackgroundAttrs() {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(14f.getDP())
            .build()

        val shape = MaterialShapeDrawable(shapeAppearanceModel)
        // Because fillColor is a state list, the fill follows the drawable state of clRoot.
        shape.fillColor = backgroundFillColor

        // The drawable is set on the inner root, not on this view, which is why setEnabled also
        // forwards to clRoot.
        clRoot.background = shape
    }

    private val clRoot: ConstraintLayout
        get() {
            return binding.clRoot
        }


    private val imgIcon: AppCompatImageView
        get() {
            return binding.imgIcon
        }

    private val tagView: TagView
        get() {
            return binding.tagView
        }

    private val tvMessage: TextView
        get() {
            return binding.tvMessage
        }

    private val tvTitle: TextView
        get() {
            return binding.tvTitle
        }

    /**
     * Recomputed on every read from the current theme, and a custom tint takes precedence when
     * set.
     */
    private val backgroundFillColor: ColorStateList
        get() {
            if (backgroundTint != null) return backgroundTint!!
            val normalColor = context.themeColor(R.attr.general_bright_primary)
            val selectedColor = context.themeColor(R.attr.general_bright_secondary)
            val disableColor = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled)
            // Passes bright primary as the normal color, bright secondary in both middle slots and
            // the disabled fill color last.
            return ResourceMethod.generateColorStateList(normalColor, selectedColor, selectedColor, disableColor)
        }

    private val iconColor: ColorStateList
        get() {
            if (iconTint != null) return iconTint!!
            val normalColor = ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary)
            val disableColor = ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text)
            return ResourceMethod.generateColorStateList(normalColor, normalColor, normalColor, disableColor)
        }

    /**
     * The message default uses the secondary gray, while the title and icon share the primary
     * gray. All three use the same disabled color.
     */
    private val messageTextColor: ColorStateList
        get() {
            if (messageColor != null) return messageColor!!
            val normalColor = ContextCompat.getColor(context, core.designSystem.R.color.general_gray_secondary)
            val disableColor = ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text)
            return ResourceMethod.generateColorStateList(normalColor, normalColor, normalColor, disableColor)
        }

    private val titleTextColor: ColorStateList
        get() {
            if (titleColor != null) return titleColor!!
            val normalColor = ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary)
            val disableColor = ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text)
            return ResourceMethod.generateColorStateList(normalColor, normalColor, normalColor, disableColor)
        }

    private fun inflateBinding(): WidgetSheetCallButtonViewBinding {
        // attachToParent is true, so the inflated layout is added as a child of this
        // ConstraintLayout.
        return WidgetSheetCallButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
