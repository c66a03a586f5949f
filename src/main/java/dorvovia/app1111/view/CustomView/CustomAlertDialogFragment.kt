/*
 * A dialog without a title bar that shows a title, two messages and two button labels taken from a
 * CustomAlertDialogViewData passed in arguments, and reports which button was tapped. Both buttons
 * dismiss the dialog and then send a bundle under CUSTOM_ALERT_DIALOG_FRAGMENT_REQUEST_KEY. That
 * bundle holds true under either NEGATIVE_BUTTON_CLICK or POSITIVE_BUTTON_CLICK, so a listener
 * tells the buttons apart by which key is present. The binding exists only between onCreateView
 * and onDestroyView.
 */
package dorvovia.app1111.view.CustomView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import dorvovia.app1111.Data.CustomAlertDialogViewData
import dorvovia.app1111.databinding.FragmentCustomAlertDialogBinding

class CustomAlertDialogFragment : DialogFragment() {

    private var _binding: FragmentCustomAlertDialogBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog's title area, and 0 keeps the default theme for that style, so the
        // inflated layout supplies all the visible content.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCustomAlertDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clearing the window background leaves only the inflated layout's own background visible
        // around the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getParcelable<Parcelable>(VIEW_DATA) as? CustomAlertDialogViewData)?.let { viewData ->
            binding?.dialogTitle?.text = viewData.title
            binding?.dialogFirstMessage?.text = viewData.firstMessage
            binding?.dialogSecondMessage?.text = viewData.secondMessage
            binding?.dialogDismiss?.text = viewData.negativeButtonText
            binding?.dialogEnter?.text = viewData.positiveButtonText
        }
        // The buttons are wired even when the view-data argument was missing or of another type.
        // In that case the texts keep their values from the layout.
        binding?.dialogDismiss?.setOnClickListener(this::onNegativeClicked)
        binding?.dialogEnter?.setOnClickListener(this::onPositiveClicked)
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
        val result = bundleOf(NEGATIVE_BUTTON_CLICK to true)
        setFragmentResult(CUSTOM_ALERT_DIALOG_FRAGMENT_REQUEST_KEY, result)
    }

    private fun onPositiveClicked(view: View) {
        dismiss()
        val result = bundleOf(POSITIVE_BUTTON_CLICK to true)
        setFragmentResult(CUSTOM_ALERT_DIALOG_FRAGMENT_REQUEST_KEY, result)
    }

    companion object {
        /**
         * Private argument key, used only by newInstance to store the view data and by
         * onViewCreated to read it back.
         */
        private const val VIEW_DATA = "view_data"
        const val CUSTOM_ALERT_DIALOG_FRAGMENT_REQUEST_KEY = "custom_alert_dialog_fragment_request_key"
        const val NEGATIVE_BUTTON_CLICK = "negative_button_click"
        const val POSITIVE_BUTTON_CLICK = "positive_button_click"

        @JvmStatic
        fun newInstance(viewData: CustomAlertDialogViewData): CustomAlertDialogFragment {
            return CustomAlertDialogFragment().apply {
                arguments = bundleOf(
                    VIEW_DATA to viewData
                )
            }
        }
    }

}
