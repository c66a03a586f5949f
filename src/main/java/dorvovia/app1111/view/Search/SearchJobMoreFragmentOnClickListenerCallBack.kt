/*
 * Dialog callback whose two dataCallBack overloads both do nothing.
 */
package dorvovia.app1111.view.Search

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class OnClickListenerCallBack : CustomDialogCallBack {
    override fun dataCallBack() {}

    override fun dataCallBack(editstr: String) {}
}
