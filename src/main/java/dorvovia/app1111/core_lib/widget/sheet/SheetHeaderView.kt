/*
 * A sheet header built on ConstraintLayout, showing a grabber, a title, an optional leading icon,
 * and an optional trailing icon or text. Each public property's setter returns early when the
 * value is unchanged. Otherwise it pushes the new state to its child view through a matching apply
 * helper. The init block reads styled attributes into these properties, then calls applyAll. That
 * final call is needed because setters skip values equal to their defaults, so defaults would
 * otherwise never reach the views. The child views come from a lazily inflated binding, created
 * the first time any setter or helper touches a view.
 */
package dorvovia.app1111.core_lib.widget.sheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetSheetHeaderViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import timber.log.Timber

/**
 * The superclass gets the context returned by resolveContextFromAndroidTheme, not baseContext
 * itself, so `context` in init refers to that result.
 */
class SheetHeaderView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /**
     * Reading this inflates the layout into this view, so the first property assignment in init
     * triggers inflation.
     */
    private val binding: WidgetSheetHeaderViewBinding by lazy { createBinding() }

    private val imgGrabber: AppCompatImageView get() = binding.imgGrabber
    private val imgLeadingIcon: AppCompatImageView get() = binding.imgLeadingIcon
    private val imgTrailingIcon: AppCompatImageView get() = binding.imgTrailingIcon
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvTrailingText: TextView get() = binding.tvTrailingText

    /**
     * If the attribute is absent or true, the setter returns early, and only applyAll makes the
     * grabber visible.
     */
    var grabberVisible: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            imgGrabber.isVisible = value
        }

    /**
     * A non-empty title is still needed for the title view to show, even when titleVisible is
     * true.
     */
    var title: CharSequence = ""
        set(value) {
            if (field == value) return
            field = value
            applyTitle()
        }

    var titleColor: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyTitle()
        }

    var titleVisible: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            applyTitle()
        }

    /**
     * This only switches gravity and start padding; it never touches text or visibility.
     */
    var titleInLeft: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyTitleGravityAndPadding()
        }

    /**
     * Zero means no appearance is applied, and setting it back to zero leaves whatever appearance
     * was last applied.
     */
    var titleTextAppearance: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applyTitle()
        }

    var leadingIcon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIcon()
        }

    /**
     * Changing this also recomputes title padding, because applyLeadingIcon calls
     * applyTitleGravityAndPadding.
     */
    var leadingIconVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIcon()
        }

    /**
     * A null tint leaves any earlier tint on the icon unchanged.
     */
    var leadingIconTint: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIconTint()
        }

    var trailingIcon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyTrailingIcon()
        }

    var trailingIconVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyTrailingIcon()
        }

    var trailingIconTint: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyTrailingIconTint()
        }

    var trailingText: CharSequence = ""
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }

    var trailingTextVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }

    var trailingTextColor: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }

    var trailingTextAppearance: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.SheetHeaderView, defStyleAttr, 0)
        // runCatching captures any exception thrown while reading; on failure it is logged and
        // applyAll still runs with the values read so far, and recycle below still runs.
        arr.runCatching {
            title = getString(R.styleable.SheetHeaderView_sheetHeaderView_title) ?: ""
            titleColor = getColorStateList(R.styleable.SheetHeaderView_sheetHeaderView_titleColor)
            titleVisible = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_titleVisible, true)
            titleTextAppearance = getResourceId(R.styleable.SheetHeaderView_sheetHeaderView_titleTextAppearance, 0)
            titleInLeft = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_titleInLeft, false)

            leadingIcon = getDrawable(R.styleable.SheetHeaderView_sheetHeaderView_leadingIcon)
            // The default follows whether a drawable was supplied, so leadingIcon must be assigned
            // before this line.
            leadingIconVisible = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_leadingIconVisible, leadingIcon != null)
            leadingIconTint = getColorStateList(R.styleable.SheetHeaderView_sheetHeaderView_leadingIconTint)

            trailingIcon = getDrawable(R.styleable.SheetHeaderView_sheetHeaderView_trailingIcon)
            trailingIconVisible = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_trailingIconVisible, trailingIcon != null)
            trailingIconTint = getColorStateList(R.styleable.SheetHeaderView_sheetHeaderView_trailingIconTint)

            trailingText = getString(R.styleable.SheetHeaderView_sheetHeaderView_trailingText) ?: ""
            trailingTextColor = getColorStateList(R.styleable.SheetHeaderView_sheetHeaderView_trailingTextColor)
            // trailingText is assigned above, so a non-empty trailing text defaults to visible.
            trailingTextVisible = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_trailingTextVisible, trailingText.isNotEmpty())
            trailingTextAppearance = getResourceId(R.styleable.SheetHeaderView_sheetHeaderView_trailingTextTextAppearance, 0)

            grabberVisible = getBoolean(R.styleable.SheetHeaderView_sheetHeaderView_grabberVisibility, true)

            // Required because setters ignore default-equal values; for example, titleInLeft false
            // never runs its setter, so centered gravity and 40dp padding come only from here.
            applyAll()
        }.onFailure {
            Timber.e(it, "SheetHeaderView attrs")
            applyAll()
        }
        arr.recycle()
    }

    private fun applyAll() {
        imgGrabber.isVisible = grabberVisible
        applyTitle()
        applyTitleGravityAndPadding()
        applyLeadingIcon()
        applyLeadingIconTint()
        applyTrailingIcon()
        applyTrailingIconTint()
        applyTrailingText()
    }

    /**
     * Icon visibility feeds into the title's start padding, so padding is recomputed after
     * visibility changes.
     */
    private fun applyLeadingIcon() = imgLeadingIcon.run {
        setImageDrawable(leadingIcon)
        isVisible = leadingIconVisible
        applyTitleGravityAndPadding()
    }

    private fun applyLeadingIconTint() = imgLeadingIcon.run {
        leadingIconTint?.let { imageTintList = it }
    }

    private fun applyTitle() = tvTitle.run {
        // The appearance is applied before the color, so an explicit titleColor overrides the
        // appearance's color; both are re-applied on every title change.
        if (titleTextAppearance != 0) setTextAppearance(titleTextAppearance)
        text = this@SheetHeaderView.title
        titleColor?.let { setTextColor(it) }
        // For example, title "" with titleVisible true still hides the view.
        isVisible = this@SheetHeaderView.titleVisible && !text.isNullOrEmpty()
    }

    private fun applyTitleGravityAndPadding() = tvTitle.run {
        if (titleInLeft) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Left-aligned titles get 40dp start padding only when the leading icon is visible
            // (else 0). Only the left edge changes; top, right and bottom keep their current
            // values.
            setPadding(if (leadingIconVisible) 40.getDP() else 0.getDP(), paddingTop, paddingRight, paddingBottom)
        } else {
            gravity = Gravity.CENTER
            // Centered titles always get 40dp left padding, whether or not the leading icon shows.
            setPadding(40.getDP(), paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun applyTrailingIcon() = imgTrailingIcon.run {
        setImageDrawable(trailingIcon)
        isVisible = trailingIconVisible
    }

    private fun applyTrailingIconTint() = imgTrailingIcon.run {
        trailingIconTint?.let { imageTintList = it }
    }

    /**
     * Same order and visibility rule as applyTitle: appearance first, then color, and hidden when
     * the text is empty.
     */
    private fun applyTrailingText() = tvTrailingText.run {
        if (trailingTextAppearance != 0) setTextAppearance(trailingTextAppearance)
        text = this@SheetHeaderView.trailingText
        trailingTextColor?.let { setTextColor(it) }
        isVisible = this@SheetHeaderView.trailingTextVisible && !text.isNullOrEmpty()
    }

    /**
     * Each call replaces the previous listener on the leading icon.
     */
    fun setLeadingIconClick(click: () -> Unit) {
        imgLeadingIcon.setOnClickListener { click() }
    }

    fun setTrailingTextClick(click: () -> Unit) {
        tvTrailingText.setOnClickListener { click() }
    }

    fun setTrailingIconClick(click: () -> Unit) {
        imgTrailingIcon.setOnClickListener { click() }
    }
}

/**
 * attachToRoot is true, so the inflated views become direct children of this header.
 */
private fun SheetHeaderView.createBinding(): WidgetSheetHeaderViewBinding = WidgetSheetHeaderViewBinding.inflate(
    LayoutInflater.from(context), this, true
)
