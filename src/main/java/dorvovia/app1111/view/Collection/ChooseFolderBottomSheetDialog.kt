/*
 * Shows a bottom sheet that lets the user pick a collection folder or ask for a new one, and
 * reports the choice back through the Fragment Result API. Callers create it with newInstance,
 * which stores the item list in the arguments; initialize reads that list back and hands it to the
 * adapter. A tap on a folder or on the add entry sets a result under
 * CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY and closes the sheet, so the listener must be registered
 * under that key.
 */
package dorvovia.app1111.view.Collection

import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.presentation.base.BaseBottomSheetDialogFragment

import core_lib.R

import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.databinding.DialogBottomSheetAddToMyCollectionBinding
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter

class ChooseFolderBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetAddToMyCollectionBinding>(
        DialogBottomSheetAddToMyCollectionBinding::inflate
    ) {

    // region Init Functions
    /**
     * 初始化對話框，並設置相關的功能和監聽器。
     *
     * @param binding 對話框的綁定對象。
     * @param view 對話框的根視圖。
     * @param savedInstanceState 之前的狀態，用於恢復對話框狀態。
     */
    override fun initialize(
        binding: DialogBottomSheetAddToMyCollectionBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        translatedTextOnView()

        initializeCancelImgView()

        // The adapter is attached here, before any list is submitted to it.
        initializeRecyclerView()

        arguments?.let { bundle ->
            val data = BundleCompat.getParcelableArrayList(
                bundle,
                ARG_VIEW_DATA,
                ChooseFolderAdapter.ItemData::class.java
            )
            // A missing list shows an empty sheet instead of failing.
            viewModel.submitList(data ?: listOf())
        }
    }

    private fun initializeCancelImgView() {
        binding.imgCancel.setOnClickListener { dismiss() }
    }

    private fun translatedTextOnView() {

        binding.tvTitle.text = getTranslatedText(R.string.g_collectTo)
    }

    private fun initializeRecyclerView() {
        initializeAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
    // endregion

    // region RecyclerView
    private val viewModel: ChooseFolderAdapter by lazy {
        // Created on first access, which is in initializeAdapter; the two callbacks route taps
        // back into this dialog.
        ChooseFolderAdapter(
            onItemClick = ::onFolderItemClick,
            onAddItemClick = ::onAddFolderClick
        )
    }

    private fun initializeAdapter() {
        binding.recyclerView.adapter = viewModel
    }
    // endregion

    // region Click Event Handler
    private fun onFolderItemClick(item: ChooseFolderAdapter.ItemData.Item) {
        // Picking the folder that is already selected sends no result, but the sheet still closes,
        // so the listener hears nothing.
        if (!item.isSelected) {
            setFragmentResult(
                CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY,
                bundleOf(ARG_MOVE_TO_FOLDER to item)
            )
        }
        dismiss()
    }

    private fun onAddFolderClick() {
        // Only a true flag is sent under ARG_ADD_FOLDER; no folder data goes with it.
        setFragmentResult(
            CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY,
            bundleOf(ARG_ADD_FOLDER to true)
        )
        dismiss()
    }
    // endregion

    // region Constructor
    companion object {

        const val CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY = "CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY"
        const val ARG_MOVE_TO_FOLDER = "ARG_MOVE_TO_FOLDER"
        const val ARG_ADD_FOLDER = "ARG_ADD_FOLDER"
        /**
         * Private: only newInstance writes this key and only initialize reads it.
         */
        private const val ARG_VIEW_DATA = "ARG_VIEW_DATA"

        @JvmStatic
        fun newInstance(dataList: List<ChooseFolderAdapter.ItemData>) =
            ChooseFolderBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_VIEW_DATA to dataList
                )
            }
    }
    // endregion

    override fun destroy(binding: DialogBottomSheetAddToMyCollectionBinding) {}
}
