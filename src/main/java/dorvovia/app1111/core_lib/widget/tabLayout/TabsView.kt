/*
 * Shows one tab's title and a badge count, and inflates its layout into itself on first access.
 * Selection, set by TabsLayout through isSelected, swaps the title's text style and colour. The
 * badge is hidden for zero or negative counts and capped at a maximum that takes effect only on
 * the next setBadgeCount call.
 */
package dorvovia.app1111.core_lib.widget.tabLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.designSystem.R
import core_lib.databinding.WidgetTabsViewBinding
import dorvovia.app1111.core_lib.widget.cascader.QuantityView

class TabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        WidgetTabsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val qvBadge: QuantityView
        get() = binding.qvBadge

    private val tvTitle: TextView
        get() = binding.tvTitle

    companion object {
        private const val DEFAULT_MAX_BADGE_COUNT = 999
    }

    private var maxBadgeCount = DEFAULT_MAX_BADGE_COUNT

    private fun toggleSelectedState(isSelected: Boolean) {
        // The appearance is applied before the colour, so the explicit colour wins over any colour
        // in the style.
        tvTitle.setTextAppearance(if (isSelected) R.style.Text_App_Subhead16 else R.style.Text_App_Body14)
        tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) {
                    R.color.general_gray_primary
                } else {
                    R.color.general_gray_tertiary
                },
            ),
        )
    }

    fun setBadgeCount(badge: Int) {
        qvBadge.visibility = if (badge > 0) View.VISIBLE else View.GONE
        // The cap is sent again on every count update, so setBadgeMaxCount must be called first,
        // as buildCustomView does.
        qvBadge.setMaxQuantity(maxBadgeCount)
        qvBadge.setQuantity(badge)
    }

    fun setBadgeMaxCount(maxBadgeCount: Int) {
        // A zero or negative value falls back to 999.
        this.maxBadgeCount = if (maxBadgeCount > 0) maxBadgeCount else DEFAULT_MAX_BADGE_COUNT
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        toggleSelectedState(selected)
    }

    fun setTitleText(title: String) {
        tvTitle.text = title
    }
}
