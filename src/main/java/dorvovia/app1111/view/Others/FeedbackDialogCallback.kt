/*
 * Dialog callback that ignores typed text. On the plain callback, it opens a file chooser from the
 * owning feedback fragment's activity.
 */
package dorvovia.app1111.view.Others

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

import dorvovia.app1111.Utils.Utils

internal class FeedbackDialogCallback(
    private val feedbackFragment: FeedbackFragment
) : CustomDialogCallBack {
    // Entered text is not used by this dialog.
    override fun dataCallBack(editstr: String) {
    }

    override fun dataCallBack() {
        Utils.getUtils(feedbackFragment.baseActivity).openFileChooser(feedbackFragment.baseActivity)
    }
}
