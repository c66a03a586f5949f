/*
 * Shows a modal whose title, message and two button captions come from an arguments bundle built
 * by newInstance, and hides any part whose text is blank. When the view is created, the texts and
 * visibilities are filled from the arguments, and then the close, confirm and cancel views get
 * click handlers. Each click first calls the matching Callback method and then dismisses the
 * dialog. Dismissal also calls Callback.onDismiss while a callback is set. The callback is set
 * through setCallback, held only in a field and cleared when the view is destroyed.
 */
package com.jaldelin.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import se.talvitec.mumla.databinding.SimpleDialogModalBinding

/**
 * A simple modal dialog showing a title, message, and optional
 * close/confirm/cancel buttons. Uses view binding from [SimpleDialogModalBinding].
 */
class SimpleModalDialog :
    BaseDialogFragment<SimpleDialogModalBinding>(
        SimpleDialogModalBinding::inflate
    ) {

    /**
     * Held only here and not in arguments, so an instance rebuilt from its arguments starts with
     * no callback, and every use is null-safe.
     */
    private var callback: Callback? = null

    /**
     * Listener interface for handling user interactions within [SimpleModalDialog].
     * Each method is open, so callers can override only what is needed.
     */
    interface Callback {
        fun onDismiss() {}
        fun onClose() {}
        fun onConfirm() {}
        fun onCancel() {}
    }

    companion object {
        /**
         * These bundle keys are shared by newInstance and doInitialized, and renaming one side
         * alone makes the value fall back to its default.
         */
        private const val ARG_TITLE_TEXT = "arg_title_text"
        private const val ARG_MESSAGE_TEXT = "arg_message_text"
        private const val ARG_CHECKED_TEXT = "arg_checked_text"
        private const val ARG_CANCEL_BUTTON_TEXT = "arg_cancel_button_text"
        private const val ARG_CONFIRM_BUTTON_TEXT = "arg_confirm_button_text"
        private const val ARG_IS_CANCELABLE = "arg_is_cancelable"
        private const val ARG_SHOW_CLOSE_BUTTON = "arg_show_close_button"


        @JvmStatic
        fun newInstance(
            title: CharSequence = "",
            message: CharSequence = "",
            checkedText: CharSequence = "",
            cancelText: String = "",
            confirmText: String = "",
            isCancelable: Boolean = true,
            showCloseButton: Boolean = true
        ): SimpleModalDialog {
            // Every text defaults to empty, so a dialog built with no arguments shows only the
            // close button, with the title, message and both buttons hidden.
            return SimpleModalDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE_TEXT to title,
                    ARG_MESSAGE_TEXT to message,
                    ARG_CHECKED_TEXT to checkedText,
                    ARG_CANCEL_BUTTON_TEXT to cancelText,
                    ARG_CONFIRM_BUTTON_TEXT to confirmText,
                    ARG_IS_CANCELABLE to isCancelable,
                    ARG_SHOW_CLOSE_BUTTON to showCloseButton
                )
            }
        }

        /**
         * In each handler the callback runs before dismiss, so it acts while the dialog is still
         * showing.
         */
        @JvmStatic
        private fun onCloseClick(dialog: SimpleModalDialog, view: View) {
            dialog.callback?.onClose()
            dialog.dismiss()
        }

        @JvmStatic
        private fun onConfirmClick(dialog: SimpleModalDialog, view: View) {
            dialog.callback?.onConfirm()
            dialog.dismiss()
        }

        @JvmStatic
        private fun onCancelClick(dialog: SimpleModalDialog, view: View) {
            dialog.callback?.onCancel()
            dialog.dismiss()
        }
    }

    /** Registers a callback for dialog events. */
    fun setCallback(callback: Callback): SimpleModalDialog {
        this.callback = callback
        return this
    }


    /** Releases callback reference when the dialog's view is destroyed. */
    override fun destroy(binding: SimpleDialogModalBinding) {
        // After this, clicks or dismissal reported once the view is destroyed reach no callback.
        this.callback = null
    }

    /**
     * Dismissal callback; invokes [Callback.onDismiss] if bound.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so the DialogFragment finishes its own dismissal handling before the
        // callback reacts.
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    /**
     * View-creation lifecycle for this dialog.
     * Fills in the texts and sets the click listeners here.
     */
    override fun initialize(victim: SimpleDialogModalBinding, view: View, savedInstanceState: Bundle?) {
        doInitialized()
        setListener()
    }

    private fun doInitialized() {
        val binding = binding

        // "Cancelable" determines if dialog can be dismissed by outside touches, back press etc.
        isCancelable = arguments?.getBoolean(ARG_IS_CANCELABLE, true) ?: true

        // Show/hide close (X) button
        binding.imgClose.visibility = when (arguments?.getBoolean(ARG_SHOW_CLOSE_BUTTON, true)) {
            true -> View.VISIBLE
            false -> View.GONE
            // A null result arises only when the fragment has no arguments, and the close button
            // then stays visible, matching the default.
            null -> View.VISIBLE
        }

        // Translations / captions
        val titleText: CharSequence? = arguments?.getCharSequence(ARG_TITLE_TEXT, "")
        val messageText: CharSequence? = arguments?.getCharSequence(ARG_MESSAGE_TEXT, "")
        // When a key is absent these getters return the given default "", and they yield null when
        // arguments is null.
        val confirmButtonText: String? = arguments?.getString(ARG_CONFIRM_BUTTON_TEXT, "")
        val cancelButtonText: String? = arguments?.getString(ARG_CANCEL_BUTTON_TEXT, "")

        // Attach text
        binding.tvTitle.text = titleText
        binding.tvDescription.text = messageText
        binding.btnConfirm.text = confirmButtonText ?: ""
        binding.btnCancel.text = cancelButtonText ?: ""

        // Show/hide components based on valid text
        binding.tvTitle.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
        // isNullOrBlank also hides whitespace-only text, so a message of "  " is GONE, as is any
        // absent title or caption.
        binding.tvDescription.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.btnConfirm.visibility = if (confirmButtonText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.btnCancel.visibility = if (cancelButtonText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun setListener() {
        val binding = binding
        // Each lambda passes the dialog itself so that the companion handlers can reach its
        // private callback field.
        binding.imgClose.setOnClickListener {
            onCloseClick(this@SimpleModalDialog, it)
        }
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(this@SimpleModalDialog, it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(this@SimpleModalDialog, it)
        }
    }
}
