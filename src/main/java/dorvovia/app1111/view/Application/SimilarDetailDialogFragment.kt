/*
 * Shows a similar job's details in a bottom sheet that is 80% of the screen height. newInstance
 * puts a SimilarJobDetailView into the fragment arguments. A lazy property reads it back when the
 * views are first filled. The text colour follows the global app mode. The label backgrounds
 * follow the mode carried in the job data. The next-step button only dismisses the sheet.
 */
package dorvovia.app1111.view.Application

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dorvovia.app1111.Data.SimilarJobDetailView
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.FragmentSimilarDetailDialogListDialogBinding
import dorvovia.app1111.helper.AppModeHelper

class SimilarDetailDialogFragment : BaseBottomSheetDialogFragment<FragmentSimilarDetailDialogListDialogBinding>(
    FragmentSimilarDetailDialogListDialogBinding::inflate
) {
    companion object {
        private const val ARG_JOB_DETAIL_VIEW_DATA = "ARG_JOB_DETAIL_VIEW_DATA"

        /**
         * Passing the data through arguments lets it be read back after the system recreates the
         * fragment.
         */
        fun newInstance(similarJobDetailView: SimilarJobDetailView): SimilarDetailDialogFragment =
            SimilarDetailDialogFragment().apply {
                arguments = bundleOf(ARG_JOB_DETAIL_VIEW_DATA to similarJobDetailView)
            }
    }

    private val HEIGHT_FRACTION = 0.8f

    /**
     * API 33 and later use the typed getParcelable, and older versions use the deprecated call
     * with a safe cast. Missing arguments, a missing key or a wrong type all fall back to a
     * placeholder with empty text and FULL_TIME, so the views show blank fields instead of
     * crashing.
     */
    private val similarApplyJobsData by lazy {
        arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_JOB_DETAIL_VIEW_DATA, SimilarJobDetailView::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_JOB_DETAIL_VIEW_DATA) as? SimilarJobDetailView
            }) ?: SimilarJobDetailView("", "", "", "", AppMode.FULL_TIME, "")
        } ?: SimilarJobDetailView("", "", "", "", AppMode.FULL_TIME, "")
    }

    /**
     * Decided once, when the fragment is constructed, from AppModeHelper rather than from the job
     * data. The when covers every AppMode, so adding a mode needs a branch here.
     */
    private val primaryColorRes = when (AppModeHelper.getAppMode()) {
        AppMode.FULL_TIME, AppMode.NONE -> R.color.blue_color
        AppMode.PART_TIME -> R.color.home_part_time_blue_color
        AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
    }

    /**
     * The sheet container only exists once the dialog is shown, which is why this runs in onStart.
     * Peek height and layout height are both set to screen height × 0.8, so the sheet opens fully
     * at that size. For example, a 2000 px screen gives 1600 px.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = (Utils.getHeightPixels(activity) * HEIGHT_FRACTION).toInt()
            // Making the container transparent lets the layout's own background show through.
            it.setBackgroundResource(android.R.color.transparent)
            it.layoutParams.height = (Utils.getHeightPixels(activity) * HEIGHT_FRACTION).toInt()
        }
    }

    override fun destroy(binding: FragmentSimilarDetailDialogListDialogBinding): Unit = with(binding) {

    }

    override fun initialize(binding: FragmentSimilarDetailDialogListDialogBinding,
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(binding) {
        doInitialized()
        setListener()
    }

    private fun doInitialized() {
        val color = ContextCompat.getColor(requireContext(), primaryColorRes)
        binding.companyName.setTextColor(color)
        binding.salaryText.setTextColor(color)
        binding.nextStepText.background = ResourceMethod.createSolidCircleDrawable(color)

        // This uses the job's own appMode, which can differ from the global mode used for the
        // colours above.
        if (similarApplyJobsData.appMode == AppMode.PART_TIME) {
            binding.locationLabel.setBackgroundResource(R.drawable.job_detail_header_text_background)
            binding.salaryLabel.setBackgroundResource(R.drawable.job_detail_header_text_background)
            binding.contentLabel.setBackgroundResource(R.drawable.job_detail_header_text_background)
        }

        binding.jobTitle.text = similarApplyJobsData.jobTitle
        binding.companyName.text = similarApplyJobsData.companyName
        binding.locationText.text = similarApplyJobsData.location
        binding.salaryText.text = similarApplyJobsData.salary
        binding.contentText.text = similarApplyJobsData.jobDescription
    }

    private fun setListener() {
        // The button does nothing besides closing the sheet.
        binding.nextStepText.setOnClickListener {
            this@SimilarDetailDialogFragment.dismiss()
        }
    }
}
