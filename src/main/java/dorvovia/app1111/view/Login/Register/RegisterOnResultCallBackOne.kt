/*
 * Dialog callback whose two dataCallBack variants do nothing, so the dialog's result and any
 * entered text are ignored.
 */
package dorvovia.app1111.view.Login.Register

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

/**
 * RegisterFragment.onResult 使用的對話框回呼,不做任何處理
 *
 */
class RegisterOnResultCallBackOne : CustomDialogCallBack {
    override fun dataCallBack() {
    }

    override fun dataCallBack(editstr: String) {
    }
}
