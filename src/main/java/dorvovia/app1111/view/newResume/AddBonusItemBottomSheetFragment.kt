/*
 * Shows a bottom sheet listing bonus resume sections given as AddBonusItemViewData and reports the
 * one the user taps back through the fragment result API. newInstance puts the list in the
 * arguments bundle, and initView reads it back once the view exists. initView then hands it to an
 * AddBonusItemAdapter, whose edit and add callbacks both post the item's AddBonusItemType under
 * the request key and close the sheet. The binding exists only between onCreateView and
 * onDestroyView.
 */
package dorvovia.app1111.view.newResume

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core_lib.R
import dorvovia.app1111.Data.AddBonusItemViewData
import dorvovia.app1111.DataEnum.AddBonusItemType
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.FragmentAddBonusItemBottomSheetBinding
import dorvovia.app1111.view.newResume.adapter.AddBonusItemAdapter

class AddBonusItemBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val VIEW_DATA = "view_data"
        /**
         * Key callers listen on; the result bundle holds the tapped item's type under
         * ON_ITEM_CLICK.
         */
        const val ADD_BONUS_ITEM_BONUS_BOTTOM_SHEET_FRAGMENT_REQUEST_KEY = "add_bonus_item_bottom_sheet_fragment_request_key"
        const val ON_ITEM_CLICK = "on_item_click"

        @JvmStatic
        fun newInstance(viewData: List<AddBonusItemViewData>) =
            AddBonusItemBottomSheetFragment().apply { arguments = bundleOf(VIEW_DATA to viewData) }
    }

    /**
     * Non-null only while the view exists; every access uses safe calls, so touching views after
     * onDestroyView does nothing instead of throwing.
     */
    private var _binding: FragmentAddBonusItemBottomSheetBinding? = null
    private val currentBinding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the BottomSheetDialog theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, dorvovia.app1111.R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddBonusItemBottomSheetBinding.inflate(inflater, container, false)
        return currentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops any result still stored under the request key that no listener has taken, so it is
        // not delivered to a listener registered later.
        clearFragmentResult(ADD_BONUS_ITEM_BONUS_BOTTOM_SHEET_FRAGMENT_REQUEST_KEY)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so only the inflated layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun getTranslatedText(@StringRes id: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(id)
    }

    private fun initView() {
        val viewData = arguments?.let {
            // API 33 and up offer the typed lookup; older releases only have the deprecated
            // untyped one. Either gives null when the arguments or the key are missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(VIEW_DATA, AddBonusItemViewData::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList<AddBonusItemViewData>(VIEW_DATA)
            }
        }

        currentBinding?.title?.text = getTranslatedText(R.string.resume_personalPlusItems)
        currentBinding?.description?.text = getTranslatedText(R.string.resume_fillMoreContentTips)
        currentBinding?.closeButton?.setOnClickListener { dismiss() }

        // With no list, the title, description and close button are still set, but the recycler
        // view gets no adapter.
        if (viewData != null) {
            val adapter = AddBonusItemAdapter(object : AddBonusItemAdapter.OnItemClickListener {
                override fun onEditButtonClick(type: AddBonusItemType) {
                    setFragmentResult(type)
                }

                override fun onAddButtonClick(type: AddBonusItemType) {
                    setFragmentResult(type)
                }
            })

            currentBinding?.recyclerView?.apply {
                addItemDecoration(
                    CustomItemDecoration(
                        context, ContextCompat.getColor(
                            context, dorvovia.app1111.R.color.core_resume_detail_add_bonus_item_divider
                        ), 1, 3
                    )
                )
                this.adapter = adapter
            }

            adapter.submitList(viewData)
        }
    }

    /**
     * A one-argument call resolves to this method, while the two-argument call inside goes to the
     * library extension. Dismissing right after posting means each sheet reports at most one
     * choice.
     */
    private fun setFragmentResult(type: AddBonusItemType) {
        setFragmentResult(
            ADD_BONUS_ITEM_BONUS_BOTTOM_SHEET_FRAGMENT_REQUEST_KEY, bundleOf(ON_ITEM_CLICK to type)
        )
        dismiss()
    }
}
