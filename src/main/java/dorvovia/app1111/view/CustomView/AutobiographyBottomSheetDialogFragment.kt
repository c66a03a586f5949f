/*
 * Shows a titled list of AutobiographySecretaryItemData in a bottom sheet and reports the tapped
 * item to the caller through the Fragment Result API. newInstance packs the title and list into
 * arguments, and initView reads them back once the view exists, then wires the adapter and the
 * close button. Choosing an item sends its id under CLICK_ID with
 * AUTOBIOGRAPHY_BOTTOM_SHEET_DIALOG_REQUEST_KEY and then dismisses the sheet. The close button
 * dismisses without sending any result.
 */
package dorvovia.app1111.view.CustomView

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentAutobiographyBottomSheetDialogBinding
import dorvovia.app1111.view.newResume.adapter.AutobiographySecretaryAdapter
import dorvovia.app1111.view.newResume.data.AutobiographySecretaryItemData

class AutobiographyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is cleared on destroy
     * so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentAutobiographyBottomSheetDialogBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAutobiographyBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val title = arguments?.getString(TITLE)
        // From API 33 the class-typed overload is used, and older releases use the untyped one. A
        // missing argument bundle or list gives null, and then no adapter is set, leaving the list
        // empty.
        val itemData = arguments?.
        run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(ITEM_DATA, AutobiographySecretaryItemData::class.java)
            } else {
                getParcelableArrayList<AutobiographySecretaryItemData>(ITEM_DATA)
            }
        }

        binding?.run {
            closeButton.setOnClickListener(this@AutobiographyBottomSheetDialogFragment::onCloseClicked)
            // this.title is the binding's view, while the bare title is the local string read from
            // arguments, because a local name wins over a member of the run receiver.
            this.title.text = title
            itemData?.let { itemData ->
                val adapter = AutobiographySecretaryAdapter(itemData)
                adapter.setOnItemClickListener(object : AutobiographySecretaryAdapter.OnItemClickListener {
                    override fun onItemClick(id: String) = onItemSelectedResult(id)
                })
                recyclerView.adapter = adapter
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Each item tap both publishes the id and closes the sheet. A listener registered for the
     * request key reads the id under CLICK_ID.
     */
    private fun onItemSelectedResult(id: String) {
        setFragmentResult(id)
        dismiss()
    }

    private fun setFragmentResult(id: String) {
        val result = bundleOf(CLICK_ID to id)
        setFragmentResult(AUTOBIOGRAPHY_BOTTOM_SHEET_DIALOG_REQUEST_KEY, result)
    }

    companion object {
        private const val TITLE = "title"
        private const val ITEM_DATA = "item_data"
        /**
         * Callers register their result listener under this request key, and CLICK_ID is the
         * bundle key that holds the selected item's id.
         */
        const val AUTOBIOGRAPHY_BOTTOM_SHEET_DIALOG_REQUEST_KEY = "autobiography_bottom_sheet_dialog_request_key"
        const val CLICK_ID = "click_id"

        @JvmStatic
        fun newInstance(title: String, itemData: List<AutobiographySecretaryItemData>): AutobiographyBottomSheetDialogFragment {
            return AutobiographyBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    TITLE to title,
                    ITEM_DATA to ArrayList(itemData)
                )
            }
        }
    }
}
