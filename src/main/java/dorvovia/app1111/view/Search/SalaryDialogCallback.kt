/*
 * Both handlers are empty, so salary dialog results are discarded.
 */
package dorvovia.app1111.view.Search

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

class SalaryDialogCallback : CustomDialogCallBack {
    override fun dataCallBack() {}
    override fun dataCallBack(editstr: String) {}
}
