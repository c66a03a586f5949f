/*
 * A settings row view that shows a title, an optional subtitle, optional trailing text, a switch
 * and a divider, configured from XML attributes or from code. The constructor reads styled
 * attributes into private state fields, then each apply method pushes one group of that state onto
 * the inflated child views. The public setters write the same fields and call the matching apply
 * method, so XML and code take one path to the views. The checked state is not kept in a field: it
 * is read and written directly on the switch, and toggles reach callers through
 * setOnSwitchCheckedChangeListener.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.divider.MaterialDivider
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.widget.switch_.SwitchView
import dorvovia.app1111.databinding.WidgetSettingMemberItemBinding

class SettingMemberItem : ConstraintLayout {
    /**
     * Inflated and attached to this layout on first access, which is the first apply call in the
     * constructor; every child-view getter below goes through it.
     */
    private val binding by lazy { WidgetSettingMemberItemBinding.inflate(LayoutInflater.from(context), this, true) }

    private val divider: MaterialDivider get() = binding.divider
    private val switchView: SwitchView get() = binding.switchView
    private val tvSubtitle: TextView get() = binding.tvSubtitle
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvTrailingText: TextView get() = binding.tvTrailingText

    /**
     * Last requested state for each part of the row; property initializers run before the
     * constructor body, so these values also serve as the defaults when an XML attribute is
     * absent.
     */
    private var title: CharSequence = ""
    private var subtitle: CharSequence = ""
    private var subtitleVisible: Boolean = true
    private var trailingText: CharSequence = ""
    private var trailingTextVisible: Boolean = true
    private var switchVisible: Boolean = true
    private var dividerVisible: Boolean = true
    /**
     * A color of 0 means no color was requested. Because the apply methods skip 0 rather than
     * reset the color, passing 0 after a real color keeps the old color on screen.
     */
    private var titleColor: Int = 0
    private var subtitleColor: Int = 0
    private var trailingTextColor: Int = 0

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        // Reads values from the XML tag and from the style that defStyleAttr points to; no default
        // style resource is used.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SettingMemberItem,
            defStyleAttr,
            0
        )
        try {
            // getString returns null when the attribute is absent, so orEmpty shows empty text
            // instead.
            title = ta.getString(R.styleable.SettingMemberItem_settingMemberItem_title).orEmpty()
            titleColor = ta.getColor(R.styleable.SettingMemberItem_settingMemberItem_titleColor, titleColor)

            subtitle = ta.getString(R.styleable.SettingMemberItem_settingMemberItem_subtitle).orEmpty()
            subtitleColor = ta.getColor(R.styleable.SettingMemberItem_settingMemberItem_subtitleColor, subtitleColor)
            subtitleVisible = ta.getBoolean(
                R.styleable.SettingMemberItem_settingMemberItem_subtitleVisible,
                subtitleVisible
            )

            trailingText =
                ta.getString(R.styleable.SettingMemberItem_settingMemberItem_trailingText).orEmpty()
            trailingTextColor = ta.getColor(
                R.styleable.SettingMemberItem_settingMemberItem_trailingTextColor,
                trailingTextColor
            )
            trailingTextVisible = ta.getBoolean(
                R.styleable.SettingMemberItem_settingMemberItem_trailingTextVisible,
                trailingTextVisible
            )

            switchVisible =
                ta.getBoolean(R.styleable.SettingMemberItem_settingMemberItem_switchVisible, switchVisible)

            dividerVisible =
                ta.getBoolean(R.styleable.SettingMemberItem_settingMemberItem_dividerVisible, dividerVisible)

            // These calls read the child views through binding, so this is where the layout is
            // inflated.
            applyTitleAttrs()
            applySubtitleAttrs()
            applyTrailingTextAttrs()
            applySwitchAttrs()
            applyDividerAttrs()
        } finally {
            // Runs even if reading an attribute throws, so the TypedArray is always recycled.
            ta.recycle()
        }
    }

    private fun applyDividerAttrs() {
        divider.isVisible = dividerVisible
    }

    private fun applySubtitleAttrs() {
        tvSubtitle.text = subtitle

        // A color of 0 keeps the layout's default text color
        if (subtitleColor != 0) {
            tvSubtitle.setTextColor(subtitleColor)
        }
        tvSubtitle.isVisible = subtitleVisible
    }

    private fun applySwitchAttrs() {
        switchView.isVisible = switchVisible
    }

    private fun applyTitleAttrs() {
        tvTitle.text = title
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor)
        }
    }

    private fun applyTrailingTextAttrs() {
        tvTrailingText.text = trailingText
        if (trailingTextColor != 0) {
            tvTrailingText.setTextColor(trailingTextColor)
        }
        tvTrailingText.isVisible = trailingTextVisible
    }

    /**
     * Reads the switch itself, so the result includes user toggles that no setter recorded.
     */
    fun getSwitchChecked(): Boolean = switchView.isChecked

    /**
     * Called with no argument, it re-applies the current value.
     */
    fun setDividerVisible(dividerVisible: Boolean = this.dividerVisible) {
        this.dividerVisible = dividerVisible
        applyDividerAttrs()
    }

    fun setOnSwitchCheckedChangeListener(listener: (Boolean) -> Unit) {
        // Only user-initiated changes are reported
        switchView.setOnCheckedChangeListener { isChecked, fromUser ->
            if (fromUser) {
                listener(isChecked)
            }
        }
    }

    /**
     * Each parameter defaults to the current field, so a call can change one part alone; for
     * example, setSubtitle(subtitleVisible = false) hides the subtitle but keeps its text and
     * color.
     */
    fun setSubtitle(
        subtitle: CharSequence = this.subtitle,
        subtitleColor: Int = this.subtitleColor,
        subtitleVisible: Boolean = this.subtitleVisible,
    ) {
        this.subtitle = subtitle
        this.subtitleColor = subtitleColor
        this.subtitleVisible = subtitleVisible
        applySubtitleAttrs()
    }

    fun setSwitchChecked(checked: Boolean) {
        switchView.setChecked(checked)
    }

    fun setSwitchVisible(switchVisible: Boolean = this.switchVisible) {
        this.switchVisible = switchVisible
        applySwitchAttrs()
    }

    /**
     * Uses the same partial-update defaults as setSubtitle.
     */
    fun setTitle(
        title: CharSequence = this.title,
        titleColor: Int = this.titleColor,
    ) {
        this.title = title
        this.titleColor = titleColor
        applyTitleAttrs()
    }

    /**
     * Uses the same partial-update defaults as setSubtitle; all three values are stored before the
     * views are updated.
     */
    fun setTrailingText(
        trailingText: CharSequence = this.trailingText,
        trailingTextColor: Int = this.trailingTextColor,
        trailingTextVisible: Boolean = this.trailingTextVisible,
    ) {
        this.trailingText = trailingText
        this.trailingTextColor = trailingTextColor
        this.trailingTextVisible = trailingTextVisible
        applyTrailingTextAttrs()
    }
}
