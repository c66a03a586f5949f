/*
 * Bridges the warning dialog's outcomes to cancel and confirm actions. A shared flag keeps a
 * button press and the dismissal that follows from both running cancel.
 */
package dorvovia.app1111.view.newResume

import kotlin.jvm.internal.Ref

import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment

class ResumeCloseConfirmationCallback(
    private val isActionHandled: Ref.BooleanRef,
    private val cancelAction: () -> Unit,
    private val confirmAction: (isShareCV: Boolean) -> Unit,
    private val fragment: ResumeMainFragment
) : WarningConfirmDialogFragment.Callback {

    override fun onCancel() {
        isActionHandled.element = true
        cancelAction()
    }

    override fun onConfirm(optionChecked: Boolean) {
        isActionHandled.element = true
        confirmAction(optionChecked)
    }

    override fun onDismiss() {
        // A dismissal without a button press runs cancel only while a resume switch is pending.
        if (!isActionHandled.element && fragment.pendingResumeSwitchGuid != null) {
            cancelAction()
        }
    }
}
