/*
 * A tag chip built on ConstraintLayout that shows one line of text on a rounded background with an
 * optional outline. XML attributes are read once in init into private fields, and every public
 * setter updates some of those fields and rebuilds the background, the text, or both from them.
 * Each color is chosen the same way: an explicit ColorStateList wins, and otherwise the TagType
 * picks a palette shade. Fill uses 100, stroke uses 400 and text uses 600 (800 for GOLD), while
 * PRIMARY reads theme attributes instead.
 */
package dorvovia.app1111.core_lib.widget.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import core_lib.R
import core_lib.databinding.WidgetTagViewBinding
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor

/**
 * The superclass gets the context returned by resolveContextFromAndroidTheme(attrs), so every
 * later use of `context` sees that context rather than baseContext: inflation,
 * obtainStyledAttributes and color lookups.
 */
class TagView @JvmOverloads constructor(
    baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent true, so the first access, which happens inside init through
     * applyBackgroundAttrs, adds the layout as a child of this view.
     */
    private val binding: WidgetTagViewBinding by lazy {
        WidgetTagViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val clRoot: ConstraintLayout get() = binding.root
    private val tvText: TextView get() = binding.tvText

    private var textContent: CharSequence = ""
    private var textColor: ColorStateList? = null
    private var textAppearance: Int = 0
    private var textBold: Boolean = false
    private var backgroundTint: ColorStateList? = null
    private var backgroundStrokeColor: ColorStateList? = null
    /**
     * Default outline width is 1dp, converted at construction; the XML attribute or
     * setBackgroundTint can replace it.
     */
    private var backgroundStroke: Float = 1f.getDP()
    private var tagType: TagType = TagType.PRIMARY

    init {
        // No default style resource is passed. Any exception thrown while reading or applying is
        // swallowed by runCatching, which can leave later fields at their defaults and skip the
        // apply calls, but recycle still runs afterwards.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TagView, defStyleAttr, 0).apply {
            runCatching {
                textContent = getString(R.styleable.TagView_tagView_text).orEmpty()
                textColor = getColorStateList(R.styleable.TagView_tagView_textColor)
                textAppearance = getResourceId(R.styleable.TagView_tagView_textAppearance, textAppearance)
                textBold = getBoolean(R.styleable.TagView_tagView_textBold, textBold)
                backgroundTint = getColorStateList(R.styleable.TagView_tagView_backgroundTint)
                backgroundStroke = getDimension(R.styleable.TagView_tagView_backgroundStroke, backgroundStroke)
                backgroundStrokeColor = getColorStateList(R.styleable.TagView_tagView_backgroundStrokeColor)
                // An integer with no matching entry falls back through find, e.g. 12 becomes
                // PRIMARY.
                tagType = TagType.find(getInt(R.styleable.TagView_tagView_type, tagType.code))
                applyBackgroundAttrs()
                applyTextAttrs()
            }
            recycle()
        }
    }

    private fun applyBackgroundAttrs() {
        // A new drawable with 4dp corners is built on every call and replaces the previous
        // background, so the fields are the only state that carries over.
        val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(4f.getDP()).build()
        clRoot.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = getBackgroundFillColor()
            // An outline is drawn only for a positive width. For example,
            // setBackgroundTint(backgroundStroke = 0f) leaves a fill-only tag.
            if (backgroundStroke > 0) {
                setStroke(backgroundStroke, getBackgroundStrokeColor())
            }
        }
    }

    private fun applyTextAttrs() {
        // Zero means no appearance was given. The appearance is applied before the color and
        // typeface, so a color defined by the appearance cannot override the one chosen by
        // getTextColor.
        if (textAppearance != 0) {
            tvText.setTextAppearance(textAppearance)
        }

        tvText.setTextColor(getTextColor())
        tvText.text = textContent
        // Reuses the current typeface and changes only its style, so a family set by the text
        // appearance is kept.
        tvText.setTypeface(tvText.typeface, if (textBold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * For example, with no tint and tagType GREEN, the fill is secondary_green_100.
     */
    private fun getBackgroundFillColor(): ColorStateList {
        return backgroundTint ?: when (tagType) {
            TagType.PRIMARY -> ColorStateList.valueOf(context.themeColor(R.attr.tagView_primary_background))
            TagType.GRAY -> context.getColorStateList(core.designSystem.R.color.neutral_gray_200)
            TagType.MAGENTA -> context.getColorStateList(core.designSystem.R.color.secondary_magenta_100)
            TagType.RED -> context.getColorStateList(core.designSystem.R.color.secondary_red_100)
            TagType.VOLCANO -> context.getColorStateList(core.designSystem.R.color.secondary_volcano_100)
            TagType.GOLD -> context.getColorStateList(core.designSystem.R.color.secondary_gold_100)
            TagType.GREEN -> context.getColorStateList(core.designSystem.R.color.secondary_green_100)
            TagType.CYAN -> context.getColorStateList(core.designSystem.R.color.secondary_cyan_100)
            TagType.BLUE -> context.getColorStateList(core.designSystem.R.color.secondary_blue_100)
            TagType.INDIGO -> context.getColorStateList(core.designSystem.R.color.secondary_indigo_100)
        }
    }

    /**
     * Same precedence as the fill: the explicit stroke color first, then the type's 400 shade or
     * PRIMARY's theme attribute.
     */
    private fun getBackgroundStrokeColor(): ColorStateList {
        return backgroundStrokeColor ?: when (tagType) {
            TagType.PRIMARY -> ColorStateList.valueOf(context.themeColor(R.attr.tagView_primary_stroke))
            TagType.GRAY -> context.getColorStateList(core.designSystem.R.color.neutral_gray_400)
            TagType.MAGENTA -> context.getColorStateList(core.designSystem.R.color.secondary_magenta_400)
            TagType.RED -> context.getColorStateList(core.designSystem.R.color.secondary_red_400)
            TagType.VOLCANO -> context.getColorStateList(core.designSystem.R.color.secondary_volcano_400)
            TagType.GOLD -> context.getColorStateList(core.designSystem.R.color.secondary_gold_400)
            TagType.GREEN -> context.getColorStateList(core.designSystem.R.color.secondary_green_400)
            TagType.CYAN -> context.getColorStateList(core.designSystem.R.color.secondary_cyan_400)
            TagType.BLUE -> context.getColorStateList(core.designSystem.R.color.secondary_blue_400)
            TagType.INDIGO -> context.getColorStateList(core.designSystem.R.color.secondary_indigo_400)
        }
    }

    /**
     * The explicit color wins; otherwise the 600 shade is used, except GOLD, which uses 800.
     */
    private fun getTextColor(): ColorStateList {
        return textColor ?: when (tagType) {
            TagType.PRIMARY -> ColorStateList.valueOf(context.themeColor(R.attr.tagView_primary_text))
            TagType.GRAY -> context.getColorStateList(core.designSystem.R.color.neutral_gray_600)
            TagType.MAGENTA -> context.getColorStateList(core.designSystem.R.color.secondary_magenta_600)
            TagType.RED -> context.getColorStateList(core.designSystem.R.color.secondary_red_600)
            TagType.VOLCANO -> context.getColorStateList(core.designSystem.R.color.secondary_volcano_600)
            TagType.GOLD -> context.getColorStateList(core.designSystem.R.color.secondary_gold_800)
            TagType.GREEN -> context.getColorStateList(core.designSystem.R.color.secondary_green_600)
            TagType.CYAN -> context.getColorStateList(core.designSystem.R.color.secondary_cyan_600)
            TagType.BLUE -> context.getColorStateList(core.designSystem.R.color.secondary_blue_600)
            TagType.INDIGO -> context.getColorStateList(core.designSystem.R.color.secondary_indigo_600)
        }
    }

    /**
     * 背景顏色
     *
     * @param backgroundTint 優先權高於 [TagType]的背景色
     * @param backgroundStroke 外框線寬
     * @param backgroundStrokeColor 外框色 [TagType]
     */
    fun setBackgroundTint(
        backgroundTint: ColorStateList? = this.backgroundTint,
        backgroundStroke: Float = this.backgroundStroke,
        backgroundStrokeColor: ColorStateList? = this.backgroundStrokeColor
    ) {
        // Each default is the current field, so a call with named arguments changes only those
        // values. Passing null explicitly clears an override and lets the TagType color show
        // again.
        this.backgroundTint = backgroundTint
        this.backgroundStroke = backgroundStroke
        this.backgroundStrokeColor = backgroundStrokeColor
        applyBackgroundAttrs()
    }

    /**
     * 文字設定
     *
     * @param textContent 文字內容
     * @param textColor 文字顏色
     * @param textAppearance 字體樣式
     */
    fun setTagText(
        textContent: CharSequence = this.textContent,
        textColor: ColorStateList? = this.textColor,
        textAppearance: Int = this.textAppearance
    ) {
        // textBold cannot be set here, so the bold state from XML stays in effect on every
        // reapply.
        this.textContent = textContent
        this.textColor = textColor
        this.textAppearance = textAppearance
        applyTextAttrs()
    }

    /**
     * Tag設定
     *
     * @param tagType Tag 顏色樣式
     */
    fun setTagType(tagType: TagType = this.tagType) {
        // Both parts are rebuilt, but any explicit tint, stroke color or text color still wins. A
        // tag with all three overridden shows no color change after setTagType.
        this.tagType = tagType
        applyBackgroundAttrs()
        applyTextAttrs()
    }

    /**
     * FULL_TIME and NONE share one color, and any other mode returns without changing anything.
     * The chosen color becomes both the text color and the stroke color over a
     * background_component fill. The stroke width is kept, and because all three colors are now
     * overrides, later setTagType calls no longer change the colors.
     */
    fun useOldThemeStyle(appMode: AppMode) {
        val theme = when (appMode) {
            AppMode.FULL_TIME,AppMode.NONE -> ContextCompat.getColorStateList(context, core.designSystem.R.color.old_full_time_primary)
            AppMode.PART_TIME -> ContextCompat.getColorStateList(context, core.designSystem.R.color.old_part_time_primary)
            else -> return
        }
        setTagText(textColor = theme)
        setBackgroundTint(
            backgroundTint = ContextCompat.getColorStateList(context, core.designSystem.R.color.background_component),
            backgroundStrokeColor = theme
        )
    }

    /**
     * code is the value find maps from the integer read for tagView_type; PRIMARY(0) is also the
     * init default.
     */
    enum class TagType(val code: Int) {
        PRIMARY(0),
        GRAY(1),
        MAGENTA(2),
        RED(3),
        VOLCANO(4),
        GOLD(5),
        GREEN(6),
        CYAN(7),
        BLUE(8),
        INDIGO(9);

        companion object {
            /**
             * Builds a code-to-entry map on every call and returns PRIMARY for any code without an
             * entry.
             */
            fun find(code: Int): TagType = entries.associateBy(TagType::code)[code] ?: PRIMARY
        }
    }
}
