/*
 * Shows a company's links as wrapping chip-style TextViews. bind rebuilds all chips from the model
 * and sends the tapped link's Info to the caller's onLinkClick.
 */
package dorvovia.app1111.view.CompanyDetail

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.DP
import com.lorderel.api.data.JobData.CompanyDetail
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import dorvovia.app1111.R

class CompanyLinkSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {

    data class UiModel(
        val links: List<CompanyDetail.Info>,
    )

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun bind(
        model: UiModel?,
        onLinkClick: (CompanyDetail.Info) -> Unit,
    ) {
        // Old chips are removed before the null check, so a null model also leaves the layout
        // empty.
        removeAllViews()
        if (model == null) {
            visibility = GONE
            return
        }

        // Links with a null or empty linkStr are dropped, and the view hides when none remain; for
        // example, a list of only empty links gives no chips and GONE.
        val links = model.links.filter { !it.linkStr.isNullOrEmpty() }
        visibility = if (links.isEmpty()) GONE else VISIBLE
        links.forEach { linkInfo ->
            addView(
                TextView(context).apply {
                    setChipStyle(this, linkInfo.linkStr.orEmpty())
                    // The click captures the whole Info rather than just its text, so the callback
                    // receives every field of that link.
                    setOnClickListener {
                        onLinkClick.invoke(linkInfo)
                    }
                },
            )
        }
    }

    private fun setChipStyle(chip: TextView, str: String) {
        FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // The left margin is zero and the right margin 5dp, so chips sit flush at the start of
            // each row with a gap between them.
            setMargins(0, 2.DP, 5.DP, 3.DP)
            chip.layoutParams = this
        }
        chip.text = str
        chip.gravity = Gravity.CENTER
        chip.setTextColor(ContextCompat.getColor(chip.context, R.color.black))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        chip.isClickable = true
        chip.setPadding(20.DP, 5.DP, 20.DP, 5.DP)
        chip.setBackgroundResource(R.drawable.text_bg_white_button)
    }
}
