/*
 * Shows a confirm dialog with a title, optional message, warning and checkbox, and reports the
 * user's choice through a Callback. Every display setting comes in as fragment arguments, and
 * initialize reads them back before it wires the two action buttons. A click calls the callback,
 * then dismisses, so onConfirm or onCancel comes before onDismiss.
 */
package dorvovia.app1111.view.newResume.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jaldelin.base.BaseDialogFragment
import dorvovia.app1111.databinding.DialogWarningConfirmBinding

class WarningConfirmDialogFragment :
    BaseDialogFragment<DialogWarningConfirmBinding>(DialogWarningConfirmBinding::inflate) {

    companion object {
        private const val ARG_TITLE_TEXT = "arg_title_text"
        private const val ARG_MESSAGE_TEXT = "arg_message_text"
        private const val ARG_WARNING_TEXT = "arg_warning_text"
        private const val ARG_OPTION_TEXT = "arg_option_text"
        private const val ARG_CANCEL_TEXT = "arg_cancel_text"
        private const val ARG_CONFIRM_TEXT = "arg_confirm_text"
        private const val ARG_SHOW_OPTION = "arg_show_option"
        private const val ARG_OPTION_CHECKED = "arg_option_checked"
        private const val ARG_IS_CANCELABLE = "arg_is_cancelable"

        /**
         * Every text may be null. The checked state of the option is not among the parameters, so
         * the checkbox starts unchecked.
         */
        @JvmStatic
        fun newInstance(
            titleText: CharSequence? = null,
            messageText: CharSequence? = null,
            warningText: CharSequence? = null,
            optionText: CharSequence? = null,
            cancelText: CharSequence? = null,
            confirmText: CharSequence? = null,
            showOption: Boolean = false,
            isCancelable: Boolean = false
        ): WarningConfirmDialogFragment {
            return WarningConfirmDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE_TEXT to titleText,
                    ARG_MESSAGE_TEXT to messageText,
                    ARG_WARNING_TEXT to warningText,
                    ARG_OPTION_TEXT to optionText,
                    ARG_CANCEL_TEXT to cancelText,
                    ARG_CONFIRM_TEXT to confirmText,
                    ARG_SHOW_OPTION to showOption,
                    ARG_IS_CANCELABLE to isCancelable
                )
            }
        }

    }

    /**
     * The listener is kept only in this field and not in the arguments. It is cleared when the
     * view is destroyed.
     */
    private var callback: Callback? = null

    override val screenWidthPercent: Float = 0.80f

    override fun initialize(binding: DialogWarningConfirmBinding,
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(binding) {
        doInitialized()
        setListener()
    }

    private fun doInitialized(): Unit = with(binding) {
        val args = requireArguments()
        // When the key is missing, getBoolean gives false, so the dialog cannot be cancelled by
        // back press or an outside touch.
        isCancelable = args.getBoolean(ARG_IS_CANCELABLE)
        val messageText = args.getCharSequence(ARG_MESSAGE_TEXT)
        val warningText = args.getCharSequence(ARG_WARNING_TEXT)
        tvTitle.text = args.getCharSequence(ARG_TITLE_TEXT)
        tvMessage.text = messageText
        // A message that is null or only whitespace, such as "  ", hides the view rather than
        // leaving an empty gap.
        tvMessage.isVisible = !messageText.isNullOrBlank()
        // A null warning becomes an empty string because setAlertText is given a non-null value.
        // Visibility is decided from the original value.
        avWaring.setAlertText(warningText ?: "")
        avWaring.isVisible = !warningText.isNullOrBlank()
        tvCancelAction.text = args.getCharSequence(ARG_CANCEL_TEXT)
        tvConfirmAction.text = args.getCharSequence(ARG_CONFIRM_TEXT)
        cbOption.text = args.getCharSequence(ARG_OPTION_TEXT)
        cbOption.isChecked = args.getBoolean(ARG_OPTION_CHECKED)
        cbOption.isVisible = args.getBoolean(ARG_SHOW_OPTION)
    }

    private fun setListener(): Unit = with(binding) {
        tvCancelAction.setOnClickListener {
            callback?.onCancel()
            dismissAllowingStateLoss()
        }

        // The checkbox is read at click time, so the state reported is what the user last toggled.
        tvConfirmAction.setOnClickListener {
            callback?.onConfirm(cbOption.isChecked)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Once the callback is cleared, no later click or dismiss reaches it.
     */
    override fun destroy(binding: DialogWarningConfirmBinding): Unit = with(binding) {
        callback = null
    }

    /**
     * This runs for every dismissal, including after a button click, and not only for a cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    /**
     * 設置監聽
     */
    fun setCallback(callback: Callback) = apply {
        // Returning this lets a caller chain it after newInstance(...).
        this.callback = callback
    }

    /**
     * Every method has an empty default body, so a caller overrides only the events it needs.
     */
    interface Callback {

        /**
         * 確認
         * @param optionChecked 選項
         */
        fun onConfirm(optionChecked: Boolean) {
        }

        /**
         * 取消
         */
        fun onCancel() {
        }

        /**
         * 關閉
         */
        fun onDismiss() {
        }
    }
}
