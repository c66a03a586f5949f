/*
 * Shows a horizontally scrolling list of company place images and hides the whole section when
 * there is nothing to show. The init block runs once: it inflates the layout into this vertical
 * LinearLayout and gives the RecyclerView a horizontal layout manager and a ScrollTouchListener.
 * bind can then be called any number of times. Each call either clears the list or sets a fresh
 * CompanyAdapter and applies spacing through Utils.setRecyclerViewPadding.
 */
package dorvovia.app1111.view.CompanyDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.designsystem.extension.DP
import com.lorderel.api.data.JobData.CompanyDetail

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.ViewCompanyPlaceSectionBinding
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter

class CompanyPlaceSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCompanyPlaceSectionBinding
    /**
     * One instance is attached in init and kept for the view's lifetime, so horizontal drags stay
     * with the image list instead of the scrolling parent.
     */
    private val scrollTouchListener = ScrollTouchListener()
    data class UiModel(
        val places: List<CompanyDetail.Place>
    )

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = ViewCompanyPlaceSectionBinding.inflate(inflater, this)
        binding.companyImgRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.companyImgRecyclerview.addOnItemTouchListener(scrollTouchListener)
    }

    fun bind(uiModel: UiModel?) = binding.run {
        // A null model and an empty place list take the same path. The section is hidden and the
        // adapter is removed, so images from an earlier bind cannot linger.
        if (uiModel == null || uiModel.places.isEmpty()) {
            root.isVisible = false
            companyImgRecyclerview.adapter = null
        } else {
            root.isVisible = true
            // ArrayList(...) copies the list, so later changes to uiModel.places do not reach the
            // adapter.
            val companyAdapter = CompanyAdapter(context, ArrayList(uiModel.places), false)
            companyImgRecyclerview.adapter = companyAdapter

            Utils.setRecyclerViewPadding(companyImgRecyclerview, companyAdapter, 1, 10.DP, 38.DP)
        }
    }
}
