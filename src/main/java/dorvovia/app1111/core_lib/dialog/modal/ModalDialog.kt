/*
 * Shows a shared modal dialog whose title, Markdown message, checkbox text, two buttons and close
 * icon are all driven by values that newInstance stores in the fragment arguments. When the
 * fragment's layout inflater is built, the optional AppMode is read to wrap it in a theme overlay.
 * During initialize, the arguments are applied: parts with blank text are hidden, and the button
 * widths are then set to match whichever buttons are visible. Clicks on the close icon or a button
 * call the matching Callback method and then dismiss, so onDismiss always follows onClose,
 * onCancel or onConfirm.
 */
package dorvovia.app1111.core_lib.dialog.modal

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseDialogFragment
import core_lib.R
import core_lib.databinding.DialogModalBinding
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.widget.button.MainButtonView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

/**
 * 共用的彈窗，包含標題、內文、打勾文字區域、取消/確定按鈕
 */
class ModalDialog : BaseDialogFragment<DialogModalBinding>(DialogModalBinding::inflate) {
    companion object {
        /**
         * Converted to pixels in renderDescription using screen density; for example, density 3.0
         * gives an 18 px bullet width.
         */
        private const val BULLET_WIDTH_DP = 6
        private const val ARG_APP_MODE = "arg_app_mode"
        private const val ARG_TITLE_TEXT = "arg_title_text"
        private const val ARG_MESSAGE_TEXT = "arg_message_text"
        private const val ARG_CHECKED_TEXT = "arg_checked_text"
        private const val ARG_CANCEL_BUTTON_TEXT = "arg_cancel_button_text"
        private const val ARG_CONFIRM_BUTTON_TEXT = "arg_confirm_button_text"
        private const val ARG_CANCEL_BUTTON_TYPE = "arg_cancel_button_type"
        private const val ARG_CONFIRM_BUTTON_TYPE = "arg_confirm_button_type"
        private const val ARG_IS_CANCELABLE = "arg_is_cancelable"
        private const val ARG_SHOW_CLOSE_BUTTON = "arg_show_close_button"

        /**
         * Everything is put into the arguments Bundle rather than fields, so the configuration
         * survives fragment recreation. An empty string hides its part, and a null appMode leaves
         * the theme unchanged.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            appMode: AppMode? = null,
            title: CharSequence = "",
            message: CharSequence = "",
            checkedText: CharSequence = "",
            cancelText: String = "",
            confirmText: String = "",
            cancelButtonType: MainButtonView.MainButtonViewType = MainButtonView.MainButtonViewType.CANCEL,
            confirmButtonType: MainButtonView.MainButtonViewType = MainButtonView.MainButtonViewType.PRIMARY,
            isCancelable: Boolean = true,
            showCloseButton: Boolean = true,
        ) =
            ModalDialog().apply {
                arguments = bundleOf(
                    ARG_APP_MODE to appMode,
                    ARG_TITLE_TEXT to title,
                    ARG_MESSAGE_TEXT to message,
                    ARG_CHECKED_TEXT to checkedText,
                    ARG_CANCEL_BUTTON_TEXT to cancelText,
                    ARG_CONFIRM_BUTTON_TEXT to confirmText,
                    ARG_CANCEL_BUTTON_TYPE to cancelButtonType,
                    ARG_CONFIRM_BUTTON_TYPE to confirmButtonType,
                    ARG_IS_CANCELABLE to isCancelable,
                    ARG_SHOW_CLOSE_BUTTON to showCloseButton
                )
            }

        @JvmStatic
        private fun readAppMode(dialogFragment: ModalDialog): AppMode? {
            val arguments = dialogFragment.arguments ?: return null
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, which yields null if the stored value is not of the expected type.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_APP_MODE, AppMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(ARG_APP_MODE) as? AppMode
            }
        }

        @JvmStatic
        private fun readCancelType(dialogFragment: ModalDialog): MainButtonView.MainButtonViewType? {
            val arguments = dialogFragment.arguments ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_CANCEL_BUTTON_TYPE, MainButtonView.MainButtonViewType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(ARG_CANCEL_BUTTON_TYPE) as? MainButtonView.MainButtonViewType
            }
        }

        @JvmStatic
        private fun readConfirmType(dialogFragment: ModalDialog): MainButtonView.MainButtonViewType? {
            val arguments = dialogFragment.arguments ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_CONFIRM_BUTTON_TYPE, MainButtonView.MainButtonViewType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(ARG_CONFIRM_BUTTON_TYPE) as? MainButtonView.MainButtonViewType
            }
        }

        /**
         * The callback runs before dismiss, so the caller receives onClose before onDismiss.
         */
        @JvmStatic
        private fun onCloseIconClicked(dialogFragment: ModalDialog, it: View) {
            dialogFragment.callback?.onClose()
            dialogFragment.dismiss()
        }

        @JvmStatic
        private fun onCancelButtonClicked(dialogFragment: ModalDialog) {
            dialogFragment.callback?.onCancel()
            dialogFragment.dismiss()
        }

        @JvmStatic
        private fun onConfirmButtonClicked(dialogFragment: ModalDialog) {
            dialogFragment.callback?.onConfirm()
            dialogFragment.dismiss()
        }
    }

