/*
 * Implements CustomDialogCallBack with empty handlers, so neither callback does anything when
 * called.
 */
package dorvovia.app1111.view.CompanyDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class ReportBottomSheetCallback2 : CustomDialogCallBack {
    override fun dataCallBack(editstr: String?) {}

    override fun dataCallBack() {}
}
