/*
 * Builds a reusable prompt dialog fragment that keeps its title, message, optional checkbox label,
 * button labels, single-button flag and cancelable flag in its arguments bundle. newInstance
 * writes that bundle once, and initialize reads it back when the view is set up. The styled
 * factories resolve colors through ContextCompat.getColor, pass each text and its color to
 * TextMethod.changeColorFromText, and then hand the results to newInstance. After creation,
 * setCallback attaches a listener. Each button tap reports the checkbox state to it and then
 * dismisses, and onDismiss notifies it last.
 */
package dorvovia.app1111.UtilsView.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseDialogFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.DialogPromptMessageBinding

/**
 * 顯示「確認」與「取消」按鈕的提示訊息通用對話框。
 * */
class PromptMessageDialog :
    BaseDialogFragment<DialogPromptMessageBinding>(DialogPromptMessageBinding::inflate) {

    /**
     * Holds the listener given to setCallback. Every call site uses a safe call, so a dialog with
     * no callback still closes normally and simply reports nothing.
     */
    private var callback: PromptMessageCallback? = null

    /**
     * 設定視圖顯示。
     * */
    private fun doInitialized() {
        // Each text is read with arguments?, so a missing bundle or key leaves that view's text
        // null instead of throwing, unlike isSingleButton, which uses requireArguments.
        binding.run {
            tvTitle.text = arguments?.getCharSequence(ARG_TITLE_TEXT)
            tvMessage.text = arguments?.getCharSequence(ARG_MESSAGE_TEXT)
            cbvCheck.text = arguments?.getCharSequence(ARG_CHECKED_TEXT)
            // The checkbox shows only when its label has at least one non-whitespace character, so
            // the default empty checkedText hides it, and so does a label of only spaces. The
            // button callbacks still read isChecked from a hidden checkbox.
            cbvCheck.isVisible = cbvCheck.text?.isNotBlank() == true
            cbvCheck.useOldThemeStyle(AppMode.FULL_TIME)
            tvCancel.text = arguments?.getCharSequence(ARG_CANCEL_BUTTON_TEXT)
            tvConfirm.text = arguments?.getCharSequence(ARG_CONFIRM_BUTTON_TEXT)
            // In single-button mode the cancel group is hidden and only the confirm button
            // remains. For example, isSingleButton = true shows one button, and false shows both.
            groupCancel.isVisible = isSingleButton().not()
        }
    }

    /**
     * 是否為單按鈕模式（只顯示「確認」按鈕）。
     * */
    private fun isSingleButton(): Boolean {
        // Throws IllegalStateException if the dialog has no arguments bundle. A bundle without
        // this key reads as false, which means two-button mode.
        return requireArguments().getBoolean(ARG_IS_SINGLE_BUTTON)
    }

    /**
     * 設定監聽器。
     * */
    private fun setListener() {
        binding.run {
            // Reports the checkbox state before dismissing, so onCancel always reaches the
            // callback before onDismiss does.
            tvCancel.setOnClickListener { view ->
                callback?.onCancel(checked = cbvCheck.isChecked)
                dismiss()
            }
            // The mode flag is read again at click time to choose between onSingleButton and
            // onConfirm. Either path then dismisses, so the button callback comes before
            // onDismiss.
            tvConfirm.setOnClickListener { view ->
                if (isSingleButton()) {
                    callback?.onSingleButton(checked = cbvCheck.isChecked)
                } else {
                    callback?.onConfirm(checked = cbvCheck.isChecked)
                }
                dismiss()
            }
        }
    }

    override fun destroy(binding: DialogPromptMessageBinding): Unit = with(binding) {
        // Releases the listener when the binding is torn down, so the dialog no longer holds a
        // reference to the caller after its view is gone.
        callback = null
    }

    override fun initialize(binding: DialogPromptMessageBinding,
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(binding) {
        // Read from the arguments on every initialization. When false, back presses and touches
        // outside the dialog do not dismiss it, so only the two buttons can close it.
        isCancelable = requireArguments().getBoolean(ARG_IS_CANCELABLE)
        doInitialized()
        setListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class handles the dismissal, for button taps as well as cancel
        // gestures. This makes it the common close notification for every path.
        callback?.onDismiss()
    }

    /**
     * 設定回調函式。
     *
     * @param callback 用於對外通訊的回調函式。
     *
     * @return
     * 持有回調函式的對話框物件。
     *
     * @see PromptMessageCallback
     * */
    fun setCallback(callback: PromptMessageCallback): PromptMessageDialog {
        // Returns the same instance so it can be chained after a factory call, for example
        // newInstance(title, message).setCallback(cb).
        this.callback = callback
        return this
    }

    /**
     * 顯示「確認」與「取消」按鈕的提示訊息通用對話框的回調。
     * */
    interface PromptMessageCallback {

        /**
         * 當對話框關閉時執行。
         * */
        fun onDismiss() = Unit

        /**
         * 當使用者點擊「取消」按鈕時執行。
         *
         * @param checked 勾選框是否被勾選。
         * */
        fun onCancel(checked: Boolean) = Unit

        /**
         * 當使用者點擊「確認」按鈕時執行。
         *
         * @param checked 勾選框是否被勾選。
         * */
        fun onConfirm(checked: Boolean) = Unit

        /**
         * 當顯示單一按鈕時使用者點擊按鈕時執行。
         *
         * @param checked 勾選框是否被勾選。
         * */
        fun onSingleButton(checked: Boolean) = Unit
    }

    companion object {

        /**
         * These keys are shared by the factory that writes the bundle and the initialization code
         * that reads it. Both sides must use the same constant for each value.
         */
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
        private const val ARG_CHECKED_TEXT = "ARG_CHECKED_TEXT"
        private const val ARG_CANCEL_BUTTON_TEXT = "ARG_CANCEL_BUTTON_TEXT"
        private const val ARG_CONFIRM_BUTTON_TEXT = "ARG_CONFIRM_BUTTON_TEXT"
        private const val ARG_IS_SINGLE_BUTTON = "ARG_IS_SINGLE_BUTTON"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"

        /**
         * 初始化對話框。
         *
         * @param title 標題。
         * @param message 顯示訊息。
         * @param checkedText 勾選框顯示文字。
         * @param cancelText 取消按鈕顯示文字。
         * @param confirmText 確認按鈕顯示文字。
         * @param isSingleButton 是否為單按鈕模式。
         * @param isCancelable 使用者是否可以取消對話框。
         *
         * @see newInstanceWithDefaultStyle
         * @see newInstanceWithErrorStyle
         *
         * @return 顯示「確認」與「取消」按鈕的提示訊息通用對話框。
         * */
        @JvmStatic
        fun newInstance(
            title: CharSequence,
            message: CharSequence,
            checkedText: CharSequence = "",
            cancelText: CharSequence = "",
            confirmText: CharSequence = "",
            isSingleButton: Boolean = false,
            isCancelable: Boolean = true
        ): PromptMessageDialog {
            // Every value goes into the arguments bundle rather than into fields, so the fragment
            // framework can restore them when it recreates the dialog. The empty-string defaults
            // hide the checkbox and set both button labels to empty text.
            return PromptMessageDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE_TEXT to title,
                    ARG_MESSAGE_TEXT to message,
                    ARG_CHECKED_TEXT to checkedText,
                    ARG_CANCEL_BUTTON_TEXT to cancelText,
                    ARG_CONFIRM_BUTTON_TEXT to confirmText,
                    ARG_IS_SINGLE_BUTTON to isSingleButton,
                    ARG_IS_CANCELABLE to isCancelable
                )
            }
        }

        /**
         * 生成指定樣式顯示的對話框。
         *
         * @param context 用於呼叫 [ContextCompat.getColor] 函式。
         * @param title 標題。
         * @param message 顯示訊息。
         * @param checkedText 勾選框顯示文字。
         * @param cancelText 取消按鈕顯示文字。
         * @param confirmText 確認按鈕顯示文字。
         * @param isSingleButton 是否為單按鈕模式。
         * @param isCancelable 使用者是否可以取消對話框。
         *
         * @see newInstanceWithErrorStyle
         * @see newInstance
         *
         * @return 顯示「確認」與「取消」按鈕的提示訊息通用對話框。
         * */
        @JvmStatic
        fun newInstanceWithDefaultStyle(
            context: Context,
            title: String,
            message: String,
            checkedText: String = "",
            cancelText: String = "",
            confirmText: String = "",
            isSingleButton: Boolean = false,
            isCancelable: Boolean = true
        ): PromptMessageDialog {
            // In the default style, the title and confirm label use core_text_on_primary, the
            // message uses core_text_primary, and the checkbox and cancel labels use
            // core_text_hint. Each color is resolved from the given context before the texts are
            // passed on.
            return newInstance(
                title = TextMethod.changeColorFromText(title, ContextCompat.getColor(context, R.color.core_text_on_primary)),
                message = TextMethod.changeColorFromText(message, ContextCompat.getColor(context, R.color.core_text_primary)),
                checkedText = TextMethod.changeColorFromText(checkedText, ContextCompat.getColor(context, R.color.core_text_hint)),
                cancelText = TextMethod.changeColorFromText(cancelText, ContextCompat.getColor(context, R.color.core_text_hint)),
                confirmText = TextMethod.changeColorFromText(confirmText, ContextCompat.getColor(context, R.color.core_text_on_primary)),
                isSingleButton = isSingleButton,
                isCancelable = isCancelable
            )
        }

        /**
         * 生成錯誤形式樣式顯示的對話框。
         *
         * @param context 用於呼叫 [ContextCompat.getColor] 函式。
         * @param title 標題。
         * @param message 顯示訊息。
         * @param checkedText 勾選框顯示文字。
         * @param cancelText 取消按鈕顯示文字。
         * @param confirmText 確認按鈕顯示文字。
         * @param isSingleButton 是否為單按鈕模式。
         * @param isCancelable 使用者是否可以取消對話框。
         *
         * @see newInstanceWithDefaultStyle
         * @see newInstance
         *
         * @return 顯示「確認」與「取消」按鈕的提示訊息通用對話框。
         * */
        @JvmStatic
        fun newInstanceWithErrorStyle(
            context: Context,
            title: String,
            message: String,
            checkedText: String = "",
            cancelText: String = "",
            confirmText: String = "",
            isSingleButton: Boolean = false,
            isCancelable: Boolean = true
        ): PromptMessageDialog {
            // This matches the default style except that the title and confirm label use
            // core_text_error. The checkbox label also passes through changeColorFromText, so
            // whether its result is blank decides if the checkbox is shown.
            return newInstance(
                title = TextMethod.changeColorFromText(title, ContextCompat.getColor(context, R.color.core_text_error)),
                message = TextMethod.changeColorFromText(message, ContextCompat.getColor(context, R.color.core_text_primary)),
                checkedText = TextMethod.changeColorFromText(checkedText, ContextCompat.getColor(context, R.color.core_text_hint)),
                cancelText = TextMethod.changeColorFromText(cancelText, ContextCompat.getColor(context, R.color.core_text_hint)),
                confirmText = TextMethod.changeColorFromText(confirmText, ContextCompat.getColor(context, R.color.core_text_error)),
                isSingleButton = isSingleButton,
                isCancelable = isCancelable
            )
        }
    }
}
