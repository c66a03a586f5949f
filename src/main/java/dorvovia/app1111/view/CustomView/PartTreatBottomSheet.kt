/*
 * Bottom sheet for the pay filter of part-time searches. It lists a "no matter" row and then the
 * salary types of the cached search-condition data (arrSalaryType), with the row whose no equals
 * the search's current salaryData marked. Picking a row passes a start, an end and the chosen type
 * to the callback and closes the sheet. A type row carries no range of its own, so it gives start 0
 * and end -1 (no upper bound), and callers label it with the type's des. The callback is a plain
 * property, so it is lost if the fragment is recreated. The text at the top right opens the pay
 * policy (the salary tip of the same cached data) over the list; its close button, or a tap on it,
 * closes it again. The sheet opens expanded.
 */
package dorvovia.app1111.view.CustomView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SalaryTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType

import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.LayoutPartTreatSheetBinding

class PartTreatBottomSheet : BottomSheetDialogFragment() {

    private var _binding: LayoutPartTreatSheetBinding? = null
    private val binding get() = _binding!!

    private var searchData: SearchData = SearchData()
    private var onSelected: ((start: Int, end: Int, type: BaseMenuType) -> Unit)? = null

    companion object {
        private const val TAG = "PartTreatBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            searchData: SearchData,
            onSelected: (start: Int, end: Int, type: BaseMenuType) -> Unit
        ) {
            val sheet = PartTreatBottomSheet()
            sheet.searchData = searchData
            sheet.onSelected = onSelected
            sheet.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutPartTreatSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomTitle.text = getString(R.string.work_treatment)
        binding.closeBtn.setOnClickListener { dismiss() }
        val policy = loadConditions()?.salaryTip.orEmpty()
        binding.rightTextView.text = getString(R.string.policy_benefit)
        binding.rightTextView.isVisible = policy.isNotEmpty()
        binding.policyTextView.text = policy
        binding.rightTextView.setOnClickListener { binding.policyView.isVisible = true }
        binding.closePolicyBtn.setOnClickListener { binding.policyView.isVisible = false }
        binding.policyView.setOnClickListener { binding.policyView.isVisible = false }
        (dialog as? BottomSheetDialog)?.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheetRecyclerview.adapter = PartTreatSheetAdapter(buildRows())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun buildRows(): List<PartTreatItemData> {
        val selectedNo = searchData.advancedData.salaryData.no
        val noMatter = getString(R.string.job_no_matter)
        val rows = arrayListOf(PartTreatItemData(false, noMatter, selectedNo == 0) {
            choose(0, -1, BaseMenuType(0, noMatter))
        })
        for (type in loadSalaryTypes()) {
            rows.add(PartTreatItemData(false, type.des ?: "", selectedNo == type.no) {
                choose(0, -1, BaseMenuType(type.no, type.des ?: ""))
            })
        }
        return rows
    }

    private fun choose(start: Int, end: Int, type: BaseMenuType) {
        onSelected?.invoke(start, end, type)
        dismiss()
    }

    // A missing or unreadable cache gives no type rows.
    private fun loadSalaryTypes(): List<SalaryTypeData> = loadConditions()?.arrSalaryType ?: emptyList()

    private fun loadConditions(): AllSearchConditionTypeData? {
        val json = PreferenceHelper.getSearchConditionTypeList()
        if (json.isNullOrBlank()) return null
        return runCatching { Gson().fromJson(json, AllSearchConditionTypeData::class.java) }.getOrNull()
    }
}
