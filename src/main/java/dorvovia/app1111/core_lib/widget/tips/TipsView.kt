/*
 * A collapsible tip card that holds its title, content, icons, button text and expand state in
 * private fields and pushes them to inflated child views. Each public setter stores its arguments
 * and then calls the matching apply function, which is the only code that writes to the views. The
 * init block loads every field from XML attributes, then runs all the apply functions once and
 * sets the starting expand state without animation. Expanding or collapsing shows or hides the
 * body section, and the arrow icon swaps while it is faded out.
 */
package dorvovia.app1111.core_lib.widget.tips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible

import core_lib.R
import core_lib.databinding.WidgetTipsViewBinding

import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.widget.button.MainButtonView

/**
 * The superclass gets the context returned by resolveContextFromAndroidTheme(attrs), so every
 * later use of context works on that context rather than on baseContext.
 */
class TipsView @JvmOverloads constructor(baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr, ) {
    companion object {
        private const val ANIM_DURATION = 250L
        /**
         * Inflates with attachToRoot set to true, so the layout's children are added directly
         * under this view.
         */
        private fun inflateBinding(view: TipsView): WidgetTipsViewBinding = WidgetTipsViewBinding.inflate(LayoutInflater.from(view.context), view, true)
    }
    /**
     * Lazy, so the first child access (during init) triggers inflation; every child getter below
     * reads through this binding.
     */
    private val binding: WidgetTipsViewBinding by lazy { inflateBinding(this) }
    private val btnConfirm: MainButtonView get() = binding.btnConfirm
    private val clBody: ConstraintLayout get() = binding.clBody
    private val imgExpandIcon get() = binding.imgExpandIcon
    private val imgIcon get() = binding.imgIcon
    private val tvText get() = binding.tvText
    private val tvTips get() = binding.tvTips


    //默認
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var confirmText: CharSequence = ""
    private var expandEnabled: Boolean = true

    //標題
    private var titleColor: ColorStateList? = null
    /**
     * 0 means no text appearance is applied; apply functions skip the call in that case.
     */
    private var titleAppearance: Int = 0

    //內文
    private var contentColor: ColorStateList? = null
    private var contentAppearance: Int = 0

    //左圖
    private var icon: Drawable? = null
    private var iconTint: ColorStateList? = null
    private var iconVisible: Boolean = false

    //伸縮圖
    private var collapseIcon: Drawable? = null
    private var collapseIconTint: ColorStateList? = null
    private var expandIcon: Drawable? = null
    private var expandIconTint: ColorStateList? = null


    //伸縮圖可視
    private var expandCollapseIconVisible: Boolean = false
    /**
     * Shared by setExpanded and applyExpandCollapseIconAttrs; it must be updated before the icon
     * is refreshed so the right icon is chosen.
     */
    private var isExpanded: Boolean = false

    init {
        title = ""
        content = ""
        confirmText = ""
        expandEnabled = true
        isClickable = true
        isFocusable = true
        // With defStyleRes set to 0, only the XML attributes, defStyleAttr and the theme supply
        // values.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TipsView, defStyleAttr, /*defStyleRes*/ 0)
        try {
            title = a.getString(R.styleable.TipsView_tipsView_title) ?: ""
            titleColor = a.getColorStateList(R.styleable.TipsView_tipsView_titleColor)
            titleAppearance = a.getResourceId(R.styleable.TipsView_tipsView_titleAppearance, 0)

            content = a.getString(R.styleable.TipsView_tipsView_content) ?: ""
            contentColor = a.getColorStateList(R.styleable.TipsView_tipsView_contentColor)
            contentAppearance = a.getResourceId(R.styleable.TipsView_tipsView_contentAppearance, 0)

            confirmText = a.getString(R.styleable.TipsView_tipsView_confirmText) ?: ""
            icon = a.getDrawable(R.styleable.TipsView_tipsView_icon)
            iconTint = a.getColorStateList(R.styleable.TipsView_tipsView_iconTint)
            // If not set in XML, the icon is visible only when a drawable was given.
            iconVisible = a.getBoolean(R.styleable.TipsView_tipsView_iconVisible, icon != null)

            collapseIcon = a.getDrawable(R.styleable.TipsView_tipsView_collapseIcon)
            collapseIconTint = a.getColorStateList(R.styleable.TipsView_tipsView_collapseIconTint)

            expandIcon = a.getDrawable(R.styleable.TipsView_tipsView_expandIcon)
            expandIconTint = a.getColorStateList(R.styleable.TipsView_tipsView_expandIconTint)

            // If not set in XML, the arrow shows only when both the expand and collapse drawables
            // are given.
            expandCollapseIconVisible = a.getBoolean(R.styleable.TipsView_tipsView_expandCollapseIconVisible, expandIcon != null && collapseIcon != null)

            // The initial state is applied even when expandEnabled is false, because init calls
            // applyExpandCollapseImmediate directly.
            isExpanded = a.getBoolean(R.styleable.TipsView_tipsView_initialExpanded, false)
            expandEnabled = a.getBoolean(R.styleable.TipsView_tipsView_expandEnabled, true)

            applyTitleAttrs()
            applyContentAttrs()
            applyButtonAttrs()
            applyIconAttrs()
            applyExpandCollapseIconAttrs()
            applyExpandCollapseImmediate(isExpanded)
        } finally {
            // Recycling in finally releases the TypedArray even if an apply step throws.
            a.recycle()
        }
    }

