package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

/**
 * 檢舉dialog callback
 */
internal class ReportDialogCallBack2 : CustomDialogCallBack {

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
