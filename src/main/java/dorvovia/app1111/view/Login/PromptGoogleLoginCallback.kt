/*
 * Starts Google login on the fragment when the prompt is confirmed. The checked flag is ignored.
 * Cancel, dismiss and single-button events defer to the interface's default handling.
 */
package dorvovia.app1111.view.Login

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class PromptGoogleLoginCallback(private var loginFragment: LoginFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onCancel(flag: Boolean) {
        super.onCancel(flag)
    }

    override fun onConfirm(checked: Boolean) {
        loginFragment.googleLogin()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onSingleButton(flag: Boolean) {
        super.onSingleButton(flag)
    }
}
