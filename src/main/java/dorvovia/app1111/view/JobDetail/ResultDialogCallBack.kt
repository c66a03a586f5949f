/*
 * Dialog callback whose hooks, with or without entered text, both do nothing.
 */
package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

internal class ResultDialogCallBack : CustomDialogCallBack {
    override fun dataCallBack() {

    }

    /**
     * 回傳資料
     */
    override fun dataCallBack(editstr: String) {

    }
}
