/*
 * Dialog callback whose plain and text hooks both do nothing, so any dialog result is discarded.
 */
package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

internal class ReportDialogCallBack3 : CustomDialogCallBack {
    /**
     * 回傳資料
     */
    override fun dataCallBack() {

    }

    /**
     * 回傳資料
     */
    override fun dataCallBack(editstr: String) {

    }
}
