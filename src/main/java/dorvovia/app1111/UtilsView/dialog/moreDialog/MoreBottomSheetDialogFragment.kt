/*
 * A bottom sheet listing "more" options. The options travel in the arguments; tapping one sends the
 * option's code to the parent fragment as the fragment result REQUEST_KEY, under the key ON_CLICK,
 * and closes the sheet. The close button closes it without a result.
 */
package dorvovia.app1111.UtilsView.dialog.moreDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.databinding.FragmentMoreBottomSheetDialogBinding

class MoreBottomSheetDialogFragment : BottomSheetDialogFragment(), MoreAdapter.OnItemClickListener {

    companion object {
        const val REQUEST_KEY = "more_bottom_sheet_dialog_fragment_request_key"
        const val ON_CLICK = "on_click"
        private const val ARG_ITEMS = "arg_items"

        @JvmStatic
        fun newInstance(items: List<MoreBottomSheetViewData>) = MoreBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_ITEMS to ArrayList(items))
        }
    }

    private var _binding: FragmentMoreBottomSheetDialogBinding? = null
    private val binding get() = _binding!!

    private val items: List<MoreBottomSheetViewData> by lazy {
        arguments?.let { BundleCompat.getParcelableArrayList(it, ARG_ITEMS, MoreBottomSheetViewData::class.java) }
            .orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoreBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = MoreAdapter(items, this)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onItemClick(position: Int) {
        val item = items.getOrNull(position) ?: return
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(ON_CLICK to item.code))
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
