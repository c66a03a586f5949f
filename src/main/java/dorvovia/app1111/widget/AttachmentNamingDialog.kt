/*
 * Shows a dialog that asks for a piece of text, such as an attachment name. Its titles, hint,
 * button labels, reminder list, length cap and width all come from the argument bundle built by
 * newInstance. The initialize hook first copies those arguments into the views and then attaches
 * listeners. A FileNameTextWatcher refreshes the character counter after every edit. Confirming
 * with non-blank text dismisses the dialog and publishes the text as a fragment result under
 * ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY.
 */
package dorvovia.app1111.widget

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.android.presentation.base.BaseDialogFragment
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.DialogAttachmentNamingBinding
import dorvovia.app1111.helper.SelfImprovementHelper

/**
 * 附件命名輸入對話窗
 *
 * 此對話窗提供文字輸入功能，允許使用者自訂標題、提示文字與注意事項
 * 並透過 FragmentResult 將輸入結果傳回給呼叫者
 *
 * 使用方式：
 * ```
 * AttachmentNamingDialog.newInstance(
 *     dialogTitle = "檔案命名",
 *     fieldTitle = "檔案名稱",
 *     placeholder = "請輸入檔案名稱",
 *     cancelText = "取消",
 *     confirmText = "確定",
 *     reminderText = listOf("注意事項一", "注意事項二"),
 *     maxLength = 50
 * ).show(supportFragmentManager, tag)
 *
 * // 監聽結果
 * supportFragmentManager.setFragmentResultListener(
 *     AttachmentNamingDialog.ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY,
 *     viewLifecycleOwner
 * ) { _, bundle ->
 *     val result = bundle.getString(AttachmentNamingDialog.INPUT_TEXT)
 *     // 使用輸入結果
 * }
 * ```
 */