    /**
     * Defaults read the current fields, so setTitle(titleColor = x) keeps the text and appearance.
     * A null color falls back to general gray. A 0 appearance skips setTextAppearance, so the last
     * appearance applied stays on the view.
     */
    fun setTitle(
        title: CharSequence = this.title,
        titleColor: ColorStateList? = this.titleColor,
        @StyleRes titleAppearance: Int = this.titleAppearance
    ) {
        this.title = title
        this.titleColor = titleColor
        this.titleAppearance = titleAppearance
        applyTitleAttrs()
    }

    fun setContent(
        content: CharSequence = this.content,
        contentColor: ColorStateList? = this.contentColor,
        @StyleRes contentAppearance: Int = this.contentAppearance
    ) {
        this.content = content
        this.contentColor = contentColor
        this.contentAppearance = contentAppearance
        applyContentAttrs()
    }

    fun setButtonText(
        confirmText: CharSequence = this.confirmText
    ) {
        this.confirmText = confirmText
        applyButtonAttrs()
    }

    /**
     * Same partial-update pattern as setTitle. A null icon shows vector_info_fill, so iconVisible
     * = true still shows a drawable.
     */
    fun setIcon(
        icon: Drawable? = this.icon,
        iconTint: ColorStateList? = this.iconTint,
        iconVisible: Boolean = this.iconVisible
    ) {
        this.icon = icon
        this.iconTint = iconTint
        this.iconVisible = iconVisible
        applyIconAttrs()
    }

    fun setExpandCollapseIcon(
        collapseIcon: Drawable? = this.collapseIcon,
        collapseIconTint: ColorStateList? = this.collapseIconTint,
        expandIcon: Drawable? = this.expandIcon,
        expandIconTint: ColorStateList? = this.expandIconTint,
        iconVisible: Boolean = this.expandCollapseIconVisible
    ) {
        this.collapseIcon = collapseIcon
        this.collapseIconTint = collapseIconTint
        this.expandIcon = expandIcon
        this.expandIconTint = expandIconTint
        this.expandCollapseIconVisible = iconVisible
        applyExpandCollapseIconAttrs()
    }

    /**
     * Passes the handler straight to the button; the view keeps no reference to it.
     */
    fun setConfirmButtonClick(onClick: () -> Unit) {
        btnConfirm.setButtonClick(onClick)
    }

    /**
     * Does nothing when the state is unchanged or expandEnabled is false. isExpanded is set first
     * because both apply paths read it when choosing the icon.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        if (isExpanded != expanded && expandEnabled) {
            isExpanded = expanded
            if (animate) applyAnimateExpandCollapse(expanded)
            else applyExpandCollapseImmediate(expanded)
        }
    }

    /**
     * Goes through setExpanded, so it follows the same expandEnabled guard.
     */
    fun toggleExpanded(animate: Boolean = true) = setExpanded(!isExpanded, animate)

    fun isExpanded(): Boolean = isExpanded

