/*
 * Confirming the logout prompt starts logout through the fragment's view model; the checkbox state
 * is ignored.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class LogoutConfirmCallback(private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        fragment.viewModel.startLogout()
    }
}