    /**
     * Lazily read once from the arguments; onGetLayoutInflater can touch appMode before initialize
     * runs, which works because newInstance sets the arguments up front.
     */
    private val appMode by lazy { readAppMode(this) }
    private val cancelType by lazy { readCancelType(this) }
    private val confirmType by lazy { readConfirmType(this) }

    /**
     * Held only in memory and never put in the Bundle, so a recreated dialog has no callback until
     * setCallback is called again.
     */
    private var callback: Callback? = null

    /**
     * Overrides the base dialog's width fraction with 0.9 of the screen width.
     */
    override val screenWidthPercent = 0.9F

    override fun destroy(binding: DialogModalBinding) {
        // Dropping the reference here means later events, including onDismiss, reach no callback.
        callback = null
    }

    override fun initialize(binding: DialogModalBinding, view: View, savedInstanceState: Bundle?) {
        // Views must be filled and made visible before listeners are attached, and the width logic
        // inside doInitialized depends on that visibility.
        doInitialized()
        setListener()
    }

    private fun doInitialized() {
        // 是否可被取消了
        isCancelable = arguments?.getBoolean(ARG_IS_CANCELABLE, true) ?: true

        binding.imgClose.visibility = if (arguments?.getBoolean(ARG_SHOW_CLOSE_BUTTON, true) ?: true) View.VISIBLE else View.GONE

        // A null type leaves the button with the type it already has from the layout.
        cancelType?.let { binding.btnCancel.setType(it) }

        confirmType?.let { binding.btnConfirm.setType(it) }

        // getCharSequence keeps any spans the caller passed in, such as styled title text.
        val titleText = arguments?.getCharSequence(ARG_TITLE_TEXT, "")
        val messageText = arguments?.getCharSequence(ARG_MESSAGE_TEXT, "")
        val checkedText = arguments?.getCharSequence(ARG_CHECKED_TEXT, "")
        val cancelButtonText = arguments?.getString(ARG_CANCEL_BUTTON_TEXT, "")
        val confirmButtonText = arguments?.getString(ARG_CONFIRM_BUTTON_TEXT, "")

        binding.tvTitle.text = titleText
        renderDescription(messageText)
        binding.cbvCheck.text = checkedText
        binding.btnCancel.setText(cancelButtonText.orEmpty())
        binding.btnConfirm.setText(confirmButtonText.orEmpty())

        // Text is assigned even to views that end up hidden; a title of "  " counts as blank and
        // is hidden.
        binding.tvTitle.visibility = if (!titleText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvDescription.visibility = if (!messageText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.cbvCheck.visibility = if (!checkedText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.btnCancel.visibility = if (!cancelButtonText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.btnConfirm.visibility = if (!confirmButtonText.isNullOrBlank()) View.VISIBLE else View.GONE

        // Must run after the visibility assignments above, because it reads isVisible to choose
        // the widths.
        updateButtonWidthPercent()
    }

    /**
     * 顯示彈出視窗的描述內容部分（以 Markdown 呈現）
     */
    private fun renderDescription(message: CharSequence?) {
        val description = binding.tvDescription
        val bulletWidthPx = (BULLET_WIDTH_DP * description.context.resources.displayMetrics.density).toInt()
        // A new Markwon instance is built on every call, with the bullet width as its only theme
        // change.
        val markwon: Markwon = Markwon.builder(description.context)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.bulletWidth(bulletWidthPx)
                }
            })
            .build()
        // A null message renders as empty Markdown.
        markwon.setMarkdown(description, message?.toString().orEmpty())
        // Without this movement method, links in the rendered Markdown would not respond to taps.
        description.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Updates the width percent of the cancel and confirm buttons based on their visibility:
     * 45% each when both are visible, 90% when only one is visible.
     * If neither button is visible, no changes are made.
     */
    private fun updateButtonWidthPercent() {
        when {
            binding.btnConfirm.isVisible && binding.btnCancel.isVisible -> {
                setConstraintWidthPercent(binding.btnCancel, 0.45f)
                setConstraintWidthPercent(binding.btnConfirm, 0.45f)
            }

            // Only the confirm button is visible here, so it takes 0.9 of the parent width and the
            // hidden cancel button is left untouched.
            binding.btnConfirm.isVisible -> {
                setConstraintWidthPercent(binding.btnConfirm, 0.9f)
            }

            binding.btnCancel.isVisible -> {
                setConstraintWidthPercent(binding.btnCancel, 0.9f)
            }
        }
    }

    private fun setConstraintWidthPercent(view: View, percent: Float) {
        // If the view is not a direct ConstraintLayout child, the cast fails and the width is left
        // unchanged; reassigning layoutParams requests a new layout pass.
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.matchConstraintPercentWidth = percent
        view.layoutParams = params
    }

    /**
     * 對彈跳彈窗中的按鈕等元件，新增其對應的監聽器
     */
    private fun setListener() {
        // All three handlers go through the companion functions, which notify the callback and
        // then close the dialog.
        binding.imgClose.setOnClickListener { onCloseIconClicked(this, it) }
        binding.btnCancel.setButtonClick { onCancelButtonClicked(this) }
        binding.btnConfirm.setButtonClick { onConfirmButtonClicked(this) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, whether from a button, the close icon, or a cancel when
        // isCancelable is true, so onDismiss is the single end-of-dialog signal.
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Without an AppMode the inflater keeps the host's theme.
        if (appMode == null){
            // 如果沒有指定模式就不改主題
            return super.onGetLayoutInflater(savedInstanceState)
        }
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Every AppMode other than PART_TIME and FAST_ON_JOB falls through to the full-time
        // overlay.
        val theme = when (appMode) {
            AppMode.PART_TIME -> R.style.ThemeOverlay_Job1111_PartTime
            AppMode.FAST_ON_JOB -> R.style.ThemeOverlay_Job1111_InstantJob
            else -> R.style.ThemeOverlay_Job1111_FullTime
        }
        // Cloning the inflater with a ContextThemeWrapper makes the dialog binding inflate with
        // the overlay's theme attributes.
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme))
    }

    /**
     * 用來回調此次彈跳窗被哪些按鈕點擊
     */
    interface Callback {

        /**
         * Empty default bodies let implementers override only the events they need.
         */
        fun onClose() {}

        fun onConfirm() {}

        fun onCancel() {}

        fun onDismiss() {}
    }

    /**
     * Returns this so it can be chained directly after newInstance.
     */
    fun setCallback(callback: Callback): ModalDialog {
        this.callback = callback
        return this
    }
}