    /**
     * ChangeBounds animates the layout change over 250 ms. The Fade uses mode 1 (Fade.IN) when
     * expanding and 2 (Fade.OUT) when collapsing, and it targets only clBody.
     */
    private fun applyAnimateExpandCollapse(expand: Boolean) {
        val fadeDrop = 2
        val fadeRise = 1
        val v = TransitionSet().apply {
            duration = ANIM_DURATION
            addTransition(ChangeBounds())
            addTransition(Fade(if (expand) fadeRise else fadeDrop).addTarget(clBody))
        }

        // Two 125 ms steps run in sequence: fade the arrow to 0, then back to 1. Together they
        // match the 250 ms transition.
        val fadeDown = ObjectAnimator.ofFloat(imgExpandIcon, ALPHA, 0f).apply {
            duration = 125
        }

        val fadeUp = ObjectAnimator.ofFloat(imgExpandIcon, ALPHA, 1f).apply {
            duration = 125
        }

        val expandAAnim = AnimatorSet().apply {
            play(fadeUp).after(fadeDown)
        }
        // Swap the expand/collapse icon while it is faded out
        fadeDown.addListener(
            object : AnimatorListenerAdapter() {
                // Runs when the arrow is fully transparent, so the new icon is already in place
                // when it fades back in.
                override fun onAnimationEnd(animation: Animator) {
                    applyExpandCollapseIconAttrs()
                }
            }
        )
        // A single-value ObjectAnimator starts from the current alpha, so this reset makes the
        // fade-down always start at 1 even after an interrupted run.
        imgExpandIcon.alpha = 1f
        // Starting the transition on the parent lets sibling views animate their bounds too. The
        // visibility change must come after this call so the transition can capture it.
        TransitionManager.beginDelayedTransition(parent as? ViewGroup, v)
        clBody.isVisible = expand
        expandAAnim.start()
    }

    /**
     * Used at construction and when animate is false: the body and icon change in a single step.
     */
    private fun applyExpandCollapseImmediate(expand: Boolean) {
        clBody.isVisible = expand
        applyExpandCollapseIconAttrs()
    }

    /**
     * A 0 appearance is skipped. Color is set after the appearance, so an explicit or fallback
     * color overrides the appearance's color.
     */
    private fun applyTitleAttrs() {
        if (titleAppearance != 0) tvText.setTextAppearance(titleAppearance)
        tvText.setTextColor(
            titleColor ?: getColorStateList(context, core.designSystem.R.color.general_gray_primary)
        )
        tvText.setText(title)
    }

    private fun applyContentAttrs() {
        if (contentAppearance != 0) tvTips.setTextAppearance(contentAppearance)
        tvTips.setTextColor(
            contentColor ?: getColorStateList(context, core.designSystem.R.color.general_gray_primary)
        )
        tvTips.setText(content)
    }

    private fun applyButtonAttrs() {
        btnConfirm.setText(confirmText)
    }

    /**
     * Visibility comes only from iconVisible. The tint and drawable fall back to general gray and
     * vector_info_fill.
     */
    private fun applyIconAttrs() {
        imgIcon.isVisible = iconVisible
        imgIcon.imageTintList = iconTint ?: getColorStateList(context, core.designSystem.R.color.general_gray_primary)
        imgIcon.setImageDrawable(
            icon ?: getDrawable(
                context,
                core.designSystem.R.drawable.vector_info_fill
            )
        )
    }

    /**
     * When expanded, it uses expandIcon/expandIconTint with a chevron-up fallback. When collapsed,
     * it uses collapseIcon/collapseIconTint with a chevron-down fallback. Visibility comes only
     * from expandCollapseIconVisible.
     */
    private fun applyExpandCollapseIconAttrs() {
        imgExpandIcon.isVisible = expandCollapseIconVisible
        val exTint =
            if (isExpanded) expandIconTint ?: getColorStateList(context, core.designSystem.R.color.general_gray_primary)
            else collapseIconTint ?: getColorStateList(context, core.designSystem.R.color.general_gray_primary)
        imgExpandIcon.imageTintList = exTint
        val exIcon = if (isExpanded) expandIcon ?: getDrawable(context, core.designSystem.R.drawable.vector_chevron_up)
        else collapseIcon ?: getDrawable(context, core.designSystem.R.drawable.vector_chevron_down)
        imgExpandIcon.setImageDrawable(exIcon)
    }


}
