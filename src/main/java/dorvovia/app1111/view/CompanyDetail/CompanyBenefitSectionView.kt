/*
 * Renders a company's benefit section. For a null model, bind hides everything; otherwise it shows
 * the tip banner only for a non-empty tip and rebuilds benefitLayout on every call. groupBenefit
 * splits the benefits into runs that share one group. Each run is drawn as an optional title from
 * createGroupTitleView, followed by one JobDetailContentView per benefit, and any otherBenefit
 * text is appended last.
 */
package dorvovia.app1111.view.CompanyDetail

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.DP
import com.lorderel.newapi.model.company.Company
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ViewCompanyBenefitSectionBinding
import dorvovia.app1111.view.JobDetail.JobDetailContentView

class CompanyBenefitSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class UiModel(
        val benefits: List<Company.Benefit>,
        val tip: String?,
        val otherBenefit: String?,
    )

    private val binding = ViewCompanyBenefitSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(model: UiModel?) {
        // A null model hides the section and clears old rows, so a later rebind starts empty.
        if (model == null) {
            binding.root.visibility = GONE
            binding.welfareWarnings.root.visibility = GONE
            binding.benefitLayout.removeAllViews()
            return
        }

        binding.root.visibility = VISIBLE
        binding.welfareWarnings.root.visibility = if (model.tip.isNullOrEmpty()) GONE else VISIBLE
        binding.welfareWarnings.root.text = model.tip

        // Clearing first keeps repeated bind calls from stacking up rows from earlier models.
        binding.benefitLayout.removeAllViews()
        if (model.benefits.isEmpty()) {
            binding.benefitLayout.visibility = GONE
        } else {
            binding.benefitLayout.visibility = VISIBLE
            // The index counts every group, including those without a title, and only decides the
            // title's top padding.
            groupBenefit(model.benefits).forEachIndexed { index, (groupTitle, benefitList) ->
                if (!groupTitle.isNullOrEmpty()) {
                    binding.benefitLayout.addView(createGroupTitleView(groupTitle, index))
                }
                benefitList.forEach { benefit ->
                    binding.benefitLayout.addView(
                        JobDetailContentView(context).apply {
                            setTitleColor(ContextCompat.getColor(context, R.color.black))
                            setContentColor(ContextCompat.getColor(context, R.color.black))
                            setImageGone(true)
                            // A type title is set only when it differs from the group heading:
                            // group "A" with type "B" shows "B：", but type "A" shows the content
                            // alone.
                            if (benefit.type.isNotEmpty() && benefit.group != benefit.type) {
                                setTitle("${benefit.type}：")
                            }
                            setContent(benefit.content.joinToString("、"))
                        },
                    )
                }
            }
        }

        // This row goes after all grouped rows and forces benefitLayout visible, so it appears
        // even when the benefits list is empty.
        val otherBenefit = model.otherBenefit
        if (!otherBenefit.isNullOrEmpty()) {
            binding.benefitLayout.visibility = VISIBLE
            binding.benefitLayout.addView(
                JobDetailContentView(context).apply {
                    setTitleColor(ContextCompat.getColor(context, R.color.black))
                    setContentColor(ContextCompat.getColor(context, R.color.black))
                    setImageGone(true)
                    setContent(otherBenefit)
                },
            )
        }
    }

    /**
     * Every group title after the first gets 16dp of top padding to separate it from the previous
     * group's rows.
     */
    private fun createGroupTitleView(title: String, index: Int): TextView {
        return TextView(context).apply {
            text = title
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            if (index > 0) {
                setPadding(paddingLeft, 16.DP, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Groups only consecutive benefits with an equal group and keeps input order, so groups A, A,
     * B, A give three pairs: (A, first two), (B, third), (A, fourth).
     */
    private fun groupBenefit(
        benefits: List<Company.Benefit>,
    ): List<Pair<String?, List<Company.Benefit>>> {
        if (benefits.isEmpty()) return emptyList()
        val result = mutableListOf<Pair<String?, List<Company.Benefit>>>()
        var currentGroup = benefits.first().group
        var currentList = mutableListOf<Company.Benefit>()
        benefits.forEach { benefit ->
            if (benefit.group == currentGroup) {
                currentList.add(benefit)
            } else {
                // A change of group closes the current run as a read-only copy and starts a new
                // run with this benefit.
                result.add(currentGroup to currentList.toList())
                currentGroup = benefit.group
                currentList = mutableListOf(benefit)
            }
        }
        // Flushes the last run, which the loop never closes itself.
        if (currentList.isNotEmpty()) {
            result.add(currentGroup to currentList.toList())
        }
        return result
    }
}
