/*
 * Implements a clickable, collapsible selector made of a text label, an expand icon and a scroll
 * container holding a flexbox of SelectedOptionView children. Styled attributes are read once in
 * init into fields, and each public setter updates those fields and re-runs the matching apply
 * helper, so the views are always rebuilt from the fields. The expanded state lives in isExpand,
 * which has to hold the new value before applyIconAttrs runs, because that helper picks the icon
 * and tint from it. A state change either flips the container's visibility at once, or runs a
 * parent-level transition together with a chevron fade that swaps the icon halfway.
 */
package dorvovia.app1111.core_lib.widget.textField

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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.android.designsystem.extension.getDP
import com.google.android.flexbox.FlexboxLayout

import core_lib.R
import core_lib.databinding.WidgetSelectViewBinding

import dorvovia.app1111.core_lib.extension.applyChildren
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme

/**
 * The context passed to ConstraintLayout is the result of resolveContextFromAndroidTheme(attrs),
 * so every later lookup through context uses it, including the styled attributes in init.
 */
class SelectView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_MAX_HEIGHT_DP = 200
        /**
         * Length of the bounds and fade transition; each chevron fade uses half, so fade-out plus
         * fade-in together also last 250 ms.
         */
        private const val ANIM_DURATION = 250L
    }

    /**
     * Inflated and attached to this view on first access, which normally happens in init through
     * applyTextAttrs, so the child views exist before any setter runs.
     */
    private val binding: WidgetSelectViewBinding by lazy {
        WidgetSelectViewBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )
    }

    private var text: CharSequence = ""
    private var textColor: ColorStateList? = null
    private var textAppearance = 0
    private var collapseIcon: Drawable? = null
    private var collapseIconTint: ColorStateList? = null
    private var expandIcon: Drawable? = null
    private var expandIconTint: ColorStateList? = null
    private var maxScrollHeight: Int = DEFAULT_MAX_HEIGHT_DP.getDP()
    private var iconVisible = false
    /**
     * applyIconAttrs reads this to choose the icon and tint, so it must already hold the new state
     * whenever that helper runs.
     */
    private var isExpand = false

    private val fbSelected: FlexboxLayout
        get() = binding.fbSelected

    private val imgExpandIcon: AppCompatImageView
        get() = binding.imgExpandIcon

    private val scrollContainer: NestedScrollView
        get() = binding.scrollContainer

    private val tvText: TextView
        get() = binding.tvText

    init {
        isClickable = true
        isFocusable = true

        // The array is recycled in the finally block, whether reading succeeds or fails.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectView,
            defStyleAttr,
            0
        )
        try {
            // runCatching swallows any exception thrown while reading or applying attributes, so a
            // bad attribute leaves the remaining fields at their defaults instead of failing
            // inflation.
            array.runCatching {
                text = getString(R.styleable.SelectView_selectView_text) ?: ""
                textColor = getColorStateList(R.styleable.SelectView_selectView_textColor)
                textAppearance =
                    getResourceId(R.styleable.SelectView_selectView_textAppearance, 0)

                // icons
                collapseIcon = getDrawable(R.styleable.SelectView_selectView_collapseIcon)
                collapseIconTint =
                    getColorStateList(R.styleable.SelectView_selectView_collapseIconTint)

                expandIcon = getDrawable(R.styleable.SelectView_selectView_expandIcon)
                expandIconTint =
                    getColorStateList(R.styleable.SelectView_selectView_expandIconTint)

                // Defaults to true only when both icons were supplied; with only expandIcon set it
                // is false unless the attribute says otherwise.
                iconVisible =
                    getBoolean(
                        R.styleable.SelectView_selectView_iconVisible,
                        (expandIcon != null) && (collapseIcon != null)
                    )

                isExpand =
                    getBoolean(R.styleable.SelectView_selectView_initialExpanded, false)

                applyTextAttrs()
                applyIconAttrs()
                applyMaxHeight()
                // Runs after isExpand is read, so the initial visibility and icon match the
                // initial state without animating.
                applyExpandCollapseImmediate(isExpand)
            }
        } finally {
            array.recycle()
        }
    }

    /**
     * Expands or collapses the option list; animated unless [animate] is false.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // Returning early on an unchanged state avoids restarting the transition and chevron fade
        // on a repeated call.
        if (isExpand == expanded) return
        // Stored before anything is applied, so applyIconAttrs sees the new state, whether it runs
        // here or in the fade-out listener.
        isExpand = expanded

        if (!animate) {
            applyExpandCollapseImmediate(expanded)
            return
        }
        applyAnimateExpandCollapse(expanded)
    }

    fun toggleExpanded(animate: Boolean = true)  = setExpanded(!isExpand, animate)

    /**
     * Defaults are the current fields, so a caller passes only what changes;
     * setExpandCollapseIcon(iconVisible = false) hides the icon and keeps all drawables and tints.
     */
    fun setExpandCollapseIcon(
        collapseIcon: Drawable? = this.collapseIcon,
        collapseIconTint: ColorStateList? = this.collapseIconTint,
        expandIcon: Drawable? = this.expandIcon,
        expandIconTint: ColorStateList? = this.expandIconTint,
        iconVisible: Boolean = this.iconVisible
    ) {

        this.collapseIcon = collapseIcon
        this.collapseIconTint = collapseIconTint
        this.expandIcon = expandIcon
        this.expandIconTint = expandIconTint
        this.iconVisible = iconVisible

        applyIconAttrs()
    }

    /**
     * Same pattern as the icon setter: setText("A") replaces the label and keeps the current color
     * and appearance.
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

    fun setMaxScrollHeight(maxScrollHeightDp: Int?) {
        // Null lifts the cap by storing Int.MAX_VALUE; any other value is converted from dp to pixels.
        maxScrollHeight = maxScrollHeightDp?.getDP() ?: Int.MAX_VALUE
        applyMaxHeight()
    }

    /**
     * Rebuilds the selected option views from [items] and scrolls to the last row.
     */
    fun <T> applySelectedView(items: List<T>, bindView: (child: SelectedOptionView, item: T, idx: Int) -> Unit): Boolean {
        // applyChildren gets the items, a factory for each new SelectedOptionView with
        // wrap-content size and right and bottom margins of 10 and 8 through getDP, and bindView,
        // which receives the child, its item and its index.
        val layout = fbSelected
        layout.applyChildren(items, { _ ->
            SelectedOptionView(layout.context).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.rightMargin = 10.getDP()
                    it.bottomMargin = 8.getDP()
                }
            }
        }, bindView)

        // Posted so the scroll runs after the new children are laid out; scrolling to the first
        // child's height lands at the bottom. The returned value is whether post queued the
        // runnable.
        return scrollContainer.post { scrollContainer.smoothScrollTo(0, scrollContainer.getChildAt(0).height) }
    }

    fun isExpanded(): Boolean = isExpand

    private fun applyAnimateExpandCollapse(expanded: Boolean) {
        // ChangeBounds animates size and position changes, while the Fade targets only
        // scrollContainer, fading in on expand and out on collapse.
        val set = TransitionSet()
            .setDuration(ANIM_DURATION)
            .addTransition(ChangeBounds())                 // 尺寸/位置
            .addTransition(Fade(if (expanded) Fade.IN else Fade.OUT).addTarget(scrollContainer)) // 只淡化 scrollContainer

        val chevFadeOut = ObjectAnimator.ofFloat(imgExpandIcon, View.ALPHA, 0f).apply {
            duration = ANIM_DURATION / 2
        }
        val chevFadeIn = ObjectAnimator.ofFloat(imgExpandIcon, View.ALPHA, 1f).apply {
            duration = ANIM_DURATION / 2
        }

        val animSet = AnimatorSet().apply {
            play(chevFadeIn).after(chevFadeOut)

            // The icon is swapped while the chevron is fully transparent, which hides the change
            // between the collapse and expand drawables.
            chevFadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    applyIconAttrs()
                }
            })
        }

        // Starts from full opacity even if an earlier run left the chevron partly faded.
        imgExpandIcon.alpha = 1f

        // This must come before the visibility change so the transition captures the before and
        // after layouts; it runs on the parent, so siblings moved by the size change animate too.
        TransitionManager.beginDelayedTransition(this@SelectView.parent as? ViewGroup, set)
        scrollContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        animSet.start()
    }

    private fun applyExpandCollapseImmediate(expanded: Boolean) {
        scrollContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        applyIconAttrs()
    }

    // --- Helpers

    private fun applyIconAttrs() {
        imgExpandIcon.isVisible = iconVisible

        // Falls back to general_gray_primary when the tint for the current state is null.
        val iconTint = if (isExpand) {
            expandIconTint ?: ContextCompat.getColorStateList(
                context,
                core.designSystem.R.color.general_gray_primary
            )
        } else {
            collapseIconTint ?: ContextCompat.getColorStateList(
                context,
                core.designSystem.R.color.general_gray_primary
            )
        }

        imgExpandIcon.imageTintList = iconTint

        // Falls back to a chevron pointing up when expanded and down when collapsed.
        val icon = if (isExpand) {
            expandIcon ?: ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_chevron_up)
        } else {
            collapseIcon ?: ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_chevron_down)
        }

        imgExpandIcon.setImageDrawable(icon)
    }

    private fun applyMaxHeight() {
        // The cast assumes the container is a direct child of this ConstraintLayout;
        // matchConstraintMaxHeight limits only a match-constraint height, and reassigning the
        // params requests a new layout.
        val p = scrollContainer.layoutParams as LayoutParams
        p.matchConstraintMaxHeight = maxScrollHeight
        scrollContainer.layoutParams = p
    }

    private fun applyTextAttrs() {
        when {
            // Zero means no appearance was given, so the label keeps its current style.
            textAppearance != 0 -> tvText.setTextAppearance(textAppearance)
        }

        // The color is set after the appearance so it overrides any color the appearance carries;
        // null falls back to general_gray_primary.
        tvText.setTextColor(
            textColor ?: ContextCompat.getColorStateList(
                this@SelectView.context,
                core.designSystem.R.color.general_gray_primary
            )
        )
        tvText.text = text
    }
}
