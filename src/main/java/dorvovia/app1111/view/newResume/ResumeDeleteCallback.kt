/*
 * Handles the confirm dialog for deleting a resume, and does nothing unless a user is present. For
 * an imported PDF resume, the delete call happens only inside the hide call's callback, after a
 * success snackbar with the returned message. Other resumes are deleted directly.
 */
package dorvovia.app1111.view.newResume

import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment

class ResumeDeleteCallback(private val fragment: ResumeDetailFragment) : WarningConfirmDialogFragment.Callback {

    override fun onCancel() {
        super.onCancel()
    }

    override fun onConfirm(optionChecked: Boolean) {
        if (fragment.userData == null) return
        // An imported PDF resume is hidden first, then the resume itself is deleted
        (fragment.viewData as? ResumeDetailViewData.PdfImported)?.let { data ->
            fragment.callApiHideResumeUploaded(data.importResumeGuid) { msg ->
                showDeleteResultAndDelete(fragment, msg)
            }
            // Returning here stops the direct delete below from also running, which would call the
            // delete API twice.
            return
        }
        fragment.callApiDeleteResume()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        private fun showDeleteResultAndDelete(fragment: ResumeDetailFragment, msg: String) {
            fragment.showBaseSnackBar(msg, SnackBarType.SUCCESS)
            fragment.callApiDeleteResume()
        }
    }
}
