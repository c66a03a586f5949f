/*
 * Dialog callback whose two dataCallBack overloads, with or without text, do nothing.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class UpdateDateTipCallBack : CustomDialogCallBack {

    override fun dataCallBack() {

    }

    override fun dataCallBack(editstr: String) {

    }
}
