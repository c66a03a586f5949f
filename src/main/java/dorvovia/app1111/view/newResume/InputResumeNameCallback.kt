/*
 * Passes the resume name typed into the dialog to the add action.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class InputResumeNameCallback(
    private val addButtonClick: (String) -> Unit
) : CustomDialogCallBack {

    override fun dataCallBack() {

    }

    override fun dataCallBack(editstr: String) {
        // Empty input is ignored, but whitespace-only text is still passed on.
        if (editstr.isNotEmpty()) {
            addButtonClick.invoke(editstr)
        }
    }
}
