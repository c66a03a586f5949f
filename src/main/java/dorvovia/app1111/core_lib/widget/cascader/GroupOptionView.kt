/*
 * Draws one row of a cascading option list, either as a selectable ITEM or as an expandable GROUP,
 * and inflates its text, badge and icon children into itself the first time they are read.
 * Settings live in private fields. They are filled from XML attributes in init or from the setX
 * methods, and each setter pushes its fields to the children through an applyX helper. Setting
 * type re-applies everything. Selection drives the rest: whenever isSelected really changes,
 * refreshBadgeState shows a check badge on a selected ITEM, or keeps the count badge and fades a
 * GROUP icon between its collapse and expand forms.
 */
package dorvovia.app1111.core_lib.widget.cascader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable

import core_lib.R
import core_lib.databinding.WidgetGroupOptionViewBinding

import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod

import timber.log.Timber

class GroupOptionView                                                      @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
                    ) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr)
{
    enum  class  Type(val code: Int)
    {
        ITEM(0), GROUP(1);

        companion object
        {
            // Builds a map from entries on each call and looks the code up in it; any code with no
            // entry, such as 5, falls back to ITEM.
            fun find(code: Int) = entries.associateBy { it.code }[code] ?: ITEM
        }
    }

    companion object
    {
        private const val  DEFAULT_MAX_BADGE_COUNT = 99
        // Total length of the GROUP icon swap, split evenly so the fade-out and the fade-in each
        // take 125 ms.
        private const val  ANIM_DURATION           = 250L // ms
    }

    /**
     * Inflates the layout into this view, attached as its children, the first time any of the
     * child getters below is read.
     */
    private val  binding by lazy { WidgetGroupOptionViewBinding.inflate(LayoutInflater.from(context), this, true) }

    private val  clRoot   get()     = binding.clRoot
    private val  tvText   get()     = binding.tvText
    private val  qvBadge  get()     = binding.qvBadge
    private val  imgIcon  get()     = binding.imgIcon

    /**
     * 設置類型
     */
    var          type               = Type.ITEM
        set(value)
        {
            field = value

            applyBackgroundStateColor()
            applyTextAttrs()

            applyGroupBadgeAttrs()
            applyGroupBadgeTint()

            // Runs last because applyGroupBadgeAttrs sets badge visibility from the count alone;
            // only this type-specific pass hides the badge on an unselected ITEM or a zero count.
            refreshBadgeState()
        }

    /**
     * 設置內容字串
     * [ITEM][GROUP]
     */
    @Suppress("unused")
    fun setText(text: CharSequence = this.text,
                textColor: ColorStateList? = this.textColor,
                @StyleRes textAppearance: Int = this.textAppearance)
    {
        // Each parameter defaults to the current value, so callers pass only what changes and the
        // rest is re-applied as it was.
        this.text       = text
        this.textColor  = textColor
        this.textAppearance = textAppearance

        applyTextAttrs()
    }
    var          text: CharSequence = ""
        private set

    /**
     * 設置badge最大值
     * [GROUP]
     */
    @Suppress("unused")
    fun setGroupBadge(groupBadge: Int = this.groupBadge, groupMaxBadge: Int = this.groupMaxBadge)
    {
        // Ignored while type is ITEM, so type must be GROUP before this call or the values are
        // dropped; setGroupBadgeBackground and setGroupIcon have the same guard.
        if (type != Type.GROUP) return

        this.groupBadge    = groupBadge
        this.groupMaxBadge = groupMaxBadge

        applyGroupBadge()
    }
    private var  groupMaxBadge      = DEFAULT_MAX_BADGE_COUNT
    private var  groupBadge         = 0

    /**
     * 設置badge顏色與數字顏色
     * [GROUP]
     */
    @Suppress("unused")
    fun setGroupBadgeBackground(@ColorInt groupBadgeBackgroundColor: Int? = this.groupBadgeBackgroundColor, @ColorInt groupBadgeTextColor: Int = this.groupBadgeTextColor)
    {
        if (type != Type.GROUP) return

        this.groupBadgeBackgroundColor    = groupBadgeBackgroundColor
        this.groupBadgeTextColor          = groupBadgeTextColor

        applyGroupBadgeTint()
    }
    /**
     * Null makes applyGroupBadgeTint use the theme's general_primary_start colour.
     */
    @ColorInt private var    groupBadgeBackgroundColor:   Int?      = null
    @ColorInt private var    groupBadgeTextColor:         Int       = Color.WHITE

    /**
     * 設置expand/collapse icon 與 entry icon
     * [GROUP]
     */
    @Suppress("unused")
    fun setGroupIcon(groupCollapseIcon: Drawable? = this.groupCollapseIcon,
                     groupCollapseIconTint: ColorStateList? = this.groupCollapseIconTint,
                     groupExpandIcon: Drawable? = this.groupExpandIcon,
                     groupExpandIconTint: ColorStateList? = this.groupExpandIconTint,
                     groupIconVisible: Boolean = this.groupIconVisible)
    {
        // Unlike a selection change, this applies the new icons at once, without the fade.
        if (type != Type.GROUP) return

        this.groupCollapseIcon       = groupCollapseIcon
        this.groupCollapseIconTint   = groupCollapseIconTint
        this.groupExpandIcon         = groupExpandIcon
        this.groupExpandIconTint     = groupExpandIconTint
        this.groupIconVisible        = groupIconVisible

        applyGroupIcon()
    }
    private var  groupCollapseIcon:     Drawable?         = null
    private var  groupCollapseIconTint: ColorStateList?   = null
    private var  groupExpandIcon:       Drawable?         = null
    private var  groupExpandIconTint:   ColorStateList?   = null
    /**
     * While false the icon stays GONE, even on a GROUP.
     */
    private var  groupIconVisible:      Boolean           = false

    /**
     * 設置背景色
     * [ITEM][GROUP]
     */
    @Suppress("unused")
    fun setBackgroundColor(backgroundStateColor: ColorStateList? = this.backgroundStateColor){
        this.backgroundStateColor = backgroundStateColor

        applyBackgroundStateColor()
    }
    /**
     * Null makes every apply fall back to getDefaultBackgroundStateColor.
     */
    private var  backgroundStateColor: ColorStateList? = null

    private var  textColor:            ColorStateList? = null
    /**
     * Zero means no text appearance is applied, so the TextView keeps its own style.
     */
    @StyleRes private var  textAppearance:      Int     = 0

    override fun setSelected(selected: Boolean)
    {
        // Returning early on an unchanged state stops repeated calls from restarting the GROUP
        // icon animation.
        if (isSelected == selected) return
        super.setSelected(selected)

        refreshBadgeState()
    }

    override fun setEnabled(enabled: Boolean)
    {
        super.setEnabled(enabled)

        // Children get the same enabled flag so their state-based colours and tints switch along
        // with this view.
        clRoot .isEnabled  = enabled
        tvText .isEnabled  = enabled
        qvBadge.isEnabled  = enabled
        imgIcon.isEnabled  = enabled
    }

    init
    {
        text = ""

        groupMaxBadge    = DEFAULT_MAX_BADGE_COUNT
        groupBadgeTextColor   = Color.WHITE

        setClickable(true)
        setFocusable(true)

        //
        // Common Attrs
        //

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.GroupOptionView, defStyleAttr, 0)
        // runCatching catches any exception thrown while reading attributes; it is logged, the
        // later fields keep their defaults, type is still re-applied, and recycle below still runs.
        // type is assigned last, so its setter applies every field once, with all attributes
        // already loaded.
        array.runCatching()
        {
            backgroundStateColor = getColorStateList(R.styleable.GroupOptionView_groupOptionView_background)

            // A missing text attribute gives null, which is stored as an empty string.
            text = getString(R.styleable.GroupOptionView_groupOptionView_text) ?: ""

            textColor       = getColorStateList(R.styleable.GroupOptionView_groupOptionView_textColor)
            textAppearance  = getResourceId(R.styleable.GroupOptionView_groupOptionView_textTextAppearance, 0)

            //
            // Group Item Attrs
            //
            groupBadge        = getInt(R.styleable.GroupOptionView_groupOptionView_group_badge, 0)
            // Without the attribute the cap stays at DEFAULT_MAX_BADGE_COUNT, 99.
            groupMaxBadge     = getInt(R.styleable.GroupOptionView_groupOptionView_group_maxBadge, DEFAULT_MAX_BADGE_COUNT)

            groupCollapseIcon     = getDrawable(R.styleable.GroupOptionView_groupOptionView_group_collapseIcon)
            groupCollapseIconTint = getColorStateList(R.styleable.GroupOptionView_groupOptionView_group_collapseIconTint)

            groupExpandIcon       = getDrawable(R.styleable.GroupOptionView_groupOptionView_group_expandIcon)
            groupExpandIconTint   = getColorStateList(R.styleable.GroupOptionView_groupOptionView_group_expandIconTint)
            groupIconVisible      = getBoolean(R.styleable.GroupOptionView_groupOptionView_group_iconVisible, false)

            //
            // Set Type
            //
            type = Type.find(getInt(R.styleable.GroupOptionView_groupOptionView_type, type.ordinal))
        }.onFailure {
            Timber.e(it, "GroupOptionView attrs")
            // The setter still runs, so the children are inflated and styled from the fields read so far.
            type = type
        }

        array.recycle()
    }

    private fun applyTextAttrs()
    {
        // The appearance goes first because setTextAppearance can also set the text colour, and
        // the colour applied next must win. With no explicit colour, the default list uses
        // general_gray_primary for its first three colours and changes only in its fourth.
        if (textAppearance != 0) tvText.setTextAppearance(textAppearance)

        tvText.setTextColor(textColor ?: getDefaultTextColor())
        tvText.text = text
    }

    private fun applyBackgroundStateColor()
    {
        // A root with no background gets a MaterialShapeDrawable so the tint list has something to
        // colour; an existing background is kept and tinted instead.
        if (clRoot.background == null) clRoot.background = MaterialShapeDrawable()
        clRoot.backgroundTintList = backgroundStateColor ?: getDefaultBackgroundStateColor()
    }

    private fun refreshBadgeState()
    {
        when (type)
        {
            // An ITEM hides the icon entirely. A GROUP refreshes its count badge and animates the
            // icon to match the new selection.
            Type.ITEM  -> { applyItemBadge();  applyItemIcon() }
            Type.GROUP -> { applyGroupBadge(); applyAnimateExpandCollapse() }
        }
    }

    //
    //  GROUP badge: 任何狀態固定顯示(count = 0 時不顯示)；狀態切換不影響
    //  ITEM  badge: selected 才顯示 (check icon)；狀態切換影響
    //
    private fun applyGroupBadge()
    {
        // For example, groupBadge 3 on a GROUP shows the badge, while 0 or a negative count hides
        // it. The icon is cleared to remove the check set by applyItemBadge, and the cap is passed
        // before the quantity.
        qvBadge.visibility = if (groupBadge > 0 && type == Type.GROUP) VISIBLE else GONE
        qvBadge.setIcon(null)
        qvBadge.setMaxQuantity(groupMaxBadge)
        qvBadge.setQuantity(groupBadge)
    }

    private fun applyItemBadge()
    {
        // Shown only while selected, with the check drawable in place of a count. groupBadge is
        // left untouched, so switching back to GROUP restores the count.
        qvBadge.visibility = if (isSelected && type == Type.ITEM) VISIBLE else GONE
        qvBadge.setIcon (core.designSystem.R.drawable.vector_ok)
    }

    private fun applyItemIcon()
    {
        imgIcon.visibility = GONE
    }

    private fun applyGroupBadgeAttrs()
    {
        // This visibility ignores type; in the type setter, refreshBadgeState overrides it right
        // afterwards.
        qvBadge.visibility = if (groupBadge > 0) VISIBLE else GONE

        qvBadge.setMaxQuantity(groupMaxBadge)
        qvBadge.setQuantity(groupBadge)
    }

    private fun applyGroupBadgeTint()
    {
        // Uses the theme colour when no explicit badge background was set.
        qvBadge.setBackgroundColor(groupBadgeBackgroundColor ?: context.themeColor(R.attr.general_primary_start))
        qvBadge.setTextColor(groupBadgeTextColor)
    }

    private fun applyAnimateExpandCollapse()
    {
        // An ITEM never animates; its icon stays hidden.
        if (type != Type.GROUP) return

        val outAnim =                 ObjectAnimator.ofFloat(imgIcon, View.ALPHA, 0.0f)
        outAnim.duration = ANIM_DURATION / 2
        val inAnim  = ObjectAnimator.ofFloat(imgIcon, View.ALPHA, 1.0f)
        inAnim .duration = ANIM_DURATION / 2

        val group = AnimatorSet()
        // The set plays the fade-out and then the fade-in. The listener on outAnim swaps drawable,
        // tint and visibility while the icon is invisible, so the new icon appears only after the
        // first 125 ms.
        group.play(inAnim).after(outAnim)
        outAnim.addListener(object: AnimatorListenerAdapter()
                            {
                                override fun onAnimationEnd(animation: Animator)
                                {
                                    applyGroupIcon()
                                }
                            })

        // Alpha is forced to 1 before starting, so each run fades out from fully opaque, even if
        // an earlier run stopped partway.
        imgIcon.alpha = 1f
        group.start()
    }

    private fun applyGroupIcon()
    {
        imgIcon.visibility         = if (groupIconVisible && type == Type.GROUP) VISIBLE else GONE
        // Selected means expanded. For example, a selected GROUP with no custom expand icon shows
        // vector_chevron_up tinted general_gray_tertiary, and an unselected one with no collapse
        // icon shows vector_chevron_right in the same tint.
        imgIcon.imageTintList      = if (isSelected) groupExpandIconTint    ?: ContextCompat.getColorStateList(context, core.designSystem.R.color.general_gray_tertiary)
                                     else
                                         groupCollapseIconTint ?: ContextCompat.getColorStateList(context, core.designSystem.R.color.general_gray_tertiary)
        imgIcon.setImageDrawable   (if (isSelected) groupExpandIcon      ?: ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_chevron_up)
                                    else
                                        groupCollapseIcon   ?: ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_chevron_right))
    }


    /**
     * Passes four colours to the helper in the order it expects. The first two are both the
     * theme's background_primary, so the states mapped to those slots look identical.
     */
    private fun  getDefaultBackgroundStateColor() = ResourceMethod.generateColorStateList(context.themeColor(R.attr.background_primary),
                                                                           context.themeColor(R.attr.background_primary),
                                                                           ContextCompat.getColor(context, core.designSystem.R.color.general_white_gray_primary),
                                                                           ContextCompat.getColor(context, core.designSystem.R.color.disable_filled))

    //
    // State List Colors
    //
    private fun   getDefaultTextColor() = ResourceMethod.generateColorStateList(ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary),
                                                                 ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary),
                                                                 ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary),
                                                                 ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text))
}
