/*
 * Ends the whole task stack when the prompt's single button is pressed, and leaves confirm, cancel
 * and dismiss to the interface defaults.
 */
package dorvovia.app1111.manager

import android.app.Activity

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class FinishAffinityPromptCallback(
    private val activity: Activity
) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(checked: Boolean) {
        super.onConfirm(checked)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onCancel(checked: Boolean) {
        super.onCancel(checked)
    }

    override fun onSingleButton(checked: Boolean) {
        // finishAffinity finishes this activity and every activity below it that shares its
        // affinity.
        activity.finishAffinity()
    }
}