class AttachmentNamingDialog : BaseDialogFragment<DialogAttachmentNamingBinding>(
    DialogAttachmentNamingBinding::inflate
) {
    /**
     * Views are filled and the counter and length filter are installed before any click listener
     * exists.
     */
    override fun initialize(binding: DialogAttachmentNamingBinding, view: View, savedInstanceState: Bundle?) {
        isCancelable = arguments?.getBoolean(ARG_IS_CANCELABLE, true) ?: true
        doInitialized()
        setListener()
    }

    override fun destroy(binding: DialogAttachmentNamingBinding) {
    }

    private fun doInitialized(): TextWatcher {
        with(binding) {
            // Each read uses a safe call, so a missing bundle leaves these views with null text
            // and hint.
            tvDialogTitle.text = arguments?.getCharSequence(ARG_DIALOG_TITLE_TEXT)
            tvFileTitle.text = arguments?.getCharSequence(ARG_FIELD_TITLE_TEXT)
            etInput.hint = arguments?.getCharSequence(ARG_PLACEHOLDER_TEXT)
            tvCancel.text = arguments?.getCharSequence(ARG_CANCEL_BUTTON_TEXT)
            tvConfirm.text = arguments?.getCharSequence(ARG_CONFIRM_BUTTON_TEXT)
            // A missing reminder list becomes an empty list, so buildStyledIndentedList always
            // receives a list together with the TextView it builds the text for.
            tvReminder.text = TextMethod.buildStyledIndentedList(
                arguments?.getCharSequenceArrayList(ARG_REMINDER_TEXT)?.toList() ?: listOf(),
                tvReminder
            )
        }

        // Runs once here so the counter shows the empty field's length against the maximum before
        // the user types.
        setFileNameTextCount()
        // Replaces any filters on etInput with one LengthFilter. For example, with a maximum of
        // 50, pasting 60 characters keeps only the first 50.
        arguments?.getInt(ARG_MAX_LENGTH)?.takeIf { it > 0 }?.let { maxLength ->
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // The watcher holds this dialog and its binding, and it stays registered on etInput for as
        // long as that view exists.
        return FileNameTextWatcher(binding, this).also {
            binding.etInput.addTextChangedListener(it)
        }
    }

    /**
     * 文字監聽器，用於即時更新文字計數顯示
     */
    internal class FileNameTextWatcher(
        private val binding: DialogAttachmentNamingBinding,
        private val dialog: AttachmentNamingDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs after each insertion, deletion or paste, including text trimmed by the
         * LengthFilter, and hands the counter refresh back to the dialog.
         */
        override fun afterTextChanged(s: Editable?) {
            dialog.setFileNameTextCount()
        }
    }

    /**
     * 更新檔案名稱的文字計數顯示
     */
    private fun setFileNameTextCount() = with(binding) {
        // Passes the character count of the current text and the stored maximum, with 0 when there
        // are no arguments. For example, 12 typed characters with a maximum of 50 passes 12 and
        // 50.
        tvFileNameCount.text = SelfImprovementHelper.INSTANCE.getColoredCountText(
            root.context,
            etInput.text.toString().length,
            arguments?.getInt(ARG_MAX_LENGTH) ?: 0
        )
    }

    private fun setListener() = with(binding) {
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // 輸入不為空時才關閉對話窗並回傳結果
            if (!etInput.text.isNullOrBlank()) {
                dismiss()
                // The result goes to the fragment manager holding this dialog. The text is sent
                // untrimmed, so leading and trailing spaces reach the listener.
                setFragmentResult(ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY, bundleOf(
                    INPUT_TEXT to etInput.text.toString()
                ))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A stored width of 0 or less, or no width at all, falls back to 70% of the screen width.
        // On a 1080-pixel screen, (1080 * 0.7f).toInt() gives 756 pixels.
        val mDialogWidth = (arguments?.getInt(ARG_DIALOG_WIDTH) ?: 0).takeIf { it > 0 }
            ?: (Utils.getScreenWidth(requireActivity()) * 0.7f).toInt()
        val window = dialog?.window
        // The window's width is fixed and its height wraps the content; if the dialog has no
        // window, nothing changes.
        window?.setLayout(mDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * 結果傳遞的請求鍵值
         * 呼叫者應使用此鍵值設定 FragmentResultListener
         */
        const val ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY = "ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY"

        /**
         * 輸入文字的結果鍵值
         * 使用此鍵值從結果 Bundle 中取得使用者輸入的文字
         */
        const val INPUT_TEXT = "INPUT_TEXT"

        /**
         * These keys are private, so newInstance is the only place that fills them.
         */
        private const val ARG_DIALOG_TITLE_TEXT = "ARG_DIALOG_TITLE_TEXT"
        private const val ARG_CANCEL_BUTTON_TEXT = "ARG_CANCEL_BUTTON_TEXT"
        private const val ARG_CONFIRM_BUTTON_TEXT = "ARG_CONFIRM_BUTTON_TEXT"
        private const val ARG_PLACEHOLDER_TEXT = "ARG_PLACEHOLDER_TEXT"
        private const val ARG_FIELD_TITLE_TEXT = "ARG_FIELD_TITLE_TEXT"
        private const val ARG_REMINDER_TEXT = "ARG_REMINDER_TEXT"
        private const val ARG_MAX_LENGTH = "ARG_MAX_LENGTH"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
        private const val ARG_DIALOG_WIDTH = "ARG_DIALOG_WIDTH"

        /**
         * 建立 AttachmentNamingDialog 實例
         *
         * @param dialogTitle 對話窗標題
         * @param fieldTitle 輸入欄位標題
         * @param placeholder 輸入欄位提示文字
         * @param cancelText 取消按鈕文字
         * @param confirmText 確認按鈕文字
         * @param reminderText 注意事項列表
         * @param maxLength 輸入文字的最大長度限制
         * @param isCancelable 是否可取消，預設為 true
         * @param dialogWidth 對話窗寬度（像素），null 則使用螢幕寬度的 70%
         * @return 設定好參數的 AttachmentNamingDialog 實例
         */
        @JvmStatic
        fun newInstance(
            dialogTitle: CharSequence,
            fieldTitle: CharSequence,
            placeholder: CharSequence,
            cancelText: CharSequence = "",
            confirmText: CharSequence = "",
            reminderText: List<CharSequence>,
            maxLength: Int? = null,
            isCancelable: Boolean = true,
            dialogWidth: Int? = null
        ): AttachmentNamingDialog {
            // When maxLength or dialogWidth is omitted, bundleOf stores null, and getInt then
            // reads 0. reminderText is copied into an ArrayList so getCharSequenceArrayList can
            // read it back.
            return AttachmentNamingDialog().apply {
                arguments = bundleOf(
                    ARG_DIALOG_TITLE_TEXT to dialogTitle,
                    ARG_FIELD_TITLE_TEXT to fieldTitle,
                    ARG_PLACEHOLDER_TEXT to placeholder,
                    ARG_CANCEL_BUTTON_TEXT to cancelText,
                    ARG_CONFIRM_BUTTON_TEXT to confirmText,
                    ARG_REMINDER_TEXT to ArrayList(reminderText),
                    ARG_MAX_LENGTH to maxLength,
                    ARG_IS_CANCELABLE to isCancelable,
                    ARG_DIALOG_WIDTH to dialogWidth
                )
            }
        }
    }
}
