/*
 * Second dialog callback that also ignores both results, with or without entered text.
 */
package dorvovia.app1111.view.Login.Register

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

/**
 * RegisterFragment.onResult 使用的另一個對話框回呼,不做任何處理
 *
 */
class RegisterOnResultCallBackTwo : CustomDialogCallBack {
    override fun dataCallBack() {
    }

    override fun dataCallBack(editstr: String) {
    }
}
