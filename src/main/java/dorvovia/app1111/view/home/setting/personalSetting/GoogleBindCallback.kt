/*
 * Confirming either unbinds the linked Google account or, when isBind is false, launches the
 * fragment's Google sign-in intent.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class GoogleBindCallback(private val isBind: Boolean, private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        if (isBind) {
            fragment.viewModel.unbindAccount(SettingMemberViewModel.SignInWay.GOOGLE)
        } else {
            // Nothing happens when mGoogleSignInClient is null; request code 0 tags the result.
            fragment.mGoogleSignInClient?.signInIntent?.let { fragment.startActivityForResult(it, 0) }
        }
    }
}
