/*
 * Dialog callback that ignores both the text-bearing and plain confirmation hooks.
 */
package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

internal class HintConfirmCallBack : CustomDialogCallBack {
    override fun dataCallBack(editstr: String?) {

    }

    override fun dataCallBack() {

    }
}
