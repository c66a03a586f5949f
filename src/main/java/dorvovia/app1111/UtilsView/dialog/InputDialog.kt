/*
 * Shows a dialog that asks the user for a line of text and returns it through the Fragment Result
 * API. newInstance packs the labels, the hint and an optional length limit into the arguments
 * bundle. initialize copies them into the views, ties the confirm button to the input and wires
 * both buttons. On confirm, the text is posted under INPUT_DIALOG_FRAGMENT_REQUEST_KEY with the
 * key INPUT_TEXT, so the host must register a listener for that request key.
 */
package dorvovia.app1111.UtilsView.dialog

import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import com.android.presentation.base.BaseDialogFragment
import dorvovia.app1111.R
import dorvovia.app1111.databinding.DialogInputBinding

/**
 * 輸入彈窗
 */
class InputDialog : BaseDialogFragment<DialogInputBinding>(DialogInputBinding::inflate) {
    override var screenWidthPercent = 0.6f

    override fun initialize(binding: DialogInputBinding,view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        isCancelable = arguments?.getBoolean(ARG_IS_CANCELABLE, true) ?: true
        doInitialized()
        setListener()
    }

    override fun destroy(binding: DialogInputBinding): Unit = with(binding) {
    }

    /**
     * Fills each view from the arguments; a key that was never stored leaves that view's text
     * null. The returned watcher is the one attached to the input field.
     */
    private fun doInitialized(): TextWatcher {
        binding.tvTitle.text = arguments?.getCharSequence(ARG_TITLE_TEXT)
        binding.tvMessage.text = arguments?.getCharSequence(ARG_MESSAGE_TEXT)
        binding.tvCancel.text = arguments?.getCharSequence(ARG_CANCEL_BUTTON_TEXT)
        binding.tvConfirm.text = arguments?.getCharSequence(ARG_CONFIRM_BUTTON_TEXT)
        binding.etInput.hint = arguments?.getCharSequence(ARG_PLACEHOLDER_TEXT)
        arguments?.let { bundle ->
            // A missing max length means no limit
            if (bundle.get(ARG_MAX_LENGTH) != null) {
                // bundleOf stores a null maxLength as a null entry, and getInt would read that as
                // 0, allowing no input at all. Assigning filters replaces any filters set in the
                // layout.
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(bundle.getInt(ARG_MAX_LENGTH)))
            }
        }
        // Empty text disables confirm and shows color_B5B5B5; any text enables it and shows
        // blue_336699. This runs only after an edit, so before typing the button keeps its layout
        // state.
        return binding.etInput.doAfterTextChanged {
            if (it.isNullOrEmpty()) {
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setTextColor(requireContext().getColor(R.color.color_B5B5B5))
            } else {
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.setTextColor(requireContext().getColor(R.color.blue_336699))
            }
        }
    }

    private fun setListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The empty check still matters because the watcher has not run before the first edit.
            // Cancel posts no result, so the host only ever receives text.
            if (binding.etInput.text.isNullOrEmpty().not()) {
                dismiss()
                setFragmentResult(
                    INPUT_DIALOG_FRAGMENT_REQUEST_KEY,
                    bundleOf(
                        INPUT_TEXT to binding.etInput.text.toString()
                    )
                )
            }
        }
    }

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
        private const val ARG_PLACEHOLDER_TEXT = "ARG_PLACEHOLDER_TEXT"
        private const val ARG_CANCEL_BUTTON_TEXT = "ARG_CANCEL_BUTTON_TEXT"
        private const val ARG_CONFIRM_BUTTON_TEXT = "ARG_CONFIRM_BUTTON_TEXT"
        private const val ARG_MAX_LENGTH = "ARG_MAX_LENGTH"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
        const val INPUT_DIALOG_FRAGMENT_REQUEST_KEY = "INPUT_DIALOG_FRAGMENT_REQUEST_KEY"
        const val INPUT_TEXT = "INPUT_TEXT"

        @JvmStatic
        fun newInstance(
            title: CharSequence,
            message: CharSequence,
            placeholder: CharSequence,
            cancelText: CharSequence = "",
            confirmText: CharSequence = "",
            maxLength: Int? = null,
            isCancelable: Boolean = true,
        ): InputDialog {
            return InputDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE_TEXT to title,
                    ARG_MESSAGE_TEXT to message,
                    ARG_PLACEHOLDER_TEXT to placeholder,
                    ARG_CANCEL_BUTTON_TEXT to cancelText,
                    ARG_CONFIRM_BUTTON_TEXT to confirmText,
                    ARG_MAX_LENGTH to maxLength,
                    ARG_IS_CANCELABLE to isCancelable,
                )
            }
        }
    }
}
