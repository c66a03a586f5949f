/*
 * Dialog callback whose two dataCallBack overloads, one taking nullable text, both do nothing.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class SetButtonClickDialogCallBack : CustomDialogCallBack {

    override fun dataCallBack(editstr: String?) {

    }

    override fun dataCallBack() {

    }

}
