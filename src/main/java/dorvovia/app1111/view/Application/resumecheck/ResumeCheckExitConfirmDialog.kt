/*
 * Shows a confirmation dialog for leaving the page, built as a Compose view inside a plain Dialog
 * that wraps its content in the design color variables. Cancel only dismisses; leave runs the
 * registered callback and then dismisses. Callers create it with newInstance and chain
 * setOnLeavePageListener before showing it.
 */
package dorvovia.app1111.view.Application.resumecheck

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

import com.melnero.shared.design.ColorVariable

class ResumeCheckExitConfirmDialog : DialogFragment() {

    /**
     * Kept only in memory, so after the fragment is recreated it is null and leaving just
     * dismisses.
     */
    private var onLeavePage: (() -> Unit)? = null

    companion object {
        fun newInstance(): ResumeCheckExitConfirmDialog = ResumeCheckExitConfirmDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With setCanceledOnTouchOutside(false), neither back presses nor outside taps close the
        // dialog; only the content's callbacks do.
        isCancelable = false
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(
                ComposeView(requireContext()).apply {
                    // Disposes the composition once the view leaves the window, tying it to the
                    // dialog's lifetime.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindow
                    )
                    setContent { composeWithColorVariables() }
                }
            )
            setCanceledOnTouchOutside(false)
            // A transparent window background lets the Compose content draw its own background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @Composable
    private fun composeWithColorVariables() {
        ColorVariable.ProvideColorVariables {
            composeConfirmContent()
        }
    }

    @Composable
    private fun composeConfirmContent() {
        ResumeCheckExitConfirmContent(
            onCancel = { dismissDialog() },
            onLeavePage = { leavePageAndDismiss() },
        )
    }

    private fun dismissDialog() = dismissAllowingStateLoss()

    private fun leavePageAndDismiss() {
        // Runs the callback before dismissing, while the fragment is still attached.
        onLeavePage?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists; wrap-content sizes it to its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        onLeavePage = null
        super.onDestroyView()
    }

    fun setOnLeavePageListener(listener: () -> Unit): ResumeCheckExitConfirmDialog {
        onLeavePage = listener
        return this
    }
}
