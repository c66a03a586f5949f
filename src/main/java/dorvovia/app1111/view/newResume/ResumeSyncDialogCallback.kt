/*
 * Wraps the dialog callback so that only the no-argument confirm runs the given action, and
 * entered text is ignored.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class ResumeSyncDialogCallback(private val onConfirmButtonClick: () -> Unit) : CustomDialogCallBack {

    override fun dataCallBack(editstr: String) {
    }

    override fun dataCallBack() {
        onConfirmButtonClick()
    }

}
