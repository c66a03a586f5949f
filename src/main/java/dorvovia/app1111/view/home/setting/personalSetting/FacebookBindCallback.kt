/*
 * The confirm action depends on isBind: an account that is already linked is unbound through the
 * view model, and otherwise Facebook login starts from the fragment.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import com.facebook.login.LoginManager
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import kotlin.collections.listOf

class FacebookBindCallback(private val isBind: Boolean, private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        if (isBind) {
            fragment.viewModel.unbindAccount(SettingMemberViewModel.SignInWay.FACEBOOK)
        } else {
            // Only the public_profile read permission is requested.
            LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("public_profile"))
        }
    }
}
