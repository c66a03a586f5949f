package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

/**
 * 檢舉dialog callback
 */
internal class ReportDialogCallBack1 : CustomDialogCallBack {
    /**
     * 回傳資料
     */
    override fun dataCallBack() {

    }

    /**
     * Takes entered text but discards it; the plain dataCallBack is likewise empty.
     */
    override fun dataCallBack(editstr: String) {

    }
}
