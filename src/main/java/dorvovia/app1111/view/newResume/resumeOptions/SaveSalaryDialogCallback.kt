/*
 * Adapts the prompt dialog callback so that only confirmation runs the supplied action. The other
 * events keep the interface's default handling.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class SaveSalaryDialogCallback(val onConfirmAction: (() -> Unit)?) : PromptMessageDialog.PromptMessageCallback {
    override fun onCancel(isTransmissionResume: Boolean) {
        super.onCancel(isTransmissionResume)
    }

    override fun onConfirm(isTransmissionResume: Boolean) {
        // When no action was given, confirming does nothing.
        onConfirmAction?.invoke()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onSingleButton(isTransmissionResume: Boolean) {
        super.onSingleButton(isTransmissionResume)
    }
}
