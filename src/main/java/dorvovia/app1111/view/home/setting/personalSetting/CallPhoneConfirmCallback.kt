/*
 * Confirming the call prompt hands control back to the fragment's onCallPhoneClick; the checkbox
 * state is ignored.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class CallPhoneConfirmCallback(private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        fragment.onCallPhoneClick()
    }
}
