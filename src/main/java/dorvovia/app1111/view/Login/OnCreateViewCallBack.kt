/*
 * Implements CustomDialogCallBack with both callbacks empty, so dialog responses trigger nothing.
 */
package dorvovia.app1111.view.Login

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class OnCreateViewCallBack : CustomDialogCallBack {
    override fun dataCallBack() {

    }

    override fun dataCallBack(editstr: String) {

    }
}
