/*
 * A navigation bar built on ConstraintLayout with a leading icon, a title with an optional icon
 * beside it, a trailing icon and a trailing text. Each public property setter stores its value
 * and, only when it changed, re-applies just its own group to the inflated child views. The groups
 * are the title, the title icon, the leading icon, the trailing icon and the trailing text. The
 * init block reads the XML attributes through those same setters, then pushes every group once
 * with applyAll. Callers attach click handlers per child view through the set…Click methods.
 */
package dorvovia.app1111.core_lib.widget.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import core_lib.R
import core_lib.databinding.WidgetNavigationViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme

/**
 * The context handed to ConstraintLayout is whatever resolveContextFromAndroidTheme returns, so
 * every later use of `context` (inflation, attribute reading) sees that context rather than
 * baseContext.
 */
class NavigationView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /**
     * Lazy, and attached to this view on creation; the first apply call or child-view getter
     * inflates the layout, so the views exist before any setter touches them.
     */
    private val binding by lazy {
        WidgetNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence = ""
        set(value) {
            // Every setter skips equal values, which is why init must finish with applyAll: an
            // absent title attribute yields "", equal to the default, so applyTitle would never
            // run without it.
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
     * Zero means no appearance is applied; any other value is passed to
     * TextView.setTextAppearance.
     */
    @StyleRes
    var titleTextAppearance: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applyTitle()
        }
    var titleIcon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyTitleIcon()
        }
    var titleIconTint: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyTitleIcon()
        }
    /**
     * The default is false, but init derives the default from whether a title icon drawable was
     * supplied.
     */
    var titleIconVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyTitleIcon()
        }
    var leadingIcon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIcon()
        }
    var leadingIconTint: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIcon()
        }
    var leadingIconVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyLeadingIcon()
        }
    var trailingIcon: Drawable? = null
        set(value) {
            if (field == value) return
            field = value
            applyTrailingIcon()
        }
    var trailingIconTint: ColorStateList? = null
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
    var trailingText: CharSequence = ""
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
    var trailingTextVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }
    @StyleRes
    var trailingTextAppearance: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applyTrailingText()
        }

    /**
     * Each getter reads through binding, so even reading one of these forces inflation.
     */
    private val imgLeadingIcon: AppCompatImageView get() = binding.imgLeadingIcon
    private val imgTitleIcon: AppCompatImageView get() = binding.imgTitleIcon
    private val imgTrailingIcon: AppCompatImageView get() = binding.imgTrailingIcon
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvTrailingText: TextView get() = binding.tvTrailingText

    private fun applyAll() {
        applyTitle()
        applyTitleIcon()
        applyLeadingIcon()
        applyTrailingIcon()
        applyTrailingText()
    }

    /**
     * The appearance is applied before the color because setTextAppearance can set the text color
     * itself; an explicit titleColor applied afterwards wins. A null color or a zero appearance
     * leaves whatever the TextView already has.
     */
    private fun applyTitle() {
        titleTextAppearance.takeIf { it != 0 }?.let { tvTitle.setTextAppearance(it) }
        tvTitle.text = title
        titleColor?.let { tvTitle.setTextColor(it) }
        // Hidden when empty, even if marked visible
        tvTitle.isVisible = titleVisible && tvTitle.text.isNotEmpty()
    }

    /**
     * Visibility follows only titleIconVisible, not whether the drawable is null. A null tint
     * keeps the previously applied tint.
     */
    private fun applyTitleIcon() {
        imgTitleIcon.setImageDrawable(titleIcon)
        imgTitleIcon.isVisible = titleIconVisible
        titleIconTint?.let { imgTitleIcon.imageTintList = it }
    }

    private fun applyLeadingIcon() {
        imgLeadingIcon.setImageDrawable(leadingIcon)
        imgLeadingIcon.isVisible = leadingIconVisible
        leadingIconTint?.let { imgLeadingIcon.imageTintList = it }
    }

    private fun applyTrailingIcon() {
        imgTrailingIcon.setImageDrawable(trailingIcon)
        imgTrailingIcon.isVisible = trailingIconVisible
        trailingIconTint?.let { imgTrailingIcon.imageTintList = it }
    }

    /**
     * Same order as applyTitle. For example, trailingText "Save" with trailingTextVisible true
     * shows the text, and "" with true keeps it hidden.
     */
    private fun applyTrailingText() {
        trailingTextAppearance.takeIf { it != 0 }?.let { tvTrailingText.setTextAppearance(it) }
        tvTrailingText.text = trailingText
        trailingTextColor?.let { tvTrailingText.setTextColor(it) }
        // Hidden when empty, even if marked visible
        tvTrailingText.isVisible = trailingTextVisible && tvTrailingText.text.isNotEmpty()
    }

    init {
        // Attributes are read with defStyleAttr as the default style, so a theme-supplied style
        // can provide any value not set in the layout XML.
        context.withStyledAttributes(attrs, R.styleable.NavigationView, defStyleAttr) {
            title = getString(R.styleable.NavigationView_navigationView_title).orEmpty()
            titleColor = getColorStateList(R.styleable.NavigationView_navigationView_titleColor)
            titleVisible = getBoolean(R.styleable.NavigationView_navigationView_titleVisible, true)
            titleTextAppearance = getResourceId(R.styleable.NavigationView_navigationView_titleTextAppearance, 0)
            titleIcon = getDrawable(R.styleable.NavigationView_navigationView_titleIcon)
            // The visibility default is read after the drawable so it can depend on it: a
            // titleIcon with no titleIconVisible attribute makes the icon visible, and no
            // titleIcon leaves it hidden.
            titleIconVisible = getBoolean(R.styleable.NavigationView_navigationView_titleIconVisible, titleIcon != null)
            titleIconTint = getColorStateList(R.styleable.NavigationView_navigationView_titleIconTint)

            leadingIcon = getDrawable(R.styleable.NavigationView_navigationView_leadingIcon)
            leadingIconVisible = getBoolean(R.styleable.NavigationView_navigationView_leadingIconVisible, leadingIcon != null)
            leadingIconTint = getColorStateList(R.styleable.NavigationView_navigationView_leadingIconTint)

            trailingIcon = getDrawable(R.styleable.NavigationView_navigationView_trailingIcon)
            trailingIconVisible = getBoolean(R.styleable.NavigationView_navigationView_trailingIconVisible, trailingIcon != null)
            trailingIconTint = getColorStateList(R.styleable.NavigationView_navigationView_trailingIconTint)

            trailingText = getString(R.styleable.NavigationView_navigationView_trailingText).orEmpty()
            trailingTextColor = getColorStateList(R.styleable.NavigationView_navigationView_trailingTextColor)
            // This must follow the trailingText assignment. Text "Edit" with no visibility
            // attribute becomes visible, and an empty text stays hidden.
            trailingTextVisible = getBoolean(R.styleable.NavigationView_navigationView_trailingTextVisible, trailingText.isNotEmpty())
            trailingTextAppearance = getResourceId(R.styleable.NavigationView_navigationView_trailingTextTextAppearance, 0)
            // Pushes every group even when all setters returned early because the attributes
            // matched the property defaults.
            applyAll()
        }
    }

    /**
     * Each call replaces the previous listener on the leading icon. Setting a listener also makes
     * the view clickable, even while it is hidden.
     */
    fun setLeadingIconClick(click: () -> Unit) {
        imgLeadingIcon.setOnClickListener { click() }
    }

    fun setTitleIconClick(click: () -> Unit) {
        imgTitleIcon.setOnClickListener { click() }
    }

    fun setTrailingIconClick(click: () -> Unit) {
        imgTrailingIcon.setOnClickListener { click() }
    }

    /**
     * The listener sits on the TextView itself, so it only receives taps while the trailing text
     * is visible, which requires non-empty text.
     */
    fun setTrailingTextClick(click: () -> Unit) {
        tvTrailingText.setOnClickListener { click() }
    }
}
